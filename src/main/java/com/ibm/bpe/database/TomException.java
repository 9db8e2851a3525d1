/*
 * Provides the common base type for Tom exceptions, built on ProcessError, with constructors that
 * take a message, a cause, or both and hand them straight to the superclass.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ProcessError;

/**
 * Base class for Tom exceptions
 */

public class TomException extends ProcessError {

  public final static String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2001, 2005.\n\n";

  private static final long serialVersionUID = 1L;

  /** Constructor */

  public TomException(String strExceptionText) {
    super(strExceptionText);
  }
  
  /** Constructor */

  public TomException(Throwable cause) {
    super(null, cause);
  }

  /** Constructor */
  public TomException(String message, Throwable cause) {
    super(message, cause);
  }
}
