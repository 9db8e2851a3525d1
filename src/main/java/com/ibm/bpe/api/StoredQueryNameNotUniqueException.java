package com.ibm.bpe.api;

import com.ibm.bpe.util.TraceLogger;

   /**
    * <p>This exception indicates that a stored query name you addressed is not unique.</p>
    *
    */
   public class StoredQueryNameNotUniqueException extends ProcessException
   {
      public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010, 2012.\n\n";
                                          
                                          
      public StoredQueryNameNotUniqueException(Object[] args) 
      {
         // Same as the two-argument constructor with no cause.
         this(args, null);
      }
      /**
     * Default StoredQueryNameNotUniqueException constructor. 
     * <br><br>
     *
     * This constructor should only be used by the API layer implementation.
     *
     * @param args
     * @param cause
     */
	public StoredQueryNameNotUniqueException(Object[] args, Throwable cause) {
		// Message key and message id are fixed; callers supply only the inserts.
		super("Api.StoredQueryNameNotUnique", args, "CWWBA0143E", cause);
      	// Exactly one insert is expected. Null counts as zero, so a null args traces "expected: 1,
      	// got: 0". Any mismatch is only traced at debug level; the exception is still built.
      	if (args == null || args.length != 1) {
      		if (_logger.isLogging(null)) {
	      		String _msg = "Wrong number of parameters - expected: 1, got: " + (args == null ? 0 : args.length);
	      		_logger.trace(TraceLogger.TYPE_DEBUG, _msg);
      		}        		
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
	StoredQueryNameNotUniqueException(String messageKey, Object[] args, String ibmId,
			Throwable cause) {
		super(messageKey, args, ibmId, cause);
	}

      /**
       * Static, so never part of the serialized exception.
       */
      private final static transient TraceLogger _logger = TraceLogger.newTraceLogger(StoredQueryNameNotUniqueException.class); 

	  private static final long serialVersionUID = 1L;
	}
