// Stands in for the profile tool's positive number validator for the deployment manager port.
package com.ibm.ws.profile.validators;

import com.ibm.wsspi.profile.validators.GenericValidator;

public class DmgrPositiveIntValidator extends GenericValidator
{
  public boolean runValidator() throws Exception
  {
    try
    {
      if (Integer.parseInt(sValidatorArgValue.trim()) > 0)
        return true;
    }
    catch (RuntimeException e)
    {
    }
    sErrorMessage = "Not a positive integer: " + sValidatorArgValue;
    return false;
  }
}
