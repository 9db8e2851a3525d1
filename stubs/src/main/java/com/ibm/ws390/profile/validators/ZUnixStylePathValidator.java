// Stands in for the profile tool's z/OS UNIX path validator.
package com.ibm.ws390.profile.validators;

public class ZUnixStylePathValidator extends StringFormatValidator
{
  /** An absolute UNIX path without blanks. */
  public boolean runValidator()
  {
    return validateFormat("path.error.notUnixStyle", "^/[^\\s]*$");
  }
}
