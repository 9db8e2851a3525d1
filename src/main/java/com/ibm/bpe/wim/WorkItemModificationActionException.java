package com.ibm.bpe.wim;

/**
 * Wraps the exception a WorkItemModificationAction failed with; callers unwrap it with getException.
 */
public class WorkItemModificationActionException extends Exception
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  private static final long serialVersionUID = 1L;

  public WorkItemModificationActionException(Exception exception)
  {
    super(exception);
  }

  /** @return the exception the action failed with. */
  public Exception getException()
  {
    // The cast holds because the only constructor sets an Exception as the cause.
    return (Exception) getCause();
  }
}
