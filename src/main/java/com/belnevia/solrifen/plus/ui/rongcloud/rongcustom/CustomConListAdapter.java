/*
 * Extends the RongIM conversation list adapter without changing its behaviour, since bindView
 * hands every row straight to the base implementation.
 */
package com.belnevia.solrifen.plus.ui.rongcloud.rongcustom;

import android.content.Context;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

public class CustomConListAdapter extends ConversationListAdapter {

    public CustomConListAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(View v, int position, UIConversation data) {
        super.bindView(v, position, data);
    }



}
