package com.google.appinventor.components.runtime.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.appinventor.components.runtime.BackgroundFunction;

// starts BackgroundFunction's service again once it has broadcast, on being destroyed, that it needs a restart
public class ServiceRestarterBroadcastReceiver extends BroadcastReceiver {
 @Override
 public void onReceive(Context context, Intent intent) {
  context.startService(new Intent(context, BackgroundFunction.BackgroundService.class));
 }
}
