// Stand-in for App Inventor's IllegalArgumentError: a runtime error shown to the app's user.
package com.google.appinventor.components.runtime.errors;

public class IllegalArgumentError extends RuntimeException {
 public IllegalArgumentError(String message) {
  super(message);
 }
}
