// Stand-in for the AppLovin SDK: told when native ads load or fail to.
package com.applovin.nativeAds;

import java.util.List;

public interface AppLovinNativeAdLoadListener
{
    void onNativeAdsLoaded(List<AppLovinNativeAd> nativeAds);

    void onNativeAdsFailedToLoad(int errorCode);
}
