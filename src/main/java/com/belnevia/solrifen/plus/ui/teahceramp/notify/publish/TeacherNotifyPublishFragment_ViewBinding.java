/*
 * Connects the views of the notice-publish layout to the fields of a TeacherNotifyPublishFragment
 * and attaches click listeners to four of them. Those four are the attachment row, the
 * add-receiver row, the back button and the right-hand bar text, and each listener is given this
 * binding and the target. unbind reverses the work: it nulls the target's view fields, then
 * detaches and drops the four clickable views.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.EditTextWithScrollView;
import com.belnevia.solrifen.widget.NestLinearLayout;

import unnamed.LinearAttachmentClickListener;
import unnamed.PublishButtonClickListener;
import unnamed.TeacherNotifyPublishClickListener;
import unnamed.PublishViewClickListener;
import unnamed.ViewFinder2;

/**
 * 教师工作台通知发送
 */
public class TeacherNotifyPublishFragment_ViewBinding implements Unbinder {
    public TeacherNotifyPublishFragment target;
    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View viewLinearAttachment;
    public View viewAddReceiver;
    public View viewBarBack;
    public View viewBarRightText;

    /**
     * Each required lookup passes a description naming the field or method that depends on the
     * view.
     */
    @UiThread
    public TeacherNotifyPublishFragment_ViewBinding(final TeacherNotifyPublishFragment target, View source) {
        this.target = target;

        target.etContent = ViewFinder2.findRequiredViewAsType(source, R.id.publish_product_content, "field 'etContent'",
                EditTextWithScrollView.class);
        target.tvWordsCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_words_count, "field 'tvWordsCount'",
                TextView.class);
        target.taoNestLinear = ViewFinder2.findRequiredViewAsType(source, R.id.tao_nest_linear, "field 'taoNestLinear'",
                NestLinearLayout.class);
        target.attachmentNum = ViewFinder2.findRequiredViewAsType(source, R.id.attachment_num, "field 'attachmentNum'",
                TextView.class);
        // The attachment row is both stored in a field and clickable, so it is found first as a
        // plain view, then cast to LinearLayout for the field, and then given its listener.
        viewLinearAttachment = ViewFinder2.findRequiredView(source, R.id.linear_attachment, "field 'linearAttachment' " +
                "and method 'onViewClicked'");
        target.linearAttachment = ViewFinder2.castView(viewLinearAttachment, R.id.linear_attachment,
                "field 'linearAttachment'", LinearLayout.class);
        viewLinearAttachment.setOnClickListener(new LinearAttachmentClickListener(this, target));
        target.recyclerList = ViewFinder2.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'",
                RecyclerView.class);
        target.imgArrowRightGrey = ViewFinder2.findRequiredViewAsType(source, R.id.img_arrow_right_grey,
                "field 'imgArrowRightGrey'", ImageView.class);
        target.taoScrollview = ViewFinder2.findRequiredViewAsType(source, R.id.tao_scrollview, "field 'taoScrollview'",
                ScrollView.class);
        target.tv_count = ViewFinder2.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.selUnAuthTip = ViewFinder2.findRequiredViewAsType(source, R.id.id_accept_un_auth_tip, "field 'selUnAuthTip'",
                TextView.class);
        viewAddReceiver = ViewFinder2.findRequiredView(source, R.id.ll_add_recivicer, "method 'onViewClicked'");
        viewAddReceiver.setOnClickListener(new PublishButtonClickListener(this, target));
        viewBarBack = ViewFinder2.findRequiredView(source, R.id.id_bar_back, "method 'onViewClicked'");
        viewBarBack.setOnClickListener(new TeacherNotifyPublishClickListener(this, target));
        viewBarRightText = ViewFinder2.findRequiredView(source, R.id.id_bar_right_text, "method 'onViewClicked'");
        viewBarRightText.setOnClickListener(new PublishViewClickListener(this, target));
    }

    /**
     * A second call throws, because the first call sets target to null. The view fields are nulled
     * before the listeners are detached, and each listener is removed before its view reference is
     * dropped.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeacherNotifyPublishFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etContent = null;
        target.tvWordsCount = null;
        target.taoNestLinear = null;
        target.attachmentNum = null;
        target.linearAttachment = null;
        target.recyclerList = null;
        target.imgArrowRightGrey = null;
        target.taoScrollview = null;
        target.tv_count = null;
        target.selUnAuthTip = null;

        viewLinearAttachment.setOnClickListener(null);
        viewLinearAttachment = null;
        viewAddReceiver.setOnClickListener(null);
        viewAddReceiver = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewBarRightText.setOnClickListener(null);
        viewBarRightText = null;
    }
}
