/*
 * Looks up the SDK's strings, dimensions, colours, drawables and styleable attributes by name
 * through ResourceLookup, against the application context held by the BQMM singleton. The getters
 * catch the lookup failures they name, log them or print them, and return a default instead of
 * throwing.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.DefaultResValues;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.ResourceLookup;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMConfig;

import java.lang.reflect.Field;
import java.util.Locale;

public class ResourceUtils {
    /**
     * When BQMMConfig reports English, the key gets an "_en" suffix, so "title" becomes
     * "title_en". On failure, the default is formatted with the same arguments in the device
     * locale.
     */
    public static String getString2(String key, String defaultValue, Object... formatArgs) {
        Context context = BQMM.getInstance().getApplicationContext();

        try {
            int resId;
            if ("English".equals(BQMMConfig.getLanguage())) {
                resId = ResourceLookup.getResourceId(context, "string", key + "_en");
            } else {
                resId = ResourceLookup.getResourceId(context, "string", key);
            }
            return context.getResources().getString(resId, formatArgs);
        } catch (ClassNotFoundException | Resources.NotFoundException e) {
            KJLoger.debug("String \"" + key + "\" was not found among resources. Using default value.");
            return String.format(context.getResources().getConfiguration().locale, defaultValue, formatArgs);
        }
    }

    public static int getDimension(String key, int defaultValue) {
        Context context = BQMM.getInstance().getApplicationContext();

        try {
            int resId = ResourceLookup.getResourceId(context, "dimen", key);
            return context.getResources().getDimensionPixelSize(resId);
        } catch (ClassNotFoundException | Resources.NotFoundException e) {
            KJLoger.debug("Dimension \"" + key + "\" was not found among resources. Using default value.");
            return defaultValue;
        }
    }

    /**
     * Reads the fallback from the static field DEFAULT_COLOR_ plus the upper-cased name, so
     * "divider" reads DEFAULT_COLOR_DIVIDER. It then looks up the colour resource under the name
     * as given. Returns 0 if there is no such field and Color.BLACK if the field cannot be read.
     */
    public static int getColorByName(String name) {
        try {
            Class<?> clazz = DefaultResValues.class;
            Field f = clazz.getDeclaredField("DEFAULT_COLOR_" + name.toUpperCase(Locale.ROOT));
            return getColor2(name, f.getInt(null));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return 0;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return Color.BLACK;
        }
    }

    /**
     * The colour of that name, as getColor2 reads it.
     */
    public static int getColor(String key, int defaultValue) {
        return getColor2(key, defaultValue);
    }

    public static int getColor2(String key, int defaultValue) {
        Context context = BQMM.getInstance().getApplicationContext();

        try {
            int resId = ResourceLookup.getResourceId(context, "color", key);
            return context.getResources().getColor(resId);
        } catch (ClassNotFoundException | Resources.NotFoundException e) {
            KJLoger.debug("Color \"" + key + "\" was not found among resources. Using default value.");
            return defaultValue;
        }
    }

    /**
     * Failures print a stack trace and return defaultValue, which may be null; EmojiTextView
     * passes null.
     */
    public static Drawable getDrawable(String name, Drawable defaultValue) {
        Context context = BQMM.getInstance().getApplicationContext();

        try {
            int resId = ResourceLookup.getResourceId(context, "drawable", name);
            return ContextCompat.getDrawable(context, resId);
        } catch (ClassNotFoundException | Resources.NotFoundException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Returns 0 when the lookup class is missing. A Resources.NotFoundException is not caught
     * here.
     */
    public static int getResourceId(String resourceGroup, String key) {

        Context context = BQMM.getInstance().getApplicationContext();

        try {
            return ResourceLookup.getResourceId(context, resourceGroup, key);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Resolves an index for each attribute, in the order given, under name + "_" + attribute;
     * "EmojiView" and "size" give "EmojiView_size". It then obtains the styled attributes for the
     * styleable array named name and passes both to the consumer. The typed array is recycled in
     * finally, so the consumer must not keep it.
     */
    public static void obtainStyleable(AttributeSet attrs, String name, StyleableConsumer consumer, String... attributes) {

        Context context = BQMM.getInstance().getApplicationContext();

        TypedArray styleable = null;
        try {
            int[] keys = new int[attributes.length];
            for (int i = 0; i < attributes.length; i++) {
                keys[i] = ResourceLookup.getResourceId(context, "styleable", name + "_" + attributes[i]);
            }
            styleable = context.obtainStyledAttributes(attrs, ResourceLookup.getResourceIntArray(context, "styleable", name));
            if (styleable != null) {
                consumer.accept(styleable, keys);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (styleable != null)
                styleable.recycle();
        }
    }

    /**
     * Receives the typed array together with indices in keys that match, position by position, the
     * attributes passed to obtainStyleable.
     */
    public interface StyleableConsumer {
        void accept(TypedArray styleable, int[] keys);
    }

}
