package unnamed;

import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.ui.level.MyLevelActivity;

/**
 * The user's statistics (level and growth values) fill the level page.
 */
public class LevelStatisticCallback extends ApiErrorSubscriber<Statistic> {
    public final MyLevelActivity activity;

    public LevelStatisticCallback(MyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Statistic statistic) {
        activity.mStatistic = statistic;
        activity.refreshLevel();
    }
}
