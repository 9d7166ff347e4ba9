package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleService;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.errors.IllegalArgumentError;
import com.google.appinventor.components.runtime.util.YailList;

import gnu.lists.LList;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import java.lang.reflect.Field;
import java.util.Iterator;

import kawa.standard.Scheme;

@DesignerComponent(
        version = 1,
        category = ComponentCategory.EXPERIMENTAL,
        description = "Run Functions In the Background, Even When the App Is Closed",
        nonVisible = true,
        iconName = "images/backgroundFunction.png"
)
@SimpleObject
@SimpleService(className = "com.google.appinventor.components.runtime.util.ServiceRestarterBroadcastReceiver")
final public class BackgroundFunction extends AndroidNonvisibleComponent{
 private static final String LOG_TAG = "BackgroundFunction";
 private Context context;
 private Activity activity;
 /**
  * Static so that BackgroundService, which the system creates without a component, can reach a
  * form. It holds the form of the most recently constructed BackgroundFunction.
  */
 private static Form form1;

 public BackgroundFunction(ComponentContainer container)
 {
  super(container.$form());
  form1 = container.$form();
  activity = container.$context();
  context = container.$context();
 }

 // this starts the background service that runs the procedure
 @SimpleFunction
  public void RunInBackground(){
    // start a new worker service
      ContextWrapper con  = new ContextWrapper(activity.getBaseContext());
      // Starting a service that is already running does not create a second instance. Android
      // calls onStartCommand again, so each call runs BackgroundProcedure once more.
      con.startService(new Intent(context,BackgroundService.class));
 }

    // class containing a sticky broadcaster service
public static class BackgroundService extends Service{
 private Context context;
	@Nullable
	@Override
	public IBinder onBind(Intent intent)
 {
			return null;
	}
 @Override
 public void onCreate(){
  context = getApplicationContext();
 }

 @Override
 public int onStartCommand(final Intent intent, int flags, int startId) {
  // form1 is null when the system restarts the service in a new process: no screen holds the procedure then
  if (form1 != null) {
   doCall("CallInBackground", "BackgroundProcedure", null);
  }
  return Service.START_STICKY;  // This brings the service back up if it gets terminated
 }
 @Override
 public void onDestroy() {
  // add a broadcaster service to ensure that the service that has been destroyed restarts
    Intent broadcastIntent = new Intent("co.sgbuilder.ServiceRestarter");
    sendBroadcast(broadcastIntent);
 }
}

    // calls the named procedure with the given arguments
 private static Object doCall(String caller, String procedureName, YailList args)
 {
   ProcedureN fun = lookupProcedure(procedureName);

   if (fun == null)
   {
    // Only reached when form1 is set, because onStartCommand checks it before calling doCall.
    throw new IllegalArgumentError("Unable to locate procedure " + procedureName + " in form " + form1.toString() );
   }

   Object result = "";
   try {
    // A procedure taking no arguments is applied with none, even when args are given.
    // onStartCommand always passes null, so it only ever takes this branch.
    if (args == null || fun.numArgs() == 0) {
     result = fun.apply0();
    } else {
     // turn args into an array
     Object[] argarray = new Object[args.size()];
     int ix = 0;
     Iterator argsIter = args.iterator();
     // skip over the procedure name
     argsIter.next();
     while (argsIter.hasNext()) {
      argarray[ix++] = argsIter.next();
     }
     result = fun.applyN(argarray);
    }
   } catch (Throwable e) {
    form1.runOnUiThread(new Runnable() {
     @Override
     public void run() {
     }
    });
    e.printStackTrace();
   }
   return result;
 }

    // lookup a procedure if the current form is a repl form
 private static
 ProcedureN lookupProcedureInRepl(String procedureName)
 {
  // We are running in the Repl. Running `get-var p$proc` will actually call
  //  lookup-global-var-environment(Scheme Symbol), so we use Scheme->eval()
  Scheme kawa_env = Scheme.getInstance();
  Object obj = null;
  try {
   obj = kawa_env.eval("(begin (require <com.google.youngandroid.runtime>)" +
    "(get-var p$" + procedureName + "))");
   // In the REPL, get-var yields the procedure itself, with no inner call as in
   // lookupProcedureInForm.
   if (obj instanceof ProcedureN) {
    return (ProcedureN) obj;
   } else {
    Log.e(LOG_TAG, "Wanted a procedure, but got a " + ((obj == null) ? "null" : obj.getClass().toString()));
   }
  } catch (Throwable e) {
   e.printStackTrace();
  }
  return null;
 }

    // lookup a procedure if the current form isnt a replform
 private static
 ProcedureN lookupProcedureInForm(String procedureName) {
  try {
   // getField finds only public fields. If the field is absent, the exception is caught and the
   // lookup returns null.
   Field varfield = form1.getClass().getField("global$Mnvars$Mnto$Mncreate");

   LList vars = (LList) varfield.get(form1);

   // XXX Does not need to lookup each time
   Symbol procSym = new SimpleSymbol("p$" + procedureName);
   Object obj = null;
   for (Object pair : vars) {
    // Empty entries are skipped before the cast to a pair, which would fail on them.
    if (LList.Empty.equals(pair)) continue;
    LList klist = (LList) pair;
    // Matches by name string, and the first match wins.
    if (((Symbol) klist.get(0)).getName().equals(procSym.getName())) {
     obj = klist.get(1);
     break;
    }
   }
   if (obj instanceof ProcedureN) {
    ProcedureN fun = (ProcedureN) obj;
    fun = (ProcedureN) fun.apply0(); // Gotta call the procedure to get the inner one
    return fun;
   } else {
    Log.e(LOG_TAG, "Wanted a procedure, but got a " + ((obj == null) ? "null" : obj.getClass().toString()));
   }
  } catch (Throwable e) {
   e.printStackTrace();
  }
  return null;
 }

    // looks up a procedure in the repl or in the compiled form
 private static
 ProcedureN lookupProcedure(String procedureName)
 {
  // ReplForm keeps procedures in the live Scheme environment, and compiled forms keep them in a
  // field, so each needs its own lookup.
  if (form1 instanceof ReplForm) {
   return lookupProcedureInRepl(procedureName);
  } else {
   return lookupProcedureInForm(procedureName);
  }
 }
}
