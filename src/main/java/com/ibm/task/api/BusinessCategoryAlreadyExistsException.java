package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if an attempt to create a business category is made and there is already a business category with this name.
 *
 */
public class BusinessCategoryAlreadyExistsException
   extends TaskException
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
   public BusinessCategoryAlreadyExistsException(Object[] vars)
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
   public BusinessCategoryAlreadyExistsException(Object[] vars,
                                                 Throwable cause)
   {
      // The message key and message id are fixed for this exception type. The vars fill the
      // placeholders of that message.
      super("Api.BusinessCategoryAlreadyExists",
            vars,
            "CWTKB0004E",
            cause);

      // One message parameter is expected. A different count is only traced; the exception is
      // still built.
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
   BusinessCategoryAlreadyExistsException(String key,
                                          Object[] vars,
                                          String messageId,
                                          Throwable cause)
   {
      // Package-private constructor that lets subclasses or package code replace the key and
      // message id.
      super(key,
            vars,
            messageId,
            cause);
   }

   //
   // static properties
   //

   /**
    * the message logger of this class.
    */
   private static final transient TraceLogger _logger =
      TraceLogger.newTraceLogger(BusinessCategoryAlreadyExistsException.class);

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;
}
