// Stand-in for the AppLovin SDK: what an initialised SDK was configured with.
package com.applovin.sdk;

public class AppLovinSdkConfiguration
{
}
