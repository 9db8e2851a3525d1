/*
 * Action codes for the same template operations that TaskTemplateActionIndex numbers, running from
 * 10001 to 10019 with 10008 and 10010 unused. There is no count constant, and codes relate to
 * indexes only by name: GETROLEINFO, for example, is code 10007 but index 11.
 */
package com.ibm.task.api;

/**
 * <pre utid="iface">
 *
 * Action identifiers for the task template operations.
 *
 * </pre>
 * 
 */
public interface TaskTemplateActions 
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2008.\n\n";

  static final int GETCUSTOMPROPERTY = 10001;
  static final int GETUISETTINGS = 10002;
  static final int CREATETASK = 10003;
  static final int CREATEANDSTARTTASK = 10004;
  static final int COMPLETEWITHNEWFOLLOWONTASK = 10005;
  static final int CREATEANDSTARTTASKASSUBTASK = 10006;
  /**
   * The next code jumps to 10009, leaving 10008 unassigned.
   */
  static final int GETROLEINFO = 10007;
  static final int GETDOCUMENTATION = 10009;
  static final int DELETETEMPLATE = 10011;
  static final int GETTEMPLATE = 10012;
  static final int CREATEINPUTMESSAGE = 10013;
  static final int CREATEANDCALLTASK = 10014;  
  static final int STARTTEMPLATE = 10015;
  static final int STOPTEMPLATE = 10016;
  
  static final int CREATEOUTPUTMESSAGE = 10017;
  static final int CREATEFAULTMESSAGE = 10018;
  static final int GETFAULTNAMES = 10019;
}
