/*
 * Keeps a list of int callbacks and checks reported step counts against time-based limits.
 * validateSteps keeps the timestamp of the last accepted event, and each rate check measures from
 * it. destroy clears and drops the callback list, and after that only addListeners creates a new
 * one.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class StepCounterValidator
  implements SensorEventListener
{
  public long lastEventTimestamp = 0L;
  public ArrayList<IntCallback> listeners;
  public final int maxStepCount = 10000;
  public final int maxStepsPerSecond = 5;
  public final double nanosPerSecond = 1.0E9D;
  
  public StepCounterValidator()
  {
    listeners = new ArrayList();
  }
  
  public ArrayList<IntCallback> getListeners()
  {
    return listeners;
  }
  
  public long getStepLimitSinceBoot()
  {
    // Allows 2 steps per second since StepTimeUtils' start time. For example, 600000 ms elapsed
    // gives a limit of 1200.
    return (System.currentTimeMillis() - StepTimeUtils.getStartTimeMillis()) * 2L / 1000L;
  }
  
  // Rejects non-positive counts, counts above the elapsed-time limit,
  // out-of-order events and more than 5 steps per second since the last accepted event.
  public boolean validateSteps(long steps, long eventTimestamp)
  {
    Log.e("validateSteps", "steps=" + steps + "==eventTimestamp" + eventTimestamp);
    if (steps <= 0L) {
      return false;
    }
    // Counts up to 100 skip this limit check.
    if ((steps > 100L) && (steps > getStepLimitSinceBoot()))
    {
      Log.e("getStepInSecond", "getStepInSecond=true");
      return false;
    }
    // The first positive count is accepted with no rate check, and its timestamp becomes the
    // reference.
    if (lastEventTimestamp == 0L)
    {
      lastEventTimestamp = eventTimestamp;
      return true;
    }
    if (eventTimestamp - lastEventTimestamp < 0L)
    {
      Log.e("time", "mLastSensorEventTimestampInNano=true");
      return false;
    }
    double stepBound = eventTimestamp - lastEventTimestamp;
    Double.isNaN(stepBound);
    // Timestamps are treated as nanoseconds. A gap of 2,000,000,000 gives a bound of 10, so 11
    // steps are rejected.
    stepBound = stepBound / 1000000000.0D * 5.0D;
    if (stepBound < steps)
    {
      Log.e("max", "max=true");
      return false;
    }
    // The reference moves only when an event is accepted, so the next gap is measured from the
    // last good event.
    lastEventTimestamp = eventTimestamp;
    return true;
  }
  
  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {}
  
  @Override
  public void onSensorChanged(SensorEvent event) {}
  
  public void destroy()
  {
    // After this, notifyListeners returns early, and addListener needs the list recreated by
    // addListeners first.
    if (listeners != null)
    {
      listeners.clear();
      listeners = null;
    }
  }
  
  public void notifyListeners(int value)
  {
    if (listeners == null) {
      return;
    }
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      ((IntCallback)iterator.next()).onValue(value);
    }
  }
  
  public void addListener(IntCallback listener)
  {
    if (listener == null) {
      return;
    }
    if (listeners.contains(listener)) {
      return;
    }
    listeners.add(listener);
  }
  
  public void addListeners(ArrayList<IntCallback> newListeners)
  {
    // Unlike addListener, this skips neither duplicates nor null entries.
    if ((newListeners == null) || (newListeners.size() <= 0)) {
      return;
    }
    if (listeners == null) {
      listeners = new ArrayList();
    }
    listeners.addAll(newListeners);
  }
}
