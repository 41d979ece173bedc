/*
 * Opens the article URL of a robot answer picture item in BrowsePageActivity, with a single space
 * as the page title.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.model.RobotAnswerPicItem;

public class RobotComingCardArticleClickListener implements View.OnClickListener {

    public final RobotAnswerPicItem articleItem;
    public final RobotCardDelegate delegate;

    public RobotComingCardArticleClickListener(RobotCardDelegate delegate,
            RobotAnswerPicItem articleItem) {
        this.delegate = delegate;
        this.articleItem = articleItem;
    }

    @Override
    public void onClick(View v) {
        BrowsePageActivity.open(" ", articleItem.getArticleurl());
    }
}
