package com.ibm.bpe.util;

import com.ibm.bpe.api.ProcessError;

/**
 * Exception thrown, if process-internal assertion was violated.<br>
 * This error indicates a programming error within the ProcessServer.
 * 
 */
public class ProcessAssertionError extends ProcessError 
{

  /**
   * Copyright statement.
   */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2004.\n\n"; //$NON-NLS-1$

  /**
   * A fixed serial version keeps serialized instances compatible while the class shape stays the
   * same.
   */
  private final static long serialVersionUID = 1L;

  /**
   * Constructor.
   * 
   * @param message Text message, to be used as <code>String</code> directly or as MSGID
   *   to retrieve the text form the NLS-enabled resource bundles.
   */
  public ProcessAssertionError(String message)
  {
    super(message);
  }

}
