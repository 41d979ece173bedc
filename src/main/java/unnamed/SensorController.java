/*
 * Keeps one StepCounterValidator registered with the system SensorManager for the accelerometer,
 * plus a list of IntCallback listeners handed to each new validator. register replaces any current
 * validator, carrying its listeners over, and registers the new one at the fastest delay.
 * unregister detaches the validator. pause and getState act only when the validator is a
 * StatefulStepListener.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.ArrayList;

public class SensorController {

    public SensorManager sensorManager;
    public Sensor sensor;
    public StepCounterValidator sensorListener;
    public IntCallback listener;
    public Context context;
    /**
     * Duplicate-free list of callbacks; the constructor's listener is added first.
     */
    public ArrayList<IntCallback> listeners = new ArrayList<>();
    public SensorController(Context context, IntCallback listener) {
        this.context = context;
        this.listener = listener;
        addListener(this.listener);
        this.sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void register(int desiredMode) {
        Log.e("register", "register");
        if (desiredMode == 5) getSensorMode();
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer, the current validator is left untouched and nothing new is
        // registered.
        if (sensor == null) {
            // Do not have the required sensor.
            return;
        }

        StepCounterValidator newSensor;

        newSensor = new StepCounter();

        // The old validator is paused, its listeners are copied to the new one, and it is
        // unregistered and destroyed. This keeps callbacks alive and leaves at most one validator
        // registered.
        if (sensorListener != null) {
            if (sensorListener instanceof StatefulStepListener) ((StatefulStepListener) sensorListener).pause();
            newSensor.addListeners(sensorListener.getListeners());
            sensorManager.unregisterListener(sensorListener);
            sensorListener.destroy();
            sensorListener = null;
        }
        sensorListener = newSensor;
        sensorListener.addListeners(listeners);

        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
    }

    public void pause(){
        if (sensorListener == null) {
            return;
        }
        if (sensorListener instanceof StatefulStepListener)
        {
            ((StatefulStepListener) sensorListener).pause();
        }

    }

    public int getState(){
        // Returns 0 both when nothing is registered and when the validator keeps no state.
        if (sensorListener == null) {
            return 0;
        }
        if (sensorListener instanceof StatefulStepListener)
        {
            return ((StatefulStepListener) sensorListener).getState();
        }
        return 0;

    }

    public void reregister() {
        register(getSensorMode());
    }

    public void unregister() {
        if (sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
            Log.e("unregister", "unregister");
        }
    }

    public int getSensorMode() {
        // A stored setting of 1 maps to the default mode 2, so getSensorMode never returns 1. For
        // example, stored 1 yields 2, and stored 3 stays 3.
        int sensorMode = StepPreferences.getInstance(context).getSettingStepSet(1);
        if (sensorMode == 1) sensorMode = getDefaultSensorMode();
        return sensorMode;
    }

    // Helper methods.

    public int getDefaultSensorMode() {
        return 2;

    }
    public boolean isUnregistered() {
        return sensorListener == null;
    }

    public void addListener(IntCallback listener) {
        if (listener == null) {
            return;
        }
        //Adds a listener to the sensor.
        if (!listeners.contains(listener)) listeners.add(listener);
        // A listener added after register is also pushed to the live validator, so it gets
        // callbacks without re-registering.
        if (sensorListener != null) sensorListener.addListener(listener);
    }

}
