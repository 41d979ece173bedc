/*
 * Keeps image header parsers in insertion order; both methods lock the registry, and getParsers
 * returns the list itself.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {
  public final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void addParser(ImageHeaderParser parser) {
    parsers.add(parser);
  }

  public synchronized List<ImageHeaderParser> getParsers() {
    return parsers;
  }
}
