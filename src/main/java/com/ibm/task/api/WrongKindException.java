package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * Exception that is raised if an operation is called on an object of a wrong kind.
 */
public class WrongKindException extends TaskException
{
   /** COPYRIGHT NOTICE */
   public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2010, 2012.\n\n";

   /**
    * Creates a wrong kind exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    */
   public WrongKindException(Object[] parms)
   {
      // Delegates with no cause, so the no-parameter check below applies to this path.
      this(parms, null);
   }

   /**
    * Creates a wrong kind exception with the specified parameters.
    * 
    * @param parms The parameters for this exception
    * @param original The cause of this exception
    */
   public WrongKindException(Object[] parms, Throwable original)
   {
      // This message takes no parameters, so both null and an empty array are accepted without a
      // trace.
      super("Api.WrongKind", parms, "CWTKA0009E", original); //$NON-NLS-1$  //$NON-NLS-2$
      // The null test comes first, so the length is read only from a non-null array.
      if (((parms != null) && (parms.length > 0)) && _logger.isLogging(null))
      {
         _logger.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parameters" //$NON-NLS-1$
               + " - expected: " //$NON-NLS-1$
               + 0 + ", got: " + parms.length); //$NON-NLS-1$
      }
   }

   /**
    * Creates a wrong kind exception with the specified parameters.
    * 
    * @param key The exception key
    * @param parms The parameters for this exception
    * @param msgId The message ID
    * @param original The cause of this exception
    */
   WrongKindException(String key, Object[] parms, String msgId, Throwable original)
   {
      // Subclasses such as the task-kind exception reach this constructor, avoiding the
      // no-parameter check, which would not fit their three parameters.
      super(key, parms, msgId, original);
   }

   /** Used tracelogger instance - should only be used in debug level! */
   private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(WrongKindException.class);

   /** For version compatibility between releases. */
   private static final long serialVersionUID = 1L;
}
