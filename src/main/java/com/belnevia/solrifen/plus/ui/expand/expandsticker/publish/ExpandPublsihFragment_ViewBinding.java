/*
 * Connects the fragment's annotated view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks each view up by id through ViewFinder2 and assigns
 * it to the matching field. unbind nulls the stored target and every field it set. videoCover is
 * not among them, because loadVideoCover finds it after inflating the stub.
 */
package com.belnevia.solrifen.plus.ui.expand.expandsticker.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.NestLinearLayout;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import unnamed.ViewFinder2;

public class ExpandPublsihFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are assigned. It becomes null after unbind, and that null marks
     * the bindings as cleared.
     */
    public com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment target;

    @UiThread
    public ExpandPublsihFragment_ViewBinding(com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment target, View source) {
        this.target = target;

        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.publishContent = ViewFinder2.findRequiredViewAsType(source, R.id.publish_content, "field 'publishContent'", EditText.class);
        target.tvWordsCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_words_count, "field 'tvWordsCount'", TextView.class);
        target.publishImg = ViewFinder2.findRequiredViewAsType(source, R.id.publish_img, "field 'publishImg'", RelativeLayout.class);
        target.publishLink = ViewFinder2.findRequiredViewAsType(source, R.id.publish_link, "field 'publishLink'", RelativeLayout.class);
        target.publishGridView = ViewFinder2.findRequiredViewAsType(source, R.id.publish_grid_view, "field 'publishGridView'", DragGridView.class);
        target.videoStub = ViewFinder2.findRequiredViewAsType(source, R.id.layout_publish_video, "field 'videoStub'", ViewStub.class);
        target.classmateCircleCheckbox = ViewFinder2.findRequiredViewAsType(source, R.id.classmate_circle_checkbox, "field 'classmateCircleCheckbox'", CheckBox.class);
        target.classmateCircleAgreed = ViewFinder2.findRequiredViewAsType(source, R.id.classmate_circle_agreed, "field 'classmateCircleAgreed'", TextView.class);
        target.classmateCircleSpecification = ViewFinder2.findRequiredViewAsType(source, R.id.classmate_circle_specification, "field 'classmateCircleSpecification'", TextView.class);
        target.linearSyncClassmate = ViewFinder2.findRequiredViewAsType(source, R.id.linear_sync_classmate, "field 'linearSyncClassmate'", LinearLayout.class);
        target.textNestLinear = ViewFinder2.findRequiredViewAsType(source, R.id.text_nest_linear, "field 'textNestLinear'", NestLinearLayout.class);
        target.nestScrollView = ViewFinder2.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", ScrollView.class);
        // publishView and dragView are declared as plain View, so they use the untyped lookup with
        // no class argument.
        target.publishView = ViewFinder2.findRequiredView(source, R.id.publish_view, "field 'publishView'");
        target.dragView = ViewFinder2.findRequiredView(source, R.id.drag_view, "field 'dragView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.publishContent = null;
        target.tvWordsCount = null;
        target.publishImg = null;
        target.publishLink = null;
        target.publishGridView = null;
        target.videoStub = null;
        target.classmateCircleCheckbox = null;
        target.classmateCircleAgreed = null;
        target.classmateCircleSpecification = null;
        target.linearSyncClassmate = null;
        target.textNestLinear = null;
        target.nestScrollView = null;
        target.publishView = null;
        target.dragView = null;
    }
}
