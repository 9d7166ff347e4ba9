package appinventor.ai_example.Example;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppLovin;
import com.google.appinventor.components.runtime.AppUpdater;
import com.google.appinventor.components.runtime.BackgroundFunction;
import com.google.appinventor.components.runtime.BottomNavigation;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceInfo;
import com.google.appinventor.components.runtime.FBBannerAd;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;

import gnu.lists.LList;
import kawa.standard.Scheme;

import java.util.Arrays;

// An app's Screen as App Inventor compiles it: it creates the six components, sets their designer
// properties, runs its blocks when it starts and prints every event that reaches its handlers.
public class Screen1 extends Form {
 // the app's procedures: (symbol thunk) lists whose thunk returns the procedure
 public LList global$Mnvars$Mnto$Mncreate;

 HorizontalArrangement HorizontalArrangement1;
 AppLovin AppLovin1;
 FBBannerAd FBBannerAd1;
 AppUpdater AppUpdater1;
 BackgroundFunction BackgroundFunction1;
 BottomNavigation BottomNavigation1;
 DeviceInfo DeviceInfo1;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  try {
   global$Mnvars$Mnto$Mncreate = (LList) Scheme.getInstance().eval("(list (list 'p$BackgroundProcedure"
       + " (lambda () (lambda () (java.lang.System:out:println \"BackgroundProcedure ran\")))))");
  } catch (Throwable e) {
   throw new IllegalStateException(e);
  }
  HorizontalArrangement1 = new HorizontalArrangement(this);
  AppLovin1 = new AppLovin(this);
  AppLovin1.TestMode(true);
  AppLovin1.Muted(true);
  AppLovin1.UserConsent(true);
  AppLovin1.AgeRestricted(false);
  AppLovin1.SDKKey("example-sdk-key");
  FBBannerAd1 = new FBBannerAd(this);
  FBBannerAd1.PlacementID("123456789_987654321");
  AppUpdater1 = new AppUpdater(this);
  AppUpdater1.ForcedUpdate(false);
  BackgroundFunction1 = new BackgroundFunction(this);
  BottomNavigation1 = new BottomNavigation(this);
  BottomNavigation1.BackgroundColor(0xFFFFFFFF);
  BottomNavigation1.ItemSelectedColor(0xFF66A3FF);
  BottomNavigation1.ItemUnselectedColor(0xFF888888);
  DeviceInfo1 = new DeviceInfo(this);

  // when Screen1.Initialize
  BottomNavigation1.AddMenuItem(1, "Home", "home.png");
  BottomNavigation1.AddMenuItem(2, "Ads", "home.png");
  BottomNavigation1.SelectMenuItem(1);
  AppLovin1.LoadBannerAd(HorizontalArrangement1);
  AppLovin1.LoadInterstitialAd();
  AppLovin1.LoadRewardedAd();
  AppLovin1.LoadNativeAd();
  FBBannerAd1.LoadAd();
  BackgroundFunction1.RunInBackground();
  System.out.println("DeviceInfo: " + DeviceInfo1.getManufacturer() + " " + DeviceInfo1.getModel()
      + ", SDK " + DeviceInfo1.getSdkVersion() + ", " + DeviceInfo1.getScreenWidth() + "x" + DeviceInfo1.getScreenHeight()
      + " " + DeviceInfo1.getScreenDensity() + ", battery " + DeviceInfo1.getBatteryPercent() + "%"
      + ", RAM " + DeviceInfo1.getTotalRAM() + ", location " + DeviceInfo1.getLatitude() + "," + DeviceInfo1.getLongitude());
 }

 @Override
 public boolean dispatchEvent(Component component, String eventName, Object[] args) {
  System.out.println(component.getClass().getSimpleName() + "." + eventName + " " + Arrays.toString(args));
  if (component == AppLovin1) {
   switch (eventName) {
    case "InterstitialAdLoaded": AppLovin1.ShowInterstitialAd(); break;
    case "InterstitialAdStarted": AppLovin1.DismissInterstitialAd(); break;
    case "RewardedAdLoaded": AppLovin1.ShowRewardedAd(); break;
    case "NativeAdLoaded": AppLovin1.NativeAdClicked(); break;
    default: break;
   }
  }
  return true;
 }
}
