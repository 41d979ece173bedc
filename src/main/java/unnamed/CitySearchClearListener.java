/*
 * Resets the city picker's search box when its cancel control is clicked: it clears the text,
 * restores the hint, hides the cancel control and keyboard, puts the list header back if it is
 * missing and restores the full item list. The click body runs inside a join point built from a
 * static part that the static initializer prepares at class load. The analytics click aspect is
 * notified in a finally block after the body, whether or not the body throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

import org.aspectj.lang.JoinPoint;

public class CitySearchClearListener implements View.OnClickListener {
    public static  JoinPoint.StaticPart onClickStaticPart;
    public final CityPickerFragment cityPickerFragment;

    public CitySearchClearListener(CityPickerFragment cityPickerFragment) {
this.cityPickerFragment = cityPickerFragment;        }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                cityPickerFragment.searchEdit.getEditableText().clear();
                cityPickerFragment.searchEdit.setHint(UIUtils.getString(R.string.query_city_by_input));
                cityPickerFragment.searchEdit.setFocusable(false);
                cityPickerFragment.searchEditCancel.setVisibility(View.GONE);

                // Adding only when no header is present keeps repeated clicks from stacking a
                // second copy of the header.
                if (cityPickerFragment.schoolListView.getHeaderViewsCount() == 0) {
                    cityPickerFragment.schoolListView.addHeaderView(cityPickerFragment.headerView);
                }
                InputMethodManager imm = (InputMethodManager) cityPickerFragment.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding uses the search box's window token; flag 0 adds no extra hide conditions.
                imm.hideSoftInputFromWindow(cityPickerFragment.searchEdit.getWindowToken(), 0);

                cityPickerFragment.restoreOriginalItems();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJP);//sensor 点击事件AOP
            }
        } catch (Throwable throwable) {
            // Any throwable from the body or the aspect leaves unchanged, checked ones included,
            // because rethrow only casts it.
            throw rethrow(throwable);
        }
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("CityPickerFragment.java", CitySearchClearListener.class);
        onClickStaticPart = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment$11", "android.view.View", "v", "", "void"), 326);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once at class load, so onClickStaticPart is set before any onClick builds its join
        // point.
        initJoinPoints();
    }
}
