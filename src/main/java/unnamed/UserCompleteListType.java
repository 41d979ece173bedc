/*
 * Captures the generic type ArrayList of UserComplete for Gson to parse into.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.ArrayList;

public final class UserCompleteListType extends TypeToken<ArrayList<UserComplete>> {
}
