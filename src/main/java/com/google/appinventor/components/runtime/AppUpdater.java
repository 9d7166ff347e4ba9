package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;

/**
 * Checks the Play Store for a newer version of the app and starts an in-app update,
 * either immediate (forced) or flexible.
 */

@DesignerComponent(version = 1,
        description = "Automatically Update Your App On The Play Store With The App Updater Component",
        category = ComponentCategory.UTILS,
        nonVisible = true,
        iconName = "images/appUpdater.png")

@SimpleObject

@UsesLibraries(libraries = "playcore.jar")

public final class AppUpdater extends AndroidNonvisibleComponent implements ActivityResultListener
{
    private Context context;
    private Activity activity;
    private AppUpdateManager appUpdateManager;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    private InstallStateUpdatedListener listener;
    private int MY_REQUEST_CODE;

    private boolean forcedUpdate;

    @DesignerProperty(editorType = DesignerProperty.PROPERTY_TYPE_BOOLEAN, defaultValue = "false")
    @SimpleProperty(description = "Is Update Compulsory ")
    public void ForcedUpdate(boolean ForcedUpdate)
    {
        forcedUpdate = ForcedUpdate;
    }
    public AppUpdater(ComponentContainer container)
    {
        super(container.$form());
        activity = container.$context();
        context = container.$context();

        //Creates the AppUpdateManager for this context.
        appUpdateManager = AppUpdateManagerFactory.create(context);

        // Requests the info used to check for an update.
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();



        //InstallStateUpdatedListener: status updates.
        listener = new InstallStateUpdatedListener()
        {
            @Override
            public void onStateUpdate(InstallState state)
            {
                if (state.installStatus() == InstallStatus.DOWNLOADED)
                {
                    UpdateDownloaded();
                }
            }
        };

        // The downloaded state requires this listener
        appUpdateManager.registerListener(listener);

        if (MY_REQUEST_CODE == 0)
            MY_REQUEST_CODE = form.registerForActivityResult(this);

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo)
            {
                if (forcedUpdate)
                {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                    {
                        UpdateAvailable(true);

                        //For an immediate update, use AppUpdateType.IMMEDIATE.
                        try
                        {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, MY_REQUEST_CODE);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        UpdateAvailable(false);
                    }
                }
                else if (!forcedUpdate)
                {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                    {
                        UpdateAvailable(true);

                        //For a flexible update, use AppUpdateType.FLEXIBLE
                        try
                        {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, MY_REQUEST_CODE);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        UpdateAvailable(false);
                    }
                }
            }
        });
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data)
    {
        EventTriggered(requestCode);
        if (requestCode == MY_REQUEST_CODE && resultCode != Activity.RESULT_OK)
        {
            UpdateCancelled();
        }
    }

    //Completes a downloaded flexible update.
    @SimpleFunction
    public void CompleteUpdate()
    {
        appUpdateManager.completeUpdate();
    }

    @SimpleEvent
    public void UpdateDownloaded()
    {
        EventDispatcher.dispatchEvent(this, "UpdateDownloaded");
    }

    @SimpleEvent
    public void UpdateAvailable(boolean value)
    {
        EventDispatcher.dispatchEvent(this, "UpdateAvailable", value);
    }

    @SimpleEvent
    public void UpdateCancelled()
    {
        EventDispatcher.dispatchEvent(this, "UpdateCancelled");
    }

    @SimpleEvent
    public void EventTriggered(int reqCode)
    {
        EventDispatcher.dispatchEvent(this, "EventTriggered", reqCode);
    }
}
