package com.ibm.task.api;

/**
 * The <code>EscalationActions</code> interface provides a set of integer constants representing
 * actions which can be performed on an escalation.
 *
 */

public interface EscalationActions
{
  /**
   * CopyRight
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
  
  /**
   * Create a work item.
   * 
   * @ibm-api  
   */
   public static final int CREATEWORKITEM = 10401;
  
  /**
   * Get the documentation.
   * 
   * @ibm-api 
   */
  public static final int GETDOCUMENTATION = 10404;

  /**
   * Get the value of a specific custom property.
   *  
   * @ibm-api 
   */
  public static final int GETCUSTOMPROPERTY = 10406;

  /**
   * Set the value of a specific custom property.
   *     
   * @ibm-api 
   */
  public static final int SETCUSTOMPROPERTY = 10407;

  /**
   * Gets an escalation instance by the ID of the escalation instance.
   * 
   * @ibm-api 
   */  
   public static final int GETESCALATION = 10408;
   
   /**
    * Updates an escalation instance by the ID of the escalation instance.
    * 
    * @ibm-api 
    */  
    public static final int UPDATE = 10409;

    /**
     * Get an escalation template by the id.
     * 
     * @ibm-api 
     */  
     public static final int GETESCALATIONTEMPLATE = 10410;

     /**
      * Removes the work item representing the escalation instance.
      * 
      * @ibm-api 
      */  
      public static final int DELETEWORKITEM = 10412;
      
      /**
       * Transfers the work item representing the escalation to a different user/group.
       * 
       * @ibm-api 
       */
      public static final int TRANSFERWORKITEM = 10414; 
          
      /**
       * Determine potential starters and owners.
       * 
       * @ibm-api 
       */
      public static final int GETROLEINFO = 10415;
      
      /**
       * Trigger an escalation.
       */
      public static final int TRIGGERESCALATION = 10416;

}
