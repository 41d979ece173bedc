/*
 * Appends one element to an Appendable and picks how to render it. A supplied transform wins.
 * Otherwise a CharSequence or null is appended as is, a Character as a single char, and anything
 * else through String.valueOf.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class AppendableKt {
    public static final <T> void appendElement(Appendable receiver, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
         if (transform != null) {
            receiver.append(transform.invoke(element));
        } else if (element != null ? element instanceof CharSequence : true) {
            receiver.append((CharSequence) element);
        } else if (element instanceof Character) {
            receiver.append(((Character) element).charValue());
        } else {
            receiver.append(String.valueOf(element));
        }
    }
}
