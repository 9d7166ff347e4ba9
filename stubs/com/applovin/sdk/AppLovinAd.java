// Stand-in for the AppLovin SDK: an ad that was served, here always a test ad.
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppLovinAd
{
    private static final String CLICK_TARGET = "https://www.applovin.com/";

    // leaves the app for the ad's target
    public void launchClickTarget(Context context)
    {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CLICK_TARGET)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
