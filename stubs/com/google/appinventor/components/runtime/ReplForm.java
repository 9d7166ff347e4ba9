// Stand-in for App Inventor's ReplForm: the companion's Screen, whose blocks Kawa evaluates.
package com.google.appinventor.components.runtime;

import android.os.Bundle;

import kawa.standard.Scheme;

public class ReplForm extends Form {
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // the companion evaluates the app's blocks in Kawa's Scheme, and reads their globals, such as p$procedure, with get-var
  Scheme.registerEnvironment();
  try {
   Scheme.getInstance().eval("(define-syntax get-var (syntax-rules () ((_ name) name)))");
  } catch (Throwable e) {
   throw new IllegalStateException(e);
  }
 }
}
