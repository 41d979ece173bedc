/*
 * A Gson type token whose subclassing keeps the full generic type ArrayList<String>, so Gson can
 * deserialize a JSON array into a list of strings.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken3 extends TypeToken<ArrayList<String>> {
    public final TopicDetailPresenter presenter;

    public StringListTypeToken3(TopicDetailPresenter topicDetailPresenter) {
        this.presenter = topicDetailPresenter;
    }
}
