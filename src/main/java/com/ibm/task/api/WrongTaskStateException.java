package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an operation is called on a task in a wrong state.
 */
public class WrongTaskStateException extends WrongStateException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong task state exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongTaskStateException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below applies.
      this(parms, null);
   }

   /**
    * Creates a wrong task state exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongTaskStateException(Object[] parms, Throwable original)
   {
      // This uses the package-private constructor of its parent, bypassing the parent's
      // no-parameter check. The message here expects three parameters.
      super("Api.WrongTaskState", parms, "CWTKA0062E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null counts as zero parameters. A mismatch is traced only when the logger is active, and
      // nothing is thrown.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong task state exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongTaskStateException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, passing a caller-supplied key and message ID through unchecked.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongTaskStateException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
