/*
 * Renders a RecyclerView list of user cards, of which only the COURSE template has a row layout.
 * setData replaces or extends dataList and redraws the whole list. getItemViewType maps each
 * card's template string to a view type, and onCreateViewHolder inflates the course row for it.
 * onBindViewHolder parses the card's JSON into a CourseCardBean, fills the text, time and location
 * views, and stores the bean as a tag on the content area. A tap there makes onClick read the tag
 * back and route to the bean's link.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.home.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CourseCardBean;
import com.belnevia.solrifen.plus.model.CourseCardExtraBean;
import com.belnevia.solrifen.plus.model.UserCareCard;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideFacade;
import unnamed.GlideRequest;
import unnamed.MampUrlRouter;

/**
 * The adapter is the click listener for every row, so each row's data travels through the view tag
 * R.id.id_cache_data rather than through separate listener objects.
 */
public class UserCardAdapter extends RecyclerView.Adapter<UserCardAdapter.BaseHolder> implements View.OnClickListener {

    /**
     * 课程卡片
     */
    public static final int CARD_TYPE_COURSE = 0;

    /**
     * Positions index straight into this list. It is public and setData mutates it in place, so
     * any change made elsewhere needs a notify call before the list redraws.
     */
    public List<UserCareCard> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // -1 marks an unknown template. For example, a "COURSE" card yields 0, and any other
        // template falls back to the base adapter's type.
        int type = -1;
        UserCareCard card = dataList.get(position);

        String templete = card.getViewTemplete();
        switch (templete) {
            case "COURSE":
                type = CARD_TYPE_COURSE;
                break;
        }
        return type != -1 ? type : super.getItemViewType(position);
    }

    @Override
    public void onClick(View v) {
        // onBindViewHolder sets this tag. A view without it yields null, and the tap is ignored.
        CourseCardBean bean = (CourseCardBean)v.getTag(R.id.id_cache_data);
        if(bean != null) {
            MampUrlRouter.routeWebLink(v.getContext(), bean.getLinkUrl(),bean.getSubTitle());
        }
    }

    /**
     * isScolling true appends list to the current items, and false replaces them. With a null list
     * the data is only cleared (when replacing) or left alone, but the full redraw still runs.
     */
    public void setData(List<UserCareCard> list, boolean isScolling) {
        if (!isScolling) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        UserCareCard card = dataList.get(position);
        switch (getItemViewType(position)) {
            case CARD_TYPE_COURSE:
                if (holder instanceof CourseHolder) {
                    CourseHolder h = (CourseHolder) holder;
                    // A new Gson maps the card's raw JsonObject onto CourseCardBean on every bind.
                    // When the card has no JSON, or parsing gives null, the holder's views are
                    // left untouched.
                    JsonObject jobj = card.getCardBean();
                    if (jobj != null) {
                        Gson gson = new Gson();
                        CourseCardBean model = gson.fromJson(jobj, CourseCardBean.class);
                        if(model != null) {
                            h.head.setText(model.getTitle());
                            h.title.setText(model.getSubTitle());
                            h.desc.setText(model.getContent());

                            List<CourseCardExtraBean> extras = model.getExtraInfos();
                            // Holders are recycled, so the time views are made visible again here,
                            // and the location views only when a second entry will fill them.
                            // Otherwise a row could keep the state from an earlier card.
                            h.time.setVisibility(View.VISIBLE);
                            h.timeImg.setVisibility(View.VISIBLE);
                            // With two or more extras the location views are VISIBLE. With one
                            // extra, or a null list, they are INVISIBLE, which keeps their layout
                            // space so the row height stays the same.
                            int locVisibility = extras != null && extras.size() > 1 ? View.VISIBLE : View.INVISIBLE;
                            h.locate.setVisibility(locVisibility);
                            h.locImg.setVisibility(locVisibility);

                            if(extras != null) {
                                // Entry 0 fills the time row and entry 1 fills the location row;
                                // later entries are not shown. For example, with size 3 the
                                // default branch sets the location from index 1, then falls into
                                // case 1 for index 0.
                                switch (extras.size()) {
                                    case 0:
                                        // An empty list hides all four views, including the time
                                        // views made visible just above.
                                        h.time.setVisibility(View.INVISIBLE);
                                        h.timeImg.setVisibility(View.INVISIBLE);
                                        h.locate.setVisibility(View.INVISIBLE);
                                        h.locImg.setVisibility(View.INVISIBLE);
                                        break;
                                    default:
                                        CourseCardExtraBean ex = extras.get(1);
                                        h.locate.setText(ex.getText());
                                        GlideRequest<Drawable> request = GlideFacade.with(h.locImg).load(ex.getIconUrl());
                                        // Glide shows the fallback drawable when the loaded model,
                                        // here the icon URL, is null.
                                        request.apply(new RequestOptions().fallback(R.drawable.ic_gray_location));
                                        request.into(h.locImg);
                                        // fall through: the first entry is always shown
                                    case 1:
                                        ex = extras.get(0);
                                        h.time.setText(ex.getText());
                                        request = GlideFacade.with(h.timeImg).load(ex.getIconUrl());
                                        request.apply(new RequestOptions().fallback(R.drawable.ic_clock));
                                        request.into(h.timeImg);
                                }
                            }

                            // The tag and listener are set again on every bind, so a recycled row
                            // sends taps to the card it now shows.
                            h.contentArea.setTag(R.id.id_cache_data, model);
                            h.contentArea.setOnClickListener(this);
                        }
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public UserCardAdapter.BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Only CARD_TYPE_COURSE is handled. The row is inflated with attachToRoot false because
        // the RecyclerView attaches it itself.
        BaseHolder holder = null;
        switch (viewType) {
            case CARD_TYPE_COURSE:
                holder = new CourseHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_card_course_item, viewGroup, false));
                break;
        }
        return holder;
    }

    abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View view) {
            super(view);
            // Binding runs in the base constructor, so a subclass's view fields are already filled
            // when its super(view) call returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * These fields stay null until ButterKnife.bind in BaseHolder fills them through
     * UserCardAdapter$CourseHolder_ViewBinding.
     */
    static class CourseHolder extends BaseHolder {

        public TextView desc;

        public TextView head;

        public TextView title;

        public TextView time;

        public TextView locate;

        public RelativeLayout contentArea;

        public ImageView timeImg;

        public ImageView locImg;

        public CourseHolder(View view) {
            super(view);
        }
    }


}
