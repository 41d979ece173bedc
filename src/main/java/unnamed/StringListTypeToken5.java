/*
 * Gson TypeToken capturing ArrayList<String> so string lists deserialize with their element type
 * intact.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class StringListTypeToken5 extends TypeToken<ArrayList<String>> {
    public final TeacherSearchPresenter presenter;

    public StringListTypeToken5(TeacherSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
