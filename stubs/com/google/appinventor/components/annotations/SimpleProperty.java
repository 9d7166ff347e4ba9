// Stand-in for App Inventor's SimpleProperty annotation: marks a property getter or setter for blocks.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
 String description() default "";
 boolean userVisible() default true;
 PropertyCategory category() default PropertyCategory.BEHAVIOR;
}
