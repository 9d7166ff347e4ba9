// Stand-in for Play Core's InstallState: where an update's download and install stand.
package com.google.android.play.core.install;

public class InstallState
{
    private final int installStatus;

    public InstallState(int installStatus)
    {
        this.installStatus = installStatus;
    }

    public int installStatus()
    {
        return installStatus;
    }
}
