// Stand-in for App Inventor's Kawa runtime module, which the companion's code requires.
package com.google.youngandroid;

public class runtime {
}
