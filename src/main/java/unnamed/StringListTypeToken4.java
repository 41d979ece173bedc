/*
 * A Gson TypeToken subclass that carries the full generic type ArrayList<String>, so Gson can
 * deserialize into a list of strings; it also holds a presenter.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken4 extends TypeToken<ArrayList<String>> {
    public final StringListPresenter presenter;

    public StringListTypeToken4(StringListPresenter presenter) {
        this.presenter = presenter;
    }
}
