/*
 * A Number backed by unparsed numeric text. Each conversion parses the text when it is called.
 * Equality, hashing and toString use the text itself, so "1" and "1.0" are unequal.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number
{

    public final String text;

    public StringNumber(String s)
    {
        text = s;
    }

    public final double doubleValue()
    {
        // Text that is not a valid number throws NumberFormatException here, at conversion, not at
        // construction.
        return Double.parseDouble(text);
    }

    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof StringNumber)
            {
                obj = (StringNumber)obj;
                return text.equals(((StringNumber) (obj)).text);
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    public final float floatValue()
    {
        return Float.parseFloat(text);
    }

    public final int hashCode()
    {
        return text.hashCode();
    }

    public final int intValue()
    {
        try
        {
            // Tries int, then long, then BigDecimal. "3000000000" fails as an int, parses as a
            // long, and the cast gives -1294967296. "2.5" fails both and BigDecimal yields 2.
            return Integer.parseInt(text);
        }
        catch (NumberFormatException e)
        {
            long l;
            try
            {
                l = Long.parseLong(text);
            }
            catch (NumberFormatException e1)
            {
                return (new BigDecimal(text)).intValue();
            }
            return (int) l;
        }
    }

    public final long longValue()
    {
        long l;
        try
        {
            // Falls back to BigDecimal for decimals or exponents. For example, "1e3" yields 1000
            // and "7.9" yields 7, with the fraction discarded.
            l = Long.parseLong(text);
        }
        catch (NumberFormatException e)
        {
            return (new BigDecimal(text)).longValue();
        }
        return l;
    }

    public final String toString()
    {
        return text;
    }
}
