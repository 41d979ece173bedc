/*
 * Inflater that supplies DictionaryHolder.DICTIONARY on demand, so zlib streams compressed against
 * that preset dictionary decompress through the ordinary inflate call.
 */
package unnamed;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class DictionaryInflater extends Inflater {
    public final LimitedResponseBody responseBody;

    public DictionaryInflater(LimitedResponseBody limitedResponseBody){
        super();
        responseBody = limitedResponseBody;
    }

    @Override
    public int inflate(byte[] bytes, int off, int len) throws DataFormatException {
        int result = super.inflate(bytes, off, len);
        // Zero output plus needsDictionary means the stream stopped at its dictionary request, so
        // the retry refills the same buffer range.
        if(result == 0 && needsDictionary()){
            setDictionary(DictionaryHolder.DICTIONARY);
            result = super.inflate(bytes, off, len);
        }
        return result;
    }
}
