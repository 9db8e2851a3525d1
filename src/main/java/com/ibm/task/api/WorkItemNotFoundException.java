package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if a particular work item does not exist for a given table.
 */
public class WorkItemNotFoundException extends ObjectDoesNotExistException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a work item not found exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WorkItemNotFoundException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below still runs.
      this(parms, null);
   }

   /**
    * Creates a work item not found exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WorkItemNotFoundException(Object[] parms, Throwable original)
   {
      // The message expects three parameters. A mismatch is traced, and the exception is built
      // regardless.
      super("Api.WorkItemNotFound", parms, "CWTKA0099E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null counts as zero parameters; the trace is written only when debug logging is active.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a work item not found exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WorkItemNotFoundException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, letting subclasses change the key and message ID without the
      // three-parameter check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WorkItemNotFoundException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
