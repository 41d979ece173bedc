/*
 * Keeps a code signature's parameter types, parameter names and exception types, and hands them
 * out through the CodeSignature getters. Any array passed to the constructor as null is built on
 * first request from the base class's extraction helpers, then cached in the public field so later
 * calls reuse it.
 */
package unnamed;

import org.aspectj.lang.reflect.CodeSignature;

public abstract class CodeSignatureImpl extends SignatureBase implements CodeSignature {
    public Class[] parameterTypes;
    public String[] parameterNames;
    public Class[] exceptionTypes;

    public CodeSignatureImpl(int modifiersPattern, String name, Class declaringType,
                      Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {
        super(modifiersPattern, name, declaringType);
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    @Override
    public Class[] getExceptionTypes() {
        // Fills the field lazily. Once set, the cached array is returned as is on every later
        // call.
        if (this.exceptionTypes == null) {
            this.exceptionTypes = this.extractTypes(5);
        }
        return this.exceptionTypes;
    }

    @Override
    public String[] getParameterNames() {
        // Same lazy fill as the exception types, but through the string extractor.
        if (this.parameterNames == null) {
            this.parameterNames = this.extractStrings(4);
        }
        return this.parameterNames;
    }

    @Override
    public Class[] getParameterTypes() {
        // A non-null array given to the constructor is returned unchanged and never re-extracted.
        if (this.parameterTypes == null) {
            this.parameterTypes = this.extractTypes(3);
        }
        return this.parameterTypes;
    }
}
