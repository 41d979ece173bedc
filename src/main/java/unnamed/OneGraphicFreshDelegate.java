/*
 * Renders a collected post as a row with one graphic image in a multi-type list. isForViewType
 * accepts items that are not DISABLE, whose struct type is GRAPHIC, and that have exactly one
 * image URL. It stores the split URLs in a field, and convert then reads the image from that
 * field.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.FreshCollectVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class OneGraphicFreshDelegate implements ItemViewDelegate<FreshCollectVo> {

	/**
	 * This field is shared between calls: convert uses whatever the last isForViewType call split,
	 * so it relies on that check having just run for the same item.
	 */
	public String[] split = null;

	@Override
	public boolean isForViewType(FreshCollectVo item, int position) {
		boolean isBoolean = false;
		if (item != null && !"DISABLE".equals(item.getFreshDeleteStatus())) {
			FreshItem freshItem = item.getFresh();
			if (freshItem != null) {
				String imgUrls = freshItem.imgUrls;
				if (!TextUtils.isEmpty(imgUrls)) {
					// For "a.jpg" the array is {"a.jpg"} and the row can match. For "a.jpg,b.jpg"
					// it has two entries and the row is rejected.
					split = imgUrls.contains(",") ? imgUrls.split(",") : new String[]{imgUrls};
					isBoolean = "GRAPHIC".equals(freshItem.freshStructType) && split.length == 1;
				}
			}
		}
		return isBoolean;
	}

	@Override
	public void convert(ViewHolder holder, FreshCollectVo freshCollectVo, int position) {
		if (freshCollectVo != null) {
			FreshItem freshItem = freshCollectVo.getFresh();
			if (freshItem != null) {
				UserComplete userComplete = freshItem.user;
				if (userComplete != null) {
					holder.loadRoundImage(userComplete.getImg(), R.id.collect_avatar, userComplete.getUserRole(), userComplete.getGender());
					holder.setText(R.id.collect_name, userComplete.getDisplayName());
					holder.setText(R.id.collect_time, freshCollectVo.getCollectTime());
				}
				holder.setAtText(R.id.page_content, freshItem);
				// The single URL gets the small-size suffix before it is loaded.
				holder.loadImage(ImageLoader4.appendSmallSuffix(split[0]), R.id.one_graphic_one);

				if (TextUtils.isEmpty(freshItem.getSmallVideoUrl())) {
					holder.setVisible(R.id.short_video_icon, false);
				} else {
					holder.setVisible(R.id.short_video_icon, true);
				}
			}
		}
	}

	@Override
	public int getItemViewLayoutId() {
		return R.layout.layout_collect_graphic_item_one;
	}

	@Override
	public boolean isDefault() {
		return false;
	}
}
