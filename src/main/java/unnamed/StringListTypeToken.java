/*
 * Gson TypeToken subclass that captures the ArrayList of String generic type, and also holds a
 * presenter reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken extends TypeToken<ArrayList<String>> {
    public final TopicDetailPresenter presenter;

    public StringListTypeToken(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
