package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an operation is called on a task of a wrong kind.
 */
public class WrongTaskKindException extends WrongKindException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong task kind exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongTaskKindException(Object[] parms)
   {
      // Delegates with no cause, so the three-parameter check below still runs.
      this(parms, null);
   }

   /**
    * Creates a wrong task kind exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongTaskKindException(Object[] parms, Throwable original)
   {
      // Its own key and message ID go to the package-private constructor of its parent, so the
      // parent's no-parameter check is skipped. Three parameters are expected here.
      super("Api.WrongTaskKind", parms, "CWTKA0064E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // Null counts as zero parameters. A wrong count is traced at debug level only.
      if (((parms == null) || (parms.length != 3)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 3 + ", got: " + ((parms == null) ? 0 : parms.length)); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong task kind exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongTaskKindException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Package-private, passing the key and message ID through without any count check.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongTaskKindException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
