/*
 * Span-size rule for a grid wrapped by an EmptyWrapper: when the list is empty, the empty view
 * spans the whole row; otherwise the previous lookup decides.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.belnevia.solrifen.widget.recyclerview.utils.WrapperUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;

public class EmptyWrapperSpanSizeCallback implements WrapperUtils.SpanSizeCallback {
        public final EmptyWrapper outer;

          public EmptyWrapperSpanSizeCallback(EmptyWrapper wrapper) {
            this.outer = wrapper;
          }

          @Override
          public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
            // With a span count of 3 and nothing to show, the single empty item gets span 3 and
            // fills the row.
            if (outer.isEmpty()) {
              return layoutManager.getSpanCount();
            } else if (oldLookup != null) {
              return oldLookup.getSpanSize(position);
            }
            return 1;
          }
        }
