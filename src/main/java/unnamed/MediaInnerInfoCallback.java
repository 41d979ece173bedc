/*
 * Restores custom conversations from a list of InnerInfo records. Records are first deduplicated
 * by media conversation id. Each kept record then creates or updates a custom view conversation
 * with its title-then-content text, its time and 0 as the last argument.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.CustomConversationHelper;
import com.belnevia.solrifen.plus.model.InnerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaInnerInfoCallback extends EmptyMediaInnerInfoView {
	public final AmpRongConListPresenter presenter;

	public MediaInnerInfoCallback(final AmpRongConListPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showMediaInnerInfoAll(List<InnerInfo> data) {
		HashMap map = new HashMap();
		for (InnerInfo info : data) {
			// The first record for an id wins and later ones are skipped, so with ids a, b, a only
			// the first a and b are used.
			if (!map.containsKey(info
					 .getMediaConversationId())) {
				map.put(info.getMediaConversationId(), info);
			}
		}
		if (map.size() > 0) {
			// HashMap iteration order is unspecified, so conversations are not updated in input
			// order.
			for (Map.Entry entry : (Set<Map.Entry>) map
					 .entrySet()) {
				InnerInfo info = (InnerInfo) entry.getValue();
				DebugLog.debug("RongCloudUtils", "restoreMediaInnerInfo:" + (String) entry
						 .getKey());
				CustomConversationHelper
						 .updateOrCreateCustomViewConversation((String) entry
								   .getKey(), info
								   .getTitleThenContent(), info
								   .getTimeValue(), 0);
			}
		}
	}
}
