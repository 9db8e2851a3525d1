package com.ibm.task.api;

public class SystemFaultException extends TaskException
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";
  
  /**
   * Set to 2, unlike the 1 used by its siblings; changing it breaks deserialization of instances
   * already serialized.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Constructor.
   * 
   * @param message
   *          Detail message
   */
  public SystemFaultException(String message)
  {
    super(message);
  }

  /**
   * Constructor.
   * 
   * @param message
   *          Detail Message
   * @param nested
   *          Nested exception
   */   
  public SystemFaultException(String message, Throwable nested)
  {
    super(message, nested);
  }


  /**
   * Constructor.
   * 
   * @param nested
   *          Nested exception
   */
  public SystemFaultException(Throwable nested)
  {
    super(nested);
  }
  
  /// Internal constructor; for internal use only!!!
  public SystemFaultException(String literal, Object[] variables,
		  			   String messageIdentifier)
  {
	  super(literal, variables, messageIdentifier);
  }
  
  /// Internal constructor; for internal use only!!!
  public SystemFaultException(String literal, Object[] variables,
		  			   String messageIdentifier, Throwable nested)
  {
	  super(literal, variables, messageIdentifier, nested);
  }

  /// Internal constructor; for internal use only!!!
  public SystemFaultException(String literal, Object[] variables)
  {
	  // The cast picks the overload that takes a Throwable, so the call is not ambiguous with a
	  // null argument.
	  super(literal, variables, (Throwable) null);
  }

  /// Internal constructor; for internal use only!!!
  public SystemFaultException(String literal, Object[] variables,
		  			   Throwable nested)
  {
	  // Passes a null message identifier, so the message has no CWTKA code.
	  super(literal, variables, null, nested);
  }
  
  /**
   * Default constructor.
   */
  public SystemFaultException()
  {
    // With no arguments, the class name is used as the detail message.
    super("SystemFaultException");
  }
}
