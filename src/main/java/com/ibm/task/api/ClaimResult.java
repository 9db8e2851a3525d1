package com.ibm.task.api;

/**
 * The outcome of claiming a task from a query: the claimed task, its input message if it has one,
 * or the exception that stopped the claim.
 */
public interface ClaimResult
{
  /**
   * This is a compile-time constant on an interface, so implementing classes inherit it and
   * callers inline its text.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  /** @return the ID of the claimed task. */
  public TKIID getTKIID();

  /** @return the input message of the claimed task, or null. */
  public ClientObjectWrapper getInputMessage();

  /** @return the exception that stopped the claim, or null. */
  public TaskException getTaskException();
}
