package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.util.Assert;

/**
 * The exception is thrown by the infrastructure when using
 * an {@link InfrastructureRunnableWithException}
 * and an exception has to be thrown from inside the run method.
 */
public class InfrastructureRunnableException extends Exception {
  private static final long serialVersionUID = 1L;

  final static public String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  private Exception exception;
  private int exceptionType = 0;

  /** Wraps an {@link Exception} thrown inside the runnable in an {@link InfrastructureRunnableException}.
   * 
   * @param ex the {@link Exception} thrown inside the runnable
   * @param excType the exception type as specified by {@link com.ibm.bpe.framework.TransactionalContext}
   */
  public InfrastructureRunnableException(Exception ex, int excType) {
    // Passing ex to super as well as storing it keeps the standard cause chain and getException()
    // pointing at the same object.
    super(ex);

    // A null wrapped exception is rejected here, so getException() and getCause() are non-null for
    // every instance that passes this check.
    Assert.assertion(ex!=null, "null passed as exception");  

    this.exception = ex;
    // The type is copied from the transactional context at the moment of failure, so later changes
    // to that context do not affect it.
    this.exceptionType = excType;
  }
  
  /** Returns the {@link Exception} thrown inside the runnable.
   *   
   * @return the {@link Exception} thrown inside the runnable 
   */
  public Exception getException() {
    return this.exception;
  }

  /** Returns the {@link Exception} thrown inside the runnable.
   *   
   * @return the {@link Exception} thrown inside the runnable 
   */
  public Throwable getCause() {
    // Overridden to return the stored field, so the cause never differs from getException() even
    // if initCause were attempted.
    return this.exception;
  }
  
  /** Returns the exception type as specified by {@link com.ibm.bpe.framework.TransactionalContext}
   *   
   * @return the exception type
   */
  public int getExceptionType() {
      return this.exceptionType;
    }

}
