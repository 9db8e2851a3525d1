package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.framework.TransactionalContext;

/**
 * A Runnable, which
 * <ul>
 *   <li>is run in the context set up by one of the InfrastructureServices.run... methods and</li>
 *   <li>returns a response.</li>
 * </ul>
 */
 public abstract class InfrastructureRunnable<T>
{  
      public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 
      /**
       * Returned as is to callers that ask for it; null until setPretendedResponseMessageBody is
       * called.
       */
      private Object pretendedResponseMessageBody = null;    
      /**
       * Null until set; the 1PC run methods of InfrastructureServicesImpl set it just before
       * calling run(), so run() can mark the local transaction rollback only.
       */
      private TransactionalContext transactionalContext = null;            
      
      /**
       * This method defines the runnable code, which has to be started in the specific context.
       * @return the response of the runnable code
       */
      public abstract T run();
      
      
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
		          transactionalContext = context;
		    }
      
      /**
       * Returns null unless setTransactionalContext was called before, as the 1PC run methods do.
       */
      public TransactionalContext getTransactionalContext()
      {
            return transactionalContext;
      }           
}
