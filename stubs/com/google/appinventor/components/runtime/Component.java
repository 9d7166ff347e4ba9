// Stand-in for App Inventor's Component interface: every component knows its Screen.
package com.google.appinventor.components.runtime;

public interface Component {
 Form $form();
}
