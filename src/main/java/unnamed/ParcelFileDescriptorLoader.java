package unnamed;

import com.bumptech.glide.load.data.LocalUriFetcher;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A wrapper class for loading {@link ParcelFileDescriptor}s from Uris.
 */
public class ParcelFileDescriptorLoader extends LocalUriFetcher<ParcelFileDescriptor> {

    /**
     * Constructor for a ParcelFileDescriptorLoader that retrieves resources from {@link
     * ContentResolver}s.
     *
     * @param contentResolver     The ContentResolver to use to open the ParcelFileDescriptor.
     * @param uri The Uri to open.
     */
    public ParcelFileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    /**
     * Opens read-only through openAssetFileDescriptor, so providers that only serve asset
     * descriptors also work.
     */
    @Override
    public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
            throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // A null result from the resolver is reported as FileNotFoundException, as the signature
        // declares.
        if (assetFileDescriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the underlying descriptor is returned; the asset descriptor's start offset and
        // length are not kept.
        return assetFileDescriptor.getParcelFileDescriptor();
    }

    @Override
    public void close(ParcelFileDescriptor data) throws IOException {
        // Releases the file handle opened in loadResource.
        data.close();
    }

    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
}
