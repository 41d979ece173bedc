/*
 * Receives the followed media count for the focus screen and stores it, adds a header showing the
 * count when it is positive, and then loads the focus list. The error path loads the list too, so
 * the list is requested either way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.activity.FocusActivity;

public class FocusMediaCountSubscriber extends ApiErrorSubscriber<Integer> {
    public final FocusActivity focusActivity;

    public FocusMediaCountSubscriber(FocusActivity focusActivity) {
this.focusActivity = focusActivity;    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        focusActivity.getFocusList();
    }

    @Override
    public void onNextDo(Integer integer) {
        focusActivity.mediaCount = integer;
        if (integer > 0) {
            View viewHead = LayoutInflater.from(focusActivity).inflate(R.layout.layout_focus_media_head, null);
            viewHead.setOnClickListener(new ClickTraceListener(this));
            TextView tvNum = (TextView) viewHead.findViewById(R.id.focus_media_num);
            tvNum.setText(integer + "");
            // The header goes into the wrapper and notifyDataSetChanged follows right after, so
            // the list shows it.
            focusActivity.mHeaderAndFooterWrapper.addHeaderView(viewHead);
            focusActivity.mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
        focusActivity.getFocusList();
    }
}
