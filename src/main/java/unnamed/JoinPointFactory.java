package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * The aspectj join-point factory under the names the woven click and lifecycle hooks call: static
 * parts and method signatures come from an aspectj Factory for the source file, join points from
 * Factory.makeJP.
 */
public class JoinPointFactory {

    public final Factory factory;

    public JoinPointFactory(String filename, Class lexicalClass) {
        factory = new Factory(filename, lexicalClass);
    }

    public JoinPoint.StaticPart makeSJP(String kind, org.aspectj.lang.Signature sig, int line) {
        return factory.makeSJP(kind, sig, line);
    }

    public JoinPoint.StaticPart makeStaticPart(String kind, org.aspectj.lang.Signature sig, int line) {
        return factory.makeSJP(kind, sig, line);
    }

    public JoinPoint.StaticPart createStaticPart(String kind, org.aspectj.lang.Signature sig, int line) {
        return factory.makeSJP(kind, sig, line);
    }

    public MethodSignature makeMethodSig(String modifiers, String methodName, String declaringType,
                                         String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature makeMethodSignature(String modifiers, String methodName, String declaringType,
                                               String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature createMethodSignature(String modifiers, String methodName, String declaringType,
                                                 String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature createSignature(String modifiers, String methodName, String declaringType,
                                           String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature fromString(String modifiers, String methodName, String declaringType,
                                      String paramTypes, String paramNames, String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, methodName, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object _this, Object target) {
        return Factory.makeJP(staticPart, _this, target);
    }

    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object _this, Object target, Object arg0) {
        return Factory.makeJP(staticPart, _this, target, arg0);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target) {
        return Factory.makeJP(staticPart, _this, target);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target, Object arg0) {
        return Factory.makeJP(staticPart, _this, target, arg0);
    }

    public static JoinPoint createJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target) {
        return Factory.makeJP(staticPart, _this, target);
    }

    public static JoinPoint createJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target, Object arg0) {
        return Factory.makeJP(staticPart, _this, target, arg0);
    }

    public static JoinPoint makeJoinPointWithTwoArgs(JoinPoint.StaticPart staticPart, Object _this, Object target,
                                                     Object arg0, Object arg1) {
        return Factory.makeJP(staticPart, _this, target, arg0, arg1);
    }

    public static JoinPoint makeTwoArgJoinPoint(JoinPoint.StaticPart staticPart, Object _this, Object target,
                                                Object arg0, Object arg1) {
        return Factory.makeJP(staticPart, _this, target, arg0, arg1);
    }
}
