package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if business categories are not enabled and a business category
 * operation is invoked.
 * 
 */
public class BusinessCategoryNotEnabledException
   extends TaskException
{
   //
   //Class variables
   //
   
   /**
    * field storing the copyright statement
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";   //$NON-NLS-1$
   

   /**
    * Default constructor
    * 
    * @param vars
    *           the variable parameters to be inserted into the message identified by the key.
    */
   public BusinessCategoryNotEnabledException(Object[] vars)
   {
      this(vars, null);
   }

   /**
    * Constructor.
    * 
    * @param vars
    *           the variable parameters to be inserted into the message identified by the key.
    * @param cause
    *           the root throwable that should be chained to this exception
    */
   public BusinessCategoryNotEnabledException(Object[] vars, Throwable cause)
   {
      // The message id uses a different prefix from the other business category exceptions.
      super("Api.BusinessCategoryNotEnabled", vars, "CWTKA0151E", cause);

      // This message takes no parameters. A null or empty vars is correct, and any parameters
      // given are only traced.
      if ((vars != null) && (vars.length > 0))
      {
         if (_logger.isLogging(null))
         {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 0, got: " + vars.length);
         }
      }
   }

   /**
    * buddy constructor to be used to override the message.
    * 
    * @param key
    *           the message key.
    * @param vars
    *           the parameters to be inserted into the message identified by the key.
    * @param messageId
    *           the message id, or null if not provided.
    * @param cause
    *           the root throwable that shall be chained to this exception.
    */
   BusinessCategoryNotEnabledException(String key, Object[] vars, String messageId, Throwable cause)
   {
      // Lets package code supply a different message key and message id.
      super(key, vars, messageId, cause);
   }

   //
   // static properties
   //

   /**
    * the message logger of this class.
    */
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BusinessCategoryNotEnabledException.class);

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;
}
