// Stands in for the profile tool's port range validator for the deployment manager port.
package com.ibm.ws.profile.validators;

import com.ibm.wsspi.profile.validators.GenericValidator;

public class DmgrPortValueInRangeValidator extends GenericValidator
{
  public boolean runValidator() throws Exception
  {
    try
    {
      int port = Integer.parseInt(sValidatorArgValue.trim());
      if (port >= 1 && port <= 65535)
        return true;
    }
    catch (RuntimeException e)
    {
    }
    sErrorMessage = "Port out of range 1-65535: " + sValidatorArgValue;
    return false;
  }
}
