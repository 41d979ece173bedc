/*
 * Wires each widget of the maker detail fragment's layout into the fragment's public fields, then
 * clears them again. The constructor looks up every view by its R.id inside the inflated source
 * view through ViewFinder2, passing a label that names the target field, and assigns the result
 * straight to the fragment. unbind later nulls the same fields. The fragment is held in target
 * between the two calls, so unbind can succeed once per construction.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder2;

public class MakerDetailFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; a null value marks bindings that were already
     * released.
     */
    public MakerDetailFragment target;

    /**
     * Must be called on the UI thread with the fragment and the root view the ids are looked up
     * in; every field is written before the constructor returns.
     */
    @UiThread
    public MakerDetailFragment_ViewBinding(MakerDetailFragment target, View source) {
        this.target = target;

        // The quoted string names the fragment field being filled and is handed to ViewFinder2
        // along with the id, while the class argument gives the type the view is returned as.
        target.nsv = ViewFinder2.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'",
                NestedScrollView.class);
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar,
                "field 'titleBar'", TitleBar.class);
        // This placeholder, like praiseLine, makerOutShelf, viewDivider and makerWhiteView, is
        // looked up with findRequiredView, which takes no class argument.
        target.llMakerStatusPlaceHolder = ViewFinder2.findRequiredView(source, R.id.ll_maker_status_placeholder,
                "field 'llMakerStatusPlaceHolder'");
        target.llMakerStatus = ViewFinder2.findRequiredViewAsType(source, R.id.ll_maker_status,
                "field 'llMakerStatus'", LinearLayout.class);
        target.tvMakerStatus = ViewFinder2.findRequiredViewAsType(source, R.id.tv_maker_status,
                "field 'tvMakerStatus'", TextView.class);
        target.civAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.civ_avatar,
                "field 'civAvatar'", CircleImageView.class);
        target.tvName = ViewFinder2.findRequiredViewAsType(source, R.id.tv_name,
                "field 'tvName'", TextView.class);
        target.tvTime = ViewFinder2.findRequiredViewAsType(source, R.id.tv_time,
                "field 'tvTime'", TextView.class);
        target.tvCurrentPrice = ViewFinder2.findRequiredViewAsType(source, R.id.tv_current_price,
                "field 'tvCurrentPrice'", TextView.class);
        target.tvTitle = ViewFinder2.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.tvDesc = ViewFinder2.findRequiredViewAsType(source, R.id.tv_desc,
                "field 'tvDesc'", TextView.class);
        target.llImgContainer1 = ViewFinder2.findRequiredViewAsType(source, R.id.ll_img_container1,
                "field 'llImgContainer1'", LinearLayout.class);
        target.llImgContainer2 = ViewFinder2.findRequiredViewAsType(source, R.id.ll_img_container2,
                "field 'llImgContainer2'", LinearLayout.class);
        target.llImgContainer3 = ViewFinder2.findRequiredViewAsType(source, R.id.ll_img_container3,
                "field 'llImgContainer3'", LinearLayout.class);
        // twinkRefresh uses the same R.id.twink_refresh name as the list screen's binding, but
        // each lookup is made only within its own source view.
        target.twinkRefresh = ViewFinder2.findRequiredViewAsType(source, R.id.twink_refresh,
                "field 'twinkRefresh'", TwinklingRefreshLayout.class);
        target.rvPraise = ViewFinder2.findRequiredViewAsType(source, R.id.rv_praise,
                "field 'rvPraise'", RecyclerView.class);
        target.llPraise = ViewFinder2.findRequiredViewAsType(source, R.id.ll_praise,
                "field 'llPraise'", LinearLayout.class);
        target.praiseLine = ViewFinder2.findRequiredView(source, R.id.praise_line, "field 'praiseLine'");
        target.rvComment = ViewFinder2.findRequiredViewAsType(source, R.id.rv_comment,
                "field 'rvComment'", RecyclerView.class);
        target.tvEmptyComment = ViewFinder2.findRequiredViewAsType(source, R.id.tv_empty_comment,
                "field 'tvEmptyComment'", TextView.class);
        target.llCommentList = ViewFinder2.findRequiredViewAsType(source, R.id.ll_comment_list,
                "field 'llCommentList'", LinearLayout.class);
        target.tvLike = ViewFinder2.findRequiredViewAsType(source, R.id.tv_like,
                "field 'tvLike'", TextView.class);
        target.tvComment = ViewFinder2.findRequiredViewAsType(source, R.id.tv_comment,
                "field 'tvComment'", TextView.class);
        target.rlOpt = ViewFinder2.findRequiredViewAsType(source, R.id.rl_opt,
                "field 'rlOpt'", RelativeLayout.class);
        target.tvTalk = ViewFinder2.findRequiredViewAsType(source, R.id.tv_talk,
            "field 'tvTalk'", TextView.class);
        target.tvOrder = ViewFinder2.findRequiredViewAsType(source, R.id.tv_order,
            "field 'tvOrder'", TextView.class);
        target.makerOutShelf = ViewFinder2.findRequiredView(source, R.id.maker_out_shelf,"field 'makerOutShelf'");
        target.viewDivider = ViewFinder2.findRequiredView(source, R.id.view_divider,"field 'viewDivider'");
        target.llPraiseComment = ViewFinder2.findRequiredViewAsType(source, R.id.ll_praise_comment,
            "field 'llPraiseComment'", LinearLayout.class);
        target.makerWhiteView = ViewFinder2.findRequiredView(source, R.id.maker_white_view, "field 'makerWhiteView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MakerDetailFragment target = this.target;
        // A second call, after the fields are cleared, fails here instead of nulling an already
        // released fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views so that the check above trips on any later call,
        // while the local copy still allows the nulling below.
        this.target = null;

        // Nulling every bound field drops the fragment's references to the view hierarchy; the
        // list mirrors the constructor, so each field it set is cleared.
        target.nsv = null;
        target.titleBar = null;
        target.llMakerStatusPlaceHolder = null;
        target.llMakerStatus = null;
        target.tvMakerStatus = null;
        target.civAvatar = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvCurrentPrice = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.llImgContainer1 = null;
        target.llImgContainer2 = null;
        target.llImgContainer3 = null;
        target.twinkRefresh = null;
        target.rvPraise = null;
        target.llPraise = null;
        target.praiseLine = null;
        target.rvComment = null;
        target.tvEmptyComment = null;
        target.llCommentList = null;
        target.tvLike = null;
        target.tvComment = null;
        target.rlOpt = null;
        target.tvTalk = null;
        target.tvOrder = null;
        target.makerOutShelf = null;
        target.viewDivider = null;
        target.llPraiseComment = null;
        target.makerWhiteView = null;
    }
}
