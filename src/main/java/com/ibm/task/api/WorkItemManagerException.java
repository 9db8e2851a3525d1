package com.ibm.task.api;

/**
 * This is a "technical" exception which is thrown when certain system-fatal failure occurs.
 * This kind of exception is typically caused by inconsistencies or other failures in the
 * underlying database. However, also connection failures are likely to indicate the
 * need for administrative intervention.
 *
 */
public class WorkItemManagerException extends TaskException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2004, 2007.\n\n"; // $NON-NLS$

   /** Default version identifier */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a work item manager exception with the specified parameters.
    * 
    * @param msgID The message ID
    */
   public WorkItemManagerException(String msgID)
   {
      // No cause is attached; the message ID alone identifies the failure.
      super(msgID);
   }

   /**
    * Creates a work item manager exception with the specified parameters.
    * 
    * @param nested A nested throwable exception.
    */
   public WorkItemManagerException(Throwable nested)
   {
      // Passes a null message ID and wraps only the nested throwable, so any description has to
      // come from the cause.
      super(null, nested);
   }

   /**
    * Creates a work item manager exception with the specified parameters.
    * 
    * @param msgID The message ID
    * @param nested A nested throwable exception.
    */
   public WorkItemManagerException(String msgID, Throwable nested)
   {
      // Carries both the message ID and the underlying failure, for example a database error.
      super(msgID, nested);
   }
}
