package unnamed;

import android.content.Intent;

import com.module.basis.comm.publicclazz.CallActivityResult;

/**
 * Refreshes resume progress after the launched screen returns.
 */
public class ResumeResultCallback implements CallActivityResult {

    public final JobHeadClickListener clickListener;

    public ResumeResultCallback(JobHeadClickListener jobHeadClickListener) {
        clickListener = jobHeadClickListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every result, including cancel, and ignores the codes and data.
        clickListener.adapter.listener.refreshResumeProgress();
    }
}
