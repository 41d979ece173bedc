/*
 * Opens the app for a tapped list row. The click position indexes straight into the app list given
 * at construction, so that list must follow the same order as the adapter's items.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderService;

import java.util.ArrayList;

/**
 * @类描述 应用跳转
 */
public class AppItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final ViewHolderService holder;
    public final ArrayList<AppService> apps;

    public AppItemClickListener(ViewHolderService holder, ArrayList<AppService> apps) {
        this.holder = holder;
        this.apps = apps;
    }

    //点击列表中的某一项
    @Override
    public void onItemClick(View view, int position) {
        // A position outside apps makes ArrayList.get throw IndexOutOfBoundsException.
        ApplicationOpenHelper.openApp(apps.get(position));
    }
}
