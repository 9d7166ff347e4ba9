// Stand-in for App Inventor's PropertyTypeConstants: the designer's property editors.
package com.google.appinventor.components.common;

public final class PropertyTypeConstants {
 public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
 public static final String PROPERTY_TYPE_COLOR = "color";
 public static final String PROPERTY_TYPE_STRING = "string";

 private PropertyTypeConstants() {
 }
}
