// Stand-in for the AppLovin SDK: a banner view. A loaded ad is displayed at once, and a tap on it
// opens the ad's target, leaving the app.
package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View
{
    private final AppLovinSdk sdk;
    private final AppLovinAdSize size;
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdViewEventListener eventListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context)
    {
        super(context);
        this.sdk = sdk;
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener)
    {
        loadListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener)
    {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener)
    {
        clickListener = listener;
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener listener)
    {
        eventListener = listener;
    }

    public void loadNextAd()
    {
        sdk.getAdService().loadNextAd(size, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(final AppLovinAd ad)
            {
                loadListener.adReceived(ad);
                displayListener.adDisplayed(ad);
                setOnClickListener(view ->
                {
                    clickListener.adClicked(ad);
                    ad.launchClickTarget(getContext());
                    eventListener.adLeftApplication(ad, AppLovinAdView.this);
                });
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                loadListener.failedToReceiveAd(errorCode);
            }
        });
    }
}
