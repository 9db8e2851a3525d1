// Stands in for the profile tool's profile template handle.
package com.ibm.wsspi.profile;

import java.io.File;

public class WSProfileTemplate
{
  private final File path;

  public WSProfileTemplate(String templatePath)
  {
    this.path = new File(templatePath);
  }

  /** The template's directory name is its type: default, dmgr, managed, zos-dmgr, ... */
  public String getType()
  {
    return path.getName();
  }

  public String getName()
  {
    return path.getName();
  }

  public File getPath()
  {
    return path;
  }

  /** The template's folder. */
  public File getProfileTemplatePath()
  {
    return path;
  }
}
