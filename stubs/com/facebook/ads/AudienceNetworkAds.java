// Stand-in for Audience Network's AudienceNetworkAds: with no ad network to reach, there is nothing
// to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
 private AudienceNetworkAds() {
 }

 public static void initialize(Context context) {
 }
}
