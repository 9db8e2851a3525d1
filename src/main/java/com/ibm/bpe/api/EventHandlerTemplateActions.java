package com.ibm.bpe.api;

/**
 * Constants for the actions that can be invoked on message
 * event handler templates.
 *
 */
public interface EventHandlerTemplateActions
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007." + "\n\n";

  /**
  * Send a message to another application. This action corresponds to the
  * bpelx:sendMessage construct in BPEL.
  *
  * @see EventHandlerTemplateData#getAvailableActions
  */
  public static final int SENDMESSAGE    = 8000;

  /**
  * Create a message prepopulated for the outgoing message invoke 
  * activity. This action corresponds to the bpelx:createMessage 
  * construct in BPEL.
  * 
  * @see EventHandlerTemplateData#getAvailableActions
  */
  public static final int CREATEMESSAGE    = 8001;

  /**
  * Get the variable names available in the BPE context. 
  * This action corresponds to the bpelx:getVariableNames
  * construct in BPEL.
  *
  * @see EventHandlerTemplateData#getAvailableActions
  */
  public static final int GETVARIABLENAMES = 8002;
}
