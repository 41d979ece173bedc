package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.campus.activity.MenuPopActivity;
import com.belnevia.solrifen.plus.ui.myuniversity.SchoolNewsFragment;
import com.module.basis.ui.activity.BaseActivity;

/**
 * The title bar's right icon of the school news tab: with one display item it opens that item,
 * with several the "+" menu; before the items are loaded it asks for them again.
 */
public class RightIconClickListener implements View.OnClickListener {
    public final SchoolNewsFragment fragment;

    public RightIconClickListener(SchoolNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mDisplayItems == null) {
            ToastUtil.show("获取菜单配置，请稍后...");
            fragment.getDisplayItems();
        } else if (fragment.mDisplayItems.size() == 1) {
            MenuPopActivity.handleItemClick(fragment.getNotNullActivity(), fragment.mDisplayItems.get(0).name,
                    fragment.mDisplayItems.get(0).openUrl);
        } else {
            Activity activity = BaseActivity.getForegroundActivity();
            Intent intent = new Intent(activity, MenuPopActivity.class);
            intent.putParcelableArrayListExtra("HomeDisplayItemInfo", fragment.mDisplayItems);
            activity.startActivity(intent);
        }
    }
}
