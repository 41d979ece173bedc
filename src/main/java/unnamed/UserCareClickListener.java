/*
 * Item click listener that routes the link URL of the clicked entry through MampUrlRouter, using
 * the activity's dataList.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.PersonalDataActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserCareData;

/**
 * 事项点击事件
 */
public class UserCareClickListener implements ItemClickAdapter.OnItemClickListener {

    public final PersonalDataActivity personalDataActivity;

    public UserCareClickListener(PersonalDataActivity personalDataActivity) {
        this.personalDataActivity = personalDataActivity;

    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The position indexes dataList directly, so adapter positions must match the list one to
        // one. An out-of-range position throws IndexOutOfBoundsException.
        MampUrlRouter.routeUrl(personalDataActivity, personalDataActivity.dataList.get(position).getLinkUrl());
    }
}
