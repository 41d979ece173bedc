/*
 * Gson type token for ArrayList<String>; subclassing keeps the full generic type readable at
 * runtime. It also holds the presenter passed in.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken2 extends TypeToken<ArrayList<String>> {
    public final TopicDetailPresenter presenter;

    public StringListTypeToken2(final TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
