/*
 * Builds a QR decoder from a merged hint map. The caller's base hints go in first, then this
 * factory's own hints, formats and character set, with each later put replacing an earlier entry
 * for the same key. The decoder mode then picks which wrapper class receives the configured
 * MultiFormatReader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.journeyapps.barcodescanner.DecoderFactory;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class BarcodeDecoderFactory implements DecoderFactory {
  public Map<DecodeHintType, ?> hints;
  public String characterSet;
  public Collection<BarcodeFormat> formats;
  public int decoderMode;

  /**
   * Leaves every field null and the mode at 0, so createDecoder adds nothing to the base hints and
   * returns the plain QrCodeDecoder.
   */
  public BarcodeDecoderFactory() {
  }

  public BarcodeDecoderFactory(Collection<BarcodeFormat> formats, Map<DecodeHintType, ?> hints, String characterSet, int decoderMode) {
    this.formats = formats;
    this.hints = hints;
    this.characterSet = characterSet;
    this.decoderMode = decoderMode;
  }

  @Override
  public QrCodeDecoder createDecoder(Map<DecodeHintType, ?> baseHints) {
    Map<DecodeHintType, Object> hints = new EnumMap(DecodeHintType.class);
    hints.putAll(baseHints);
    if(this.hints != null) {
      hints.putAll(this.hints);
    }

    if(this.formats != null) {
      hints.put(DecodeHintType.POSSIBLE_FORMATS, this.formats);
    }

    if(this.characterSet != null) {
      hints.put(DecodeHintType.CHARACTER_SET, this.characterSet);
    }

    MultiFormatReader reader = new MultiFormatReader();
    reader.setHints(hints);
    // Modes 1 and 2 pick a wrapper reader. Any other value, including the 0 left by the
    // no-argument constructor, falls back to the plain QrCodeDecoder.
    switch(this.decoderMode) {
    case 1:
      return new HybridLuminanceReader(reader);
    case 2:
      return new AlternatingInvertReader(reader);
    default:
      return new QrCodeDecoder(reader);
    }
  }
}
