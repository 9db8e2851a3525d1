package com.ibm.bpe.database;

import com.ibm.bpe.api.ProcessError;

/**
 * Thrown if the Tom factory couldn't create the Tom layer.
 */
public final class TomFactoryException extends ProcessError {
  public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009."+"\n\n";
  /** <i>Serial</i> */
  private static final long serialVersionUID = 1L;

  /** Constructor */
  public TomFactoryException (Throwable cause) {
      super(cause);
  }
}
