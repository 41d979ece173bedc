/*
 * Applies a two-level rank and grade picker choice to the fragment. It stores both ids, sets the
 * label as "rank-grade", and then rechecks whether saving is enabled.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;

public class RankGradeSelectListener implements OptionsPickerView.OnOptionsSelectListener {
  @Override
  public void onOptionsSelect(int options1, int option2, int options3) {
    xnjlFragment.rankId = xnjlFragment.option1List.get(options1).getId();
    // option2List is nested by the first index, so options1 1 with option2 0 takes the grade from
    // option2List[1][0]. options3 is ignored.
    xnjlFragment.gradeId = xnjlFragment.option2List.get(options1).get(option2).getId();
    xnjlFragment.tvRankGrade.setText(xnjlFragment.option1List.get(options1).getName() + "-"
        + xnjlFragment.option2List.get(options1).get(option2).getName());
    xnjlFragment.checkSaveEnable();
  }

  public final XnjlFragment xnjlFragment;
  public RankGradeSelectListener(com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment xnjlFragment) {
    this.xnjlFragment = xnjlFragment;
  }
}
