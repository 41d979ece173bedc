/*
 * Mutable holder for a start, an end and a count, each starting at zero.
 */
package unnamed;

public class TimeRange {
        public long start = 0;
        public long end = 0;
        public long count = 0;

        public long getEnd() {
            return end;
        }

        public long getStart() {
            return start;
        }
    }
