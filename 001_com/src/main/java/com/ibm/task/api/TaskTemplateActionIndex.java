/*
 * Zero-based slots 0 to 16 for the seventeen task template actions, with MAX_COUNT one past the
 * last so it can size an array. The slot order does not follow the action code order in
 * TaskTemplateActions.
 */
package com.ibm.task.api;

/**
 * <pre utid="struct">
 * Index constants for the task template actions.
 *
 * </pre>
 * 
 */
public interface TaskTemplateActionIndex 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

  static final int GETCUSTOMPROPERTY = 0;
  static final int GETUISETTINGS = 1;
  static final int CREATETASK = 2;
  static final int CREATEANDSTARTTASK = 3;
  static final int COMPLETEWITHNEWFOLLOWONTASK = 4;
  static final int CREATEANDSTARTTASKASSUBTASK = 5;
  static final int GETDOCUMENTATION = 6;
  static final int DELETETEMPLATE = 7;
  static final int GETTEMPLATE = 8;
  static final int CREATEINPUTMESSAGE = 9;
  static final int CREATEANDCALLTASK = 10;
  static final int GETROLEINFO = 11;
  static final int STARTTEMPLATE = 12;
  static final int STOPTEMPLATE = 13;
  
  static final int CREATEOUTPUTMESSAGE = 14;
  static final int CREATEFAULTMESSAGE = 15;
  static final int GETFAULTNAMES = 16;
  
  /**
   * Equals the number of indexes above, so the valid range is 0 to MAX_COUNT - 1.
   */
  static final int MAX_COUNT = 17;

}
