// Stand-in for Audience Network's Ad: an ad that loads and is destroyed.
package com.facebook.ads;

public interface Ad {
 void loadAd();

 void destroy();
}
