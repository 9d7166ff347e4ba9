package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FBBannerAdTest {
 private ActivityController<TestScreen> controller;
 private TestScreen screen;
 private FBBannerAd banner;

 @Before
 public void createOnScreen() {
  controller = Robolectric.buildActivity(TestScreen.class).setup();
  screen = controller.get();
  banner = new FBBannerAd(screen);
 }

 @Test
 public void placementIdPutsTheBannerOnTheScreen() {
  banner.PlacementID("123_456");
  assertNotNull(banner.getView().getParent());
 }

 @Test
 public void loadAdLoadsAndCountsTheImpression() {
  banner.PlacementID("123_456");
  banner.LoadAd();
  TestScreen.idle();
  assertEquals(Arrays.asList("BannerAdLoaded", "ImpressionCounted"), screen.events);
 }

 @Test
 public void aPlacementIdNotInAudienceNetworkFormGivesAnError() {
  banner.PlacementID("Placement-ID");
  banner.LoadAd();
  TestScreen.idle();
  assertEquals(Arrays.asList("BannerAdError Invalid placement id: Placement-ID"), screen.events);
 }

 @Test
 public void tappingTheLoadedBannerFiresBannerAdClicked() {
  banner.PlacementID("123_456");
  banner.LoadAd();
  TestScreen.idle();
  screen.events.clear();
  banner.getView().performClick();
  assertEquals(Arrays.asList("BannerAdClicked"), screen.events);
 }

 @Test
 public void theBannerIsDestroyedWithItsScreen() {
  banner.PlacementID("123_456");
  controller.pause().stop().destroy();
  assertNull(banner.getView().getParent());
 }
}
