// Stand-in for App Inventor's MediaUtil: loads an app's images.
package com.google.appinventor.components.runtime.util;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MediaUtil {
 private MediaUtil() {
 }

 // a path names a file, or else one of the app's assets
 public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
  try (InputStream in = new File(path).isFile() ? new FileInputStream(path) : form.getAssets().open(path)) {
   return new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(in));
  }
 }
}
