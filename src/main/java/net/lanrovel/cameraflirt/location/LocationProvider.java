/*
 * Lazily creates one shared listener that holds the latest network location. init seeds it with
 * the last known network fix, which can be null, and registers for updates. After that each
 * onLocationChanged replaces the stored fix, and getLocation formats whichever fix it holds.
 */
package net.lanrovel.cameraflirt.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Locale;

/**
 * Keeps the device's last coarse location once init has run. HomeActivity calls init only while
 * ACCESS_COARSE_LOCATION is granted.
 */
public class LocationProvider implements LocationListener {

    private static LocationProvider sProvider;

    private Location mLocation;

    private LocationProvider() {
    }

    public static LocationProvider getInstance() {
        return (sProvider == null) ? (sProvider = new LocationProvider()) : sProvider;
    }

    @SuppressLint("MissingPermission")
    public void init(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        mLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Zero minimum time and distance ask for every update the network provider sends.
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
    }

    /**
     * The location as "latitude, longitude", or empty text while none is known.
     */
    public String getLocation() {
        if (mLocation == null) {
            return "";
        }
        // Locale.US keeps the decimal point fixed whatever the device language is; latitude 52.52
        // and longitude 13.405 give "52.5200, 13.4050".
        return String.format(Locale.US, "%.4f, %.4f", mLocation.getLatitude(), mLocation.getLongitude());
    }

    @Override
    public void onLocationChanged(Location location) {
        mLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
