package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if the action could not be executed for a certain
 * business category due to an authorization problem, i.e. that the current user
 * does not have the authority to perform this action for the specified business
 * category.
 *
 */
public class BusinessCategoryNotAuthorizedException
   extends NotAuthorizedException
{
   //
   //Class variables
   //
   
   /**
    * field storing the copyright statement
    */
   public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor 2010, 2012.\n\n";
   

   /**
    * Default constructor
    * 
    * @param vars
    *           the variable parameters to be inserted into the message identified by the key.
    */
   public BusinessCategoryNotAuthorizedException(Object[] vars)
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
   public BusinessCategoryNotAuthorizedException(Object[] vars, Throwable cause)
   {
      // This is a subtype of NotAuthorizedException, so callers that catch that type also catch
      // this one.
      super("Api.BusinessCategoryNotAuthorized", vars, "CWTKB0002E", cause);

      // Three message parameters are expected. A wrong count is traced only and the exception is
      // still created.
      if ((vars == null) || (vars.length != 3))
      {
         if (_logger.isLogging(null))
         {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 3, got: " + (vars == null ? 0 : vars.length));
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
   BusinessCategoryNotAuthorizedException(String key, Object[] vars, String messageId, Throwable cause)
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
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BusinessCategoryNotAuthorizedException.class);

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;
}
