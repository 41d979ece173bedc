/*
 * Builds an int hash by folding values into a running total that starts at 17 and is multiplied by
 * 37 before each value's contribution is added. append dispatches on type: null and non-array
 * objects each add one step, primitive arrays add one step per element, and Object arrays recurse
 * through appendArray back into append, so nested arrays are flattened. The result depends on the
 * order of calls and is read through getTotal or hashCode.
 */
package unnamed;

public final class HashCodeBuilder
{
    /**
     * Worked example: from 17, append(new int[]{1, 2}) gives 17*37+1 = 630, then 630*37+2 = 23312.
     * On a fresh builder, append(null) gives 17*37 = 629. All arithmetic wraps silently on int
     * overflow.
     */
    public final HashCodeBuilder append(Object obj)
    {
        if (obj == null)
        {
            total *= multiplier;
        } else
        if (!obj.getClass().isArray())
        {
            // Non-array objects contribute their own hashCode, so equal objects with consistent
            // hashCode methods give equal totals.
            total = total * multiplier + obj.hashCode();
        } else
        if ((obj instanceof long[]))
        {
            long longs[] = (long[])obj;
            if (longs != null)
            {
                for (int i = 0; i < longs.length; i++)
                {
                    appendLong(longs[i]);
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof int[]))
        {
            int ints[] = (int[])obj;
            if (ints != null)
            {
                for (int i = 0; i < ints.length; i++)
                {
                    int value = ints[i];
                    total = value + total * multiplier;
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof short[]))
        {
            short shorts[] = (short[])obj;
            if (shorts != null)
            {
                for (int i = 0; i < shorts.length; i++)
                {
                    int value = shorts[i];
                    total = value + total * multiplier;
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof char[]))
        {
            char chars[] = (char[])obj;
            if (chars != null)
            {
                for (int i = 0; i < chars.length; i++)
                {
                    int value = chars[i];
                    total = value + total * multiplier;
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof byte[]))
        {
            byte bytes[] = (byte[])obj;
            if (bytes != null)
            {
                for (int i = 0; i < bytes.length; i++)
                {
                    int value = bytes[i];
                    total = value + total * multiplier;
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof double[]))
        {
            double doubles[] = (double[])obj;
            if (doubles != null)
            {
                for (int i = 0; i < doubles.length; i++)
                {
                    // Each double is hashed through its bit pattern. Every NaN maps to one value,
                    // while 0.0 and -0.0 contribute differently.
                    appendLong(Double.doubleToLongBits(doubles[i]));
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof float[]))
        {
            float floats[] = (float[])obj;
            if (floats != null)
            {
                for (int i = 0; i < floats.length; i++)
                {
                    int value = Float.floatToIntBits(floats[i]);
                    total = value + total * multiplier;
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        if ((obj instanceof boolean[]))
        {
            boolean booleans[] = (boolean[])obj;
            if (booleans != null)
            {
                for (int i = 0; i < booleans.length; i++)
                {
                    // true contributes 0, false contributes 1
                    int value = (booleans[i] ? 1 : 0) ^ 1;
                    total = value + total * multiplier;
                }

            } else
            {
                total = total * multiplier;
            }
        } else
        {
            // Any array that is not one of the primitive kinds above has a reference component
            // type, so this cast to Object[] holds.
            appendArray((Object[])obj);
        }
        return this;
    }

    /**
     * A null array adds one multiply step, the same as append(null). An empty array leaves total
     * unchanged.
     */
    public final HashCodeBuilder appendArray(Object[] objects)
    {
        if (objects == null)
        {
            total *= multiplier;
        } else
        {
            for (int i = 0; i < objects.length; i++)
            {
                append(objects[i]);
            }
        }
        return this;
    }

    public final HashCodeBuilder appendLong(long l)
    {
        // Xors the high 32 bits into the low 32 and truncates to int, so both halves affect the
        // result. For example, l = 1L << 32 gives (1L << 32) ^ 1, which truncates to 1.
        total = (int)(l ^ l >> 32) + total * multiplier;
        return this;
    }

    public final int getTotal()
    {
        return total;
    }

    public final int hashCode()
    {
        return total;
    }

    /**
     * This field is public and mutable, so callers can read or overwrite the running value
     * directly.
     */
    public int total;
    public final int multiplier = 37;

    public HashCodeBuilder()
    {
        total = 0;
        total = 17;
    }
}
