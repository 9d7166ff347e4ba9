// Stand-in for App Inventor's UsesAssets annotation: names the assets that a component needs.
package com.google.appinventor.components.annotations;

public @interface UsesAssets {
 String fileNames();
}
