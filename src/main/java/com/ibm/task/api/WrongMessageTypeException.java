package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an attempt is made to set a null message to a required
 * message type argument, or to set a message of a different message type than required for a given argument.
 */
public class WrongMessageTypeException extends TaskException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongMessageTypeException(Object[] parms)
   {
      // Delegates with no cause, so the one-parameter check below runs here too.
      this(parms, null);
   }

   /**
    * Creates a wrong message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongMessageTypeException(Object[] parms, Throwable original)
   {
      // The message expects one parameter. A mismatch is only traced, and the exception is created
      // anyway.
      super("Api.WrongMessageType", parms, "CWTKA0004E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null is reported as zero parameters. The trace appears only when debug logging is enabled.
      if (((parms == null) || (parms.length != 1)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 1 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong message type exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongMessageTypeException(String key, Object[] parms, String msgId, Throwable original)
   {
      // The input, output and fault subclasses use this constructor, so the one-parameter check
      // here does not apply to their three parameters.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongMessageTypeException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
