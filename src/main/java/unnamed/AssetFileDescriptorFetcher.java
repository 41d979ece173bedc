/*
 * Loads an asset as a ParcelFileDescriptor for Glide. The inherited AssetPathFetcher holds the
 * asset manager and path, calls loadResource to open the descriptor, and later passes the result
 * to close.
 */
package unnamed;

import com.bumptech.glide.load.data.AssetPathFetcher;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends AssetPathFetcher<ParcelFileDescriptor>
{
    public AssetFileDescriptorFetcher(final AssetManager assetManager, final String s) {
        super(assetManager, s);
    }
    
    @NonNull
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }
    
    @Override
    public ParcelFileDescriptor loadResource(final AssetManager assetManager, final String s) throws IOException {
        // openFd returns an AssetFileDescriptor, and only its ParcelFileDescriptor is kept, so
        // close releases that descriptor alone.
        return assetManager.openFd(s).getParcelFileDescriptor();
    }
    
    @Override
    public void close(final ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }
}
