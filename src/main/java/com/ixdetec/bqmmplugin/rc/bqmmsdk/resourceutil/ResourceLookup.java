/*
 * Resolves an Android resource ID or int array by type and name. It first tries
 * Resources.getIdentifier, then falls back to reflecting over the R class of the package set on
 * BQMM, or of the app's own package when none is set. A ClassNotFoundException propagates when
 * that R class does not exist.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil;

import android.content.Context;
import android.content.res.Resources;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;

import java.lang.reflect.Field;

public class ResourceLookup {

    public static int getResourceId(Context context, String defType, String resourceName) throws ClassNotFoundException {
        // The lookup uses the SDK's stored application context, not the context argument.
        Context context1 = BQMM.getInstance().getApplicationContext();
        String packageName = context1.getPackageName();
        Resources resources = context1.getResources();
        int id = resources.getIdentifier(resourceName, defType, packageName);
        if (id == 0) {
            // Fall back to reading the R class by reflection
            String packageId = BQMM.getInstance().getPackageId() == null
                    ? packageName
                    : BQMM.getInstance().getPackageId();
            Class<?> clazz = Class.forName(packageId + ".R");
            Class<?>[] classes = clazz.getClasses();
            Class<?> desireClass = null;

            for(Class<?> aClass: classes) {
                // Nested R classes are named like "com.example.R$drawable", so the part after '$'
                // ("drawable") is compared with defType.
                if (aClass.getName().split("\\$")[1].equals(defType)) {
                    desireClass = aClass;
                    break;
                }
            }

            if (desireClass != null) {
                try {
                    Field field = desireClass.getField(resourceName);
                    // Resource fields are static, so the object passed to getInt is ignored; a
                    // missing or inaccessible field leaves id at 0.
                    id = field.getInt(desireClass);
                } catch (IllegalAccessException e) {
                } catch (NoSuchFieldException ignore) {
                }
            }
        }

        return id;
    }

    public static int[] getResourceIntArray(Context context, String defType, String arrayResourceName) throws ClassNotFoundException {
        String packageId = BQMM.getInstance().getPackageId() == null
                ? context.getPackageName()
                : BQMM.getInstance().getPackageId();
        Class<?> clazz = Class.forName(packageId + ".R");
        Class<?>[] classes = clazz.getClasses();
        Class<?> desireClass = null;

        for(int i =0;i<classes.length ;i++) {
            Class<?> aClass = classes[i];
            if (aClass.getName().split("\\$")[1].equals(defType)) {
                desireClass = aClass;
                break;
            }
        }
        int[] intArray = null;
        try {
            // The field value is returned only when it is non-null and an array; otherwise the
            // result stays null, as it does when no nested class or field matches.
            if (desireClass != null
                    && desireClass.getField(arrayResourceName).get(desireClass) != null
                    && desireClass.getField(arrayResourceName).get(desireClass).getClass().isArray()) {
                intArray = (int[]) desireClass.getField(arrayResourceName).get(desireClass);
            }
        } catch (IllegalAccessException ignore) {
        } catch (NoSuchFieldException ignore) {
        }

        return intArray;
    }
}
