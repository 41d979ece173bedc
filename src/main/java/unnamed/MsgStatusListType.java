/*
 * Captures the generic type List of MsgStatus for Gson parsing. The stored subscriber reference is
 * not read here.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.belnevia.solrifen.plus.model.MsgStatus;

import java.util.List;

public class MsgStatusListType extends TypeToken<List<MsgStatus>> {
	public final AppMessageListStatusSubscriber outer;

	public MsgStatusListType(AppMessageListStatusSubscriber outer) {
		this.outer = outer;
	}

}
