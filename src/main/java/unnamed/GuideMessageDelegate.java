/*
 * Renders a robot guide reply as an item in the chat list. isForViewType claims robot items whose
 * reply type is "GUIDE" in any letter case. convert fills in the question, the first section's
 * title and that section's elements in a nested list. It sets the colour of the detail link by
 * teacher version and its visibility by content, then attaches a click listener to the link.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.GuideMultiTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 引导消息
 */
public class GuideMessageDelegate implements ItemViewDelegate<BoyaChatReplyDbItem> {

    public List<BoyaChatReplyDbItem> datas;

    public GuideMessageDelegate(List<BoyaChatReplyDbItem> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.boya_coming_guide_msg;
    }

    @Override
    public boolean isForViewType(BoyaChatReplyDbItem item, int position) {
        BoyaChatReply chatReply = item.getBoyaChatReply();
        return item.isRobot() && chatReply != null && "GUIDE".equalsIgnoreCase(chatReply.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaChatReplyDbItem item, int position) {
        BoyaChatReply boyaChatReply = item.getBoyaChatReply();
        if (holder == null || boyaChatReply == null || boyaChatReply.getGuideContent() == null)
            return;

        // Time display is left to the shared adapter helper, which receives the whole data list as
        // well as this position.
        BoyaMultiTypeAdapter.checkTimeShow(position, holder, item, datas);
        BoyaGuide guid = boyaChatReply.getGuideContent();
        Context context = holder.getConvertView().getContext();

        //问题名称
        holder.setText(R.id.tv_guide_name, guid.getQuestion());
        //详情的字体变色
        if (TeacherVersionUtils.isNewTeacherVersion()) {
            holder.setTextColor(R.id.tv_see_detail, Color.parseColor("#1C6EF7"));
        } else {
            holder.setTextColor(R.id.tv_see_detail, Color.parseColor("#FF55C8CB"));
        }
        //解析问答
        List<BoyaGuide.SectionListEntity> sectionList = guid.getSectionList();
        // Returning here also skips attaching the detail click listener further down.
        if (sectionList == null || sectionList.isEmpty())
            return;
        //解析第一个问题
        BoyaGuide.SectionListEntity sectionListEntity = sectionList.get(0);
        if (!TextUtils.isEmpty(sectionListEntity.getTitle())) {
            holder.setVisible(R.id.tv_section_name, true);
            holder.setText(R.id.tv_section_name, sectionListEntity.getTitle());
        } else {
            holder.setVisible(R.id.tv_section_name, false);
        }

        //开始解析答案内容
        List<BoyaGuide.SectionListEntity.ElementListEntity> elementListEntities = sectionListEntity.getElementList();
        // When the element list is null or empty, the visibility of the divider and the detail
        // link is left as it was.
        if (elementListEntities != null && !elementListEntities.isEmpty()) {
            RecyclerView rvResult = holder.getView(R.id.rv_result);
            // A new adapter and layout manager are created on every bind, tied to this item's
            // element list.
            GuideMultiTypeAdapter guideMultiTypeAdapter = new GuideMultiTypeAdapter(context, elementListEntities);
            rvResult.setAdapter(guideMultiTypeAdapter);
            rvResult.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            //type为image或者video且只有一段时，隐藏查看详情
            String type = elementListEntities.get(0).getType();
            // Example: one section whose first element is "video" hides the divider and the detail
            // link; the same with two sections shows them. A first element of any other type
            // always shows them.
            if ("image".equalsIgnoreCase(type) || "video".equalsIgnoreCase(type)) {

                if (sectionList.size() == 1) {
                    holder.getView(R.id.view_divider).setVisibility(View.GONE);
                    holder.getView(R.id.tv_see_detail).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.view_divider).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_see_detail).setVisibility(View.VISIBLE);
                }

            } else {
                holder.getView(R.id.view_divider).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_see_detail).setVisibility(View.VISIBLE);
            }
        }

        holder.setOnClickListener(R.id.tv_see_detail, new ComingGuideClickListener(this, context, guid));


    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
