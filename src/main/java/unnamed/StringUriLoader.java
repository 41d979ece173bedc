/*
 * Lets Glide load String models by turning each one into a Uri and delegating to a Uri loader with
 * the same data type. parseUri treats an empty string as no model, absolute paths and scheme-less
 * strings as file Uris, and anything with a scheme as parsed. buildLoadData returns null when
 * there is no Uri. The nested factories wrap the Uri loader that the multi-factory supplies for
 * InputStream or ParcelFileDescriptor data.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/** A wrapper class for urisLoaders that handles/parses Strings for them */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {

  public final ModelLoader<Uri, Data> uriLoader;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Nullable
  public static Uri parseUri(String model) {
    // A null or empty model yields null, which buildLoadData returns instead of calling the Uri
    // loader.
    if (TextUtils.isEmpty(model)) {
      return null;
    }
    Uri uri;
    // A leading slash skips Uri.parse, so a path like /sdcard/a.jpg becomes a file Uri directly.
    if (model.startsWith("/")) {
      uri = toFileUri(model);
    } else {
      uri = Uri.parse(model);
      String scheme = uri.getScheme();
      // A relative path such as images/a.png parses with no scheme and is also turned into a file
      // Uri.
      if (scheme == null) {
        uri = toFileUri(model);
      }
    }
    return uri;
  }

  public static Uri toFileUri(String path) {
    return Uri.fromFile(new File(path));
  }

  @Override
  public LoadData<Data> buildLoadData(String model, int width, int height, Options options) {
    Uri uri = parseUri(model);
    return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
  }

  @Override
  public boolean handles(String model) {

    // Every string is accepted, so a model with no usable Uri shows up only as null load data from
    // buildLoadData.
    return true;
  }

  /**
   * Factory for loading {@link InputStream}s from {@link String}s.
   */
  public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {
    @Override
    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor} from {@link String}s.
   */
  public static class FileDescriptorFactory
      implements ModelLoaderFactory<String, ParcelFileDescriptor> {
    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
