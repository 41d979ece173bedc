// Stand-in for KF5's BaseActivity, the base of the KF5 screens: a plain screen with a title bar
// (back arrow and title) above a content area, and the permission helpers the screens use.
package com.kf5.sdk.system.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseActivity extends Activity {
    public Activity mActivity;
    protected LinearLayout mContentLayout;
    protected TextView mTitleView;

    /** The title shown when the intent gives none. */
    protected abstract String getDefaultTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back);
        mTitleView = new TextView(this);
        String title = getIntent().getStringExtra("title");
        mTitleView.setText(title != null ? title : getDefaultTitle());
        bar.addView(mTitleView);
        root.addView(bar);
        mContentLayout = new LinearLayout(this);
        mContentLayout.setOrientation(LinearLayout.VERTICAL);
        mContentLayout.setPadding(32, 16, 32, 16);
        root.addView(mContentLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /** Adds a line of text to the content area. */
    protected TextView addText(CharSequence text) {
        TextView view = new TextView(this);
        view.setText(text);
        mContentLayout.addView(view);
        return view;
    }

    public boolean hasPermission(String... permissions) {
        if (Build.VERSION.SDK_INT < 23) return true;
        for (String p : permissions) {
            if (checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Asks for the permissions; the answer comes to onRequestPermissionsResult with requestCode. */
    public void applyPermissions(int requestCode, int flag, String... permissions) {
        if (Build.VERSION.SDK_INT >= 23) requestPermissions(permissions, requestCode);
    }
}
