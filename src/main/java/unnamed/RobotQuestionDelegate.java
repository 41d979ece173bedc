/*
 * Renders robot chat replies of type WANT_KNOWN as a nested list of hot questions, shown five at a
 * time. convert binds the nested RecyclerView to an adapter over the shared datas2Adapter list.
 * When there are more questions than fit on one page, it computes the page count, shows the first
 * page and attaches a click listener that leads back to showPage. recyclerView and the page
 * counters are fields, so they reflect the most recently bound row.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaWantKnowItemAdapter;
import com.belnevia.solrifen.plus.ui.teacher.boya.animator.BoyaItemAnimator;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 在问的代理
 */
public class RobotQuestionDelegate implements ItemViewDelegate<BoyaChatReplyDbItem> {
    /**
     * Full chat list, passed to the time-label check on every bind.
     */
    public List<BoyaChatReplyDbItem> datas;
    /**
     * Questions currently displayed. The nested adapter is built over this list, so it is cleared
     * and refilled in place rather than replaced.
     */
    public List<HotQuestion> datas2Adapter;
    public RecyclerView recyclerView;
    /**
     * 默认显示的条数
     */
    public int mShowNum = 5;
    /**
     * “换一换”次数
     */
    public int mChangeTimes = 0;
    /**
     * 当前点了几次
     */
    public int mChangeCurrentTime = -1;

    public RobotQuestionDelegate(List<BoyaChatReplyDbItem> datas) {
        this.datas = datas;
        datas2Adapter = new ArrayList<>(mShowNum);
    }

    @Override
    public boolean isForViewType(BoyaChatReplyDbItem item, int position) {
        BoyaChatReply model = item.getBoyaChatReply();
        // Only robot replies with a non-null reply whose type matches WANT_KNOWN, ignoring case,
        // use this layout.
        return item.isRobot() && model != null
                && "WANT_KNOWN".equalsIgnoreCase(model.getType());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.boya_coming_want_know_msg;
    }

    @Override
    public void convert(ViewHolder holder, BoyaChatReplyDbItem itemDb, int position) {
        BoyaChatReply message = itemDb.getBoyaChatReply();
        if (holder == null || message == null) {
            return;
        }
        BoyaMultiTypeAdapter.checkTimeShow(position, holder, itemDb, datas);

        recyclerView = (RecyclerView) holder.getView(R.id.rv_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new BoyaWantKnowItemAdapter(datas2Adapter));
        BoyaItemAnimator itemAnimator = new BoyaItemAnimator();
        itemAnimator.setChangeDuration(200L);
        recyclerView.setItemAnimator(itemAnimator);

        final TextView tvChangeOther = (TextView) holder.getView(R.id.tv_change_other);
        final List<HotQuestion> orignalData = message.getHotQuestions();

        if (orignalData != null) {
            if (orignalData.size() > mShowNum) {
                //add "换一换"
                mChangeTimes = orignalData.size() % mShowNum == 0 ? orignalData.size() / mShowNum : orignalData.size() / mShowNum + 1;
                tvChangeOther.setVisibility(View.VISIBLE);
                tvChangeOther.setOnClickListener(new BoyaMsgClickListener(this, orignalData));
                // Only the first bind picks a page. Later rebinds keep the list left by showPage,
                // so scrolling does not advance the page.
                if (mChangeCurrentTime == -1) {
                    showPage(orignalData);
                }
            } else {
                tvChangeOther.setVisibility(View.GONE);
                // With five or fewer questions, all of them are shown and the change button is
                // hidden.
                datas2Adapter.clear();
                datas2Adapter.addAll(orignalData);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Static entry that moves the given delegate to its next page of the supplied questions.
     */
    public static void refreshQuestions(RobotQuestionDelegate delegate, List<HotQuestion> orignalData) {
        delegate.showPage(orignalData);
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    public final void showPage(List<HotQuestion> orignalData) {
        datas2Adapter.clear();
        // Pre-increment, then modulo: starting from -1, the first call yields 0, and with 3 pages
        // later calls yield 1, 2, then 0 again. convert sets mChangeTimes above zero before its
        // first call here.
        mChangeCurrentTime = ++mChangeCurrentTime % mChangeTimes;
        int startIndex = mChangeCurrentTime * mShowNum;
        // The last page may be short: with 12 questions, page 2 spans indices 10 up to 12.
        int endIndex = Math.min(startIndex + mShowNum, orignalData.size());
        datas2Adapter.addAll(orignalData.subList(startIndex, endIndex));
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
