package com.google.appinventor.components.runtime;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import gnu.lists.LList;

import java.util.ArrayList;
import java.util.List;

// A Screen whose event handlers record each event as "Name arg ...", in the order received.
public class TestScreen extends Form {
 public LList global$Mnvars$Mnto$Mncreate;
 final List<String> events = new ArrayList<>();

 @Override
 public boolean dispatchEvent(Component component, String eventName, Object[] args) {
  StringBuilder event = new StringBuilder(eventName);
  for (Object arg : args) {
   event.append(' ').append(arg);
  }
  events.add(event.toString());
  return true;
 }

 // runs what the main thread has been handed, as Android would
 static void idle() {
  shadowOf(Looper.getMainLooper()).idle();
 }
}
