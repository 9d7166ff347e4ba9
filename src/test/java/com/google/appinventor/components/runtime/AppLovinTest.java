package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppLovinTest
{
    private TestScreen screen;
    private AppLovin appLovin;

    @Before
    public void createOnScreen()
    {
        screen = Robolectric.buildActivity(TestScreen.class).setup().get();
        appLovin = new AppLovin(screen);
    }

    private void startSdk(boolean testMode)
    {
        appLovin.TestMode(testMode);
        appLovin.SDKKey("sdk-key-" + testMode);
        TestScreen.idle();
        screen.events.clear();
    }

    @Test
    public void sdkKeyInitialisesTheSdkWithItsSettings()
    {
        appLovin.UserConsent(true);
        appLovin.AgeRestricted(true);
        appLovin.TestMode(true);
        appLovin.Muted(false);
        appLovin.SDKKey("set-up-key");
        TestScreen.idle();
        assertEquals(Arrays.asList("SDKInitialized"), screen.events);
        AppLovinSdkSettings settings = AppLovinSdk.getInstance("set-up-key", null, screen).getSettings();
        assertTrue(settings.isTestAdsEnabled());
        assertFalse(settings.isMuted());
        assertTrue(AppLovinPrivacySettings.hasUserConsent(screen));
        assertTrue(AppLovinPrivacySettings.isAgeRestrictedUser(screen));
    }

    @Test
    public void bannerLoadsOnceInItsViewAndLeavesTheAppWhenTapped()
    {
        startSdk(true);
        HorizontalArrangement arrangement = new HorizontalArrangement(screen);
        ViewGroup row = (ViewGroup) arrangement.getView();
        appLovin.LoadBannerAd(arrangement);
        TestScreen.idle();
        screen.events.clear();
        appLovin.LoadBannerAd(arrangement);
        TestScreen.idle();
        assertEquals(1, row.getChildCount());
        assertEquals(Arrays.asList("BannerAdLoaded", "BannerAdDisplayed"), screen.events);
        screen.events.clear();
        row.getChildAt(0).performClick();
        assertEquals(Arrays.asList("BannerAdClicked", "BannerAdLeftApplication"), screen.events);
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void interstitialShowsIsTappedAndIsDismissed()
    {
        startSdk(true);
        appLovin.LoadInterstitialAd();
        TestScreen.idle();
        appLovin.ShowInterstitialAd();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        appLovin.DismissInterstitialAd();
        assertEquals(Arrays.asList("InterstitialAdLoaded", "InterstitialAdDisplayed", "InterstitialAdStarted",
                "InterstitialAdClicked", "InterstitialAdFinished 100.0 true", "InterstitialAdHidden"), screen.events);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardedAdPlaysThroughToItsReward()
    {
        startSdk(true);
        appLovin.LoadRewardedAd();
        TestScreen.idle();
        appLovin.ShowRewardedAd();
        assertEquals(Arrays.asList("RewardedAdLoaded", "RewardedAdDisplayed", "RewardedAdStarted",
                "RewardedAdFinished 100.0 true", "RewardedAdCompleted Coins 1", "RewardedAdHidden"), screen.events);
    }

    @Test
    public void nativeAdLoadsAndItsClickOpensTheTargetAndTracksTheImpression()
    {
        startSdk(true);
        appLovin.LoadNativeAd();
        TestScreen.idle();
        appLovin.NativeAdClicked();
        TestScreen.idle();
        assertEquals(Arrays.asList("NativeAdLoaded AppLovin Test Ad A test ad from the AppLovin SDK "
                + "https://www.applovin.com/favicon.ico Learn More", "NativeAdImpressionTracked"), screen.events);
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutTestModeNoAdIsFilled()
    {
        startSdk(false);
        appLovin.LoadBannerAd(new HorizontalArrangement(screen));
        appLovin.LoadInterstitialAd();
        appLovin.LoadRewardedAd();
        appLovin.LoadNativeAd();
        TestScreen.idle();
        assertEquals(Arrays.asList("BannerAdFailedToLoad 204", "InterstitialAdFailedToLoad 204",
                "RewardedAdFailedToLoad", "NativeAdFailedToLoad"), screen.events);
    }

    @Test
    public void showingWithNothingLoadedOrReady()
    {
        startSdk(true);
        appLovin.ShowInterstitialAd();
        appLovin.DismissInterstitialAd();
        appLovin.NativeAdClicked();
        appLovin.ShowRewardedAd();
        appLovin.LoadRewardedAd();
        appLovin.ShowRewardedAd();
        assertEquals(Arrays.asList("InterstitialAdFailedToDisplay The Loaded Ad Was a Null", "RewardedAdNotReady",
                "RewardedAdNotReady"), screen.events);
    }
}
