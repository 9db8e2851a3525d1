package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception indicating that the referenced work item does not exist.
 */
public class WorkItemDoesNotExistException extends ObjectDoesNotExistException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a work item does not exist exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WorkItemDoesNotExistException(Object[] parms)
   {
      // Delegates with no cause, so the no-parameter check below applies here too.
      this(parms, null);
   }

   /**
    * Creates a work item does not exist exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WorkItemDoesNotExistException(Object[] parms, Throwable original)
   {
      // This message takes no parameters, so null or an empty array is expected. Any extra values
      // are traced, not rejected.
      super("Api.WorkItemDoesNotExist", parms, "CWTKA0023E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // The non-null test comes first, so reading the length cannot throw a null pointer
      // exception.
      if (((parms != null) && (parms.length > 0)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 0 + ", got: " + parms.length); //$NON-NLS-1$
      }
   }

   /**
    * Creates a work item does not exist exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WorkItemDoesNotExistException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, for subclasses that pass their own key and message ID, which skips the
      // parameter check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WorkItemDoesNotExistException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
