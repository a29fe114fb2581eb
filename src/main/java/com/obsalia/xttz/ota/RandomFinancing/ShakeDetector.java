/*
 * Turns accelerometer readings into shake and stop-shake callbacks. The constructor registers with
 * the default accelerometer at once, and stop unregisters. Each reading that comes at least 70 ms
 * after the last accepted one is compared with that reading, and the scaled rate of change decides
 * which callback fires.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 抖动检测器
 */
public class ShakeDetector implements SensorEventListener
{
    private Context context;

    private SensorManager sensorManager;
    private Sensor sensor;

    private ShakeListener listener;

    private float lastX = 0, lastY = 0, lastZ = 0;
    /**
     * Starts at zero, so the first reading's interval spans the whole epoch and its speed comes
     * out near zero.
     */
    private long lastTime;

    public ShakeDetector(Context arcontext)
    {
        this.context = arcontext;
        start();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            long nowTime = System.currentTimeMillis();
            long timeInterval = nowTime - lastTime;
            // 两次传感间隔在70毫秒
            if (timeInterval < 70)
            {
                // Dropped readings leave the baseline unchanged, so the next interval is still
                // measured from the last accepted reading.
                return;
            }
            lastTime = nowTime;
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            lastX = x;
            lastY = y;
            lastZ = z;
            // Length of the change vector per millisecond, times 10000: a change of length 14 over
            // 70 ms gives 14 / 70 * 10000 = 2000, just enough for onShake.
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY
                    + deltaZ * deltaZ) / timeInterval * 10000;

            // 阀值
            if (speed >= 2000)
            {
                listener.onShake();
            }
            else if (speed < 100)
            {
                // Speeds from 100 up to 2000 fire neither callback.
                listener.onStopShake();
            }
        }
    }

    public void setOnShakeListener(ShakeListener listener)
    {
        this.listener = listener;
    }

    public void start()
    {
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null)
        {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null)
        {
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop()
    {
        sensorManager.unregisterListener(this);
    }
}
