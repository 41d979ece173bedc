/*
 * Builds state-dependent view backgrounds from solid GradientDrawables held in StateListDrawables,
 * plus one bitmap drawable loaded from assets. Each method creates fresh drawables on every call
 * and shares no state with the others. A StateListDrawable picks the first entry whose state set
 * matches the view's current states, so the order of addState calls decides which drawable wins
 * when a view is, for example, both focused and enabled, and the entries added last act as
 * fallbacks. Colors are ARGB ints, and a leading 00 alpha gives a fully transparent fill.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;

import java.io.IOException;
import java.io.InputStream;

public class ButtonDrawables {

    /**
     * Checked, focused, selected and pressed all map to the same light fill, and the enabled
     * entry, added last, maps to white. Each gradient has identical start and end colors, so it
     * renders as a flat color. A disabled view in none of the first four states matches no entry.
     */
    public static StateListDrawable getGradientSelector(Context context) {
        StateListDrawable stateListDrawableGradient = new StateListDrawable();

        GradientDrawable gradientDrawableSelected = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { 0xffEFEFEF, 0xffEFEFEF });
        stateListDrawableGradient.addState(new int[] { android.R.attr.state_checked }, gradientDrawableSelected);

        GradientDrawable gradientDrawableFocused = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { 0xffEFEFEF, 0xffEFEFEF });
        stateListDrawableGradient.addState(new int[] { android.R.attr.state_focused }, gradientDrawableFocused);

        GradientDrawable gradientDrawableSelect = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { 0xffEFEFEF, 0xffEFEFEF });
        stateListDrawableGradient.addState(new int[] { android.R.attr.state_selected }, gradientDrawableSelect);

        GradientDrawable gradientDrawablePressed = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { 0xffEFEFEF, 0xffEFEFEF });
        stateListDrawableGradient.addState(new int[] { android.R.attr.state_pressed }, gradientDrawablePressed);

        GradientDrawable gradientDrawableDefault = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { 0xffffffff, 0xffffffff });
        stateListDrawableGradient.addState(new int[] { android.R.attr.state_enabled }, gradientDrawableDefault);

        return stateListDrawableGradient;
    }
    
    /**
     * Focus and press share one drawable with a 0x66-alpha tint. An enabled view in neither state
     * gets the transparent fill, and a disabled view that is neither focused nor pressed matches
     * nothing.
     */
    public static StateListDrawable getPressedBackground(Context context) {
        // 生成GradientDrawable
        GradientDrawable mGradientDrawablePressed = new GradientDrawable();
        mGradientDrawablePressed.setColor(0x6633B5E5);
        GradientDrawable mGradientDrawableDefault = new GradientDrawable();
        mGradientDrawableDefault.setColor(0x00000000);

        StateListDrawable bottomBarButtonStateListDrawable = new StateListDrawable();
        bottomBarButtonStateListDrawable.addState(new int[] { android.R.attr.state_focused }, //focused时显示的drawable  
                mGradientDrawablePressed);
        bottomBarButtonStateListDrawable.addState(new int[] { android.R.attr.state_pressed }, //pressed时显示的drawable     
                mGradientDrawablePressed);
        //enable,即平时显示的drawable  
        bottomBarButtonStateListDrawable.addState(new int[] { android.R.attr.state_enabled }, mGradientDrawableDefault);

        return bottomBarButtonStateListDrawable;
    }

    public static StateListDrawable getFocusBackground(Context context) {
        GradientDrawable mCategoryPanelFocusDrawableDefault = new GradientDrawable();
        mCategoryPanelFocusDrawableDefault.setColor(0x00000000);
        GradientDrawable mCategoryPanelFocusDrawableFocused = new GradientDrawable();
        mCategoryPanelFocusDrawableFocused.setColor(0x6633B5E5);
        GradientDrawable mCategoryPanelFocusDrawableDefault2 = new GradientDrawable();
        mCategoryPanelFocusDrawableDefault2.setColor(0x00000000);

        // The disabled entry is added first, so a disabled view stays transparent even while
        // focused or pressed; moving it after the focus entry would let focus highlight disabled
        // views.
        StateListDrawable mCategoryPanelFocusStateListDrawable = new StateListDrawable();
        //DISABLED状态  
        mCategoryPanelFocusStateListDrawable.addState(new int[] { -android.R.attr.state_enabled },
            mCategoryPanelFocusDrawableDefault);
        //FOCUSED状态  
        mCategoryPanelFocusStateListDrawable.addState(new int[] { android.R.attr.state_focused }, //focused时显示的drawable  
            mCategoryPanelFocusDrawableFocused);
        mCategoryPanelFocusStateListDrawable.addState(new int[] { android.R.attr.state_pressed }, //pressed时显示的drawable  
            mCategoryPanelFocusDrawableFocused);
        //ENABLED状态  
        mCategoryPanelFocusStateListDrawable.addState(new int[] { android.R.attr.state_enabled },
            mCategoryPanelFocusDrawableDefault2);

        return mCategoryPanelFocusStateListDrawable;
    }
    

    public static StateListDrawable getReloadButtonBackground(Context context) {
        GradientDrawable btn_reload_drawable_default = new GradientDrawable();
        btn_reload_drawable_default.setColor(0x00000000);
        // Corner radius and stroke width are in pixels: both transparent drawables get 5 px
        // corners and a 1 px border, while the pressed one has neither.
        btn_reload_drawable_default.setCornerRadius(5);
        GradientDrawable btn_reload_drawable_pressed = new GradientDrawable();
        btn_reload_drawable_pressed.setColor(0x6633B5E5);
        GradientDrawable btn_reload_drawable_default2 = new GradientDrawable();
        btn_reload_drawable_default2.setColor(0x00000000);
        btn_reload_drawable_default2.setCornerRadius(5);

        // The border color is looked up by the resource name bqmm_reload_button_border_color
        // through ResourceUtils.getColor2, with 0xffbcbcbc as its second argument.
        btn_reload_drawable_default.setStroke(1, ResourceUtils.getColor2("bqmm_reload_button_border_color", 0xffbcbcbc));
        btn_reload_drawable_default2.setStroke(1, ResourceUtils.getColor2("bqmm_reload_button_border_color", 0xffbcbcbc));

        // As in getFocusBackground, the disabled entry comes before focus and press, so a disabled
        // reload button keeps its bordered transparent look.
        StateListDrawable reloadButtonStateListDrawable = new StateListDrawable();

        // DISABLED
        reloadButtonStateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, btn_reload_drawable_default);
        // pressed时显示的drawable
        reloadButtonStateListDrawable.addState(new int[] { android.R.attr.state_focused }, btn_reload_drawable_pressed);
        reloadButtonStateListDrawable.addState(new int[] { android.R.attr.state_pressed }, btn_reload_drawable_pressed);
        reloadButtonStateListDrawable.addState(new int[] { android.R.attr.state_enabled }, btn_reload_drawable_default2);

        return reloadButtonStateListDrawable;
    }
    

    /**
     * Focused, pressed, long-pressable and selected states share one grey 0x66-alpha drawable.
     * With no enabled fallback, a view in none of those states matches no entry and draws no
     * background.
     */
    public static StateListDrawable getHighlightBackground(Context context) {
        GradientDrawable highlight_rightlinked_bar_drawable_default = new GradientDrawable();
        highlight_rightlinked_bar_drawable_default.setColor(0x00000000);
        highlight_rightlinked_bar_drawable_default.setCornerRadius(5);
        GradientDrawable highlight_rightlinked_bar_drawable_pressed = new GradientDrawable();
        highlight_rightlinked_bar_drawable_pressed.setColor(0x66BCBCBC);
        GradientDrawable highlight_rightlinked_bar_drawable_default2 = new GradientDrawable();
        highlight_rightlinked_bar_drawable_default2.setColor(0x00000000);
        highlight_rightlinked_bar_drawable_default2.setCornerRadius(5);

        StateListDrawable highlightRightLinkedBarStateListDrawable = new StateListDrawable();

        //Focused  
        highlightRightLinkedBarStateListDrawable.addState(new int[] { android.R.attr.state_focused },
            highlight_rightlinked_bar_drawable_pressed);
        //Pressed  
        highlightRightLinkedBarStateListDrawable.addState(new int[] { android.R.attr.state_pressed },
            highlight_rightlinked_bar_drawable_pressed);
        //LongPressed  
        highlightRightLinkedBarStateListDrawable.addState(new int[] { android.R.attr.state_long_pressable },
            highlight_rightlinked_bar_drawable_pressed);
        //Selected
        highlightRightLinkedBarStateListDrawable.addState(new int[] { android.R.attr.state_selected },
            highlight_rightlinked_bar_drawable_pressed);

        return highlightRightLinkedBarStateListDrawable;
    }

    /**
     * Same layout as getReloadButtonBackground, with the border color taken from the name
     * bqmm_delete_button_border_color; unlike the other builders it takes no Context.
     */
    public static StateListDrawable getDeleteButtonBackground() {
        GradientDrawable btn_delete_drawable_default = new GradientDrawable();
        btn_delete_drawable_default.setColor(0x00000000);
        btn_delete_drawable_default.setCornerRadius(5);
        GradientDrawable btn_delete_drawable_pressed = new GradientDrawable();
        btn_delete_drawable_pressed.setColor(0x6633B5E5);
        GradientDrawable btn_delete_drawable_default2 = new GradientDrawable();
        btn_delete_drawable_default2.setColor(0x00000000);
        btn_delete_drawable_default2.setCornerRadius(5);

        btn_delete_drawable_default.setStroke(1, ResourceUtils.getColor2("bqmm_delete_button_border_color", 0xffbcbcbc));
        btn_delete_drawable_default2.setStroke(1, ResourceUtils.getColor2("bqmm_delete_button_border_color", 0xffbcbcbc));

        StateListDrawable btnDeleteStateListDrawable = new StateListDrawable();

        // DISABLED
        btnDeleteStateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, btn_delete_drawable_default);
        // pressed时显示的drawable
        btnDeleteStateListDrawable.addState(new int[] { android.R.attr.state_focused }, btn_delete_drawable_pressed);
        btnDeleteStateListDrawable.addState(new int[] { android.R.attr.state_pressed }, btn_delete_drawable_pressed);
        btnDeleteStateListDrawable.addState(new int[] { android.R.attr.state_enabled }, btn_delete_drawable_default2);

        return btnDeleteStateListDrawable;
    }

    /**
     * A checked view shows bqmm_point_selected and any other enabled view shows bqmm_point_normal.
     * Both are fetched by name through ResourceUtils.getDrawable with a null second argument, and
     * the checked entry comes first so that it wins over enabled.
     */
    public static Drawable getPointSelector() {
        StateListDrawable satelliteDrawable = new StateListDrawable();
        satelliteDrawable.addState(new int[] { android.R.attr.state_checked },
            ResourceUtils.getDrawable("bqmm_point_selected", (Drawable) null));
        satelliteDrawable.addState(new int[] { android.R.attr.state_enabled },
            ResourceUtils.getDrawable("bqmm_point_normal", (Drawable) null));
        return satelliteDrawable;
    }

    /**
     * Opens the named file from the app's assets and decodes it into a bitmap. On IOException the
     * stack trace is printed and the returned BitmapDrawable wraps a null bitmap.
     */
    public static Drawable loadAssetDrawable(String name, Context context) {
        Resources r = context.getResources();
        AssetManager am = r.getAssets();
        InputStream is = null;
        Bitmap bm = null;
        try {
            is = am.open(name);
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new BitmapDrawable(bm);
    } 
}
