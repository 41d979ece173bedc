/*
 * Handles any click by routing through MampUrlRouter.openBoyaPage with the feature fragment's
 * activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.consult.feature.FeatureFragment;

public class FeatureClickListener implements View.OnClickListener
{

    public final FeatureFragment fragment;

    public FeatureClickListener( final FeatureFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick( final View view )
    {
        // The clicked view is ignored; only the fragment's activity is passed on.
        MampUrlRouter.openBoyaPage( fragment.getNotNullActivity() );
    }
}
