package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.framework.TransactionalContext;

/**
 * A Runnable, which
 * <ul>
 *   <li>is run in the context set up by one of the InfrastructureServices.run...WithException methods and</li>
 *   <li>returns a response</li>
 *   <li>can throw exceptions</li>
 * </ul>
 */
public abstract class InfrastructureRunnableWithException<T>
{  
      public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
      /**
       * Null until set; the runInAllContexts methods of InfrastructureServicesImpl read it from
       * the runnable through the invocation environment runnable.
       */
      private Object pretendedResponseMessageBody = null;  
      /**
       * Set by the 1PC run methods before run() is called; the runnable may mark rollback only or
       * set an exception type on it, and that type ends up in the wrapping
       * InfrastructureRunnableException.
       */
      private TransactionalContext transactionalContext = null; 

      
      /**
       * This method defines the runnable code, which has to be started in the specific context.
       * A caller has to be aware, that if an exception is thrown, it may reach the caller wrapped
       * into an InfrastructureRunnableException, which has to be unwrapped to get the original exception. 
       * @return the response of the runnable code
       */
      public abstract T run() throws Exception;
      
      
      /**
       * Returns the message body saved for demarcations, like remote invocations.
       * @return the saved message body, or null
       */
      public Object getPretendedResponseMessageBody()
      {
            return pretendedResponseMessageBody;
      }
      
      /**
       * Sets a message body for demarcations, like remote invocations.
       */
      public void setPretendedResponseMessageBody(Object newPretendedResponseMessageBody)
      {
            pretendedResponseMessageBody = newPretendedResponseMessageBody;
      }
      
      /**
       * Set a transactional context for the run() execution.
       */
      public void setTransactionalContext(TransactionalContext context)
      {
            // Must be called before run() for the context to be visible to the runnable code.
            transactionalContext = context;
      }
      
      public TransactionalContext getTransactionalContext()
      {
            return transactionalContext;
      }           
      
}
