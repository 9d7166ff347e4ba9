// Stand-in for App Inventor's HorizontalArrangement: a row on the Screen that holds other views.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent {
 private final LinearLayout layout;

 public HorizontalArrangement(ComponentContainer container) {
  super(container);
  layout = new LinearLayout(container.$context());
  container.$add(this);
 }

 @Override
 public View getView() {
  return layout;
 }
}
