/*
 * Runnable that sends the edited home-page info list to the server through a new CpdailyProtocol
 * and hands the result to a HomePageInfoCallback.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

import java.util.List;

public class HomePageInfoSaveTask implements Runnable {

    public final SchoolPageEditActivity activity;

    public final List pageInfos;

    public final String content;

    public HomePageInfoSaveTask(SchoolPageEditActivity activity, List pageInfos, String content) {
        this.activity = activity;
        this.pageInfos = pageInfos;
        this.content = content;
    }

    @Override
    public void run() {
        CpdailyProtocol cpdailyProtocol = new CpdailyProtocol();
        // Passing this task lets the callback reach the activity, list and content held in its
        // public fields.
        cpdailyProtocol.editHomePageInfo(pageInfos, new HomePageInfoCallback(this));
    }
}
