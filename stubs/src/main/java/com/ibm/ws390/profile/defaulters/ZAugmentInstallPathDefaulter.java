// Stands in for the profile tool's z/OS augment install path defaulter.
package com.ibm.ws390.profile.defaulters;

import com.ibm.wsspi.profile.defaulters.GenericDefaulter;
import java.io.File;

public class ZAugmentInstallPathDefaulter extends GenericDefaulter
{
  /** The product install root of the augment template named by templatePath (the folder above its profileTemplates folder). */
  public boolean runDefaulter() throws Exception
  {
    String templatePath = System.getProperty("templatePath");
    if (templatePath == null)
      return false;
    File dir = new File(templatePath).getAbsoluteFile().getParentFile();
    if (dir != null && dir.getName().equals("profileTemplates"))
      dir = dir.getParentFile();
    sDefaultedValue = (dir == null) ? null : dir.getPath();
    return sDefaultedValue != null;
  }
}
