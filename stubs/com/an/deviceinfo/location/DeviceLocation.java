// Stand-in for the deviceinfo library's DeviceLocation: where the device was, and its address.
package com.an.deviceinfo.location;

public class DeviceLocation {
 double latitude, longitude;
 String addressLine1 = "", city = "", state = "", countryCode = "", postalCode = "";

 public double getLatitude() {
  return latitude;
 }

 public double getLongitude() {
  return longitude;
 }

 public String getAddressLine1() {
  return addressLine1;
 }

 public String getCity() {
  return city;
 }

 public String getState() {
  return state;
 }

 public String getCountryCode() {
  return countryCode;
 }

 public String getPostalCode() {
  return postalCode;
 }
}
