// Stand-in for App Inventor's UsesPermissions annotation: names the permissions that a component needs.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
 String permissionNames();
}
