// Stand-in for the AppLovin SDK: keeps the user's privacy answers.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings
{
    private static boolean hasUserConsent, isAgeRestrictedUser;

    private AppLovinPrivacySettings()
    {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context)
    {
        AppLovinPrivacySettings.hasUserConsent = hasUserConsent;
    }

    public static boolean hasUserConsent(Context context)
    {
        return hasUserConsent;
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context)
    {
        AppLovinPrivacySettings.isAgeRestrictedUser = isAgeRestrictedUser;
    }

    public static boolean isAgeRestrictedUser(Context context)
    {
        return isAgeRestrictedUser;
    }
}
