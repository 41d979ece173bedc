/*
 * Handles a click in the city picker by choosing the located city. It resets the fragment's
 * current position, shows the located-city marker, points the fragment's current model at the
 * region whose name equals the located city name with "市" removed, clears each visited region's
 * selection flag and refreshes the adapter. The body runs inside an AspectJ join point built from
 * a static part created once at class load, and the click-tracking aspect gets that join point
 * after the body, whether it returns or throws.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

import org.aspectj.lang.JoinPoint;

public class CityPickerClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final CityPickerFragment fragment;

    static {
        // This must run before any onClick, because makeJoinPoint reads onClickStaticPart.
        preClinit();
    }

    public CityPickerClickListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("CityPickerFragment.java", CityPickerClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment$2",
                        "android.view.View", "view", "", "void"), 133);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                fragment.currentPos = -1;
                fragment.locateCitySelect.setVisibility(View.VISIBLE);
                for (SortModel<Region> region : fragment.list) {
                    // Entries skipped here keep their isSelect flag; with a null located name
                    // every entry is skipped.
                    if (region.data == null || TextUtils.isEmpty(region.data.getRegionName())
                            || fragment.locateCityName == null) {
                        continue;
                    }
                    // For example, a located name of "杭州市" matches a region named "杭州".
                    if (TextUtils.equals(region.data.getRegionName(), fragment.locateCityName.replace("市", ""))) {
                        // If several regions match, the last one in the list wins.
                        fragment.currentModel = region;
                        fragment.enableRightBtn();
                    }
                    region.isSelect = false;
                }

                fragment.adapter.notifyDataSetChanged();
            } finally {
                // Click tracking runs after the handler, even if it fails
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
