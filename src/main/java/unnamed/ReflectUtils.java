/*
 * Reflection helpers that look up a method or field by name and call it, turning accessibility on
 * where needed. The instance helpers search only methods declared on the exact class given, or on
 * the object's runtime class, not inherited ones. invokeDeclared and invokeWithArgs swallow
 * invocation failures, log the target's exception through CrashReporter2 and return null.
 * invokeStatic, getStaticField and getStaticInt let every exception propagate.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils {
    public static Object invokeDeclared(final Object methodSender, final Class<?> clazz, final String fun, final Class[] paramTypes, final Object[] args) {
        Object result = null;

        Method m;
        try {
            // Any failure, including a missing method or wrong arguments, ends in the catch and
            // yields null. Only an exception thrown by the called method itself is logged.
            m = clazz.getDeclaredMethod(fun, paramTypes);
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }

            result = m.invoke(methodSender, args);
        } catch (final Throwable th) {
            try {
                if (th instanceof InvocationTargetException) {
                    final InvocationTargetException ite = (InvocationTargetException) th;
                    CrashReporter2.logError(ite.getTargetException(), clazz.getName(), "invokeMethod " + fun);
                }
            } catch (final Throwable ignored) {
            }
        }

        return result;
    }

    public static Object invokeWithArgs(final Object o, final Class<?> clazz, final String methodName, final Object... args) throws Exception {
        // Parameter types come from the runtime classes of args, so a null argument throws
        // NullPointerException here. Only Integer, Boolean and Double become int, boolean and
        // double; a Long, for example, still matches only a Long parameter.
        Class[] paramTypes = new Class[args.length];
        for (int i = 0, len = args.length; i < len; ++i) {
            paramTypes[i] = args[i].getClass();
            if (paramTypes[i] == Integer.class) {
                paramTypes[i] = Integer.TYPE;
            }
            if (paramTypes[i] == Boolean.class) {
                paramTypes[i] = Boolean.TYPE;
            }
            if (paramTypes[i] == Double.class) {
                paramTypes[i] = Double.TYPE;
            }
        }

        // This lookup sits outside the try, so a missing method throws NoSuchMethodException to
        // the caller. Failures of the call itself return null.
        final Method m = clazz.getDeclaredMethod(methodName, paramTypes);
        if (!m.isAccessible()) {
            m.setAccessible(true);
        }

        Object result = null;

        try {
            result = m.invoke(o, args);
        } catch (final Throwable th) {
            try {
                if (th instanceof InvocationTargetException) {
                    final InvocationTargetException ite = (InvocationTargetException) th;
                    CrashReporter2.logError(ite.getTargetException(), "Reflect", "invokeMethod " + methodName);
                }
            } catch (final Throwable ignored) {
            }
        }

        return result;
    }

    public static Object invokeMethodTyped(final Object methodSender, final String fun, final Class[] paramTypes, final Object[] args) {
        Object result = null;
        try {
            // A null methodSender fails on getClass, and the error is printed here before null is
            // returned.
            result = invokeDeclared(methodSender, methodSender.getClass(), fun, paramTypes, args);
        } catch (final Throwable th) {
            th.printStackTrace();
        }
        return result;
    }

    public static Object invokeMethod(final Object o, final String methodName, final Object... args) {
        Object result = null;

        try {
            // Every failure, including a missing method or a null argument, silently becomes null.
            result = invokeWithArgs(o, o.getClass(), methodName, args);
        } catch (final Throwable ignored) {
        }

        return result;
    }

    public static Object getStaticField(final String className, final String fieldName) throws Exception {
        final Class<?> obj_class = Class.forName(className);
        // getField finds only public fields, inherited ones included. The argument to get is
        // ignored for a static field.
        final Field field = obj_class.getField(fieldName);
        field.setAccessible(true);
        return field.get(obj_class);
    }

    public static Object invokeStatic(final String className, final String methodName, final Object[] params, final Class<?>[] types) throws Exception {
        final Class<?> clazz = Class.forName(className);
        final Method m = clazz.getDeclaredMethod(methodName, types);
        if (!m.isAccessible()) {
            m.setAccessible(true);
        }

        // Unlike the instance helpers, an exception thrown by the target arrives wrapped in
        // InvocationTargetException.
        return m.invoke((Object) null, params);
    }

    public static int invokeInt(final Object o, final String methodName, final Object... args) throws Exception {
        // A missing method throws from invokeWithArgs; a failed call, already logged there,
        // returns null and is reported here.
        Object result = invokeWithArgs(o, o.getClass(), methodName, args);
        if (result == null) {
            throw new Exception("invokeInt " + methodName + " returned no value");
        }
        return (Integer) result;
    }

    public static int getStaticInt(final String className, final String fieldName) throws Exception {
        // A field that does not hold an Integer throws ClassCastException, and a null value throws
        // NullPointerException on unboxing.
        return (Integer) getStaticField(className, fieldName);
    }


}
