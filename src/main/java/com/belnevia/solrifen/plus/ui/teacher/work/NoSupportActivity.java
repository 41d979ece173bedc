/*
 * Shows a screen for an app that cannot be opened here. When the user taps continue, it routes the
 * URL passed in under the "url" extra through MampUrlRouter. Views and the click hook are wired by
 * NoSupportActivity_ViewBinding, so ButterKnife.bind must run in onCreate before titleBar is used.
 * Each click is reported to the analytics aspect through a join point built from clickStaticPart.
 */
package com.belnevia.solrifen.plus.ui.teacher.work;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.MampUrlRouter;
import unnamed.NoSupportBarClickListener;

/**
 * 不支持的应用
 */
public class NoSupportActivity extends MvpActivity {
    public static final String URL = "url";
    public static JoinPoint.StaticPart clickStaticPart = null;
    public String pcurl;
    public ApmTitleBar titleBar;
    public TextView tvContinue;

    static {
        // Runs once at class load, so clickStaticPart is ready before any click arrives.
        initStaticParts();
    }

    // Builds the join point description used to report clicks to the analytics aspect
    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("NoSupportActivity.java", NoSupportActivity.class);
        clickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onViewClicked", "com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity",
                        "android.view.View", "view", "", "void"), 60);
    }

    @Override
    public boolean isNeedFixStatusBar() {
        // True on KitKat (API 19) and later, false below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_support);
        ButterKnife.bind(this);
        // Null when the extra is absent, in which case the continue tap does nothing.
        pcurl = getIntent().getStringExtra(URL);
        titleBar.setOnBarClickListener(new NoSupportBarClickListener(this));
    }

    public void onViewClicked(View view) {
        try {
            // The join point captures this activity and the clicked view before any handling runs.
            JoinPoint point = AspectFactory.makeJoinPoint(clickStaticPart, this, this, view);
            try {
                if (view.getId() == R.id.tv_continue) {
                    if (!TextUtils.isEmpty(pcurl))
                        MampUrlRouter.routeUrl(this, pcurl);
                }
            } finally {
                // Placed in a finally block so the click is reported even when routing throws.
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so this throws the original object; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
