// Stands in for the profile tool's disk space validator.
package com.ibm.ws.profile.validators;

import com.ibm.wsspi.profile.validators.GenericValidator;
import java.io.File;

public class DiskSpaceValidator extends GenericValidator
{
  /** The value is a directory path; the nearest existing directory on it must have free space. */
  public boolean runValidator() throws Exception
  {
    File dir = new File(sValidatorArgValue).getAbsoluteFile();
    while (dir != null && !dir.exists())
      dir = dir.getParentFile();
    if (dir == null || dir.getUsableSpace() <= 0)
    {
      sErrorMessage = "Not enough disk space for " + sValidatorArgValue;
      return false;
    }
    return true;
  }
}
