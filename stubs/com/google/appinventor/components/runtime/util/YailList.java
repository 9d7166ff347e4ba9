// Stand-in for App Inventor's YailList: a list of the blocks language.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;

public class YailList extends ArrayList<Object> {
}
