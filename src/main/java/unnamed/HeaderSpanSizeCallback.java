/*
 * Tells a GridLayoutManager how many columns each position of a HeaderAndFooterWrapper spans. An
 * empty wrapper, and header and footer rows, take the full span count. Other rows defer to the
 * previous lookup, or take one column when there is none.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.belnevia.solrifen.widget.recyclerview.utils.WrapperUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

/**
 * 给GridLayoutManager设置spanSize的回调
 */
public class HeaderSpanSizeCallback implements WrapperUtils.SpanSizeCallback
{

    public final HeaderAndFooterWrapper wrapper;

    public HeaderSpanSizeCallback( HeaderAndFooterWrapper headerAndFooterWrapper )
    {
        wrapper = headerAndFooterWrapper;
    }

    @Override
    public int getSpanSize( GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position )
    {
        // When the wrapper reports empty, every position spans the whole row; e.g. a 3-column grid
        // returns 3.
        if ( wrapper.isEmpty() )
        {
            return layoutManager.getSpanCount();
        }

        //处理头部与底部占满一行
        int viewType = wrapper.getItemViewType( position );
        //判断是否是HeaderView
        if ( wrapper.mHeaderViews.get( viewType ) != null )
        {
            return layoutManager.getSpanCount();
        }
        //判断是否是FootView
        if ( wrapper.mFootViews.get( viewType ) != null )
        {
            return layoutManager.getSpanCount();
        }
        // Without a previous lookup, ordinary items fall back to a single column each.
        if ( oldLookup != null )
        {
            return oldLookup.getSpanSize( position );
        }
        return 1;
    }

}
