/*
 * Forwards a click on a recycler item to the adapter's item-click listener, with the holder's
 * position read at click time. The click is reported to the Sensors analytics aspect whether or
 * not a listener is set. The join-point descriptor is built once when the class loads and is
 * reused for every click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class AdapterItemClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final MultiItemTypeAdapter adapter;
    public final ViewHolder holder;

    public AdapterItemClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.adapter = multiItemTypeAdapter;
        this.holder = viewHolder;
    }

    static {
        // Runs once per class load, so onClickStaticPart is set before any onClick builds a join
        // point from it.
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("MultiItemTypeAdapter.java", AdapterItemClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter$1", "android.view.View", "v", "", "void"), 77);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // With no listener on the adapter the click is ignored, but the finally block still
            // reports it.
            if (this.adapter.mOnItemClickListener != null) {
                // The position is read now rather than at bind time, so it reflects any moves made
                // since the row was bound.
                int adapterPosition = this.holder.getAdapterPosition();
                this.adapter.mOnItemClickListener.onItemClick(view, this.holder, adapterPosition);
            }
        } finally {
            // Placed in finally so the analytics hook runs even if the item listener throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
