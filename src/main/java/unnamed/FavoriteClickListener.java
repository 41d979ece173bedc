package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment_ViewBinding;

/**
 * Bound to rl_favorite: favourites (or un-favourites) the job of the target fragment; click
 * filtering belongs to the DebouncedClickListener base.
 */
public class FavoriteClickListener extends DebouncedClickListener {
    public final JobDetailFragment_ViewBinding binding;
    public final JobDetailFragment target;

    public FavoriteClickListener(JobDetailFragment_ViewBinding binding, JobDetailFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.favorite();
    }
}
