package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an operation is called on an object in a wrong state.
 */
public class WrongStateException extends TaskException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong state exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongStateException(Object[] parms)
   {
      // Delegates with no cause, so the no-parameter check below covers this constructor.
      this(parms, null);
   }

   /**
    * Creates a wrong state exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongStateException(Object[] parms, Throwable original)
   {
      // This message takes no parameters; null or an empty array passes without a trace.
      super("Api.WrongState", parms, "CWTKA0007E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // The non-null test comes first, so reading the length is safe from a null pointer
      // exception.
      if (((parms != null) && (parms.length > 0)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 0 + ", got: " + parms.length); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong state exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongStateException(String key, Object[] parms, String msgId, Throwable original)
   {
      // The escalation-state and task-state subclasses use this path, so this class's no-parameter
      // check does not flag their three parameters.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongStateException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
