// Stands in for the profile tool's profile exception.
package com.ibm.wsspi.profile;

public class WSProfileException extends Exception
{
  public WSProfileException(String message)
  {
    super(message);
  }
}
