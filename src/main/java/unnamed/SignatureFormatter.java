/*
 * Builds pieces of a textual signature, such as parameter lists, throws clauses, type names and
 * modifiers, with public flags deciding the detail. appendParams and appendThrows both go through
 * appendTypes, which joins names from formatClass, formatClassName and simpleName. The three
 * static presets are shared and mutable, so changing a field of one alters every user's output.
 */
package unnamed;

import java.lang.reflect.Modifier;

public class SignatureFormatter
{
    public static SignatureFormatter MINIMAL;
    public static SignatureFormatter SHORT;
    public static SignatureFormatter FULL;
    /**
     * true gives package-free names in formatClass, e.g. "List" for java.util.List; false gives
     * "java.util.List".
     */
    public boolean qualifyNames;
    public boolean showParameterTypes;
    public boolean showThrows;
    public boolean showModifiers;
    public boolean qualifyExceptionNames;
    public boolean showTypeParams;
    public boolean showBounds;
    public boolean showAnnotations;
    /**
     * The constructor never sets this, so a plain new instance has 0.
     */
    public int detailLevel;
    
    public SignatureFormatter() {
        this.qualifyNames = true;
        this.showParameterTypes = true;
        this.showThrows = false;
        this.showModifiers = false;
        this.qualifyExceptionNames = false;
        this.showTypeParams = true;
        this.showAnnotations = true;
        this.showBounds = true;
    }
    
    /**
     * A null array appends nothing, not even parentheses. With types on, {int.class, String.class}
     * gives "(int, String)" under short names; with types off, a non-empty list becomes "(..)".
     */
    public void appendParams(final StringBuffer buf, final Class[] params) {
        if (params == null) {
            return;
        }
        if (!this.showParameterTypes) {
            if (params.length == 0) {
                buf.append("()");
            }
            else {
                buf.append("(..)");
            }
            return;
        }
        buf.append("(");
        this.appendTypes(buf, params);
        buf.append(")");
    }
    
    public void appendTypes(final StringBuffer buf, final Class[] types) {
        for (int i = 0; i < types.length; ++i) {
            if (i > 0) {
                buf.append(", ");
            }
            buf.append(this.formatClass(types[i]));
        }
    }
    
    /**
     * Appends nothing when showThrows is off or no types are given; the text starts with a space,
     * so the caller's text needs none.
     */
    public void appendThrows(final StringBuffer buf, final Class[] excTypes) {
        if (!this.showThrows) {
            return;
        }
        if (excTypes == null || excTypes.length == 0) {
            return;
        }
        buf.append(" throws ");
        this.appendTypes(buf, excTypes);
    }
    
    public String formatClass(final Class type) {
        final String className = type.getName();
        return this.formatClassName(type, className, this.qualifyNames);
    }
    
    public String formatExceptionName(final Class exceptionType, final String exceptionName) {
        return this.formatClassName(exceptionType, exceptionName, this.qualifyExceptionNames);
    }
    
    /**
     * Arrays recurse on the component type, ignore className and add "[]" per level, so String[][]
     * gives "String[][]". '$' becomes '.', so java.util.Map$Entry gives "Map.Entry" or
     * "java.util.Map.Entry". A null type yields "ANONYMOUS".
     */
    public String formatClassName(final Class type, final String className, final boolean isQualify) {
        if (type == null) {
            return "ANONYMOUS";
        }
        if (type.isArray()) {
            final Class componentType = type.getComponentType();
            return this.formatClassName(componentType, componentType.getName(), isQualify) + "[]";
        }
        // When the flag is set only the part after the last '.' is kept
        if (isQualify) {
            return this.simpleName(className).replace('$', '.');
        }
        return className.replace('$', '.');
    }
    
    public String formatModifiers(final int modifiers) {
        if (!this.showModifiers) {
            return "";
        }
        // For example, public and static bits give "public static"; the trailing space is added
        // only to non-empty text, so 0 yields "".
        final String modifiersStr = Modifier.toString(modifiers);
        if (modifiersStr.length() == 0) {
            return "";
        }
        return modifiersStr + " ";
    }
    
    public String simpleName(final String className) {
        final int i = className.lastIndexOf(46);
        if (i == -1) {
            return className;
        }
        return className.substring(i + 1);
    }
    
    public String lastSegmentAfterDash(final String strName) {
        // 45 is the code of '-'; "a-b-c" gives "c", and text with no dash is returned whole.
        final int i = strName.lastIndexOf(45);
        if (i == -1) {
            return strName;
        }
        return strName.substring(i + 1);
    }
    
    static {
        (SignatureFormatter.MINIMAL = new SignatureFormatter()).qualifyNames = true;
        // MINIMAL: short names, parameter lists collapsed to "()" or "(..)", no modifiers or
        // throws; unset flags keep constructor values.
        SignatureFormatter.MINIMAL.showParameterTypes = false;
        SignatureFormatter.MINIMAL.showThrows = false;
        SignatureFormatter.MINIMAL.showModifiers = false;
        SignatureFormatter.MINIMAL.qualifyExceptionNames = true;
        SignatureFormatter.MINIMAL.showTypeParams = false;
        SignatureFormatter.MINIMAL.showAnnotations = false;
        SignatureFormatter.MINIMAL.detailLevel = 0;
        (SignatureFormatter.SHORT = new SignatureFormatter()).qualifyNames = true;
        // SHORT differs from the constructor defaults only in detailLevel 1.
        SignatureFormatter.SHORT.showParameterTypes = true;
        SignatureFormatter.SHORT.showThrows = false;
        SignatureFormatter.SHORT.showModifiers = false;
        SignatureFormatter.SHORT.qualifyExceptionNames = false;
        SignatureFormatter.SHORT.detailLevel = 1;
        (SignatureFormatter.FULL = new SignatureFormatter()).qualifyNames = false;
        // FULL: package-qualified names plus modifiers, with showBounds off and detailLevel 2.
        SignatureFormatter.FULL.showParameterTypes = true;
        SignatureFormatter.FULL.showThrows = false;
        SignatureFormatter.FULL.showModifiers = true;
        SignatureFormatter.FULL.qualifyExceptionNames = false;
        SignatureFormatter.FULL.showBounds = false;
        SignatureFormatter.FULL.detailLevel = 2;
    }
}
