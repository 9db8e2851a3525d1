package com.ibm.bpe.framework;

import com.ibm.bpe.database.TomSQLException;

/**
 * Decides whether an exception is worth logging, by looking for a recoverable TomSQLException
 * anywhere in its cause chain.
 */
public class ExceptionLogHelper {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007.\n\n"; 

    /**
     * This method takes the exception and checks to see if there is an embedded recoverable
     * TomSQLException.  If no recoverable exceptions are found, then we should log the exception.
     * @param e The exception to check
     * @return true if the exception should be logged
     */
    public static boolean shouldExceptionBeLogged(Throwable e) {
        // We do NOT want to display a warning message for recoverable exceptions, ever.
        boolean logit = true;
        // A null exception is never logged.
        if (e == null){
            logit = false;
        }
        else if (e instanceof TomSQLException && ((TomSQLException) e).isRecoverable()) {
            logit = false;                
        }
        else {
            //Walk the chain of embedded exceptions
            while (logit){
                // The walk ends at the first recoverable TomSQLException cause or at the end of
                // the chain. A chain that loops back on itself would keep it going, since no
                // visited check is made.
                e = e.getCause();
                if(e == null)
                    break;
                if (e instanceof TomSQLException && ((TomSQLException) e).isRecoverable()) {
                    logit = false;                
                }                
            }            
        }
        return logit;
     }
}
