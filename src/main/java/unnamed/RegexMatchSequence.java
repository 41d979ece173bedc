/*
 * Lazy sequence of ranges over a character input. It holds the input, a start index, a limit and a
 * function that maps the input and a position to the next match as a pair of integers. Iteration
 * is handed to RegexMatchIterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Sequence of ranges over the input; iteration is done by RegexMatchIterator.
 */
public final class RegexMatchSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> nextMatch;

    public RegexMatchSequence(CharSequence input, int startIndex, int limit, Function2<? super CharSequence, ? super Integer, Pair<Integer, Integer>> getNextMatch) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(getNextMatch, "getNextMatch");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // An unchecked cast lets the wildcard-typed function fit the field's exact type.
        this.nextMatch = (Function2) getNextMatch;

    }

    /**
     * Static accessors that each return one field of the given sequence.
     */
    public static final /* synthetic */ Function2 access$getNextMatch$p(RegexMatchSequence $this) {
        return $this.nextMatch;
    }

    public static final /* synthetic */ CharSequence access$getInput$p(RegexMatchSequence $this) {
        return $this.input;
    }

    public static final /* synthetic */ int access$getLimit$p(RegexMatchSequence $this) {
        return $this.limit;
    }

    public static final /* synthetic */ int access$getStartIndex$p(RegexMatchSequence $this) {
        return $this.startIndex;
    }

    @Override
    public Iterator<IntRange> iterator() {
        // Each call returns a new RegexMatchIterator bound to this sequence.
        return new RegexMatchIterator(this);
    }
}
