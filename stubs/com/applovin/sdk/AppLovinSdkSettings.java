// Stand-in for the AppLovin SDK: the SDK's settings.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings
{
    private boolean testAdsEnabled, muted;

    public AppLovinSdkSettings(Context context)
    {
    }

    public void setTestAdsEnabled(boolean testAdsEnabled)
    {
        this.testAdsEnabled = testAdsEnabled;
    }

    public boolean isTestAdsEnabled()
    {
        return testAdsEnabled;
    }

    public void setMuted(boolean muted)
    {
        this.muted = muted;
    }

    public boolean isMuted()
    {
        return muted;
    }
}
