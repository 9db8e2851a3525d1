package com.ibm.bpe.framework;

import com.ibm.bpe.database.TomSQLException;

/**
 * Helper deciding whether an exception should be logged.
 */
public class ExceptionLogHelper
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
  /**
   * Determines whether the given exception should be logged.
   * 
   * Recoverable TomSQLExceptions, either the exception itself or one of
   * its causes, are not logged.
   * 
   * @param t exception occurred
   * @return true if an exception entry must be written
   */
  public static boolean shouldExceptionBeLogged(Throwable t)
  {
    boolean shouldBeLogged = true;

    // A null throwable is never logged.
    if (t == null)
    {
      shouldBeLogged = false;
    }
    else if (t instanceof TomSQLException && ((TomSQLException)t).isRecoverable())
    {
      shouldBeLogged = false;
    }
    else
    {
      // Walks the cause chain and stops at the first recoverable TomSQLException; a cyclic cause
      // chain would loop forever.
      do
      {
        t = t.getCause();
        if (t != null)
        {
          if (t instanceof TomSQLException && ((TomSQLException)t).isRecoverable())
          {
            shouldBeLogged = false;
          }
        }
      } while (t != null && shouldBeLogged == true);
    }

    return shouldBeLogged;
  }

}
