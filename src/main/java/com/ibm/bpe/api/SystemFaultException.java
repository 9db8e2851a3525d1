package com.ibm.bpe.api;

   /**
    * Exception, indicating a system fault.
    *
    */
   public class SystemFaultException extends ProcessException
   {
      public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2006.\n\n";
   /**
    * Create exception instance.
    */
   public SystemFaultException() {
      // The class name is passed as the message text, with no key or message id.
      super("SystemFaultException");
   }


   public SystemFaultException(String message)
   {
      super(message);
   }


   public SystemFaultException(String message, Throwable nested)
   {
      super(message, nested);
   }


   public SystemFaultException(Throwable nested)
   {
      super(nested);
   }
      /**
         * This constructor allows users to specify a key and an arguments array as
         * input.
         *
         * @param key
         * @param args
         * @param id
         *
         */
        public SystemFaultException(String key,
                                     Object[] args,
                                     String id) {
            // Key, args and id are passed on in the same order the superclass takes them.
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
        public SystemFaultException(String key,
                                     Object[] args,
                                     String id, Throwable cause) {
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
         public SystemFaultException(String key,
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
         public SystemFaultException(String key,
                                      Object[] args,
                                      Throwable cause) {
             // No message id is passed; the cause is kept.
             super(key, args, null, cause);

         }

         /**
          * For subclasses with their own message catalog.
          *
          * @param catalog
          * @param key
          * @param args
          * @param id
          * @param cause
          *
          */
         protected SystemFaultException(String catalog,
                                        String key,
                                        Object[] args,
                                        String id,
                                        Throwable cause) {
             super(catalog, key, args, id, cause);
         }

      /**
       * This class uses 2, unlike the others at 1; changing it makes streams written with 2
       * unreadable.
       */
      private static final long serialVersionUID = 2L;     
   }
