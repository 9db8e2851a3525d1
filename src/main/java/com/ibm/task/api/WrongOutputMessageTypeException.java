package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an attempt is made to set a null message
 * to an output message type argument, or to set an output message
 * of a different message type than the service implementation expects.
 */
public class WrongOutputMessageTypeException extends WrongMessageTypeException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong output message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongOutputMessageTypeException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below also applies.
      this(parms, null);
   }

   /**
    * Creates a wrong output message type exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongOutputMessageTypeException(Object[] parms, Throwable original)
   {
      // This uses the package-private constructor of its parent with its own key and message ID,
      // skipping the parent's one-parameter check. Three parameters are expected.
      super("Api.WrongOutputMessageType", parms, "CWTKA0114E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null counts as zero parameters. A mismatch is traced only when the logger is active, never
      // thrown.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong output message type exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongOutputMessageTypeException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, passing the key and message ID through without a parameter-count check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongOutputMessageTypeException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
