// Stand-in for App Inventor's EventDispatcher: hands a component's event to the Screen that holds it.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
 private EventDispatcher() {
 }

 public static boolean dispatchEvent(Component component, String eventName, Object... args) {
  return component.$form().dispatchEvent(component, eventName, args);
 }
}
