package com.ibm.task.api;

import com.ibm.bpe.util.TraceLogger;

/**
 * This exception is thrown if an attempt is made to set the parent business category of a certain business category X 
 * to that business category X itself or to any of its children (directly or deeply nested).
 * 
 */
public class BusinessCategoryParentCircularException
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
   public BusinessCategoryParentCircularException(Object[] vars)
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
   public BusinessCategoryParentCircularException(Object[] vars, Throwable cause)
   {
      // This exception uses a fixed message key and message id for a parent assignment that would
      // create a cycle.
      super("Api.BusinessCategoryParentCircular", vars, "CWTKB0006E", cause);

      // Two parameters are expected. A different count is traced only, never thrown.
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
   BusinessCategoryParentCircularException(String key, Object[] vars, String messageId, Throwable cause)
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
   private static final transient TraceLogger _logger = TraceLogger.newTraceLogger(BusinessCategoryParentCircularException.class);

   /**
    * the version string of this class.
    */
   private static final long serialVersionUID = 1L;
}
