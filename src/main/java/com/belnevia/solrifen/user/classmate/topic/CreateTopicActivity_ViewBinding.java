/*
 * Binds CreateTopicActivity's views by id into its public fields and attaches a click listener to
 * publishMark. unbind reverses both steps. A binding can be cleared only once, and a second unbind
 * throws.
 */
package com.belnevia.solrifen.user.classmate.topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import unnamed.CreateTopicClickListener;
import unnamed.ViewFinder2;

public class CreateTopicActivity_ViewBinding implements Unbinder {
    public CreateTopicActivity target;

    public View publishMarkView;

    @UiThread
    public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.etTopicTitle = ViewFinder2.findRequiredViewAsType(source, R.id.et_topic_title, "field 'etTopicTitle'", EditText.class);
        target.etTopicDesc = ViewFinder2.findRequiredViewAsType(source, R.id.et_topic_desc, "field 'etTopicDesc'", EditText.class);
        target.tvWordsCount = ViewFinder2.findRequiredViewAsType(source, R.id.tv_words_count, "field 'tvWordsCount'", TextView.class);
        // publishMark is found and cast in two steps so the raw View can be kept in
        // publishMarkView, where unbind can reach it to remove the listener. The listener is built
        // with both this binding and the activity.
        view = ViewFinder2.findRequiredView(source, R.id.publish_mark, "field 'publishMark' and method 'onViewClicked'");
        target.publishMark = ViewFinder2.castView(view, R.id.publish_mark, "field 'publishMark'", RelativeLayout.class);
        publishMarkView = view;
        view.setOnClickListener(new CreateTopicClickListener(this, target));
        target.dragView = ViewFinder2.findRequiredViewAsType(source, R.id.publish_grid_view, "field 'dragView'", DragGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateTopicActivity target = this.target;
        // Nulling target first turns a repeated unbind into an immediate exception instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity holds none of the bound views.
        target.titleBar = null;
        target.etTopicTitle = null;
        target.etTopicDesc = null;
        target.tvWordsCount = null;
        target.publishMark = null;
        target.dragView = null;

        // Removing the listener drops the view's link to the listener that was built with this
        // binding and the activity.
        publishMarkView.setOnClickListener(null);
        publishMarkView = null;
    }
}
