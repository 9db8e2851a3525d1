// Stands in for the profile tool's deployment manager host validator.
package com.ibm.ws.profile.validators;

import com.ibm.wsspi.profile.validators.GenericValidator;

public class DmgrHostValidator extends GenericValidator
{
  /** A host name or address: letters, digits, dots, hyphens and colons, no blanks. */
  public boolean runValidator() throws Exception
  {
    if (sValidatorArgValue == null || !sValidatorArgValue.matches("[A-Za-z0-9.:\\-]+"))
    {
      sErrorMessage = "Invalid host name: " + sValidatorArgValue;
      return false;
    }
    return true;
  }
}
