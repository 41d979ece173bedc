/*
 * A Gson TypeToken subclass that keeps the ArrayList<IMMessage> type at runtime for
 * deserialization; the loader is only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.kf5.sdk.im.entity.IMMessage;

import java.util.ArrayList;

public class MessageListTypeToken extends TypeToken<ArrayList<IMMessage>> {

    public final MessageHistoryLoader loader;

    public MessageListTypeToken(MessageHistoryLoader loader) {
        this.loader = loader;
    }
}
