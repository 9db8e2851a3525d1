package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown by the <code>transferTasksToWorkBasket</code> and the <code>distributeTasksToWorkBasket</code> methods, if the
 * work basket ID passed as the second parameter specifies a non-existent work basket.
 */
public class WorkBasketDoesNotExistException extends ObjectDoesNotExistException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a work basket does not exist exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WorkBasketDoesNotExistException(Object[] parms)
   {
      // Delegates with no cause, so the parameter-count check in the two-argument constructor runs
      // for this path too.
      this(parms, null);
   }

   /**
    * Creates a work basket does not exist exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WorkBasketDoesNotExistException(Object[] parms, Throwable original)
   {
      // The key and message ID are fixed here; the message expects exactly one parameter. A wrong
      // count is not rejected, only traced below, and the exception is still built.
      super("Api.WorkBasketDoesNotExist", parms, "CWTKW0001E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null counts as zero parameters. The debug trace is written only when the logger is active,
      // so the check costs nothing in normal runs.
      if (((parms == null) || (parms.length != 1)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 1 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a work basket does not exist exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WorkBasketDoesNotExistException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private so that subclasses in this package can supply their own key and message
      // ID, which skips the one-parameter check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WorkBasketDoesNotExistException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
