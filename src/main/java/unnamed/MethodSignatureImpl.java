/*
 * Reflective description of a method, adding a return type to the modifiers, name, declaring,
 * parameter and exception types kept by the base class. getMethod and getReturnType fill their
 * fields on first call and keep the result. createToString renders the signature through a
 * formatter.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.reflect.MethodSignature;

public class MethodSignatureImpl extends CodeSignatureImpl implements MethodSignature {
    public Method method;
    public Class returnType;

    public MethodSignatureImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes, Class returnType) {
        super(modifiers, name, declaringType, parameterTypes, parameterNames, exceptionTypes);
        this.returnType = returnType;
    }

    // Searches the class, its superclasses and interfaces for the method
    public final Method search(Class bottom, String methodName, Class[] parameterTypes, Set visited) {
        if (bottom == null) {
            return null;
        }
        if (!visited.contains(bottom)) {
            visited.add(bottom);
            try {
                return bottom.getDeclaredMethod(methodName, parameterTypes);
            } catch (NoSuchMethodException e) {
            }
        }
        Method method = search(bottom.getSuperclass(), methodName, parameterTypes, visited);
        if (method != null) {
            return method;
        }
        Class[] interfaces = bottom.getInterfaces();
        if (interfaces != null) {
            int i = 0;
            while (i < interfaces.length) {
                Method method2 = search(interfaces[i], methodName, parameterTypes, visited);
                if (method2 != null) {
                    return method2;
                }
                i++;
            }
        }
        return null;
    }

    @Override
    public String createToString(SignatureFormatter signatureFormatter) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(signatureFormatter.formatModifiers(getModifiers()));
        // Both the return type and the space after it depend on showParameterTypes, so without
        // that flag the output runs from the modifiers straight into the declaring type.
        if (signatureFormatter.showParameterTypes) {
            stringBuffer.append(signatureFormatter.formatClass(getReturnType()));
        }
        if (signatureFormatter.showParameterTypes) {
            stringBuffer.append(" ");
        }
        stringBuffer.append(signatureFormatter.formatExceptionName(getDeclaringType(), getDeclaringTypeName()));
        stringBuffer.append(".");
        stringBuffer.append(getName());
        signatureFormatter.appendParams(stringBuffer, getParameterTypes());
        signatureFormatter.appendThrows(stringBuffer, getExceptionTypes());
        return stringBuffer.toString();
    }

    @Override
    public Method getMethod() {
        if (this.method == null) {
            Class declaringType = getDeclaringType();
            try {
                this.method = declaringType.getDeclaredMethod(getName(), getParameterTypes());
            } catch (NoSuchMethodException e) {
                // getDeclaredMethod sees only methods declared on the class itself, so an
                // inherited method lands here. Seeding the set with declaringType stops search
                // from repeating the failed lookup, so it goes on to the supertypes.
                Set hashSet = new HashSet();
                hashSet.add(declaringType);
                this.method = search(declaringType, getName(), getParameterTypes(), hashSet);
            }
        }
        return this.method;
    }

    @Override
    public Class getReturnType() {
        // A null return type from the constructor is derived by extractType on first use and then
        // cached.
        if (this.returnType == null) {
            this.returnType = extractType(6);
        }
        return this.returnType;
    }
}
