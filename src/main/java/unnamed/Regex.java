package unnamed;

import kotlin.text.MatchResult;

public final class Regex {
    public static final a Companion = new a(null);

    public final MatchResult a(CharSequence charSequence, int i) {
        throw null;
    }

    public static final class a {
        public a() {
        }

        /**
         * The EmptyMarker5 argument is ignored; this only delegates to a().
         */
        public a(EmptyMarker5 kt) {
            this();
        }
    }

}
