package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if an attempt to delete a business category is made, 
 * but the business category is still in use.
 * 
 */
public class BusinessCategoryInUseException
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
   public BusinessCategoryInUseException(Object[] vars)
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
   public BusinessCategoryInUseException(Object[] vars, Throwable cause)
   {
      // This exception uses a fixed message key and message id for a delete request that is
      // refused because the category is still in use.
      super("Api.BusinessCategoryInUse", vars, "CWTKB0005E", cause);

      // Unlike its sibling exceptions, this one expects two message parameters. Any other count is
      // only traced.
      if ((vars == null) || (vars.length != 2))
      {
         if (_logger.isLogging(null))
         {
            _logger.trace(TraceLogger.TYPE_DEBUG,
                          "Wrong number of parameters - expected: 2, got: " + (vars == null ? 0 : vars.length));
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
   BusinessCategoryInUseException(String key, Object[] vars, String messageId, Throwable cause)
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
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BusinessCategoryInUseException.class);

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;
}
