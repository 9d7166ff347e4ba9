package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
 private TestScreen screen;
 private BottomNavigation navigation;
 private Menu menu;

 @Before
 public void createOnScreen() {
  screen = Robolectric.buildActivity(TestScreen.class).setup().get();
  navigation = new BottomNavigation(screen);
  menu = ((BottomNavigationView) navigation.getView()).getMenu();
 }

 @Test
 public void constructorPutsTheViewOnTheScreen() {
  assertSame(screen.findViewById(android.R.id.content), navigation.getView().getParent().getParent());
 }

 @Test
 public void addMenuItemLoadsItsIconFromTheAssets() {
  navigation.AddMenuItem(7, "Home", "home.png");
  assertEquals("Home", menu.findItem(7).getTitle());
  assertNotNull(menu.findItem(7).getIcon());
 }

 @Test
 public void addMenuItemPastTheLimitFiresErrorOccoured() {
  for (int id = 1; id <= 5; id++) {
   navigation.AddMenuItem(id, "Item " + id, "home.png");
  }
  assertEquals(4, menu.size());
  assertEquals(Arrays.asList("ErrorOccoured Item Limit Reached. Max: 3"), screen.events);
 }

 @Test
 public void updateRemoveSelectAndClearMenuItems() {
  navigation.AddMenuItem(1, "Home", "home.png");
  navigation.AddMenuItem(2, "Ads", "home.png");
  navigation.AddMenuItem(3, "Info", "home.png");
  navigation.UpdateMenuItem(2, "Offers", "home.png");
  assertEquals("Offers", menu.findItem(2).getTitle());
  navigation.RemoveMenuItem(3);
  assertEquals(2, menu.size());
  navigation.SelectMenuItem(3);
  navigation.SelectMenuItem(2);
  assertTrue(menu.findItem(2).isChecked());
  assertFalse(menu.findItem(1).isChecked());
  navigation.ClearAllMenuItem();
  assertEquals(0, menu.size());
 }

 @Test
 public void tappingAnItemFiresMenuItemSelected() {
  navigation.AddMenuItem(1, "Home", "home.png");
  navigation.AddMenuItem(2, "Ads", "home.png");
  ((BottomNavigationMenuView) ((BottomNavigationView) navigation.getView()).getChildAt(0)).getChildAt(1).performClick();
  assertEquals(Arrays.asList("MenuItemSelected 2 Ads"), screen.events);
 }

 @Test
 public void coloursAreKeptAndReachTheItemsByState() {
  navigation.BackgroundColor(0xFF112233);
  navigation.ItemSelectedColor(0xFF66A3FF);
  navigation.ItemUnselectedColor(0xFF888888);
  assertEquals(0xFF112233, navigation.BackgroundColor());
  assertEquals(0xFF66A3FF, navigation.ItemSelectedColor());
  assertEquals(0xFF888888, navigation.ItemUnselectedColor());
  BottomNavigationView view = (BottomNavigationView) navigation.getView();
  int[] checked = {android.R.attr.state_checked};
  int[] unchecked = {};
  assertEquals(0xFF66A3FF, view.getItemTextColor().getColorForState(checked, 0));
  assertEquals(0xFF888888, view.getItemTextColor().getColorForState(unchecked, 0));
  assertEquals(0xFF66A3FF, view.getItemIconTintList().getColorForState(checked, 0));
  assertEquals(0xFF888888, view.getItemIconTintList().getColorForState(unchecked, 0));
 }
}
