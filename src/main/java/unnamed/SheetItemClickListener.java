/*
 * Responds to any action-sheet item, ignoring which one was picked, by asking PermissionHelper for
 * the storage permission group, with granted and denied callbacks that both wrap this listener.
 */
package unnamed;

import android.Manifest;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

public class SheetItemClickListener
        implements ActionSheetDialog.OnSheetItemClickListener {
    
    public final ExpandPublsihFragment fragment;
    
    public SheetItemClickListener(final ExpandPublsihFragment fragment) {this.fragment = fragment;}
    
    @Override
    public void onClick(final int which) {
        // Each click makes a fresh request; nothing here checks for an earlier grant.
        final String[] reqPermissionGroups = new String[]{Manifest.permission_group.STORAGE};
        PermissionHelper.requestPermissions(new PermissionGrantedCallback(this), new PermissionDeniedCallback(this), true, "相册访问", reqPermissionGroups);
    }
}
