package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

   /**
    * <p>This exception indicates that a service you addressed is not unique.</p>
    *
    */
   public class ServiceNotUniqueException extends ProcessException
   {
      public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
                                          
                                          
      public ServiceNotUniqueException(Object[] args)
      {
         // Same as the two-argument constructor with no cause.
         this(args, null);
      }
      /**
     * Default ServiceNotUniqueException constructor. 
     * <br><br>
     *
     * This constructor should only be used by the API layer implementation.
     *
     * @param args
     * @param cause
     */
	public ServiceNotUniqueException(Object[] args, Throwable cause) {
		// Message key and message id are fixed; callers supply only the inserts.
		super("Api.ServiceNotUnique", args, "CWWBA0019E", cause);
		// This message takes no inserts. Null or empty args pass silently; a non-empty array is
		// only traced at debug level and the exception is still built with it.
		if (args != null && args.length > 0 && _logger.isLogging(null)) {
     		String _msg = "Wrong number of parameters - expected: 0, got: " + args.length;
     		_logger.trace(TraceLogger.TYPE_DEBUG, _msg);
     	}
	}
	/**
     * Constructor used to define the messageKey, arguments and message id. 
	 * <br><br>
	 * 
     * Warning: this constructor is for internal use only and MUST NOT BE USED OUTSIDE OF THE SPECIFIC PROJECT: com.ibm.bpe.api
     *   
     * @param messageKey messageKey
	 * @param args arguments
	 * @param ibmId message id
	 * @param cause
	 */
	ServiceNotUniqueException(String messageKey, Object[] args, String ibmId,
			Throwable cause) {
		super(messageKey, args, ibmId, cause);
	}

      /**
       * Static, so never part of the serialized exception.
       */
      private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(ServiceNotUniqueException.class); 

	  private static final long serialVersionUID = 1L;
	}
