package com.ibm.task.api;

/**
 * 
 * @see com.ibm.task.api.EscalationActions
 * 
 */
public interface EscalationActionIndex
{
   /**
    * These are dense indexes from zero to MAX_COUNT minus one, one for each action in
    * EscalationActions, suitable for indexing arrays.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2005, 2009.\n\n";

  /** 
   * @see com.ibm.task.api.EscalationActions#CREATEWORKITEM
   */
  public static final int CREATEWORKITEM = 0;

  /** 
   * @see com.ibm.task.api.EscalationActions#GETDOCUMENTATION
   */
  public static final int GETDOCUMENTATION = 1;

  /** 
   * @see com.ibm.task.api.EscalationActions#GETCUSTOMPROPERTY
   */
  public static final int GETCUSTOMPROPERTY = 2;

  /** 
   * @see com.ibm.task.api.EscalationActions#SETCUSTOMPROPERTY
   */
  public static final int SETCUSTOMPROPERTY = 3;

  /** 
   * @see com.ibm.task.api.EscalationActions#GETESCALATION
   */
  public static final int GETESCALATION = 4;

  /** 
   * @see com.ibm.task.api.EscalationActions#GETESCALATIONTEMPLATE
   */
  public static final int GETESCALATIONTEMPLATE = 5;

  /** 
   * @see com.ibm.task.api.EscalationActions#DELETEWORKITEM
   */
  public static final int DELETEWORKITEM = 6;

  /**
   * @see com.ibm.task.api.EscalationActions#TRANSFERWORKITEM
   */
  public static final int TRANSFERWORKITEM = 7;

  /**
   * @see com.ibm.task.api.EscalationActions#UPDATE
   */
  public static final int UPDATE = 8;

  /**
   * @see com.ibm.task.api.EscalationActions#TRIGGERESCALATION
   */
  public static final int TRIGGERESCALATION = 9;
  
  /**
   * @see com.ibm.task.api.EscalationActions#GETROLEINFO
   */
  public static final int GETROLEINFO = 10;


  // --------------------------------------------------------------
  // MAX_COUNT is the max value of the to be used enumeration values + 1. 
  // --------------------------------------------------------------
  public static final int MAX_COUNT = 11;

}
