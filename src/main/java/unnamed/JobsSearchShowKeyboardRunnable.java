/*
 * Opens the soft keyboard on the jobs search fragment's etSearch field when run, reading the field
 * at run time rather than at construction.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchFragment;

public class JobsSearchShowKeyboardRunnable implements Runnable {

    public final JobsSearchFragment owner;

    public JobsSearchShowKeyboardRunnable(JobsSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.showKeyboard(owner.etSearch);
    }
}
