/*
 * Holds the user role codes and the comment of one authorization case, and offers a static
 * membership test over int arrays.
 */
package com.ibm.task.core.auth;

/**
 * An authorization case holding the user roles and a comment.
 */
class AuthorizationCase
{
  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Software 2009." + "\n\n";

  private int[] _userroles;
  private String _comment;

  public AuthorizationCase(final int[] userroles,
                           final String comment)
  {
    _userroles = userroles;
    _comment = comment;
  }

  /**
   * Scans the array in order and returns true on the first match; an empty array gives false, and
   * a null array throws when its length is read.
   */
  public static boolean isValueOK(final int[] values,
                                  final int value)
  {
    for (int i = 0; i < values.length; i++)
    {
      if (values[i] == value)
      {
        return true;
      }
    }

    return false;
  }

  public int[] getUserroles()
  {
    // Returns the array passed to the constructor itself, so changes the caller makes to it are
    // seen by this case.
    return _userroles;
  }

  public String getComment()
  {
    return _comment;
  }

  /**
   * The size is the number of roles, so {1, 2} gives 2; a null role array throws here.
   */
  public int getSize()
  {
    /*
     * Please overwrite me...
     */
    return _userroles.length;
  }

  /**
   * The signature is that count as text, such as "2"; ApplicationComponentAuthorizationCase
   * appends ".1" to it.
   */
  public String getSignature()
  {
    /*
     * Please overwrite me...
     */
    return Integer.toString(_userroles.length);
  }
}
