/*
 * Holds the argument state for an around-advice closure and links itself to the
 * ProceedingJoinPoint kept in the last slot of that state, so the join point holds a reference
 * back to this closure.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;

public abstract class AroundClosure {

    public Object[] state;
    public Object[] preInitializationState;

    public abstract Object run(Object[] args) throws Throwable;

    public AroundClosure() { }

    public Object[] getState()
    {
        return state;
    }

    public int bitflags = 1048576;

    public int getFlags() { return bitflags; }


    public Object[] getPreInitializationState() { return preInitializationState; }
    public AroundClosure(Object[] state) { this.state = state; }


    public ProceedingJoinPoint linkClosureAndJoinPoint()
    {
        // Requires state to be non-empty with a ProceedingJoinPoint as its last element; an empty
        // array throws ArrayIndexOutOfBoundsException, and any other type there throws
        // ClassCastException.
        ProceedingJoinPoint thisJoinPoint = (ProceedingJoinPoint)state[state.length-1];
        thisJoinPoint.set$AroundClosure(this);
        return thisJoinPoint;
    }

    public ProceedingJoinPoint linkClosureAndJoinPoint(int flags)
    {
        ProceedingJoinPoint thisJoinPoint = (ProceedingJoinPoint)state[state.length-1];
        thisJoinPoint.set$AroundClosure(this);
        bitflags = flags;
        return thisJoinPoint;
    }
}
