// Stands in for the profile tool's z/OS user id format validator.
package com.ibm.ws390.profile.validators;

public class ZFederationUseridFormatValidator extends StringFormatValidator
{
  /** A z/OS user id starts with a letter, #, $ or @ followed by letters, digits, #, $ or @. */
  public boolean runValidator() throws Exception
  {
    return validateFormat("userid.error.invalidChars", "^[A-Za-z#$@][A-Za-z0-9#$@]*$");
  }
}
