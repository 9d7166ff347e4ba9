// Stand-in for Play Core's AppUpdateInfo: what the store offers; both kinds of update are allowed
// when an update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo
{
    final int availableVersionCode;
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability, int availableVersionCode)
    {
        this.updateAvailability = updateAvailability;
        this.availableVersionCode = availableVersionCode;
    }

    public int updateAvailability()
    {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType)
    {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
