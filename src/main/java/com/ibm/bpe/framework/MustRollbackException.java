package com.ibm.bpe.framework;

/**
 * Marker class for runtime exceptions that indicate that the containing transaction
 * must be rolled back.
 */
public class MustRollbackException extends RuntimeException
{
   // Constants

   /** Copyright statement */
   public final static String COPYRIGHT =
   "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";
	
   // Constructor -------------------------------------------------------------
   public MustRollbackException(final Throwable cause)
   {
   	// The cause is kept in a field of this class, not handed to the superclass constructor, so the
   	// superclass has no message and its own cause is never set.
   	_cause = cause;
   }
   
   // Implementation of RuntimeException --------------------------------------
  
   /**
    * @return the cause of this exception.
    */  
   public final Throwable getCause()
   {
   	// Overridden and final so callers always see the cause given to the constructor, even though
   	// RuntimeException was built without it.
   	return _cause;
   }

  // Fields -------------------------------------------------------------------
   
   /** the cause of this exception */
   private Throwable _cause;
      
   //Serialization constants
   private static final long serialVersionUID = 1l;
}
