// Stands in for the profile tool's z/OS user id length validator.
package com.ibm.ws390.profile.validators;

public class ZFederationUseridLengthValidator extends StringFormatValidator
{
  /** A z/OS user id has one to eight characters. */
  public boolean runValidator() throws Exception
  {
    return validateFormat("userid.error.tooLong", "^.{1,8}$");
  }
}
