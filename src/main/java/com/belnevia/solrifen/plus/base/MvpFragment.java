/*
 * Base support fragment that inflates a subclass layout and binds ButterKnife views, and can also
 * register with EventBus and show a wave progress view. onDestroyView undoes this setup. The order
 * is: onAttach stores the activity, onCreate gets the input method manager and calls inject,
 * onCreateView inflates getLayoutId and binds views, and onViewCreated decides on the progress
 * view. Subclasses opt in through the isNeed flags, which default to false except the full-screen
 * one. The class also has keyboard helpers, prompts shown in the root view, a delayed offline
 * warning and a text-length limiter.
 */
package com.belnevia.solrifen.plus.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppActivityManager;
import unnamed.BasePresenter2;
import unnamed.NetworkWarnRunnable;
import unnamed.ToastUtil;

public abstract class MvpFragment extends Fragment implements IBaseView {

    public String TAG = this.getClass().getSimpleName();

    public Activity mActivity;

    public View mBaseRootView;

    @SuppressWarnings("HidingField")
    public BasePresenter2 mBasePresenter;

    public InputMethodManager mBaseImm;

    public Unbinder mBaseUnBinder;

    /**
     * Created on the first initWaveProgress, then reused and reset to 0 on each later call.
     */
    public WaveProgressUtil progressUtil;

    public WaveProgressView progressView;

    public View waveView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws unless the fragment is attached with an Activity context.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mBaseImm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // inject runs before any view exists, so subclass setup here cannot use views.
        inject();
    }

    @Override
    public View onCreateView(LayoutInflater localLayoutInflater, ViewGroup viewGroup, Bundle paramBundle) {
        MvpFragment mvpFragment = this;
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        mvpFragment.mBaseRootView = localLayoutInflater.inflate(getLayoutId(), viewGroup, false);
        mvpFragment.mBaseUnBinder = ButterKnife.bind(mvpFragment, mvpFragment.mBaseRootView);
        // The isRegistered check avoids a second registration when the view is recreated for the
        // same fragment instance, since EventBus throws on duplicate registration.
        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return mvpFragment.mBaseRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The wave progress shows only when the subclass asks for it and the network is available.
        // Otherwise any wave_view in the layout is hidden.
        if (isNeedWaveProgress() && NetWorkUtil.isNetWorkAvailable()) {
            initWaveProgress();
        } else {
            waveView = mBaseRootView.findViewById(R.id.wave_view);
            if (waveView != null) {
                waveView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Init waveProgressView
     */
    public void initWaveProgress() {
        // If the layout lacks wave_view or wpv, this method does nothing.
        waveView = mBaseRootView.findViewById(R.id.wave_view);
        if (waveView != null) {
            waveView.setVisibility(View.VISIBLE);
            progressView = (WaveProgressView) mBaseRootView.findViewById(R.id.wpv);
            if (progressView != null) {
                if (progressUtil == null) {
                    progressUtil = new WaveProgressUtil();
                } else {
                    progressUtil.setProgress(0);
                }
                progressUtil.initWaveView(progressView);
            }
        }
    }

    /**
     * 关闭进度条
     */
    public void closeWaveProgress() {
        // Does nothing until initWaveProgress has found wave_view and created progressUtil. The
        // hide path in onViewCreated alone leaves progressUtil null.
        if (waveView != null && progressUtil != null) {
            waveView.setVisibility(View.GONE);
            progressUtil.setProgress();
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public boolean isNeedEventBus() {
        return false;
    }

    public boolean isNeedWaveProgress() {
        return false;
    }

    public boolean isNeedStatusBarTransAndFullScreen() {
        return true;
    }

    public boolean isNeedFixStatusBar() {
        return false;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * When the fragment is detached, this falls back to the top activity tracked by
     * AppActivityManager.
     */
    public Activity getNotNullActivity() {
        return getActivity() == null ? AppActivityManager.getTopActivity() : getActivity();
    }

    public abstract void inject();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Teardown mirrors onCreateView. EventBus is unregistered even if isNeedEventBus is false,
        // and the null checks cover an unset presenter or a view that was never created.
        if (null != mBaseUnBinder)
            mBaseUnBinder.unbind();
        if (null != mBasePresenter) {
            mBasePresenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (progressUtil != null) {
            progressUtil.onDestroy();
        }
    }

    /**
     * Show Keyboard
     */
    public void showKeyboard(View view) {
        if (mBaseImm != null) {
            // Focus comes first because showSoftInput acts on the view that holds focus.
            view.requestFocus();
            mBaseImm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    /**
     * Hide Keyboard
     * 隐藏软键盘
     **/
    public void hideKeyboard() {
        if (mBaseImm != null) {
            // The decor view's token hides the keyboard for whichever view in the window holds it,
            // and getActivity must be non-null here.
            mBaseImm.hideSoftInputFromWindow(
                    getActivity().getWindow().getDecorView().getWindowToken(),
                    0);
        }
    }

    @Override
    public void alertSuccess(String msg) {
        // The cast requires the layout's root element to be a ViewGroup and onCreateView to have
        // run.
        ToastUtil.show((ViewGroup) mBaseRootView, msg);
    }

    @Override
    public void alertWarn(String msg) {
        ToastUtil.show((ViewGroup) mBaseRootView, msg);
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void alertSuccess(int msg) {
        alertSuccess(getResources().getString(msg));
    }

    @Override
    public void alertWarn(int msg) {
        alertWarn(getResources().getString(msg));
    }

    @Override
    public void toast(int msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void checkNetworkDelay() {
        // When offline, the warning is posted one second later instead of at once, with this
        // fragment given to the runnable.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            UIUtils.postDelayed(new NetworkWarnRunnable(this), 1000L);
        }
    }

    /**
     * Cuts the text of an EditText back to the limit and warns with the formatted description.
     */
    public class TextLimitWatcher implements TextWatcher {

        /**
         * A non-static inner class, so afterTextChanged can call this fragment's alertWarn.
         */
        public EditText editText;

        public int limit;

        /**
         * A format string whose placeholder receives limit, formatted with Locale.CHINA.
         */
        public String desc;

        public TextLimitWatcher(EditText editText, int limit, String desc) {
            this.editText = editText;
            this.limit = limit;
            this.desc = desc;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With limit 20, typing a 21st character warns, cuts the text back to 20 and puts the
            // cursor at 20. setText fires this watcher again, but the length then equals limit, so
            // the check fails and the recursion stops.
            if (s.toString().length() > limit) {
                alertWarn(String.format(Locale.CHINA, desc, limit));
                editText.setText(s.toString().substring(0, limit));
                editText.setSelection(limit);
            }
        }
    }
}
