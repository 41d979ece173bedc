package unnamed;

import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetManager;
import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Supplies the stream-specific steps for AssetPathFetcher: opening the asset path as an
 * InputStream and closing it.
 */
public class AssetStreamFetcher extends AssetPathFetcher<InputStream> {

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
    // Closes the stream returned by loadResource.
    data.close();
  }

  @Override
  public InputStream loadResource(AssetManager assetManager, String assetPath) throws IOException {
    return assetManager.open(assetPath);
  }
}
