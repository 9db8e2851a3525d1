package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an attempt is made to set a null message
 * to an output message type argument, or to set a fault message to a fault name
 * for which no fault is expected to be returned by the service
 * implementation.
 */
public class WrongFaultMessageTypeException extends WrongMessageTypeException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong fault message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongFaultMessageTypeException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below also covers this constructor.
      this(parms, null);
   }

   /**
    * Creates a wrong fault message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongFaultMessageTypeException(Object[] parms, Throwable original)
   {
      // This goes to the package-private constructor of its parent with its own key and message
      // ID, so the parent's one-parameter check is skipped. Three parameters are expected instead.
      super("Api.WrongFaultMessageType", parms, "CWTKA0115E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null is counted as zero parameters. A mismatch is traced at debug level only and never
      // thrown.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong fault message type exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongFaultMessageTypeException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, passing the key and message ID through without validating the parameter
      // count.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongFaultMessageTypeException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
