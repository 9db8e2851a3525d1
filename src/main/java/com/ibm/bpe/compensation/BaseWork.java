package com.ibm.bpe.compensation;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.asynchbeans.Work;

/**
 * The base class for asynchronous Work to which an asynchronous thread is assigned.
 * It records an exception caught during the run of the work.
 */
public abstract class BaseWork implements Work
{
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

   private static final long serialVersionUID = 1;

   /** 
    * Any exception caught during the run of the work.
    */
   protected Exception _exceptionDuringRun = null;


   /**
    * Return true if there was no exception thrown by the run of the work.
    * 
    * @return a boolean indicator
    */
   public boolean wasSuccessful()
   {
      return _exceptionDuringRun == null;
   } 


   /**
    * Return the Exception thrown during the execution.
    * 
    * @return the Exception reference
    */
   public Exception getException()
   {
      return _exceptionDuringRun;
   }


   /**
    * Evaluates whether the thrown exception can be ignored.
    * 
    * @return a flag indicating that that exception can be ignored
    */

   protected boolean canBeIgnored(Exception xcp, final ATID atid)
   {
      if(TraceLog.isTracing) {
         TraceLog.entry();
      }
      boolean answer = false;
      
      // Only a NullPointerException, or an UnexpectedFailureException whose cause is a
      // NullPointerException, is a candidate for ignoring, and only when an ATID is given. Every
      // other exception is never ignored.
      if ( xcp != null
        && atid != null
        &&
          (
            xcp instanceof NullPointerException
          ||
                ( xcp instanceof UnexpectedFailureException
               &&
                  xcp.getCause() != null
               &&
                  xcp.getCause() instanceof NullPointerException
                )
          )
         )
      {
         // an empty unit of work for the given ATID; a failure while running it
         // means the exception can be ignored
         TxHelperWork checker = new TxHelperWork()
         {
            public void execute(Tom tom) throws UnexpectedFailureException
            {
            }

            public ATID getATID()
            {
               return atid;
            }
         };
         try {
            LocalTxHelper bean = TxHelperServiceImpl.getInstance();
            // Only UnexpectedFailureException turns the answer to true. A successful run leaves it
            // false, and any runtime exception propagates to the caller.
            bean.execute(checker);
         }
         catch(UnexpectedFailureException e) {
            answer = true;
         }
      }

      if(TraceLog.isTracing) {
         TraceLog.exit("Can be ignored: " + answer);
      }
      return answer;
   }
} // BaseWork
