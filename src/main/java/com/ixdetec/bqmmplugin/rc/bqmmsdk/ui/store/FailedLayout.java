/*
 * Builds a failure view from a factory and exposes its image, text and button as public fields, so
 * callers can set their content and attach a retry listener.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.FailedLayoutFactory;

import java.util.Map;

public class FailedLayout extends LinearLayout {

    public ImageView imageView;

    public TextView textView;

    public Button button;

    public View layout;

	public FailedLayout(Context context) {
		super(context);
		init();
	}

	private void init() {
        layout = FailedLayoutFactory.create(getContext());
        // The factory view's tag maps names to child ids, and each of the three keys must be
        // present for its cast to int to succeed.
        Map<String, Object> map = (Map<String, Object>) layout.getTag();
		imageView = (ImageView) layout.findViewById((Integer)map.get("failedimage"));
		textView = (TextView) layout.findViewById((Integer)map.get("failedtext"));
		button = (Button) layout.findViewById((Integer)map.get("failedbutton"));

		addView(layout);
	}
}
