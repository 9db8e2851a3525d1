package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is thrown if a work basket-based method was called although
 * work baskets are not enabled.
 */
public class WorkBasketNotEnabledException extends TaskException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a work basket not enabled exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WorkBasketNotEnabledException(Object[] parms)
   {
      // Delegates with no cause, so the no-parameter check below also covers this constructor.
      this(parms, null);
   }

   /**
    * Creates a work basket not enabled exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WorkBasketNotEnabledException(Object[] parms, Throwable original)
   {
      // This message takes no parameters. Both null and an empty array are accepted silently.
      super("Api.WorkBasketNotEnabled", parms, "CWTKA0152E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Only a non-empty array is traced, so the length can be read without a null guard.
      if (((parms != null) && (parms.length > 0)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 0 + ", got: " + parms.length); //$NON-NLS-1$
      }
   }

   /**
    * Creates a work basket not enabled exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WorkBasketNotEnabledException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, for subclasses supplying their own key and message ID; no parameter-count
      // check runs here.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WorkBasketNotEnabledException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
