// Stand-in for the deviceinfo library's Device: the device's build, system and screen.
package com.an.deviceinfo.device.model;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

public class Device {
 private final DisplayMetrics metrics;

 public Device(Context context) {
  metrics = context.getResources().getDisplayMetrics();
 }

 public String getReleaseBuildVersion() {
  return Build.VERSION.RELEASE;
 }

 public String getBuildVersionCodeName() {
  return Build.VERSION.CODENAME;
 }

 public String getManufacturer() {
  return Build.MANUFACTURER;
 }

 public String getModel() {
  return Build.MODEL;
 }

 public String getProduct() {
  return Build.PRODUCT;
 }

 public String getFingerprint() {
  return Build.FINGERPRINT;
 }

 public String getHardware() {
  return Build.HARDWARE;
 }

 public String getRadioVersion() {
  return Build.getRadioVersion();
 }

 public String getDevice() {
  return Build.DEVICE;
 }

 public String getBoard() {
  return Build.BOARD;
 }

 public String getDisplayVersion() {
  return Build.DISPLAY;
 }

 @SuppressWarnings("deprecation")
 public String getSerial() {
  return Build.SERIAL;
 }

 // the kernel's version
 public String getOsVersion() {
  return System.getProperty("os.version");
 }

 public String getLanguage() {
  return Locale.getDefault().getLanguage();
 }

 public int getSdkVersion() {
  return Build.VERSION.SDK_INT;
 }

 // the density bucket that Android picks resources from
 public String getScreenDensity() {
  int dpi = metrics.densityDpi;
  if (dpi <= DisplayMetrics.DENSITY_LOW) return "ldpi";
  if (dpi <= DisplayMetrics.DENSITY_MEDIUM) return "mdpi";
  if (dpi <= DisplayMetrics.DENSITY_HIGH) return "hdpi";
  if (dpi <= DisplayMetrics.DENSITY_XHIGH) return "xhdpi";
  if (dpi <= DisplayMetrics.DENSITY_XXHIGH) return "xxhdpi";
  return "xxxhdpi";
 }

 public int getScreenHeight() {
  return metrics.heightPixels;
 }

 public int getScreenWidth() {
  return metrics.widthPixels;
 }
}
