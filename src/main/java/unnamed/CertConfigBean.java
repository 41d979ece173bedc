/*
 * Gson-mapped holder for one JSON object with a "certificate" section and a "config" section,
 * exposed through plain getters and setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CertConfigBean {
    @SerializedName("certificate")
    public SignInfo certificate;

    @SerializedName("config")
    public AppConfigBundle config;


    public SignInfo getCertificate() {
        return certificate;
    }

    public AppConfigBundle getConfig() {
        return config;
    }

    public void setCertificate(SignInfo certificate) {
        this.certificate = certificate;
    }

    public void setConfig(AppConfigBundle config) {
        this.config = config;
    }
}
