package com.ibm.bpe.api;

	/**
	 *
	 * This Exception signals an error while sending a reply.
	 *
	 */
	public class SendReplyErrorException extends ProcessException
	{
		public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";
		public SendReplyErrorException(String message)
		{
			super(message);
		}
		
		/**
		 * Message text and nested cause only, with no message key or message id.
		 */
		public SendReplyErrorException(String message, Throwable nested){
			super(message,nested);
		}
		
		public SendReplyErrorException(Throwable nested){
            super(nested);
        }
		
		/**
	        * This constructor allows users to specify a key and an arguments array as
	        * input.
	        *
	        * @param key
	        * @param id
	        * @param args
	        *
	        */
	       public SendReplyErrorException(String key,
	                                    String id,
	                                    Object[] args) {
	           // The superclass takes key, args, id, so the values are reordered here; callers of
	           // this constructor still pass the id second.
	           super(key, args, id);
	       }
	       /**
	        * This constructor allows users to specify a key and an arguments array as
	        * input.
	        *
	        * @param key
	        * @param args
	        * @param id
	        * @param cause
	        *
	        */
	       public SendReplyErrorException(String key,
	                                    Object[] args,
	                                    String id, Throwable cause) {
	           // Same order as the superclass, unlike the key, id, args constructor above.
	           super(key, args, id, cause);
	       }

	       /**
	        * This constructor allows users to specify a key and an arguments array as
	        * input.
	        *
	        * @param key
	        * @param args
	        *
	        */
	       public SendReplyErrorException(String key,
	                                    Object[] args) {
	           // The String cast selects the key, args, id overload and passes no message id.
	           super(key, args, (String) null);
	       }
	       /**
	        * This constructor allows users to specify a key and an arguments array as
	        * input.
	        *
	        * @param key
	        * @param args
	        * @param cause
	        *
	        */
	       public SendReplyErrorException(String key,
	                                    Object[] args,
	                                    Throwable cause) {
	           // No message id is passed; the cause is kept.
	           super(key, args, null, cause);

	       }


		private static final long serialVersionUID = 1L;
	}
