package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is thrown when the caller does not have sufficient capability on a work basket.
 */
public class WorkBasketNotAuthorizedException extends NotAuthorizedException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a work basket not authorized exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WorkBasketNotAuthorizedException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below also applies here.
      this(parms, null);
   }

   /**
    * Creates a work basket not authorized exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WorkBasketNotAuthorizedException(Object[] parms, Throwable original)
   {
      // The message expects three parameters. A mismatch is only traced, never thrown, so a wrong
      // count yields a message with missing or extra inserts.
      super("Api.WorkBasketNotAuthorized", parms, "CWTKW0002E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null is reported as zero parameters; tracing happens only if the logger is enabled.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a work basket not authorized exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WorkBasketNotAuthorizedException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private constructor that lets subclasses replace the key and message ID, which
      // bypasses the three-parameter check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WorkBasketNotAuthorizedException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
