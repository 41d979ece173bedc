/*
 * Turns an item click from the list adapter into an app launch: the clicked position indexes the
 * shared apps list, and that entry is passed to the open helper.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.application.ApplicationOpenHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderService;

import java.util.ArrayList;

public class AppOpenClickListener implements ItemClickAdapter.OnItemClickListener {

    public final ViewHolderService service;
    /**
     * Raw list indexed by click position; each clicked element must be an AppService or the cast
     * fails, and a position outside the list's size throws.
     */
    public final ArrayList apps;

    public AppOpenClickListener(ViewHolderService service, ArrayList apps) {
        this.service = service;
        this.apps = apps;
    }

    @Override
    public void onItemClick(View view, int position) {
        ApplicationOpenHelper.openApp((AppService) apps.get(position));
    }
}
