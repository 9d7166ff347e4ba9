// Stand-in for the deviceinfo library's LocationInfo: reads the device's location from Android.
package com.an.deviceinfo.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationInfo {
 private final Context context;

 public LocationInfo(Context context) {
  this.context = context;
 }

 // the newest last known fix of any provider, with Geocoder's address for it;
 // with no fix, zeros and empty strings
 @SuppressLint("MissingPermission")
 public DeviceLocation getLocation() {
  DeviceLocation deviceLocation = new DeviceLocation();
  LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  Location newest = null;
  for (String provider : locationManager.getAllProviders()) {
   Location location = locationManager.getLastKnownLocation(provider);
   if (location != null && (newest == null || location.getTime() > newest.getTime())) {
    newest = location;
   }
  }
  if (newest == null) {
   return deviceLocation;
  }
  deviceLocation.latitude = newest.getLatitude();
  deviceLocation.longitude = newest.getLongitude();
  try {
   List<Address> addresses = new Geocoder(context, Locale.getDefault())
       .getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
   if (addresses != null && !addresses.isEmpty()) {
    Address address = addresses.get(0);
    deviceLocation.addressLine1 = orEmpty(address.getAddressLine(0));
    deviceLocation.city = orEmpty(address.getLocality());
    deviceLocation.state = orEmpty(address.getAdminArea());
    deviceLocation.countryCode = orEmpty(address.getCountryCode());
    deviceLocation.postalCode = orEmpty(address.getPostalCode());
   }
  } catch (IOException e) {
   // no address to be had: those fields stay empty
  }
  return deviceLocation;
 }

 private static String orEmpty(String text) {
  return text == null ? "" : text;
 }
}
