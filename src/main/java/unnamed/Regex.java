package unnamed;

import kotlin.text.MatchResult;

public final class Regex {
    public static final Companion Companion = new Companion(null);

    public final MatchResult a(CharSequence charSequence, int i) {
        throw null;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The EmptyMarker5 argument is ignored; this only delegates to Companion().
         */
        public Companion(EmptyMarker5 kt) {
            this();
        }
    }

}
