/*
 * Shows a picker panel over the current Activity by inflating an overlay layout, adding it to the
 * Activity's content view and animating the inner content container in and out. The constructor
 * runs in a fixed order: initViews builds the view tree, init loads both animations from the
 * gravity field, and initExtra is an empty hook for subclasses. The showing and dismissing flags
 * hold the popup's state; the static accessors let other classes read the views and listener and
 * set both flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.belnevia.widget.R;

public class BasePickerPopup {
    /**
     * Set by show and through setShowing; isShowing also requires the overlay to be in the view
     * tree.
     */
    public boolean showing;
    /**
     * Set when the out-animation starts, so a second dismiss call returns early until
     * setDismissing clears it.
     */
    public boolean dismissing;

    public Context context;

    public ViewGroup decorView; //activity的根View
    public ViewGroup rootView; //这个是插入decorView的直接子View
    public ViewGroup contentContainer; //这个是具体的显示内容的容器

    public Animation inAnimation;
    public Animation outAnimation;

    /**
     * Only read by init through getInAnimation and getOutAnimation, so changing it later has no
     * effect unless init runs again.
     */
    public int gravity = Gravity.BOTTOM;

    /**
     * Full width, wrapped height and fixed to BOTTOM whatever the gravity field holds; initViews
     * applies it to contentContainer.
     */
    public final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    public OnDismissListener dismissListener;

    /**
     * Installed on the outermost container only when setCancelable(true) is called.
     */
    public final View.OnTouchListener touchListener = new DismissOnTouchListener(this);


    public BasePickerPopup(Context context) {
        this.context = context;
        initViews();
        init();  //模板方法，做些必要的初始化，如加载动画
        initExtra();  //实现类有要补充的就重写这个方法
    }

    public static ViewGroup getRootView(BasePickerPopup popup) {
        return popup.rootView;
    }

    public static ViewGroup getDecorView(BasePickerPopup popup) {
        return popup.decorView;
    }

    public static OnDismissListener getDismissListener(BasePickerPopup popup) {
        return popup.dismissListener;
    }

    /**
     * Each setter stores the value and returns that same value.
     */
    public static boolean setShowing(BasePickerPopup popup, boolean showing) {
        popup.showing = showing;
        return showing;
    }

    public static boolean setDismissing(BasePickerPopup popup, boolean dismissing) {
        popup.dismissing = dismissing;
        return dismissing;
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The context must be an Activity, or this cast throws ClassCastException; the view found
        // is the android.R.id.content container, not the window's decor view itself.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                .findViewById(android.R.id.content);
        // The parent is passed only to build layout params; with attachToRoot false the overlay is
        // not added until show calls attachView.
        rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        contentContainer.setLayoutParams(params);
    }

    public void dismiss() {
        // Returns when a dismissal is already running. Otherwise the out-animation starts.
        if (dismissing) {
            return;
        }
        outAnimation.setAnimationListener(new DismissAnimationListener(this));
        contentContainer.startAnimation(outAnimation);
        // The flag is set only after the animation has started.
        dismissing = true;
    }

    public final void attachView(View view) {
        decorView.addView(view);
        // The in-animation always runs on contentContainer, whichever view was added.
        contentContainer.startAnimation(inAnimation);
    }

    public View findViewById(int id) {
        // Lookups search only inside contentContainer.
        return contentContainer.findViewById(id);
    }

    public Animation getInAnimation() {
        int res = PickerAnimationUtils.getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    public Animation getOutAnimation() {
        int res = PickerAnimationUtils.getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    public void init() {
        inAnimation = getInAnimation();
        outAnimation = getOutAnimation();
    }

    public void initExtra() {
    }

    public boolean isShowing() {
        // Both conditions must hold: if the overlay has left the view tree while showing is still
        // true, show adds it again.
        return decorView.findViewById(R.id.outmost_container) != null && showing;
    }

    public BasePickerPopup setCancelable(boolean cancelable) {
        View animatorView = rootView.findViewById(R.id.outmost_container);
        if (cancelable) {
            animatorView.setOnTouchListener(touchListener);
        } else {
            // A null listener turns off tap-to-dismiss on the outer area.
            animatorView.setOnTouchListener(null);
        }
        return this;
    }


    public void show() {
        if (isShowing()) {
            return;
        }
        // The flag is set before the view is added, so a repeated show call returns at the check
        // above.
        showing = true;
        attachView(rootView);
    }
}
