/*
 * Splits a header value into an element name and value plus parameters. parseHeaderElement reads
 * the first name=value pair as the element, then keeps reading pairs as parameters until the
 * cursor reaches its upper bound. parseNameValuePair reads one ';'-separated pair, trims
 * whitespace and moves the shared cursor past the separator, so the next call starts at the
 * following pair. Commas are not separators here, and values are taken literally, quotes included.
 */
package unnamed;

import cz.msebera.android.httpclient.message.BasicHeaderElement;
import cz.msebera.android.httpclient.message.ParserCursor;
import cz.msebera.android.httpclient.protocol.HTTP;
import cz.msebera.android.httpclient.util.Args;

import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.util.ArrayList;
import java.util.List;

public class HeaderElementParser {

    public static final HeaderElementParser DEFAULT = new HeaderElementParser();

    public HeaderElement parseHeaderElement(final CharArrayBuffer buffer,
                                            final ParserCursor cursor) throws ParseException {

        // Args.notNull throws IllegalArgumentException for a null buffer or cursor.
        Args.notNull(buffer, "Char array buffer");
        Args.notNull(cursor, "Parser cursor");

        final NameValuePair nvp = parseNameValuePair(buffer, cursor);
        final List<NameValuePair> params = new ArrayList<NameValuePair>();
        while (!cursor.atEnd()) {
            final NameValuePair param = parseNameValuePair(buffer, cursor);
            params.add(param);
        }

        return new BasicHeaderElement(
                nvp.getName(),
                nvp.getValue(),
                params.toArray(new NameValuePair[params.size()]));
    }

    public final NameValuePair parseNameValuePair(final CharArrayBuffer buffer,
                                                  final ParserCursor cursor) {

        final String name;

        // Name
        int pos = cursor.getPos();
        final int indexFrom = cursor.getPos();
        final int indexTo = cursor.getUpperBound();

        boolean terminated = false;
        // The name ends at the first '=' or ';'; reaching the bound or a ';' means the pair has no
        // value.
        while (pos < indexTo) {
            final char ch = buffer.charAt(pos);
            if (ch == '=') {
                break;
            }
            if (ch == ';') {
                terminated = true;
                break;
            }
            pos++;
        }

        if (pos == indexTo) {
            terminated = true;
            name = buffer.substringTrimmed(indexFrom, indexTo);
        } else {
            name = buffer.substringTrimmed(indexFrom, pos);
            // Steps past the '=' that stopped the scan.
            pos++;
        }

        if (terminated) {
            cursor.updatePos(pos);
            // A bare name such as "secure" yields a null value, unlike "a=", which yields an empty
            // string.
            return new BasicNameValuePair(name, null);
        }

        // Value
        int valueEnd = pos;
        while (valueEnd < indexTo) {
            if (buffer.charAt(valueEnd) == ';') {
                terminated = true;
                break;
            }
            valueEnd++;
        }

        // Trim leading white spaces
        while (pos < valueEnd && HTTP.isWhitespace(buffer.charAt(pos))) {
            pos++;
        }
        int trimmedEnd = valueEnd;
        // Trim trailing white spaces
        while (trimmedEnd > pos && HTTP.isWhitespace(buffer.charAt(trimmedEnd - 1))) {
            trimmedEnd--;
        }
        final String value = buffer.substring(pos, trimmedEnd);
        // For "a= 1 ;b" the value is "1" and the cursor moves past the ';' to "b"; at the bound
        // the cursor stops on the bound itself.
        cursor.updatePos(terminated ? valueEnd + 1 : valueEnd);
        return new BasicNameValuePair(name, value);
    }

}
