/*
 * Handles the display-item list delivered to the news fragment. When the fragment's right icon
 * exists, it stores the items filtered by SystemManager and shows and enables the icon. It picks a
 * scan icon for exactly one item or a more icon otherwise, then retints it with the theme's title
 * colour.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.HomeDisplayItemInfo;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;

import java.util.List;

/**
 * 展示项数据的订阅，根据获取到的数据设置展示和交互。
 */
public class DisplayItemsSubscriber extends ApiErrorSubscriber<List<HomeDisplayItemInfo>> {
    public final SchoolNewsFragment newsFragment;

    public DisplayItemsSubscriber(SchoolNewsFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void onNextDo(List<HomeDisplayItemInfo> homeDisplayItemInfos) {
        // With no icon view nothing is stored, so mDisplayItems keeps its earlier value.
        if (newsFragment.rightIcon != null) {

            //利用systemManager获取展示项
            newsFragment.mDisplayItems =
                    SystemManager.getInstance()
                            .getDisplayItems(homeDisplayItemInfos);
            newsFragment.rightIcon.setVisibility(View.VISIBLE);
            newsFragment.rightIcon.setClickable(true);
            int iconId;
            // For example, one item gives scan_icon, while zero, two or more items give
            // action_more.
            if (newsFragment.mDisplayItems.size() == 1) {
                //只有一项时显示扫描图标
                iconId = R.drawable.scan_icon;
                newsFragment.rightIcon.setImageResource(R.drawable.scan_icon);
            } else {
                iconId = R.drawable.action_more;
                newsFragment.rightIcon.setImageResource(R.drawable.action_more);
            }
            //按主题标题颜色为图标着色
            try {
                // mutate() keeps the tint from spreading to other users of the same drawable
                // resource. If parsing the colour or tinting throws, the untinted image set above
                // stays.
                Drawable drawable = newsFragment.getResources()
                        .getDrawable(iconId)
                        .mutate();
                newsFragment.rightIcon.setImageDrawable(
                        FileAttachmentUtils.tintDrawable(drawable, ColorStateList.valueOf(Color.parseColor(newsFragment.themeBean.getTitleCorlor()))));
            } catch (Exception e) {
            }
        }
    }
}
