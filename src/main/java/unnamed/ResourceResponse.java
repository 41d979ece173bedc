/*
 * Plain holder that pairs a resource's MIME type and encoding with the stream of its body; the
 * fields are public and mutable, and the getters return them as they were last set.
 */
package unnamed;

import java.io.InputStream;

public class ResourceResponse{

        public String mimeType;
        public String encoding;
        public InputStream inputStream;

        public ResourceResponse(String mimeType, String encoding, InputStream inputStream){
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.inputStream = inputStream;
        }

        public String getEncoding() {
            return encoding;
        }

        public InputStream getInputStream() {
            return inputStream;
        }

        public String getMimeType() {
            return mimeType;
        }
    }
