package com.ibm.bpe.compensation;

import com.ibm.bpe.api.UnexpectedFailureException;

/**
 * This exception should not block the activate,
 * but indicates that the required activity template data,
 * belonging to this compensation could not be found.
 */
public class TemplateDataNotFoundInCompensatorException extends UnexpectedFailureException {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2010.\n\n"; //$NON-NLS-1$

  /**
   * As a subclass of UnexpectedFailureException it would be caught by any handler for that type
   * unless it is caught first.
   */
  private static final long serialVersionUID = 1L;

  public TemplateDataNotFoundInCompensatorException() {
    // There is no message and no cause; the type of the exception alone carries the meaning.
    super(null, null);
  }
  
}
