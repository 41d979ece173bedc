/*
 * Kotlin-style string helpers: a blank check, a replace that splits on the old value and joins
 * with the new one, and a region compare that picks case-sensitive or case-insensitive
 * String.regionMatches.
 */
package unnamed;

import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;

public class StringExtensionsKt extends StringFunctions {

    public static String replace$default(String str, String str2, String str3, boolean z, int i, Object obj) {
        // When mask bit 4 is set, z defaults to false; other mask bits and obj are ignored.
        if ((i & 4) != 0) {
            z = false;
        }
        return replace(str, str2, str3, z);
    }

    public static final boolean isBlank(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$receiver");
        int length = charSequence.length();
        // An empty sequence is blank. Otherwise the result is true only if every character passes
        // WhitespaceUtils.isWhitespace. For example, "  \t" is true, while " a " returns false at
        // 'a'.
        if (length != 0) {
            Iterable indices = StringsKt.getIndices(charSequence);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator it = indices.iterator();
                while (it.hasNext()) {
                    if (!WhitespaceUtils.isWhitespace(charSequence.charAt(((IntIterator) it).nextInt()))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    public static final String replace(String str, String str2, String str3, boolean z) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        Intrinsics.checkParameterIsNotNull(str2, "oldValue");
        Intrinsics.checkParameterIsNotNull(str3, "newValue");
        // Splits on str2, honouring z for case, then joins the pieces with str3. For example,
        // replace("a,b,c", ",", ";", false) gives "a;b;c".
        return SequenceJoiner.joinToString$default(StringsKt.splitToSequence$default(str, new String[]{str2}, z, 0, 4, null), str3, null, null, 0, null, null, 62, null);
    }

    public static final boolean regionMatches(String str, int i, String str2, int i2, int i3, boolean z) {
        Intrinsics.checkParameterIsNotNull(str, "$receiver");
        Intrinsics.checkParameterIsNotNull(str2, "other");
        // With z false the plain overload is used; with z true the ignoreCase overload is called
        // with true.
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }
}
