package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppUpdaterTest
{
    private TestScreen screen;

    @Before
    public void createScreen()
    {
        screen = Robolectric.buildActivity(TestScreen.class).setup().get();
    }

    private AppUpdater checkForUpdate(boolean forcedUpdate)
    {
        AppUpdater appUpdater = new AppUpdater(screen);
        appUpdater.ForcedUpdate(forcedUpdate);
        TestScreen.idle();
        return appUpdater;
    }

    @Test
    public void noUpdateWhenNothingNewerIsPublished()
    {
        checkForUpdate(true);
        assertEquals(Arrays.asList("UpdateAvailable false"), screen.events);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    @Test
    public void forcedUpdateStartsAnImmediateFlow()
    {
        AppUpdateManager.publishVersionCode(screen, 2);
        checkForUpdate(true);
        assertEquals(Arrays.asList("UpdateAvailable true"), screen.events);
        assertEquals(1, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void flexibleUpdateDownloadsAndCompleteUpdateInstallsIt()
    {
        AppUpdateManager.publishVersionCode(screen, 2);
        checkForUpdate(false).CompleteUpdate();
        assertEquals(Arrays.asList("UpdateAvailable true", "UpdateDownloaded"), screen.events);
        screen.events.clear();
        checkForUpdate(false);
        assertEquals(Arrays.asList("UpdateAvailable false"), screen.events);
    }

    @Test
    public void theUpdateScreensResultComesBack()
    {
        AppUpdateManager.publishVersionCode(screen, 2);
        checkForUpdate(true);
        ShadowActivity.IntentForResult update = shadowOf(screen).getNextStartedActivityForResult();
        screen.events.clear();
        shadowOf(screen).receiveResult(update.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("EventTriggered 1"), screen.events);
        screen.events.clear();
        shadowOf(screen).receiveResult(update.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("EventTriggered 1", "UpdateCancelled"), screen.events);
    }
}
