// Stand-in for the AppLovin SDK: a rewarded ad. A test ad plays through at once and rewards
// the user with one coin; showing it uses it up.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinIncentivizedInterstitial
{
    private final AppLovinSdk sdk;
    private AppLovinAd loadedAd;

    private AppLovinIncentivizedInterstitial(AppLovinSdk sdk)
    {
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk)
    {
        return new AppLovinIncentivizedInterstitial(sdk);
    }

    public void preload(final AppLovinAdLoadListener listener)
    {
        sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                loadedAd = ad;
                listener.adReceived(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                listener.failedToReceiveAd(errorCode);
            }
        });
    }

    public boolean isAdReadyToDisplay()
    {
        return loadedAd != null;
    }

    public void show(Activity activity, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener)
    {
        AppLovinAd ad = loadedAd;
        loadedAd = null;
        displayListener.adDisplayed(ad);
        playbackListener.videoPlaybackBegan(ad);
        playbackListener.videoPlaybackEnded(ad, 100, true);
        Map<String, String> reward = new HashMap<>();
        reward.put("currency", "Coins");
        reward.put("amount", "1");
        rewardListener.userRewardVerified(ad, reward);
        displayListener.adHidden(ad);
    }
}
