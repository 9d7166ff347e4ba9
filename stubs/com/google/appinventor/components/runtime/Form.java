// Stand-in for App Inventor's Form: the Screen, an Activity that holds and lays out the app's
// components, passes activity results and its destruction on to them, and receives their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements ComponentContainer {
 private LinearLayout layout;
 private final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
 private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  layout = new LinearLayout(this);
  layout.setOrientation(LinearLayout.VERTICAL);
  setContentView(layout);
 }

 @Override
 public Form $form() {
  return this;
 }

 @Override
 public Activity $context() {
  return this;
 }

 @Override
 public void $add(AndroidViewComponent component) {
  layout.addView(component.getView());
 }

 // the request code is the listener's place in the list, counted from 1
 public int registerForActivityResult(ActivityResultListener listener) {
  activityResultListeners.add(listener);
  return activityResultListeners.size();
 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  if (requestCode > 0 && requestCode <= activityResultListeners.size()) {
   activityResultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
  }
 }

 public void registerForOnDestroy(OnDestroyListener listener) {
  onDestroyListeners.add(listener);
 }

 @Override
 protected void onDestroy() {
  super.onDestroy();
  for (OnDestroyListener listener : onDestroyListeners) {
   listener.onDestroy();
  }
 }

 // an app's Screen overrides this to run its event handlers
 public boolean dispatchEvent(Component component, String eventName, Object[] args) {
  return false;
 }
}
