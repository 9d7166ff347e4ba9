// Stand-in for Play Core's AppUpdateManager and the Play Store behind it. The store holds no
// version newer than the installed one (the manifest's versionCode) unless a test publishes one.
// It keeps what it published and installed in the app's data, as a store keeps it for the device.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager
{
    private static final String STORE = "play-store", PUBLISHED = "published", INSTALLED = "installed";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private int downloadedVersionCode;

    AppUpdateManager(Context context)
    {
        this.context = context;
    }

    // a test's own call: the store now offers this version
    public static void publishVersionCode(Context context, int versionCode)
    {
        store(context).edit().putInt(PUBLISHED, versionCode).commit();
    }

    private static SharedPreferences store(Context context)
    {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private long installedVersionCode()
    {
        try
        {
            long packaged = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            return Math.max(packaged, store(context).getInt(INSTALLED, 0));
        }
        catch (PackageManager.NameNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
    }

    // completes on the main thread once the caller has returned
    public Task<AppUpdateInfo> getAppUpdateInfo()
    {
        final Task<AppUpdateInfo> task = new Task<>();
        mainHandler.post(() ->
        {
            int published = store(context).getInt(PUBLISHED, 0);
            task.setResult(new AppUpdateInfo(published > installedVersionCode()
                    ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE, published));
        });
        return task;
    }

    public void registerListener(InstallStateUpdatedListener listener)
    {
        listeners.add(listener);
    }

    // opens the store's update screen; a flexible update then downloads in the background
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
    {
        if (!info.isUpdateTypeAllowed(updateType))
        {
            return false;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        if (updateType == AppUpdateType.FLEXIBLE)
        {
            downloadedVersionCode = info.availableVersionCode;
            mainHandler.post(() ->
            {
                for (InstallStateUpdatedListener listener : listeners)
                {
                    listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
                }
            });
        }
        return true;
    }

    // installs the downloaded update
    public void completeUpdate()
    {
        if (downloadedVersionCode > 0)
        {
            store(context).edit().putInt(INSTALLED, downloadedVersionCode).commit();
        }
    }
}
