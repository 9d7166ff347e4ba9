// Stand-in for the AppLovin SDK: serves native ads as the ad service serves others.
package com.applovin.nativeAds;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;

import java.util.ArrayList;
import java.util.List;

public class AppLovinNativeAdService
{
    private final AppLovinAdService adService;

    public AppLovinNativeAdService(AppLovinAdService adService)
    {
        this.adService = adService;
    }

    public void loadNativeAds(final int count, final AppLovinNativeAdLoadListener listener)
    {
        adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                List<AppLovinNativeAd> nativeAds = new ArrayList<>();
                while (nativeAds.size() < count)
                {
                    nativeAds.add(new AppLovinNativeAd());
                }
                listener.onNativeAdsLoaded(nativeAds);
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                listener.onNativeAdsFailedToLoad(errorCode);
            }
        });
    }
}
