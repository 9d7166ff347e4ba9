// Stand-in for App Inventor's SimpleObject annotation: marks a class as a component.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {}
