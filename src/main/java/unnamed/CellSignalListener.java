/*
 * Relays Android telephony callbacks into a shared SignalMonitor. Service-state changes either
 * request an update or call the out-of-service handler, and accepted cell locations are stored on
 * the monitor. Signal readings are turned into dBm and passed to dispatchUpdate. Any Throwable
 * raised inside a callback's try block is swallowed, so the callback returns normally.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

public final class CellSignalListener extends PhoneStateListener {
    private final SignalMonitor monitor;

    public CellSignalListener(SignalMonitor monitor)
    {
        this.monitor = monitor;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        try {
            // These are Android's ServiceState codes: 0 is in service and 1 is out of service.
            // Emergency-only (2) and power-off (3) are ignored.
            switch (serviceState.getState()) {
                case 0:
                    this.monitor.requestUpdate(false, false);
                    return;
                case 1:
                    this.monitor.handleOutOfService();
                    return;
                case 2:
                case 3:
                default:
                    return;
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onCellLocationChanged(CellLocation cellLocation) {
        try {
            // Only a location the monitor accepts is kept. The location and the flag are both
            // written before dispatchUpdate is called.
            if (this.monitor.isValidCellLocation(cellLocation)) {
                this.monitor.cellLocation = cellLocation;
                this.monitor.locationUpdated = true;
                SignalMonitor.dispatchUpdate(this.monitor, SignalUtils.currentTime());
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onSignalStrengthChanged(int i) {
        // -113 dBm is used when the phone type is neither GSM nor CDMA
        int b = -113;
        try {
            // Only GSM (1) and CDMA (2) phones convert the ASU value through SignalUtils.
            if (this.monitor.phoneType == 1 || this.monitor.phoneType == 2) {
                b = SignalUtils.asuToDbm(i);
            }
            SignalMonitor.dispatchUpdate(this.monitor, b);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // A null reading returns before anything is dispatched.
        if (signalStrength == null) {
            return;
        }
        int i = -113;
        try {
            // GSM strength arrives in ASU and needs conversion, while CDMA already reports dBm.
            // Any other phone type dispatches -113.
            switch (this.monitor.phoneType) {
                case 1:
                    i = SignalUtils.asuToDbm(signalStrength.getGsmSignalStrength());
                    break;
                case 2:
                    i = signalStrength.getCdmaDbm();
                    break;
                default:
                    break;
            }
            SignalMonitor.dispatchUpdate(this.monitor, i);
        } catch (Throwable unused) {
        }
    }
}
