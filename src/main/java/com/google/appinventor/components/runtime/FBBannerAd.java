/*
 * Shows an Audience Network banner inside the app's layout. The constructor starts the SDK and
 * registers for the form's destroy callback. PlacementID creates the AdView and only then adds the
 * component to its container, so getView returns null before it is set. LoadAd must therefore
 * follow PlacementID. It attaches a listener that turns each SDK callback into a matching app
 * event and then requests the ad.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesAssets;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;

@DesignerComponent(
        version = 1,
        category = ComponentCategory.MONETIZE,
        description = "Add Facebook BannerAds In Your Application",
        nonVisible = false,
        iconName = "images/fBBannerAd.png"
)

@UsesLibraries(libraries = "audience-network-sdk-5.5.0.jar, support-annotations.jar")
@UsesAssets(
        fileNames = "audience_network.dex"
)

@SimpleObject
final public class FBBannerAd extends AndroidViewComponent implements OnDestroyListener{
 private AdView adView;
 private Activity activity;
 private Context context;
 /**
  * The container is kept so that PlacementID can add the component later, once a view exists.
  */
 private ComponentContainer addContainer;



 @DesignerProperty
 (
         defaultValue = "Placement-ID"
 )
 @SimpleProperty
     (
             description = "Used to set Facebook Placement ID",userVisible = true
     )
 public void PlacementID(String placementID){
    // Each call builds a new 50-dp-high banner and adds the component again, and onDestroy
    // releases only the most recent one.
    adView = new AdView(activity,placementID,AdSize.BANNER_HEIGHT_50);
    addContainer.$add(this);

 }



  public FBBannerAd(ComponentContainer container)
  {
   super(container);
   activity = container.$context();
   context = container.$context();
   addContainer = container;
   // The SDK is initialised before any AdView can be created in PlacementID.
   AudienceNetworkAds.initialize(activity);
   container.$form().registerForOnDestroy(this);
  }

  @Override
  public View getView() {
  return adView;}


  // this loads the ad
  @SimpleFunction
  public void LoadAd()
  {
    // The listener is attached on every load, so each call replaces the previous one.
    adView.setAdListener(new AdListener() {
     @Override
     public void onError(Ad ad, AdError adError) {
         BannerAdError(adError.getErrorMessage());
     }

     @Override
     public void onAdLoaded(Ad ad) {
         BannerAdLoaded();
     }

     @Override
     public void onAdClicked(Ad ad) {
         BannerAdClicked();
     }

     @Override
     public void onLoggingImpression(Ad ad) {
         ImpressionCounted();
     }
    });
    adView.loadAd();
  }



  // this event is triggered if ad fails to load
  @SimpleEvent
  public void BannerAdError(String errorMsg)
  {
   EventDispatcher.dispatchEvent(this,"BannerAdError", errorMsg);
  }

  // this event is triggered when the ad loads
  @SimpleEvent
  public void BannerAdLoaded()
  {
    EventDispatcher.dispatchEvent(this,"BannerAdLoaded");
  }

 // this event is triggered when the user clicks the ad
  @SimpleEvent
  public void BannerAdClicked(){
    EventDispatcher.dispatchEvent(this,"BannerAdClicked");
  }



  // this event is triggered when the user views the ad
  @SimpleEvent
  public void ImpressionCounted(){
   EventDispatcher.dispatchEvent(this,"ImpressionCounted");
  }
  // this destroys the ad objects
  @Override
  public void onDestroy() {
  // The null check covers a form closed before PlacementID ever created a view.
  if (adView != null)
  {
   adView.destroy();
  }
  }
}
