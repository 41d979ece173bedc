package unnamed;

import kotlin.text.MatchResult;

public final class Regex {
    public static final Companion Companion = new Companion(null);

    public final MatchResult find(CharSequence input, int startIndex) {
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
