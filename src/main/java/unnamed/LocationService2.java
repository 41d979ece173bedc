/*
 * Contract for a location source with a settable callback, start, stop and release.
 */
package unnamed;

public interface LocationService2 {

    void setListener(LocationCallback listener);

    void release();

    void startLocation();

    void stopLocation();
}
