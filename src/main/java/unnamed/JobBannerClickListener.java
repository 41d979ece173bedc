/*
 * Click listener that keeps a reference to the job practice item delegate it was built with.
 */
package unnamed;

import android.view.View;

public class JobBannerClickListener implements View.OnClickListener {

    public final JobPracticeItemDelegate delegate;

    public JobBannerClickListener(JobPracticeItemDelegate delegate) {
        this.delegate = delegate;
    }



    @Override
    public void onClick(View v) {

    }
}
