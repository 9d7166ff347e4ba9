// Stand-in for the deviceinfo library's Memory: RAM and storage, in bytes.
package com.an.deviceinfo.device.model;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class Memory {
 private final Context context;

 public Memory(Context context) {
  this.context = context;
 }

 public boolean isHasExternalSDCard() {
  return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
 }

 public long getTotalRAM() {
  ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
  ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
  return memoryInfo.totalMem;
 }

 public long getAvailableInternalMemorySize() {
  return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
 }

 public long getTotalInternalMemorySize() {
  return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
 }

 public long getAvailableExternalMemorySize() {
  return isHasExternalSDCard() ? new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes() : 0;
 }

 public long getTotalExternalMemorySize() {
  return isHasExternalSDCard() ? new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes() : 0;
 }
}
