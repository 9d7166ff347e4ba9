// Stand-in for the AppLovin SDK: one SDK for each SDK key, initialised with no network.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.nativeAds.AppLovinNativeAdService;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk
{
    private static final Map<String, AppLovinSdk> instances = new HashMap<>();

    private final AppLovinSdkSettings settings;
    private final AppLovinAdService adService;

    private AppLovinSdk(AppLovinSdkSettings settings)
    {
        this.settings = settings;
        adService = new AppLovinAdService(settings);
    }

    public interface SdkInitializationListener
    {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context)
    {
        if (!instances.containsKey(sdkKey))
        {
            instances.put(sdkKey, new AppLovinSdk(settings));
        }
        return instances.get(sdkKey);
    }

    public void initializeSdk(final SdkInitializationListener listener)
    {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public AppLovinSdkSettings getSettings()
    {
        return settings;
    }

    public AppLovinAdService getAdService()
    {
        return adService;
    }

    public AppLovinNativeAdService getNativeAdService()
    {
        return new AppLovinNativeAdService(adService);
    }
}
