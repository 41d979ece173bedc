/*
 * Builds AspectJ join point objects that describe a method execution for an aspect. A factory made
 * per source class and file name turns colon-separated type names into a MethodSignature, then
 * wraps it with a source location and a sequence id as a static part. The static makeJoinPoint
 * overloads later pair that static part with a target, a proxy and the call's arguments.
 */
package unnamed;

import java.util.Hashtable;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.reflect.SourceLocation;

public final class AspectFactory
{

    public Class sourceClass;
    public ClassLoader classLoader;
    public String filename;
    /**
     * Next id handed to makeStaticPart; it starts at 0 and rises by one for each static part made
     * from this factory.
     */
    public int count;
    /**
     * Filled on the first failed lookup in resolveClass and then returned for every later failure.
     */
    public static Class cachedClassNotFound;
    public static Hashtable primitiveTypes;
    public static Object[] emptyArgs;

    public AspectFactory(String filename, Class sourceClass)
    {
        this.filename = filename;
        this.sourceClass = sourceClass;
        count = 0;
        // Kept so resolveClass loads names through the source class's own loader; a null loader
        // falls back to Class.forName(name).
        classLoader = sourceClass.getClassLoader();
    }

    /**
     * Maps a type name to a Class: "*" gives null, primitive names come from primitiveTypes (for
     * example "int" gives Integer.TYPE), and other names load without initializing the class. A
     * name that cannot be found yields the ClassNotFoundException class object instead of an
     * exception.
     */
    public static Class resolveClass(String name, ClassLoader loader)
    {
        if (name.equals("*"))
            return null;
        Class result = (Class) primitiveTypes.get(name);
        if (result != null)
            return result;
        try
        {
            if (loader == null)
                return Class.forName(name);
            else
                return Class.forName(name, false, loader);
        }
        catch (ClassNotFoundException e)
        {
            if (cachedClassNotFound == null)
                cachedClassNotFound = loadClassOrFail("java.lang.ClassNotFoundException");
            return cachedClassNotFound;
        }
    }

    public static Class loadClassOrFail(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public SourceLocation makeSourceLocation(int line, int column)
    {
        // The column argument is not passed on; the location records only the class, the file name
        // and the line.
        return new SourceLocationImpl(sourceClass, filename, line);
    }

    public JoinPoint.StaticPart makeStaticPart(String type, Signature signature, int line)
    {
        // count++ passes the current value and then increments it, so the first static part from a
        // factory gets id 0 and the next gets 1.
        return new ProceedingJoinPointImpl.StaticPartImpl(count++, type, signature, makeSourceLocation(line, -1));
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object target, Object proxy)
    {
        return new ProceedingJoinPointImpl(staticPart, target, proxy, emptyArgs);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object target, Object proxy, Object arg)
    {
        return new ProceedingJoinPointImpl(staticPart, target, proxy, new Object[] { arg });
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object target, Object proxy, Object arg1, Object arg2)
    {
        return new ProceedingJoinPointImpl(staticPart, target, proxy, new Object[] { arg1, arg2 });
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object target, Object proxy, Object args[])
    {
        return new ProceedingJoinPointImpl(staticPart, target, proxy, args);
    }

    public MethodSignature makeMethodSignature(String modifiers, String name, String declaringTypeName, String paramTypes,
                                               String paramNames, String exceptionTypes, String returnType)
    {
        // Modifiers arrive as hexadecimal text, so "1" parses to 1 (public) and "9" to 9 (public
        // static).
        int mod = Integer.parseInt(modifiers, 16);
        Class declaringType = resolveClass(declaringTypeName, classLoader);
        // Each list is colon-separated; an empty string yields zero tokens and so an empty array,
        // as happens when there are no declared exceptions.
        StringTokenizer st = new StringTokenizer(paramTypes, ":");
        int len = st.countTokens();
        Class paramTypeArray[] = new Class[len];
        for (int i = 0; i < len; i++)
            paramTypeArray[i] = resolveClass(st.nextToken(), classLoader);

        st = new StringTokenizer(paramNames, ":");
        len = st.countTokens();
        String paramNameArray[] = new String[len];
        for (int i = 0; i < len; i++)
            paramNameArray[i] = st.nextToken();

        st = new StringTokenizer(exceptionTypes, ":");
        len = st.countTokens();
        Class exceptions[] = new Class[len];
        for (int i = 0; i < len; i++)
            exceptions[i] = resolveClass(st.nextToken(), classLoader);

        Class returnTypeClass = resolveClass(returnType, classLoader);
        return new MethodSignatureImpl(mod, name, declaringType, paramTypeArray, paramNameArray, exceptions, returnTypeClass);
    }

    static
    {
        primitiveTypes = new Hashtable();
        primitiveTypes.put("void", Void.TYPE);
        primitiveTypes.put("boolean", Boolean.TYPE);
        primitiveTypes.put("byte", Byte.TYPE);
        primitiveTypes.put("char", Character.TYPE);
        primitiveTypes.put("short", Short.TYPE);
        primitiveTypes.put("int", Integer.TYPE);
        primitiveTypes.put("long", Long.TYPE);
        primitiveTypes.put("float", Float.TYPE);
        primitiveTypes.put("double", Double.TYPE);
        emptyArgs = new Object[0];
    }
}
