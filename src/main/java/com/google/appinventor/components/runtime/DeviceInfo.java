package com.google.appinventor.components.runtime;

import android.content.Context;

import com.an.deviceinfo.device.model.Battery;
import com.an.deviceinfo.device.model.Device;
import com.an.deviceinfo.device.model.Memory;
import com.an.deviceinfo.location.DeviceLocation;
import com.an.deviceinfo.location.LocationInfo;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;

@UsesLibraries(libraries = "deviceinfo.jar")
@UsesPermissions(permissionNames = "android.permission.ACCESS_FINE_LOCATION")
@DesignerComponent(
        version = 1,
        category = ComponentCategory.UTILS,
        nonVisible = true,
        iconName = "images/deviceInfo.png",
        description = "All In One Component For Device Info"
)

@SimpleObject
final public class DeviceInfo extends AndroidNonvisibleComponent{
 private Context context;
 private LocationInfo locationInfo;
 private DeviceLocation location;
 private Device device;
 private Memory memory;
 private Battery battery;


 public DeviceInfo(ComponentContainer container)
 {
  super(container.$form());
  context = container.$context();
  locationInfo = new LocationInfo(context);
  // The location is read once here. Latitude, address and the other location getters keep these
  // values until RefreshLocationInfo.
  location = locationInfo.getLocation();
  battery = new Battery(context);
  device = new Device(context);
  memory  = new Memory(context);
 }


 @SimpleFunction
 (
         description = "Refreshes the Location Info and Updates it with new Data"
 )public void RefreshLocationInfo(){
  // Both objects are replaced, because reusing the old location object would return the old
  // values.
  locationInfo = new LocationInfo(context);
  location = locationInfo.getLocation();
 }

 @SimpleFunction
 (
         description = "Refreshes the Battery Info and Updates it with new Data"
 )public void RefreshBatteryInfo(){
  // Percentage, charging state, temperature and voltage stay as captured here until the next call.
  battery = new Battery(context);
 }

 @SimpleFunction(
         description = "Refreshes the Device Info and Updates it with new Data"
 )public void RefreshDeviceInfo(){
  // Build, screen and language values are read when Device is built.
  device = new Device(context);
 }

 @SimpleFunction(
         description = "Refreshes the Memory Info and Updates it with new Data"
 )public void RefreshMemoryInfo(){
  // Free memory sizes are captured here and grow stale as storage or RAM use changes.
  memory = new Memory(context);
 }


 // blocks from the device location class
 @SimpleFunction(
         description = "Get The Latitude of the user"
 )
 public double getLatitude(){
  // Location getters read from the snapshot taken by the constructor or the last
  // RefreshLocationInfo.
  return location.getLatitude();
 }

 // get longitude
 @SimpleFunction(
         description = "Get The Longitude of the user"
 ) public double getLongitude(){
  return location.getLongitude();
 }

 // get user address
 @SimpleFunction(
         description = "Get The Address Of the User"
 ) public String getAddressLine1(){
  return location.getAddressLine1();
 }

 // get the users city
 @SimpleFunction(
         description = "Get The Users City"
 ) public  String getCity(){
  return location.getCity();
 }

 // get the users state
 @SimpleFunction(
         description = "Get The Users State"
 ) public String getState(){
  return location.getState();
 }


 // get the users country
 @SimpleFunction(
         description = "Get The Users CountryCode"
 ) public String getCountryCode(){
  return location.getCountryCode();
 }


 // get the users postal code
 @SimpleFunction(
         description = "Get The Users Postal Code"
 ) public String getPostalCode(){
  return location.getPostalCode();
 }

 // get the battery percent
 @SimpleFunction(
         description = "Get The Device Battery Percentage"
 ) public int getBatteryPercent(){
  // Battery getters read from the snapshot taken by the constructor or the last
  // RefreshBatteryInfo.
  return battery.getBatteryPercent();
 }


 // get if the phone is charging
 @SimpleFunction(
         description = "Know if The Device is Charging or Not"
 ) public boolean isPhoneCharging(){
  return battery.isPhoneCharging();
 }

 // get the battery health
 @SimpleFunction(
         description = "Get the Health of the Device Battery"
 )public String getBatteryHealth(){
  return battery.getBatteryHealth();
 }


 // get the battery technology
 @SimpleFunction(
         description = "Know the Device Battery Technology"
 )public String getBatteryTechnology(){
  return battery.getBatteryTechnology();
 }


 // get the battery temperature
 @SimpleFunction(
         description = "Get the Temperature of the Device Battery"
 )public float getBatteryTemperature(){
  return battery.getBatteryTemperature();
 }


 // get the battery voltage
 @SimpleFunction(
         description = "Get the Voltage of the Device Battery"
 )public int getBatteryVoltage(){
  return battery.getBatteryVoltage();
 }


 // get the charging source
 @SimpleFunction(
         description = "Get the Charging Source"
 )public String getChargingSource(){
  return  battery.getChargingSource();
 }


 // check if the battery is present
 @SimpleFunction(
         description = "Know if a Battery is Present inside the Device(For Device Repair and Building)"
 )public boolean isBatteryPresent(){
  return battery.isBatteryPresent();
 }


 // device getters blocks
 @SimpleFunction(
         description = "Get the Device Build Version"
 )public String getReleaseBuildVersion()
 {
  // Device getters read from the snapshot taken by the constructor or the last RefreshDeviceInfo.
  return device.getReleaseBuildVersion();
 }

 // get the release build version code name
 @SimpleFunction(
         description = "Get the Device Build VersionCode Name"
 )  public String getBuildVersionCodeName(){
  return device.getBuildVersionCodeName();
 }

 // get the manufacturer
 @SimpleFunction(
         description = "Get the Device Manufacturer Name"
 )public String getManufacturer(){
  return device.getManufacturer();
 }

 // get the device model
 @SimpleFunction(
         description = "Get the Device Model"
 )public String getModel(){
  return device.getModel();
 }

 // get the product name
 @SimpleFunction
 (
         description = "Get the Product Name"
 )public String getProduct()
 {
  return device.getProduct();
 }

 // get the fingerprint of the device
 @SimpleFunction(
         description = "Get the Device Fingerprint Info"
 )public String getFingerprint(){
  return device.getFingerprint();
 }


 // get the device hardware info
 @SimpleFunction(
         description = "Get the Device Hardware Info"
 )public String getHardware(){
  return device.getHardware();
 }

 // get the radio version
 @SimpleFunction(
         description = "Get the Device Radio Version"
 )public String getRadioVersion(){
  return device.getRadioVersion();
 }

 // get the device name
 @SimpleFunction(
         description = "Get the Device Name"
 )public String getDevice(){
   return device.getDevice();
 }

 // get the board name
 @SimpleFunction(
         description = "Get the Board Name"
 )public String getBoard(){
  return device.getBoard();
 }

 // get the display version
 @SimpleFunction(
         description = "Get the Display Version"
 ) public String getDisplayVersion(){
  return device.getDisplayVersion();
 }

 // get the serial number of the device
 @SimpleFunction(
         description = "Get the Device Serial Number"
 ) public String getSerial(){
  return device.getSerial();
 }

 // get the operating system version
 @SimpleFunction(
         description = "Get the Device OS Version"
 )public String getOsVersion(){
  return device.getOsVersion();
 }


 // get the phone language
 @SimpleFunction(
         description = "Get the Device Language"
 ) public String getLanguage(){
  return device.getLanguage();
 }


 // retrieve the sdk version the device is running
 @SimpleFunction(
         description = "Get the Device SDK Version"
 ) public int getSdkVersion(){
  return device.getSdkVersion();
 }

 // get the screen density as String Value to denote it
 @SimpleFunction(
         description = "Get the Device Screen Density"
 )public   String getScreenDensity(){
  return device.getScreenDensity();
 }

 // get the screen height
 @SimpleFunction(
         description = "Get the Device Screen Height"
 ) public int getScreenHeight(){
  return device.getScreenHeight();
 }

 // get the screen width
 @SimpleFunction(
         description = "Get the Device Screen Width"
 )public int getScreenWidth(){
  return device.getScreenWidth();
 }



 // Memory Info blocks

 // check if the device has an external sd card
 @SimpleFunction(
         description = "Know if the Device has a ExternalSD Card or No"
 )public boolean isHasExternalSDCard(){
  // Memory getters read from the snapshot taken by the constructor or the last RefreshMemoryInfo.
  return memory.isHasExternalSDCard();
 }

 // get the total ram in the system
 @SimpleFunction(
         description = "Get The Total Ram Size"
 )public long getTotalRAM(){
  return memory.getTotalRAM();
 }

 // get the available internal  memory
 @SimpleFunction(
         description = "Get The Available Internal Memory Size"
 ) public long getAvailableInternalMemorySize(){
  return memory.getAvailableInternalMemorySize();
 }

 // get the total internal memory
 @SimpleFunction(
         description = "Get The Total Internal Memory Size"
 ) public long getTotalInternalMemorySize(){
  return memory.getTotalInternalMemorySize();
 }

 // get the available external memory
 @SimpleFunction(
         description = "Get The Available External Memory Size"
 ) public long getAvailableExternalMemorySize(){
  return memory.getAvailableExternalMemorySize();
 }


 // get the total external memory
 @SimpleFunction(
         description = "Get The Total External Memory Size"
 ) public long getTotalExternalMemorySize(){
  return memory.getTotalExternalMemorySize();
 }

}
