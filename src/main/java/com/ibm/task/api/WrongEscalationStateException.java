package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an operation is called on an object in a wrong escalation state.
 */
public class WrongEscalationStateException extends WrongStateException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong escalation state exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongEscalationStateException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below applies here as well.
      this(parms, null);
   }

   /**
    * Creates a wrong escalation state exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongEscalationStateException(Object[] parms, Throwable original)
   {
      // This passes its own key and message ID up to the package-private constructor of its
      // parent. That parent's no-parameter check is therefore skipped, and only the
      // three-parameter check here applies.
      super("Api.WrongEscalationState", parms, "CWTKA0061E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null is treated as zero parameters; a mismatch is traced only when the logger is active.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong escalation state exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongEscalationStateException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, passing a caller-supplied key and message ID straight through without any
      // count check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongEscalationStateException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
