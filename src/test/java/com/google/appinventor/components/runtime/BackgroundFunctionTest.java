package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.google.appinventor.components.runtime.errors.IllegalArgumentError;

import gnu.lists.LList;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BackgroundFunctionTest {
 private final AtomicInteger runs = new AtomicInteger();

 // Android's part: runs the service that RunInBackground started, and gives what onStartCommand returned
 private int runInBackground(Form screen) {
  new BackgroundFunction(screen).RunInBackground();
  Intent started = shadowOf(screen.getApplication()).getNextStartedService();
  return Robolectric.buildService(BackgroundFunction.BackgroundService.class, started).create().get()
      .onStartCommand(started, 0, 1);
 }

 @Test
 public void runsTheCompiledAppsProcedureInAStickyService() {
  TestScreen screen = Robolectric.buildActivity(TestScreen.class).setup().get();
  ProcedureN procedure = new ProcedureN() {
   @Override
   public Object applyN(Object[] args) {
    return runs.incrementAndGet();
   }
  };
  ProcedureN thunk = new ProcedureN() {
   @Override
   public Object applyN(Object[] args) {
    return procedure;
   }
  };
  screen.global$Mnvars$Mnto$Mncreate = LList.list1(LList.list2(new SimpleSymbol("p$BackgroundProcedure"), thunk));
  assertEquals(Service.START_STICKY, runInBackground(screen));
  assertEquals(1, runs.get());
 }

 @Test
 public void runsTheCompanionsProcedure() throws Throwable {
  ReplForm companion = Robolectric.buildActivity(ReplForm.class).setup().get();
  Scheme.getInstance().define("runs", runs);
  Scheme.getInstance().eval("(define p$BackgroundProcedure (lambda () (runs:incrementAndGet)))");
  runInBackground(companion);
  assertEquals(1, runs.get());
 }

 @Test
 public void aDestroyedServiceIsStartedAgain() {
  Robolectric.buildService(BackgroundFunction.BackgroundService.class).create().destroy();
  TestScreen.idle();
  Intent restarted = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
  assertEquals(BackgroundFunction.BackgroundService.class.getName(), restarted.getComponent().getClassName());
 }

 @Test
 public void aServiceRestartedInANewProcessWithNoScreenStaysUp() throws Exception {
  Field form = BackgroundFunction.class.getDeclaredField("form1");
  form.setAccessible(true);
  form.set(null, null);
  assertEquals(Service.START_STICKY,
      Robolectric.buildService(BackgroundFunction.BackgroundService.class).create().get().onStartCommand(null, 0, 1));
 }

 @Test
 public void aMissingProcedureIsAnError() {
  TestScreen screen = Robolectric.buildActivity(TestScreen.class).setup().get();
  IllegalArgumentError error = assertThrows(IllegalArgumentError.class, () -> runInBackground(screen));
  assertEquals("Unable to locate procedure BackgroundProcedure in form " + screen, error.getMessage());
 }
}
