/*
 * Gson bean that reads the "fetch_html_time" JSON field into a long, which stays 0 when the field
 * is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FetchHtmlTimeBean {
    @SerializedName("fetch_html_time")
    public long fetchHtmlTime = 0;

    public long getFetchHtmlTime() {
        return fetchHtmlTime;
    }

    public void setFetchHtmlTime(long fetchHtmlTime) {
        this.fetchHtmlTime = fetchHtmlTime;
    }
}
