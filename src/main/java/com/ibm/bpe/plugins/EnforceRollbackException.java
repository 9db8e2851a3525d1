package com.ibm.bpe.plugins;

/**
 * Thrown by a work completion contract plug-in to demand that the engine rolls back the
 * transaction of the work.
 */
public class EnforceRollbackException extends Exception
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008.\n\n";

  /**
   * Fixed explicitly, so the serialized form keeps the same version id when the class is
   * recompiled or changed.
   */
  private static final long serialVersionUID = 1L;

  public EnforceRollbackException(String message)
  {
    super(message);
  }

  public EnforceRollbackException(Throwable cause)
  {
    super(cause);
  }

  public EnforceRollbackException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
