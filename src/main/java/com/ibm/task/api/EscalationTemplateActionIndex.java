package com.ibm.task.api;

/**
 * The index for the action authorization.
 *
 */
public interface EscalationTemplateActionIndex
{
  /**
   * Indexes 0 to 4 are dense; MAX_COUNT must equal the number of indexes so it can be used to size
   * arrays.
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005.\n\n";

  /**
   * Index definition for the getDocumentation method.
   */
  public final int GETDOCUMENTATION = 0;

  /**
   * Index definition for the getCustomProperty method.
   */
  public final int GETCUSTOMPROPERTY = 1;
  
  /**
   * Index definition for the getEscalationTemplate method.
   */
  public final int GETESCALATIONTEMPLATE = 2;
  
  /**
   * Index definition for the getTaskTemplate method.
   */
  public final int GETTASKTEMPLATE = 3;
  
  /**
   * Index definition for the getRoleInfo method.
   */
  public final int GETROLEINFO = 4;
  
  /**
   * The amount of actions.
   */
  public final int MAX_COUNT = 5;
}
