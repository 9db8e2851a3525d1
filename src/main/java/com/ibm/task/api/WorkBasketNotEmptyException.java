package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is thrown by the <code>deleteWorkBasket()</code> if the work basket to be deleted is still assigned
 * to some work items.
 */
public class WorkBasketNotEmptyException extends TaskException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a work basket not empty exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WorkBasketNotEmptyException(Object[] parms)
   {
      // Delegates with no cause, so the two-parameter check below runs for this constructor as
      // well.
      this(parms, null);
   }

   /**
    * Creates a work basket not empty exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WorkBasketNotEmptyException(Object[] parms, Throwable original)
   {
      // The message expects two parameters. A wrong count is not an error; it is only traced at
      // debug level.
      super("Api.WorkBasketNotEmpty", parms, "CWTKW0006E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // A null array is counted as zero parameters. The trace is emitted only when the logger is
      // active.
      if (((parms == null) || (parms.length != 2)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 2 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a work basket not empty exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WorkBasketNotEmptyException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, for subclasses that need a different key or message ID; no
      // parameter-count check is done here.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WorkBasketNotEmptyException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
