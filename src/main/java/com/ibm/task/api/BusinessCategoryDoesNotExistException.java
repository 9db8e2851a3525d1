package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if any attempt to access a business category is made which does not exist.
 *
 */
public class BusinessCategoryDoesNotExistException
   extends ObjectDoesNotExistException
{
   //
   //Class variables
   //
   
   /**
    * field storing the copyright statement
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n"; //$NON-NLS-1$
   

   /**
    * Default constructor
    *
    * @param vars the variable parameters to be inserted into the message identified by the key.
    */
   public BusinessCategoryDoesNotExistException(Object[] vars)
   {
      this(vars,
           null);
   }

   /**
    * Constructor.
    *
    * @param vars the variable parameters to be inserted into the message identified by the key.
    * @param cause the root throwable that should be chained to this exception
    */
   public BusinessCategoryDoesNotExistException(Object[] vars,
                                                Throwable cause)
   {
      // This exception uses a fixed message key and message id, and it is a subtype of
      // ObjectDoesNotExistException.
      super("Api.BusinessCategoryDoesNotExist",
            vars,
            "CWTKB0001E",
            cause);

      // One parameter is expected. A wrong count is traced only at debug level and never causes a
      // failure.
      if ((vars == null) || (vars.length != 1))
      {
         if (_logger.isLogging(null))
         {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 1, got: " + (vars == null ? 0 : vars.length));
         }
      }
   }

   /**
    * buddy constructor to be used to override the message.
    *
    * @param key the message key.
    * @param vars the parameters to be inserted into the message identified by the key.
    * @param messageId the message id, or null if not provided.
    * @param cause the root throwable that shall be chained to this exception.
    */
   BusinessCategoryDoesNotExistException(String key,
                                         Object[] vars,
                                         String messageId,
                                         Throwable cause)
   {
      // Overrides the default message with the given key and message id.
      super(key,
            vars,
            messageId,
            cause);
   }


   //
   //static properties
   //

   /**
    * the message logger of this class.
    */
   private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(BusinessCategoryDoesNotExistException.class);

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;
}
