package com.ibm.bpe.framework.infrastructure;

/**
 * Auxiliary object that is passed to a service which takes over the correct
 * scoping; it carries the runnable containing the actual function.
 *  
 */
public class InvocationEnvironmentRequest {

  final static public String COPYRIGHT = 
      "\n\n(C) Copyright IBM Corporation 2009.\n\n";
   
  /**
   * Carries the runnable only; scoping and transactions are left to the service receiving the
   * request.
   */
  private InvocationEnvironmentRunnable<?> runnable = null;
  
  
  /** Constructs a request carrying an object that contains the actual function the service shall service
   * 
   */
  public InvocationEnvironmentRequest(InvocationEnvironmentRunnable<?> _runnable) {
    super();
    // Stored as given, null included; the receiving service must cope with a null runnable.
    this.runnable = _runnable;
  }

  public InvocationEnvironmentRunnable<?> getRunnable() {
    return runnable;
  }

}
