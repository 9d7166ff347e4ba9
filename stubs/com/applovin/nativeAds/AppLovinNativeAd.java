// Stand-in for the AppLovin SDK: a native test ad, which the app lays out itself.
package com.applovin.nativeAds;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;

public class AppLovinNativeAd extends AppLovinAd
{
    private static final String IMPRESSION_URL = "https://www.applovin.com/impression";

    public String getTitle()
    {
        return "AppLovin Test Ad";
    }

    public String getDescriptionText()
    {
        return "A test ad from the AppLovin SDK";
    }

    public String getIconUrl()
    {
        return "https://www.applovin.com/favicon.ico";
    }

    public String getCtaText()
    {
        return "Learn More";
    }

    // no network: the postback counts as sent, answered on the main thread
    public void trackImpression(final AppLovinPostbackListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPostbackSuccess(IMPRESSION_URL));
    }
}
