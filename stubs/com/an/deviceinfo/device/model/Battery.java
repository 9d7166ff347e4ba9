// Stand-in for the deviceinfo library's Battery: the battery as the sticky ACTION_BATTERY_CHANGED
// broadcast last reported it when this was made.
package com.an.deviceinfo.device.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class Battery {
 private final Intent batteryStatus;

 public Battery(Context context) {
  Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
  batteryStatus = sticky == null ? new Intent() : sticky;
 }

 public int getBatteryPercent() {
  return batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
      / batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
 }

 public boolean isPhoneCharging() {
  int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
  return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
 }

 public String getBatteryHealth() {
  switch (batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
   case BatteryManager.BATTERY_HEALTH_GOOD: return "Good";
   case BatteryManager.BATTERY_HEALTH_OVERHEAT: return "Overheat";
   case BatteryManager.BATTERY_HEALTH_DEAD: return "Dead";
   case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: return "Over Voltage";
   case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: return "Failure";
   case BatteryManager.BATTERY_HEALTH_COLD: return "Cold";
   default: return "Unknown";
  }
 }

 public String getBatteryTechnology() {
  String technology = batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
  return technology == null ? "" : technology;
 }

 // the broadcast gives tenths of a degree Celsius
 public float getBatteryTemperature() {
  return batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
 }

 // in millivolts
 public int getBatteryVoltage() {
  return batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
 }

 public String getChargingSource() {
  switch (batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
   case BatteryManager.BATTERY_PLUGGED_AC: return "AC";
   case BatteryManager.BATTERY_PLUGGED_USB: return "USB";
   case BatteryManager.BATTERY_PLUGGED_WIRELESS: return "Wireless";
   case BatteryManager.BATTERY_PLUGGED_DOCK: return "Dock";
   default: return "None";
  }
 }

 public boolean isBatteryPresent() {
  return batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
 }
}
