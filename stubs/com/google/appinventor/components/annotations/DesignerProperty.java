// Stand-in for App Inventor's DesignerProperty annotation: a property that the designer sets.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.PropertyTypeConstants;

public @interface DesignerProperty {
 String PROPERTY_TYPE_BOOLEAN = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN;
 String PROPERTY_TYPE_STRING = PropertyTypeConstants.PROPERTY_TYPE_STRING;

 String editorType() default PROPERTY_TYPE_STRING;
 String defaultValue() default "";
}
