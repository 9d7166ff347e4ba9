// Stand-in for App Inventor's UsesLibraries annotation: names the libraries that a component needs.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
 String libraries();
}
