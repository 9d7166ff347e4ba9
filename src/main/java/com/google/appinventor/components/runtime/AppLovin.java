package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;

import java.util.List;
import java.util.Map;

/**
 * A component that integrates the AppLovin Sdk.
 */


@DesignerComponent(version = 1, description = "AppLovin Ad Network Component",
        category = ComponentCategory.MONETIZE, nonVisible = true,
        iconName = "images/appLovin.png")
@SimpleObject

@UsesLibraries(libraries = "applovinlib.jar,google-play-services.jar")

@UsesPermissions(permissionNames = "android.permission.INTERNET, android.permission.WRITE_EXTERNAL_STORAGE, android.permission.ACCESS_NETWORK_STATE")

public final class AppLovin extends AndroidNonvisibleComponent

{
    private static final String LOG_TAG = "AppLovin";
    private String TAG = LOG_TAG;
    private Context context;
    private Activity activity;
    private boolean TESTMODE, MUTED;
    // the ad listeners for rewarded videos
    private AppLovinAdRewardListener adRewardListener;
    private AppLovinAdVideoPlaybackListener adrewardVideoPlaybackListener;
    private AppLovinNativeAd nativeAd;
    private AppLovinAdView bannerView;
    private AppLovinSdk appLovinSdk;
    private AppLovinAd loadedInterAd;
    private AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinIncentivizedInterstitial rewardedAd;
    private View view;


    public AppLovin(ComponentContainer container)
    {
        super(container.$form());
        activity = container.$context();
        context = container.$context();

        adRewardListener = new AppLovinAdRewardListener()
        {
            @Override
            public void userRewardVerified(final AppLovinAd ad, final Map<String, String> response)
            {
                RewardedAdCompleted(response.get("currency"), response.get("amount"));
            }

            @Override
            public void userOverQuota(final AppLovinAd ad, final Map<String, String> response)
            {
                RewardedAdUserOverQuota();
            }

            @Override
            public void userRewardRejected(final AppLovinAd ad, final Map<String, String> response)
            {
                RewardedAdUserRejected();
            }

            @Override
            public void validationRequestFailed(final AppLovinAd ad, final int responseCode)
            {
                final String errorMessage = "Reward validation request failed with error code: " + responseCode;
                RewardedAdValidationRequestFailed(errorMessage);
            }

            @Override
            public void userDeclinedToViewAd(final AppLovinAd ad)
            {
                RewardedAdCanceled();
            }
        };

        adrewardVideoPlaybackListener = new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd)
            {
                RewardedAdStarted();
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched)
            {
                RewardedAdFinished(percentViewed, fullyWatched);
            }


        };

    }

    //PROPERTIES

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN, defaultValue = "false")
    @SimpleProperty(description = "Set the Consent Of the User As True Or False")
    public void UserConsent(boolean isUserConsent)
    {
        AppLovinPrivacySettings.setHasUserConsent(isUserConsent, context);
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN, defaultValue = "false")
    @SimpleProperty(description = "Set True For Users below 16, else set it as False")
    public void AgeRestricted(boolean isAgeRestricted)
    {
        AppLovinPrivacySettings.setIsAgeRestrictedUser(isAgeRestricted, context);
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN, defaultValue = "false")
    @SimpleProperty(description = "Enable or Disable Test Mode")
    public void TestMode(boolean isTestMode)
    {
        TESTMODE = isTestMode;
        if (appLovinSdk != null)
        {
            appLovinSdk.getSettings().setTestAdsEnabled(TESTMODE);
        }
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN, defaultValue = "true")
    @SimpleProperty(description = "Set to True If Ads Must Start Muted else Set To False to Start Ads With Sound")
    public void Muted(boolean isMuted)
    {
        MUTED = isMuted;
        if (appLovinSdk != null)
        {
            appLovinSdk.getSettings().setMuted(MUTED);
        }
    }

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_STRING, defaultValue = "SDK_Key")
    @SimpleProperty(description = "Set the SDK Key for AppLovin")
    public void SDKKey(String sdkKey)
    {
        appLovinSdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(context), context);
        appLovinSdk.initializeSdk(new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration)
            {
                SDKInitialized();
            }

        });
        appLovinSdk.getSettings().setTestAdsEnabled(TESTMODE);
        appLovinSdk.getSettings().setMuted(MUTED);

    }

    //BANNER AD

    @SimpleFunction(description = "Loads A Banner Ad in A View Component(either Horizontal or Vertical)")

    public void LoadBannerAd(AndroidViewComponent anyView)
    {

        final ViewGroup bannerViewGroup = (ViewGroup) anyView.getView();
        if (bannerView != null && bannerView.getParent() != null)
        {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView); //remove previous banner ad
        }
        bannerView = new AppLovinAdView(appLovinSdk, AppLovinAdSize.BANNER, context);
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(context, (AppLovinAdSize.BANNER).getHeight()));

        bannerView.setLayoutParams(bannerParams);
        bannerViewGroup.addView(bannerView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerView.setAdLoadListener(new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                BannerAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                BannerAdFailedToLoad(errorCode);
            }
        });

        bannerView.setAdDisplayListener(new AppLovinAdDisplayListener()
        {
            @Override
            public void adDisplayed(AppLovinAd ad)
            {
                BannerAdDisplayed();
            }

            @Override
            public void adHidden(AppLovinAd ad)
            {
                BannerAdHidden();
            }
        });

        bannerView.setAdClickListener(new AppLovinAdClickListener()
        {
            @Override
            public void adClicked(AppLovinAd ad)
            {
                BannerAdClicked();
            }
        });

        bannerView.setAdViewEventListener(new AppLovinAdViewEventListener()
        {
            @Override
            public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView)
            {
                BannerAdOpened();
            }

            @Override
            public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView)
            {
                BannerAdClosed();
            }

            @Override
            public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView)
            {
                BannerAdLeftApplication();
            }

            @Override
            public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code)
            {
                BannerAdFailedToDisplay(code.toString());
            }
        });

        bannerView.loadNextAd();
    }

    //INTERSTITIAL AD

    @SimpleFunction(description = "Load An Interstitial Ad")
    public void LoadInterstitialAd()
    {
        interstitialAd = AppLovinInterstitialAd.create(appLovinSdk, context);
        appLovinSdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(final AppLovinAd ad)
            {
                loadedInterAd = ad;
                InterstitialAdLoaded();
            }

            @Override
            public void failedToReceiveAd(final int errorCode)
            {
                InterstitialAdFailedToLoad(errorCode);
            }
        });

        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener()
        {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd)
            {
                InterstitialAdDisplayed();
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd)
            {
                InterstitialAdHidden();
            }
        });

        interstitialAd.setAdClickListener(new AppLovinAdClickListener()
        {
            @Override
            public void adClicked(AppLovinAd appLovinAd)
            {
                InterstitialAdClicked();
            }
        });

        interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener()
        {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd)
            {
                InterstitialAdStarted();
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched)
            {
                InterstitialAdFinished(percentViewed, fullyWatched);
            }
        });
    }

    @SimpleFunction()
    public void ShowInterstitialAd()
    {
        if (loadedInterAd != null) //if the loaded ad is not null
        {
            interstitialAd.showAndRender(loadedInterAd);
        } else
        {
            InterstitialAdFailedToDisplay("The Loaded Ad Was a Null");
        }
    }

    @SimpleFunction(description = "Close an Interstitial Ad Manually")
    public void DismissInterstitialAd()
    {
        if (interstitialAd != null)
        {
            interstitialAd.dismiss();
        }
    }

    //REWARDED AD

    @SimpleFunction()
    public void LoadRewardedAd()
    {
        rewardedAd = AppLovinIncentivizedInterstitial.create(appLovinSdk);
        rewardedAd.preload(new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd appLovinAd)
            {
                RewardedAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                RewardedAdFailedToLoad();
            }
        });


    }

    @SimpleFunction()
    public void ShowRewardedAd()
    {
        if (rewardedAd != null && rewardedAd.isAdReadyToDisplay())
        {
            rewardedAd.show(activity, adRewardListener, adrewardVideoPlaybackListener, new AppLovinAdDisplayListener()
            {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd)
                {
                    RewardedAdDisplayed();
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd)
                {
                    RewardedAdHidden();
                }
            });
        } else
        {
            RewardedAdNotReady();
        }
    }

    //NATIVE AD

    @SimpleFunction()
    public void LoadNativeAd()
    {
        appLovinSdk.getNativeAdService().loadNativeAds(1, new AppLovinNativeAdLoadListener()
        {
            @Override
            public void onNativeAdsLoaded(List<AppLovinNativeAd> nativeAds)
            {
                nativeAd = nativeAds.get(0);
                NativeAdLoaded(nativeAd.getTitle(), nativeAd.getDescriptionText(), nativeAd.getIconUrl(), nativeAd.getCtaText());
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode)
            {
                NativeAdFailedToLoad();
            }
        });

    }

    @SimpleFunction
    public void NativeAdClicked()
    {
        if (nativeAd == null)
        {
            return;
        }
        nativeAd.launchClickTarget(context);
        nativeAd.trackImpression(new AppLovinPostbackListener()
        {
            @Override
            public void onPostbackSuccess(String url)
            {
                NativeAdImpressionTracked();
            }

            @Override
            public void onPostbackFailure(String url, int errorCode)
            {
                NativeAdImpressionFailed();
            }
        });
    }

    //EVENTS

    //SDK EVENT

    @SimpleEvent
    public void SDKInitialized()
    {
        EventDispatcher.dispatchEvent(this, "SDKInitialized");
    }

    //Banner Ad Events

    @SimpleEvent
    public void BannerAdLoaded()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdLoaded");
    }

    @SimpleEvent
    public void BannerAdFailedToLoad(int code)
    {
        EventDispatcher.dispatchEvent(this, "BannerAdFailedToLoad", code);
    }

    @SimpleEvent
    public void BannerAdDisplayed()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdDisplayed");
    }

    @SimpleEvent
    public void BannerAdHidden()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdHidden");
    }

    @SimpleEvent
    public void BannerAdClicked()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdClicked");
    }

    @SimpleEvent
    public void BannerAdOpened()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdOpened");
    }

    @SimpleEvent
    public void BannerAdClosed()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdClosed");
    }

    @SimpleEvent
    public void BannerAdLeftApplication()
    {
        EventDispatcher.dispatchEvent(this, "BannerAdLeftApplication");
    }

    @SimpleEvent
    public void BannerAdFailedToDisplay(String errMessage)
    {
        EventDispatcher.dispatchEvent(this, "BannerAdFailedToDisplay", errMessage);
    }

    //Interstitial Ad Events

    @SimpleEvent
    public void InterstitialAdFailedToLoad(int errorCode)
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdFailedToLoad", errorCode);
    }

    @SimpleEvent
    public void InterstitialAdLoaded()
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
    }

    @SimpleEvent
    public void InterstitialAdDisplayed()
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdDisplayed");
    }

    @SimpleEvent
    public void InterstitialAdFailedToDisplay(String errMessage)
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdFailedToDisplay", errMessage);
    }

    @SimpleEvent
    public void InterstitialAdHidden()
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdHidden");
    }

    @SimpleEvent
    public void InterstitialAdClicked()
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdClicked");
    }

    @SimpleEvent
    public void InterstitialAdStarted()
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdStarted");
    }

    @SimpleEvent
    public void InterstitialAdFinished(double percentWatched, boolean isFullyWatched)
    {
        EventDispatcher.dispatchEvent(this, "InterstitialAdFinished", percentWatched, isFullyWatched);
    }

    //Rewarded Ad Events

    @SimpleEvent
    public void RewardedAdDisplayed()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdDisplayed");
    }

    @SimpleEvent
    public void RewardedAdHidden()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdHidden");
    }

    @SimpleEvent
    public void RewardedAdNotReady()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdNotReady");
    }

    @SimpleEvent
    public void RewardedAdFailedToLoad()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdFailedToLoad");
    }

    @SimpleEvent
    public void RewardedAdCompleted(String currencyName, String amount)
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdCompleted", currencyName, amount);
    }

    @SimpleEvent
    public void RewardedAdUserOverQuota()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdUserOverQuota");
    }

    @SimpleEvent
    public void RewardedAdUserRejected()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdUserRejected");
    }

    @SimpleEvent
    public void RewardedAdValidationRequestFailed(String errorMessage)
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdValidationRequestFailed", errorMessage);
    }

    @SimpleEvent
    public void RewardedAdCanceled()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdCanceled");
    }

    @SimpleEvent
    public void RewardedAdStarted()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdStarted");
    }

    @SimpleEvent
    public void RewardedAdFinished(double percentWatched, boolean isFullyWatched)
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdFinished", percentWatched, isFullyWatched);
    }

    @SimpleEvent
    public void RewardedAdLoaded()
    {
        EventDispatcher.dispatchEvent(this, "RewardedAdLoaded");
    }

    //Native Ad Events

    @SimpleEvent
    public void NativeAdLoaded(String title, String description, String iconUrl, String ctaText)
    {
        EventDispatcher.dispatchEvent(this, "NativeAdLoaded", title, description, iconUrl, ctaText);
    }

    @SimpleEvent
    public void NativeAdFailedToLoad()
    {
        EventDispatcher.dispatchEvent(this, "NativeAdFailedToLoad");
    }

    @SimpleEvent
    public void NativeAdImpressionTracked()
    {
        EventDispatcher.dispatchEvent(this, "NativeAdImpressionTracked");
    }

    @SimpleEvent
    public void NativeAdImpressionFailed()
    {
        EventDispatcher.dispatchEvent(this, "NativeAdImpressionFailed");
    }
}
