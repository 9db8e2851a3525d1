package com.ibm.task.api;

/**
 * The index for the action authorization.
 *
 */
public interface EscalationActionIndex
{
  /**
   * Each index runs from 0 to MAX_COUNT - 1, so it can be used as a slot in an array sized by
   * MAX_COUNT.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  // Index into interceptors

  /**
   * Index definition for the HumanTaskManager.createWorkItem method.
   */
  public final int CREATEWORKITEM = 0;

  /**
   * Index definition for the Escalation.getDocumentation method.
   */
  public final int GETDOCUMENTATION = 1;

  /**
   * Index definition for the getCustomProperty method.
   */
  public final int GETCUSTOMPROPERTY = 2;

  /**
   * Index definition for the setCustomProperty method.
   */
  public final int SETCUSTOMPROPERTY = 3;
  
  /**
   * Index definition for the getEscalation method.
   */
  public final int GETESCALATION = 4;

  /**
   * Index definition for updating an escalation.
   */
  public final int UPDATEESCALATION = 5;

  /**
   * Index definition for the getEscalationTemplate method.
   */
  public final int GETESCALATIONTEMPLATE = 6;

  /**
   * Index definition for the Escalation.getTask method.
   */
  public final int GETTASK = 7;
  
  /**
   * Index definition for the HumanTaskManager.deleteWorkItem method.
   */
  public final int DELETEWORKITEM = 8;
  
  /**
   * Index definition for the HumanTaskManager.replaceWorkItems method.
   */
  public final int REPLACEWORKITEMS = 9;
  
  /**
   * Index definition for the HumanTaskManager.transferWorkItem method.
   */
  public final int TRANSFERWORKITEM = 10;

  /**
   * Index definition for the Escalation.getRoleInfo method.
   */
  public final int GETROLEINFO = 11;
  
  /**
   * The amount of actions.
   */
  public final int MAX_COUNT = 12;
}
