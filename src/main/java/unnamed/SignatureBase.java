package unnamed;

import org.aspectj.lang.Signature;

/**
 * Base of the signatures AspectFactory builds: holds the modifiers, name and declaring type, and
 * formats itself through a SignatureFormatter. These signatures are always built from their parts,
 * so there is no string form to extract a missing part from: the extract methods give empty
 * results.
 */
public abstract class SignatureBase implements Signature {
    public int modifiers;
    public String name;
    public Class declaringType;

    public SignatureBase(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public abstract String createToString(SignatureFormatter formatter);

    public String toString(SignatureFormatter formatter) {
        return createToString(formatter);
    }

    @Override
    public final String toString() {
        return toString(SignatureFormatter.SHORT);
    }

    @Override
    public final String toShortString() {
        return toString(SignatureFormatter.MINIMAL);
    }

    @Override
    public final String toLongString() {
        return toString(SignatureFormatter.FULL);
    }

    @Override
    public int getModifiers() {
        return modifiers;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class getDeclaringType() {
        return declaringType;
    }

    @Override
    public String getDeclaringTypeName() {
        return declaringType != null ? declaringType.getName() : null;
    }

    public Class extractType(int index) {
        return null;
    }

    public Class[] extractTypes(int index) {
        return new Class[0];
    }

    public String[] extractStrings(int index) {
        return new String[0];
    }
}
