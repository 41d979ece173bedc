package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * The comment button of a feed item: opens the comment dialog once the user is authenticated.
 */
public class CommentClickListener3 implements View.OnClickListener {
    public final FreshBinder binder;
    public final FreshItem item;
    public final ViewHolder holder;

    public CommentClickListener3(FreshBinder binder, FreshItem item, ViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!LoginV6Helper.requireAuthOnTop()) {
            binder.openCommentDialog(holder, item);
        }
    }
}
