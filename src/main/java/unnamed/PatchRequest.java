package unnamed;

import cz.msebera.android.httpclient.client.methods.HttpEntityEnclosingRequestBase;

import java.net.URI;

public class PatchRequest extends HttpEntityEnclosingRequestBase {

    public PatchRequest(URI uri){
        this.setURI(uri);
    }

    @Override
    public String getMethod(){
        // Sent as the request-line method. Everything else comes from
        // HttpEntityEnclosingRequestBase.
        return "PATCH";
    }
}
