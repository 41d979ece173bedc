package unnamed;

import java.net.URI;

public class PatchRequest extends BaseHttpRequest {

    public PatchRequest(URI uri){
        this.setURI(uri);
    }

    @Override
    public String getMethod(){
        // Sent as the request-line method. Everything else comes from BaseHttpRequest.
        return "PATCH";
    }
}
