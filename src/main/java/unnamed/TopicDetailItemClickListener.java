/*
 * Item clicks in the topic detail list open the detail page of the clicked fresh item, passing the
 * fragment's talkUserId, while long clicks are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

/**
 * 话题详情页中列表的点击事件
 *
 */

public class TopicDetailItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final TopicDetailFragment fragment;

    public TopicDetailItemClickListener(TopicDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Adapter positions include header rows, so the header count is subtracted. For example,
        // with 1 header, position 3 maps to freshItemList index 2, and position 0 gives -1 and is
        // ignored.
        int index = position - fragment.wrapper.getHeadersCount();
        if(index>=0&&index<fragment.freshItemList.size()&&fragment.freshItemList.get(index) != null){
            // Items flagged as local images open nothing.
            if(fragment.freshItemList.get(index).isLocalImageFlag){
                //本地图片
            }else {
                //跳转至详情页
                ActivityNavigator.openFreshDetailTop(fragment.mActivity, fragment.freshItemList.get(index).freshId, fragment.talkUserId,false);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
