/*
 * Extends AuthorizationCase with an exception code stored beside the user roles.
 */
package com.ibm.task.core.auth;

/**
 * An authorization case for application components that additionally carries an exception code.
 */
final class ApplicationComponentAuthorizationCase extends AuthorizationCase
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Software 2009." + "\n\n";

  private int _exception;

  public ApplicationComponentAuthorizationCase(final int[] userroles,
                                               final int exception,
                                               final String comment)
  {
    super(userroles, comment);
    _exception = exception;
  }

  public int getException()
  {
    return _exception;
  }

  @Override
  public int getSize()
  {
    // Multiplying by 1 keeps the base size, so three roles give 3.
    return super.getSize() * 1;
  }

  @Override
  public String getSignature()
  {
    // Appends ".1" to the base signature, so three roles give "3.1".
    return super.getSignature() + ".1";
  }
}
