package com.ibm.task.api;

import java.io.Serializable;

/**
 * The reply handler is implemented by the business application. It receives either the result
 * of a task via {@link #replyResult(TKIID, Serializable)} or an exception via
 * {@link #replyException(TKIID, TaskException)}.
 *
 * A reply handler is wrapped by a {@link ReplyHandlerWrapper ReplyHandlerWrapper} object.
 * 
 */
public interface ReplyHandler extends java.io.Serializable
{
    
    /**
   * copyright statement
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2005.\n\n";
      
  /**
     * Called if an associated task could not finish successfully.
     * @param aTaskIdentifier
     * An identifier of the affected task.
     * @param anException
     * The thrown exception.
     */
    public void replyException(TKIID aTaskIdentifier, TaskException anException);

    /**
     * Called if an associated task finished successfully.
     * @param aTaskIdentifier
     * An identifier of the affected task.
     * @param anOutputVariable
     * The output of the task.
     */
    public void replyResult(TKIID aTaskIdentifier, Serializable anOutputVariable);
}
