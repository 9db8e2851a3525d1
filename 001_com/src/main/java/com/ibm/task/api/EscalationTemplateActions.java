package com.ibm.task.api;

/** 
 * This is the action index class for the EscalationTemplate class.
 * All actions at the interface EscalationTemplate must be defined with an unique number 
 * in this class.
 * It is used to identify the actions more quickly
 * than using the value of the method identifier field.
 */
public interface EscalationTemplateActions
{
   /**
    * Template action identifiers are offsets from the base 10200, kept apart from the escalation
    * range at 10400.
    */
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2005, 2007.\n\n";

  /** 
   * @see com.ibm.task.api.EscalationTemplate#getDocumentation()
   */
  public static final int GETDOCUMENTATION = 10200 + 4;

  /** 
   * @see com.ibm.task.api.EscalationTemplate#getCustomProperty(String)
   */
  public static final int GETCUSTOMPROPERTY = 10200 + 5;

  /** 
   * @see com.ibm.task.api.EscalationTemplate#getEscalationTemplate()
   */
  public static final int GETESCALATIONTEMPLATE = 10200 + 6; 

  /** 
   * @see com.ibm.task.api.EscalationTemplate#getTaskTemplate()
   */
  public static final int GETTASKTEMPLATE = 10200 + 7;

  /**
   * 
   * @see com.ibm.task.api.EscalationTemplate#getRoleInfo()
   */
  public static final int GETROLEINFO = 10200 + 8;
  
}
