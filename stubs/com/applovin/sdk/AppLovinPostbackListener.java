// Stand-in for the AppLovin SDK: told whether a tracking postback went through.
package com.applovin.sdk;

public interface AppLovinPostbackListener
{
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
