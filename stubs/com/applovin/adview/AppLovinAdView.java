// Stand-in for the AppLovin SDK: a banner view of the banner's height. A loaded ad is displayed at
// once, as a named block of colour, and a tap on it opens the ad's target, leaving the app.
package com.applovin.adview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

public class AppLovinAdView extends TextView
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
        setHeight(AppLovinSdkUtils.dpToPx(context, size.getHeight()));
        setGravity(Gravity.CENTER);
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
                setText("AppLovin test ad");
                setBackgroundColor(0xFFFFD180);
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
