/*
 * Wraps an Android BottomNavigationView as an app component whose menu is built at run time from
 * blocks. The constructor creates the view, registers this object as its selection listener and
 * adds itself to the container. A tap reaches onNavigationItemSelected, which raises the
 * MenuItemSelected event. The two item colours are kept in fields and pushed to the view together
 * through UpdateColours, so setting either one reapplies both.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.util.MediaUtil;

@DesignerComponent(
        version = 1,
        description = "Add Bottom Navigation to your App",
        category = ComponentCategory.USERINTERFACE,
        nonVisible = false,
        iconName = "images/bottomNavigation.png"
)

@SimpleObject
final public class BottomNavigation extends AndroidViewComponent implements BottomNavigationView.OnNavigationItemSelectedListener{
 private Context context;
 private BottomNavigationView bottomNavigationView;
 private int backgroundColor;
 private int selectedColor;
 private int unselectedColor;
 private Form form;

 public BottomNavigation(final ComponentContainer container){

  super(container);
  context = container.$context();
  form = container.$form();
  // The view is created here, so every property setter and menu function can use it directly.
  bottomNavigationView = new BottomNavigationView(context);
  bottomNavigationView.setOnNavigationItemSelectedListener(this);
  container.$add(this);
 }

 @Override
 public boolean onNavigationItemSelected(@NonNull MenuItem item){
   // The id and title passed to the block come straight from the tapped MenuItem, so they match
   // the values given to AddMenuItem or UpdateMenuItem.
   MenuItemSelected(item.getItemId(),item.getTitle().toString());
  // Returning true tells the view to show the tapped item as selected.
  return true;
 }

 @DesignerProperty
     (defaultValue = "&H00FFFFFF",
         editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
 @SimpleProperty(description = "Set the Background Color")
 public void BackgroundColor(int color){
  backgroundColor = color;
  bottomNavigationView.setBackgroundColor(color);
 }
 @SimpleProperty
     (description = "Background Color of NavigationView",
         category = PropertyCategory.APPEARANCE)
 public int BackgroundColor(){
  // Returns the cached field rather than reading it back from the view, so it is 0 until the
  // setter has run.
  return backgroundColor;
 }

 @DesignerProperty
     (defaultValue = "&HFF66A3FF",
         editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
 @SimpleProperty(description = "Set the SelectItem Color")
 public void ItemSelectedColor(int color){
  selectedColor = color;
  // Both colours are rebuilt into one state list here, so an unset partner colour is still 0,
  // which is fully transparent.
  UpdateColours();
 }
 @SimpleProperty
     (description = "SelectItem Color",
         category = PropertyCategory.APPEARANCE)
 public int ItemSelectedColor(){
  return selectedColor;
 }

 @DesignerProperty
     (defaultValue = "&HFF888888",
         editorType = PropertyTypeConstants.PROPERTY_TYPE_COLOR)
 @SimpleProperty(description = "Set the UnselectedItem Color")
 public void ItemUnselectedColor(int color){
  unselectedColor = color;
  UpdateColours();
 }
 @SimpleProperty
     (description = "UnselectedItem Color",
         category = PropertyCategory.APPEARANCE)
 public int ItemUnselectedColor(){
  return unselectedColor;
 }

 // this adds a menu item
 @SimpleFunction(
         description = "Adds a Menu Item to the BottomNavigation"
 )
 public void AddMenuItem(int item_id,String item_string,String drawable_directory){
  // Items are added only while the menu holds fewer than four, so a fifth call goes to the else
  // branch and raises ErrorOccoured instead.
  if(bottomNavigationView.getMenu().size() < 4) {
   try {
    // The item is added before the icon argument is evaluated, so if loading the drawable throws,
    // the item stays in the menu without an icon and the exception is dropped.
    bottomNavigationView.getMenu().add(Menu.NONE, item_id, Menu.NONE, item_string).setIcon(MediaUtil.getBitmapDrawable(form, drawable_directory));
   }
   catch (Exception e){
   }
  }else {
   // fire the error event once the limit is reached
   ErrorOccoured("Item Limit Reached. Max: 3");
  }
 }



 // this updates a menu item
 @SimpleFunction
 (
         description = "Updates a Menu Item"
 )
 public void UpdateMenuItem(int item_id,String item_string,String drawable_directory) {
  try
  {
   // findItem returns null for an unknown id, and the exception that follows is swallowed, so
   // nothing changes. If only the icon load fails, the title has already been updated.
   bottomNavigationView.getMenu().findItem(item_id).setTitle(item_string).setIcon(MediaUtil.getBitmapDrawable(form,drawable_directory));
  }
  catch (Exception e)
  {
  }
 }


 // this removes a menu item
 @SimpleFunction
     (
         description = "Removes a Menu Item"
     ) public void RemoveMenuItem(int item_id){
  // Removing an id that is not in the menu has no effect.
  bottomNavigationView.getMenu().removeItem(item_id);
 }

 // this selects a menu item
 @SimpleFunction(
         description = "Manually Select a MenuItem"
 )public void SelectMenuItem(int item_id)
 {
  MenuItem item = bottomNavigationView.getMenu().findItem(item_id);
  if (item != null) {
   item.setChecked(true);
  }
 }

 // this clears all menu items
 @SimpleFunction(
         description = "Clears the All the Menu Items"
 ) public void ClearAllMenuItem(){
  bottomNavigationView.getMenu().clear();
 }

 // fired when a menu item is selected
 @SimpleEvent
 public void MenuItemSelected(int item_id,String item_string)
 {
  EventDispatcher.dispatchEvent(this,"MenuItemSelected",item_id,item_string);
 }


 // this sends an error if one occours
 @SimpleEvent
 public void ErrorOccoured(String error_message)
 {
  EventDispatcher.dispatchEvent(this,"ErrorOccoured",error_message);
 }


 // this changes the colour and state of the text
  public void UpdateColours() {
   // ColorStateList uses the first state set that matches, so a checked item takes selectedColor
   // and every other item matches the negated state and takes unselectedColor.
   int[][] states = new int[][]{
           new int[]{android.R.attr.state_checked},
           new int[]{-android.R.attr.state_checked},
   };

   int[] colors = new int[]{
           selectedColor,
           unselectedColor,
   };

   ColorStateList colorStateList = new ColorStateList(states, colors);
   bottomNavigationView.setItemTextColor(colorStateList);
   bottomNavigationView.setItemIconTintList(colorStateList);
 }

 @Override
 public View getView() {
  return bottomNavigationView;
 }
}
