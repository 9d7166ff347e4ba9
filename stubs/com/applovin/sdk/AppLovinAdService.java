// Stand-in for the AppLovin SDK: serves ads. No ad network is reached, so a request gets a test ad
// when the SDK's settings enable test ads, and otherwise fails with the no-fill code 204,
// answered on the main thread as the real service answers.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService
{
    public static final int NO_FILL = 204;

    private final AppLovinSdkSettings settings;

    AppLovinAdService(AppLovinSdkSettings settings)
    {
        this.settings = settings;
    }

    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() ->
        {
            if (settings.isTestAdsEnabled())
            {
                listener.adReceived(new AppLovinAd());
            }
            else
            {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
