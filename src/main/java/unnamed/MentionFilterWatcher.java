/*
 * Filters the mention member list as the user types. Each text change rebuilds the matching
 * members, sorts them with MemberComparator, and pushes them to the activity's adapter and
 * sort-character index.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomMemberMentionedActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MentionFilterWatcher implements TextWatcher {

    public final CustomMemberMentionedActivity activity;

    public MentionFilterWatcher(CustomMemberMentionedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        List<CustomMemberMentionedActivity.MemberInfo> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(s.toString())) {
            // With empty text the activity's own mAllMemberList is used, so the sort below
            // reorders that master list in place.
            filterDataList = activity.mAllMemberList;
        } else {
            filterDataList.clear();
            for (CustomMemberMentionedActivity.MemberInfo sortModel : activity.mAllMemberList) {
                String name = sortModel.userInfo.getName();
                // Matching is delegated to FileAttachmentUtils.isMatchingQuery against each
                // member's name.
                if (FileAttachmentUtils.isMatchingQuery(s.toString(), name)) {
                    filterDataList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDataList, CustomMemberMentionedActivity.MemberComparator.getInstance());
        activity.mAdapter.setData(filterDataList);
        activity.mAdapter.notifyDataSetChanged();
        activity.setSortCharacter(filterDataList);
    }
}
