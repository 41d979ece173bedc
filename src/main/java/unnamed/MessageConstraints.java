/*
 * Holds two fixed limits, maximum line length and maximum header count. They are set through a
 * mutable Builder, and any value not set stays -1. DEFAULT is what a new Builder produces, so both
 * of its limits are -1. toString shows the pair, for example [maxLineLength=-1,
 * maxHeaderCount=-1].
 */
package unnamed;

public class MessageConstraints implements Cloneable {

    public static final MessageConstraints DEFAULT = new Builder().build();

    public final int maxLineLength;
    public final int maxHeaderCount;

    public MessageConstraints(final int maxLineLength, final int maxHeaderCount) {
        super();
        this.maxLineLength = maxLineLength;
        this.maxHeaderCount = maxHeaderCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getMaxHeaderCount() {
        return maxHeaderCount;
    }

    public int getMaxLineLength() {
        return maxLineLength;
    }

    @Override
    public MessageConstraints clone() throws CloneNotSupportedException {
        // A shallow copy is enough, because both fields are final ints.
        return (MessageConstraints) super.clone();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("maxLineLength=").append(maxLineLength);
        builder.append(", maxHeaderCount=").append(maxHeaderCount);
        builder.append("]");
        return builder.toString();
    }

    public static class Builder {

        public int maxLineLength;

        public int maxHeaderCount;

        public Builder() {
            super();
            // -1 marks a limit the caller did not set; no code here checks or enforces the values.
            this.maxLineLength = -1;
            this.maxHeaderCount = -1;
        }

        public MessageConstraints build() {
            return new MessageConstraints(maxLineLength, maxHeaderCount);
        }

        /**
         * Each setter returns the builder so calls can be chained; for example,
         * builder().setMaxLineLength(8192).build() leaves maxHeaderCount at -1.
         */
        public Builder setMaxHeaderCount(final int maxHeaderCount) {
            this.maxHeaderCount = maxHeaderCount;
            return this;
        }

        public Builder setMaxLineLength(final int maxLineLength) {
            this.maxLineLength = maxLineLength;
            return this;
        }
    }
}
