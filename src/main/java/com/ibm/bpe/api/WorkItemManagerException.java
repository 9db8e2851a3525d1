package com.ibm.bpe.api;

/**
 * Represents all exceptions within the WorkItemManager interfaces. 
 * 
 * @ibm-api 
 */
public class WorkItemManagerException extends ProcessException
{
  /** Product copyright statement. */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

  /**
   * Constructor with a message.
   */
  public WorkItemManagerException(String message)
  {
    // The message is passed through as given, with no resource lookup.
    super(message);
  }

  /**
   * Constructor with a cause.
   */
  public WorkItemManagerException(Throwable cause)
  {
    // A null message leaves the cause as the only detail this exception carries.
    super(null, cause);
  }

  /**
   * Constructor with a message and a cause.
   */
  public WorkItemManagerException(String message, Throwable cause)
  {
    // Message and cause are both passed through unchanged.
    super(message, cause);
  }

  /**
   * Constructor with a message resource key and serialized error parameters.
   */
  public WorkItemManagerException( String messageResourceKey, Object[] parameters, String messagePrefix)
  {
    // Unlike the constructors above, the text is resolved from a resource key, and the parameters
    // must match that message's placeholders.
    super(messageResourceKey, parameters, messagePrefix);
  }


  /**
   * Changing this value makes instances serialized before the change unreadable after it.
   */
  private static final long serialVersionUID = 1L;
}
