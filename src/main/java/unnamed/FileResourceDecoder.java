/*
 * Glide decoder that accepts every File and wraps it unchanged as a resource.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder<File, File> {
  @Override
  public boolean handles(File source, Options glideOptions) {
    return true;
  }

  /**
   * Width and height are ignored; the source File itself becomes the FileDataLoader resource.
   */
  @Override
  public Resource<File> decode(
      File source, int width, int height, Options options) {
    return new FileDataLoader(source);
  }
}
