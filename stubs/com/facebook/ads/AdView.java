// Stand-in for Audience Network's AdView: a banner of its size's height. No ad network is reached:
// a placement id in Audience Network's form (digits, '_', digits) loads a test banner, shown as a
// named block of colour, and any other fails, answered on the main thread. The impression is
// logged once the banner is on screen.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
 private final String placementId;
 private AdListener listener;

 public AdView(Context context, String placementId, AdSize adSize) {
  super(context);
  this.placementId = placementId;
  setHeight(Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density));
  setGravity(Gravity.CENTER);
 }

 public void setAdListener(AdListener listener) {
  this.listener = listener;
 }

 @Override
 public void loadAd() {
  final AdListener adListener = listener;
  new Handler(Looper.getMainLooper()).post(() -> {
   if (!placementId.matches("\\d+_\\d+")) {
    adListener.onError(this, new AdError("Invalid placement id: " + placementId));
    return;
   }
   setText("Audience Network test ad");
   setBackgroundColor(0xFFB9F6CA);
   adListener.onAdLoaded(this);
   setOnClickListener(view -> adListener.onAdClicked(this));
   post(() -> adListener.onLoggingImpression(this));
  });
 }

 // takes the banner off the screen for good
 @Override
 public void destroy() {
  setOnClickListener(null);
  if (getParent() != null) {
   ((ViewGroup) getParent()).removeView(this);
  }
 }
}
