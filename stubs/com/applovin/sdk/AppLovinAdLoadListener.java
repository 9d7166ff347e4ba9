// Stand-in for the AppLovin SDK: told when an ad loads or fails to.
package com.applovin.sdk;

public interface AppLovinAdLoadListener
{
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
