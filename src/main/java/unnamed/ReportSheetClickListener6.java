/*
 * Action-sheet item handler bound to one fresh item: a click on any sheet item, whatever its
 * index, starts the fragment's report flow with that item's freshId.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

public class ReportSheetClickListener6 implements ActionSheetDialog.OnSheetItemClickListener {
  public final TopicDetailFragment fragment;
  public final FreshItem freshItem;

  public ReportSheetClickListener6(TopicDetailFragment fragment, FreshItem freshItem) {
    this.fragment = fragment;
    this.freshItem = freshItem;
  }

  @Override public void onClick(int which) {
    fragment.initReport(freshItem.freshId);
  }
}
