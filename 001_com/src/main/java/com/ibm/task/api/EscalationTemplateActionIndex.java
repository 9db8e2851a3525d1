package com.ibm.task.api;

/**
 * 
 * @see com.ibm.task.api.EscalationTemplateActions
 * 
 */
public interface EscalationTemplateActionIndex
{
   /**
    * Indexes run from zero to MAX_COUNT minus one, one for each action in
    * EscalationTemplateActions.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2005, 2007.\n\n";

  /** 
   * @see com.ibm.task.api.EscalationTemplateActions#GETDOCUMENTATION
   */
  public static final int GETDOCUMENTATION = 0;

  /** 
   * @see com.ibm.task.api.EscalationTemplateActions#GETCUSTOMPROPERTY
   */
  public static final int GETCUSTOMPROPERTY = 1;

  /** 
   * @see com.ibm.task.api.EscalationTemplateActions#GETESCALATIONTEMPLATE
   */
  public static final int GETESCALATIONTEMPLATE = 2;

  /** 
   * @see com.ibm.task.api.EscalationTemplateActions#GETTASKTEMPLATE
   */
  public static final int GETTASKTEMPLATE = 3;

  /**
   * @see com.ibm.task.api.EscalationTemplateActions#GETROLEINFO
   */
  public static final int GETROLEINFO = 4;
  
  // --------------------------------------------------------------
  // MAX_COUNT is the max value of the to be used enumeration values + 1. 
  // --------------------------------------------------------------
  public static final int MAX_COUNT = 5;


}
