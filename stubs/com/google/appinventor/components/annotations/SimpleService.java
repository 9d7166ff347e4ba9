// Stand-in for App Inventor's SimpleService annotation: names the service class that a component adds to the app.
package com.google.appinventor.components.annotations;

public @interface SimpleService {
 String className();
}
