package appinventor.ai_example.Example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.BackgroundFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Starts Screen1 under Robolectric, which plays Android's part (and a user's taps), as a device would.
@RunWith(RobolectricTestRunner.class)
public class RunScreen1 {
 @Test
 public void start() {
  ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
  Screen1 screen = controller.get();
  shadowOf(Looper.getMainLooper()).idle();

  // Android runs the service that RunInBackground started
  Intent started = shadowOf(screen.getApplication()).getNextStartedService();
  Robolectric.buildService(BackgroundFunction.BackgroundService.class, started).create().startCommand(0, 1);

  // the user taps the banners and the second menu item
  ((ViewGroup) screen.HorizontalArrangement1.getView()).getChildAt(0).performClick();
  screen.FBBannerAd1.getView().performClick();
  BottomNavigationMenuView menuView = (BottomNavigationMenuView) ((BottomNavigationView) screen.BottomNavigation1.getView()).getChildAt(0);
  menuView.getChildAt(1).performClick();
  shadowOf(Looper.getMainLooper()).idle();

  controller.pause().stop().destroy();
 }
}
