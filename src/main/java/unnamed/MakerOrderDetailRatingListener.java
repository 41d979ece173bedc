/*
 * Keeps the fragment's submit button in step with the rating bar, enabling and restyling it once a
 * rating is chosen.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MakerOrderDetailRatingListener implements MaterialRatingBar.OnRatingChangeListener {


    public final MakerOrderDetailFragment fragment;

    public MakerOrderDetailRatingListener(MakerOrderDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        // The cast truncates, so a rating of 0.5 gives 0 and keeps submit disabled, while 1.0 or
        // more enables it.
        int star = (int) rating;
        //选中星星数大于0才允许点击提交
        if (star <= 0) {
            fragment.submit.setBackgroundResource(R.drawable.shape_rect_unenable_tao);
            fragment.submit.setEnabled(false);
        } else {
            fragment.submit.setBackgroundResource(R.drawable.shape_rect_tao);
            fragment.submit.setEnabled(true);
        }
    }
}
