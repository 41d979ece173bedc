package unnamed;

import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Supplies the stream-specific steps for AssetLoader: opening the asset path as an InputStream and
 * closing it.
 */
public class AssetStreamFetcher extends AssetLoader<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @NonNull
  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public void close(InputStream data) throws IOException {
    // Closes the stream returned by openStream.
    data.close();
  }

  @Override
  public InputStream openStream(AssetManager assetManager, String assetPath) throws IOException {
    return assetManager.open(assetPath);
  }
}
