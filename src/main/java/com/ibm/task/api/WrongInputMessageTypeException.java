package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an attempt is made to set a null message to a required
 * input message type argument, or if an attempt is made to set an input message
 * of a different message type than the service implementation expects.
 */
public class WrongInputMessageTypeException extends WrongMessageTypeException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong input message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongInputMessageTypeException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below still runs.
      this(parms, null);
   }

   /**
    * Creates a wrong input message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongInputMessageTypeException(Object[] parms, Throwable original)
   {
      // Its own key and message ID go to the package-private constructor of its parent, which
      // bypasses the parent's one-parameter check. This class expects three parameters.
      super("Api.WrongInputMessageType", parms, "CWTKA0113E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null counts as zero parameters. A wrong count is only traced, and only when the logger is
      // active.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong input message type exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongInputMessageTypeException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, passing a caller-supplied key and message ID through unchecked.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongInputMessageTypeException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
