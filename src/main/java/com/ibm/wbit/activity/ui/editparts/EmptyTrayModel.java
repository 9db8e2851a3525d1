package com.ibm.wbit.activity.ui.editparts;

/**
 * Element put into the Activity Palette tray when there are no items in the
 * tray for a category.
 */
public class EmptyTrayModel {

}
