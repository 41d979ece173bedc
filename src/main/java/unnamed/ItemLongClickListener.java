/*
 * Long-press handler for an adapter row. It forwards the press, with the row's holder and
 * position, to the adapter's item click listener and returns that listener's answer. It then
 * reports the long press to the analytics aspect.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import org.aspectj.lang.JoinPoint;

public class ItemLongClickListener implements View.OnLongClickListener{

    public final MultiItemTypeAdapter adapter;

    public final com.belnevia.solrifen.widget.recyclerview.base.ViewHolder holder;

    public static JoinPoint.StaticPart staticPart;

    public ItemLongClickListener(MultiItemTypeAdapter adapter, com.belnevia.solrifen.widget.recyclerview.base.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        JoinPoint joinPoint = AspectFactory.makeJoinPoint(staticPart, this, this , v);
        try{
            {
                // With no item listener, false is returned, so the long press is not consumed.
                boolean b = false;
                //方法核心部分 开始
                if (adapter.mOnItemClickListener != null) {
                    // The position is read at press time, so it reflects moves made since the row
                    // was bound. RecyclerView returns NO_POSITION (-1) when the holder has no
                    // current adapter position.
                    int position = holder.getAdapterPosition();

                    return  adapter.mOnItemClickListener.onItemLongClick(v, holder, position);
                }
                //方法核心部分 结束
                return b;
            }
        }finally {
            // This runs after either return, so every long press is reported whether or not a
            // listener handled it.
            ViewOnClickListenerAspectj.aspectOf().onViewLongClickAOP(joinPoint);
        }
    }

    static {
        AspectFactory factory = new AspectFactory("MultiItemTypeAdapter.java", ItemLongClickListener.class);
        staticPart = factory.makeStaticPart("method-execution"
                , factory.makeMethodSignature("1", "onLongClick", "com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter$2", "android.view.View","v","", "boolean"), 87);

    }
}
