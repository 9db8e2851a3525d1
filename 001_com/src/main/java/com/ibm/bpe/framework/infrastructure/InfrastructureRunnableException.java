package com.ibm.bpe.framework.infrastructure;

import com.ibm.bpe.util.Assert;

/**
 * This class is used to wrap exceptions, which occur while running an @see com.ibm.bpe.framework.infrastructure.InfrastructureRunnableWithException.
 */
public class InfrastructureRunnableException extends Exception
{
	  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n"; 
	  private static final long serialVersionUID = 1L;
   /**
    * Never null, because the constructor asserts a non-null exception; getCause() returns this
    * same object.
    */
   private Exception exception;
   private int exceptionType = 0;
   
   /**
    * The exception type is stored as given; the 1PC path passes the type the runnable set on its
    * transactional context, 0 if it set none.
    */
   public InfrastructureRunnableException(Exception exception, int exceptionType)
   {
     super(exception);
     Assert.assertion(exception != null, "null passed as exception");        
     this.exception = exception;
     this.exceptionType = exceptionType;
   }

   /* (non-Javadoc)
	 * @see java.lang.Throwable#getCause()
	 */
	@Override
	public Throwable getCause() {
	    // Overridden to return the stored exception directly, the same object passed to
	    // super(exception).
	    return exception;
	}
	
   public Exception getException()
   {
      return exception;
   }

   /**
	 * This method returns the exception type of the inner exception.
	 * This is a possible programmatic hint, how to work with the inner exception.
	 * 
	 * @return the exception type passed at construction
	 */
	public int getExceptionType()
	{
      return exceptionType;
	}	   
}
