/*
 * Click listener that forwards clicks on a bound view to OperationActivity.onViewClicked, passing
 * the clicked view so the activity can tell which control was pressed.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.OperationActivity_ViewBinding;

public  class OperationClickListener2 extends DebouncingOnClickListener {
    public OperationClickListener2(OperationActivity_ViewBinding paramOperationActivity_ViewBinding, OperationActivity paramOperationActivity ){
        binding = paramOperationActivity_ViewBinding;
        activity = paramOperationActivity;
    }

    public final  OperationActivity_ViewBinding binding;
    public final  OperationActivity activity;


    @Override
    public void doClick(View paramView)
    {
        // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid
        // repeats, so a quick burst of taps reaches onViewClicked once.
        activity.onViewClicked(paramView);
    }
}
