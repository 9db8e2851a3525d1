// Stands in for the z/OS profile tool's registry of profile definitions (names not yet taken).
package com.ibm.ws390.pmt.manager.profileDefinitions;

import java.io.File;

/**
 * Definitions are directories under the profiles directory. A new name is the template kind's
 * prefix (Dmgr, Custom, AppSrv) numbered from 01, the first not taken there.
 */
public class ZProfileDefinitionRegistry
{
  private final File profilesDir;

  public ZProfileDefinitionRegistry(File profilesDir)
  {
    this.profilesDir = profilesDir;
  }

  public String generateNewProfileName(String templatePathname)
  {
    return firstFree(templatePathname, profilesDir);
  }

  public String getDefaultExternalName(String templatePathname, String dir)
  {
    return firstFree(templatePathname, new File(dir));
  }

  private static String firstFree(String templatePathname, File dir)
  {
    String type = new File(templatePathname).getName();
    String prefix = type.contains("dmgr") ? "Dmgr" : type.contains("managed") ? "Custom" : "AppSrv";
    for (int i = 1;; i++)
    {
      String name = prefix + (i < 10 ? "0" : "") + i;
      if (!new File(dir, name).exists())
        return name;
    }
  }
}
