// Stand-in for App Inventor's SimpleFunction annotation: marks a method that blocks can call.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
 String description() default "";
}
