package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Environment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceInfoTest.ShadowGeocoderWithAddress.class)
public class DeviceInfoTest {
 private TestScreen screen;

 // Android's geocoder, here knowing one address for every place
 @Implements(Geocoder.class)
 public static class ShadowGeocoderWithAddress {
  static Address address;

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
   return Collections.singletonList(address);
  }
 }

 @Before
 public void createScreen() {
  screen = Robolectric.buildActivity(TestScreen.class).setup().get();
 }

 private void fix(double latitude, double longitude, long time) {
  Location location = new Location(LocationManager.GPS_PROVIDER);
  location.setLatitude(latitude);
  location.setLongitude(longitude);
  location.setTime(time);
  shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE))
      .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
 }

 private void battery(int level, int status, int plugged) {
  screen.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
      .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 200)
      .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
      .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
      .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
      .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100).putExtra(BatteryManager.EXTRA_PRESENT, true));
 }

 @Test
 public void locationAndItsAddressUntilRefreshed() {
  ShadowGeocoderWithAddress.address = new Address(Locale.US);
  ShadowGeocoderWithAddress.address.setAddressLine(0, "1 Main Street");
  ShadowGeocoderWithAddress.address.setLocality("Springfield");
  ShadowGeocoderWithAddress.address.setAdminArea("Illinois");
  ShadowGeocoderWithAddress.address.setCountryCode("US");
  ShadowGeocoderWithAddress.address.setPostalCode("62701");
  fix(39.78, -89.65, 1000);
  DeviceInfo deviceInfo = new DeviceInfo(screen);
  assertEquals(39.78, deviceInfo.getLatitude(), 0);
  assertEquals(-89.65, deviceInfo.getLongitude(), 0);
  assertEquals("1 Main Street", deviceInfo.getAddressLine1());
  assertEquals("Springfield", deviceInfo.getCity());
  assertEquals("Illinois", deviceInfo.getState());
  assertEquals("US", deviceInfo.getCountryCode());
  assertEquals("62701", deviceInfo.getPostalCode());
  fix(40.0, -88.0, 2000);
  assertEquals(39.78, deviceInfo.getLatitude(), 0);
  deviceInfo.RefreshLocationInfo();
  assertEquals(40.0, deviceInfo.getLatitude(), 0);
 }

 @Test
 public void batteryUntilRefreshed() {
  battery(100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
  DeviceInfo deviceInfo = new DeviceInfo(screen);
  assertEquals(50, deviceInfo.getBatteryPercent());
  assertTrue(deviceInfo.isPhoneCharging());
  assertEquals("Overheat", deviceInfo.getBatteryHealth());
  assertEquals("Li-ion", deviceInfo.getBatteryTechnology());
  assertEquals(31.5f, deviceInfo.getBatteryTemperature(), 0);
  assertEquals(4100, deviceInfo.getBatteryVoltage());
  assertEquals("USB", deviceInfo.getChargingSource());
  assertTrue(deviceInfo.isBatteryPresent());
  battery(150, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
  assertEquals(50, deviceInfo.getBatteryPercent());
  deviceInfo.RefreshBatteryInfo();
  assertEquals(75, deviceInfo.getBatteryPercent());
  assertFalse(deviceInfo.isPhoneCharging());
  assertEquals("None", deviceInfo.getChargingSource());
 }

 @Test
 @Config(qualifiers = "fr-w360dp-h640dp-xhdpi")
 public void deviceBuildSystemAndScreen() {
  ShadowBuild.setManufacturer("Acme");
  ShadowBuild.setModel("Rocket 1");
  ShadowBuild.setRadioVersion("radio-7");
  DeviceInfo deviceInfo = new DeviceInfo(screen);
  assertEquals("Acme", deviceInfo.getManufacturer());
  assertEquals("Rocket 1", deviceInfo.getModel());
  assertEquals("radio-7", deviceInfo.getRadioVersion());
  assertEquals(35, deviceInfo.getSdkVersion());
  assertEquals("fr", deviceInfo.getLanguage());
  assertEquals("xhdpi", deviceInfo.getScreenDensity());
  assertEquals(720, deviceInfo.getScreenWidth());
  assertEquals(1280, deviceInfo.getScreenHeight());
  ShadowBuild.setModel("Rocket 2");
  deviceInfo.RefreshDeviceInfo();
  assertEquals("Rocket 2", deviceInfo.getModel());
 }

 @Test
 public void memoryAndStorage() {
  ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
  memoryInfo.totalMem = 3L << 30;
  shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memoryInfo);
  ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 300);
  ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 900, 800);
  ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
  DeviceInfo deviceInfo = new DeviceInfo(screen);
  assertEquals(3L << 30, deviceInfo.getTotalRAM());
  assertEquals(300L * ShadowStatFs.BLOCK_SIZE, deviceInfo.getAvailableInternalMemorySize());
  assertEquals(1000L * ShadowStatFs.BLOCK_SIZE, deviceInfo.getTotalInternalMemorySize());
  assertFalse(deviceInfo.isHasExternalSDCard());
  assertEquals(0, deviceInfo.getTotalExternalMemorySize());
  ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
  deviceInfo.RefreshMemoryInfo();
  assertTrue(deviceInfo.isHasExternalSDCard());
  assertEquals(800L * ShadowStatFs.BLOCK_SIZE, deviceInfo.getAvailableExternalMemorySize());
  assertEquals(2000L * ShadowStatFs.BLOCK_SIZE, deviceInfo.getTotalExternalMemorySize());
 }
}
