// Stand-in for the AppLovin SDK: the sizes of ads.
package com.applovin.sdk;

public final class AppLovinAdSize
{
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(50);
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize(-1);

    private final int height;

    private AppLovinAdSize(int height)
    {
        this.height = height;
    }

    // in dp; -1 fills the screen
    public int getHeight()
    {
        return height;
    }
}
