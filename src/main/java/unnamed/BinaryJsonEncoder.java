/*
 * Splits byte arrays out of a packet's JSON data so the JSON and its binary parts can be sent
 * separately, then puts them back on receipt. encodePacket walks the data with extractBinary. That
 * method builds a copy of every JSONObject and JSONArray, replaces each byte[] with a
 * {"_placeholder": true, "num": n} object and appends the bytes to a shared list, so n is that
 * array's index in the list. restorePacket reverses this with restoreBinary, which edits the JSON
 * in place and swaps each placeholder for buffers[num]. Both sides depend on the attachment order
 * matching the num values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BinaryJsonEncoder {

    public static final Logger logger = Logger.getLogger(BinaryJsonEncoder.class.getName());

    /**
     * attachmentCount is read from the list after the walk, so it equals the number of byte arrays
     * found; data holding two byte arrays gives a count of 2 and an attachments array of length 2.
     */
    public static EncodedPacket encodePacket(Packet packet) {
        List<byte[]> buffers = new ArrayList<byte[]>();
        packet.data = extractBinary(packet.data, buffers);
        packet.attachmentCount = buffers.size();
        EncodedPacket result = new EncodedPacket();
        result.packet = packet;
        result.attachments = buffers.toArray(new byte[buffers.size()][]);
        return result;
    }

    /**
     * The buffers list is shared by every recursive call and must start empty for num to match the
     * attachments index. Values of any other type, such as strings, numbers or JSONObject.NULL,
     * come back unchanged. A JSONException makes that branch return null instead of throwing, and
     * the caller stores the null in place of the value.
     */
    public static Object extractBinary(Object data, List<byte[]> buffers) {
        if (data == null) {
            return null;
        }
        if (data instanceof byte[]) {
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true)
                        .put("num", buffers.size());
            } catch (JSONException e) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
            // The index was read before this add, so the first byte array gets num 0 and the
            // second gets num 1.
            buffers.add((byte[]) data);
            return placeholder;
        }

        if (data instanceof JSONArray) {
            JSONArray src = (JSONArray) data;
            JSONArray dest = new JSONArray();
            // l is read once, and each result is put at the same index i, so element order is kept
            // in the copy.
            for (int i = 0, l = src.length(); i < l; i++) {
                try {
                    dest.put(i, extractBinary(src.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return dest;
        }

        if (data instanceof JSONObject) {
            JSONObject dest = new JSONObject();
            JSONObject src = (JSONObject) data;
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    dest.put(key, extractBinary(src.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return dest;
        }

        return data;
    }

    /**
     * After the placeholders are replaced, the count is set to -1.
     */
    public static Packet restorePacket(Packet packet, byte[][] buffers) {
        packet.data = restoreBinary(packet.data, buffers);
        packet.attachmentCount = -1;
        return packet;
    }

    /**
     * Unlike extractBinary, this method mutates the given JSONArray or JSONObject in place and
     * returns the same object. The one exception is a placeholder object, which is returned as its
     * byte array.
     */
    public static Object restoreBinary(Object data, byte[][] buffers) {
        if (data instanceof JSONArray) {
            JSONArray _data = (JSONArray) data;
            for (int i = 0, l = _data.length(); i < l; i++) {
                try {
                    _data.put(i, restoreBinary(_data.get(i), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
        } else if (data instanceof JSONObject) {
            JSONObject _data = (JSONObject) data;
            if (_data.optBoolean("_placeholder")) {
                int num = _data.optInt("num", -1);
                // A missing num gives -1, and any index outside buffers yields null instead of an
                // exception; num 3 with two buffers gives null.
                return (num >= 0 && num < buffers.length) ? buffers[num] : null;
            }
            // Only existing keys are overwritten while iterating keys(); no keys are added or
            // removed.
            Iterator<String> it = _data.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    _data.put(key, restoreBinary(_data.get(key), buffers));
                } catch (JSONException e) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
        }

        return data;
    }

    /**
     * Returned by encodePacket: the rewritten packet plus its byte arrays, in placeholder index
     * order.
     */
    public static class EncodedPacket {
        /**
         * Packet data
         */
        public Packet packet;

        /**
         * Binaries in the packet data
         */
        public byte[][] attachments;
    }
}
