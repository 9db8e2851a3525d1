/*
 * Unchecked exception that wraps a cause Throwable and keeps an additional details string,
 * returned unchanged by getDetails.
 */
package com.ibm.bpe.framework;

public class UnhandledFaultRTException extends RuntimeException {

  public UnhandledFaultRTException( Throwable t, String details ){
    super(t);
    _details = details;
  }
  
  public String getDetails() {
    return _details;
  }
  
  private static final long serialVersionUID = 1;

  private String _details = null;
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

}
