/*
 * Holds the runtime data of one intercepted AspectJ join point: its static description, the this
 * object, the target and the call arguments. It lets advice continue the intercepted call through
 * an AroundClosure. The accessors and string forms delegate to the StaticPart. proceed runs the
 * closure with its current state, while proceed(Object[]) first writes the caller's replacement
 * this, target and arguments into that state, as the closure's flag bits direct. The nested
 * StaticPartImpl holds a site's kind, signature, source location and id, and formats them.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.SourceLocation;

public class ProceedingJoinPointImpl implements ProceedingJoinPoint {

    /**
     * Set through set$AroundClosure; while it is null, both proceed methods return null without
     * running anything.
     */
    public org.aspectj.runtime.internal.AroundClosure aroundClosure;

    public JoinPoint.StaticPart staticPart;

    public Object thisObject;

    public Object target;

    public Object[] args;

    public ProceedingJoinPointImpl(JoinPoint.StaticPart staticPart,
                                   Object thisObject,
                                   Object target,
                                   Object[] args) {
        this.staticPart = staticPart;
        this.thisObject = thisObject;
        this.target = target;
        this.args = args;
    }

    @Override
    public Object[] getArgs() {
        // A null args array is replaced by an empty one, so later calls see zero length.
        if (this.args == null) {
          this.args = new Object[0];
        }
        // The copy keeps advice that changes the returned array from altering the stored
        // arguments; the elements themselves are shared.
        Object[] cloneArgs = new Object[this.args.length];
        System.arraycopy(this.args, 0, cloneArgs, 0, this.args.length);
        return cloneArgs;
    }

    @Override
    public Signature getSignature() {
        return staticPart.getSignature();
    }

    @Override
    public String getKind() {
        return staticPart.getKind();
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public JoinPoint.StaticPart getStaticPart() {
        return staticPart;
    }

    @Override
    public Object getThis() {
        return thisObject;
    }

    @Override
    public Object proceed() throws Throwable {
        if (aroundClosure == null) {
            return null;
        }

        // Continues with the state the closure already holds, without applying new arguments.
        return aroundClosure.run(aroundClosure.getState());
    }

    @Override
    public Object proceed(Object[] args) throws Throwable {
        if (aroundClosure == null) {
            return null;
        }
        // Flag digits read: 0x10000 means this and target share one state slot, 0x1000 means the
        // state has a this entry, 0x100 means args binds this, 0x10 means the state has a target
        // entry, and 0x1 means args binds target.
        int aroundClosureFlags = aroundClosure.getFlags();
        boolean hasModifiedTarget = (aroundClosureFlags & 0x100000) != 0;
        boolean thisTargetSame = (aroundClosureFlags & 0x10000) != 0;
        boolean hasThis = (aroundClosureFlags & 0x1000) != 0;
        boolean bindsThis = (aroundClosureFlags & 0x100) != 0;
        boolean hasTarget = (aroundClosureFlags & 0x10) != 0;
        boolean bindsTarget = (aroundClosureFlags & 1) != 0;
        Object[] argsToPass = aroundClosure.getState();
        // offset of the first plain argument in the closure state
        final int offset = (hasThis ? 1 : 0) +
                ((hasTarget && !thisTargetSame) ? 1 : 0);
        // j = count of leading this/target entries in args
        int j = 0;
        if (hasThis && bindsThis) {
            argsToPass[0] = args[0];
            j = 1;
        }
        if (hasTarget && bindsTarget) {
            // When this and target share one slot, state[0] takes the target from args, found
            // after the this entry if this was also bound.
            if (thisTargetSame) {
                j = (bindsThis ? 1 : 0) + 1;
                argsToPass[0] = args[bindsThis ? 1 : 0];
            } else {
                // In args the target follows this only when this was bound; in the state it
                // follows this whenever a this entry exists.
                int targetIndex = (hasThis && bindsThis) ? 1 : 0;
                j = targetIndex + 1;
                argsToPass[hasThis ? 1 : 0] = args[targetIndex];
            }
        }
        // Example: flags 0x1111 with args [t, g, a] set state[0]=t and state[1]=g, giving j=2 and
        // offset 2, so state[2]=a.
        for (int i = j; i < args.length; i++) {
            argsToPass[(i - j) + offset] = args[i];
        }
        return aroundClosure.run(argsToPass);
    }

    @Override
    public SourceLocation getSourceLocation() {
        return staticPart.getSourceLocation();
    }

    @Override
    public final String toLongString() { return staticPart.toLongString(); }

    @Override
    public final String toShortString() { return staticPart.toShortString(); }

    @Override
    public final String toString() { return staticPart.toString(); }

    @Override
    public void set$AroundClosure(org.aspectj.runtime.internal.AroundClosure aroundClosure) {
        this.aroundClosure = aroundClosure;
    }

    /**
     * Describes one join point site apart from any single execution: kind, signature, source
     * location and id.
     */
    static class StaticPartImpl implements JoinPoint.StaticPart {
        public String kind;
        public Signature signature;
        public SourceLocation sourceLocation;
        public int id;

        public StaticPartImpl(int id, String kind, Signature signature, SourceLocation sourceLocation) {
            this.kind = kind;
            this.signature = signature;
            this.sourceLocation = sourceLocation;
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getKind() {
            return kind;
        }

        @Override
        public Signature getSignature() {
            return signature;
        }

        @Override
        public SourceLocation getSourceLocation() {
            return sourceLocation;
        }

        /**
         * The three string forms differ only in the formatter passed to format: FULL, MINIMAL, or
         * SHORT for toString.
         */
        @Override
        public final String toLongString() { return format(SignatureFormatter.FULL); }

        @Override
        public final String toShortString() { return format(SignatureFormatter.MINIMAL); }

        @Override
        public final String toString() { return format(SignatureFormatter.SHORT); }

        /**
         * Builds text of the form kind(signature), with both parts rendered by the given
         * formatter.
         */
        public String format(SignatureFormatter formatter) {
            StringBuffer buf = new StringBuffer();
            buf.append(formatter.lastSegmentAfterDash(getKind()));
            buf.append("(");
            // Only a SignatureBase can be formatted here. Any other Signature type throws
            // ClassCastException.
            buf.append(((SignatureBase) getSignature()).toString(formatter));
            buf.append(")");
            return buf.toString();
        }
    }
}
