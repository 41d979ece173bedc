/*
 * A Button that sends each click to every listener added through addOnClickListener, in the order
 * they were added. setOnClickListener throws, since the single internal listener installed by each
 * constructor does the dispatch.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

public class BQMMSendButton extends Button {
    /**
     * A plain list, so a listener added twice runs twice per click and remove drops one entry.
     */
    public List<OnClickListener> listeners = new ArrayList<>();

    public BQMMSendButton(Context context) {
        super(context);
        setupClickDispatch(context);
    }

    public BQMMSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickDispatch(context);
    }

    public BQMMSendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClickDispatch(context);
    }

    public void addOnClickListener(@NonNull OnClickListener onClickListener) {
        listeners.add(onClickListener);
    }

    public void removeOnClickListener(@NonNull OnClickListener onClickListener) {
        listeners.remove(onClickListener);
    }

    @Deprecated
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        throw new RuntimeException("This method is disabled for BQMMSendButton. Please use addOnClickListener instead.");
    }

    // Forwards each click to every registered listener.
    private void setupClickDispatch(Context context) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is iterated directly, so listeners must not be added or removed from
                // inside a click callback.
                for (OnClickListener listener : listeners) {
                    listener.onClick(BQMMSendButton.this);
                }
            }
        });
    }
}
