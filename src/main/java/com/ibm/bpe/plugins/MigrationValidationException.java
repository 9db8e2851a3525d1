/*
 * Signals a failed migration validation as a ProcessDeploymentException, so handlers for that
 * broader type also catch it; each constructor only forwards its arguments to the matching
 * superclass constructor.
 */
package com.ibm.bpe.plugins;

public class MigrationValidationException extends ProcessDeploymentException {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  private static final long serialVersionUID = 1L;

  public MigrationValidationException(String message) {
    super(message);
  }

  public MigrationValidationException(Throwable cause) {
    super(cause);
  }

  public MigrationValidationException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Passes key, parms, code and cause through unchanged; the next constructor adds facility in
   * front.
   */
  public MigrationValidationException(String key, Object[] parms, String code, Throwable cause) {
    super(key, parms, code, cause);
  }

  public MigrationValidationException(String facility, String key, Object[] parms, String code, Throwable cause) {
    super(facility, key, parms, code, cause);
  }

}
