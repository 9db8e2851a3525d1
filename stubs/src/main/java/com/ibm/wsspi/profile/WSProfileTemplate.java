// Stands in for the profile tool's profile template handle.
package com.ibm.wsspi.profile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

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

  /** The template this one is built on: the folder named in the template's "prereq" file. */
  public File getPrereqTemplatePath()
  {
    try
    {
      return new File(new String(Files.readAllBytes(new File(path, "prereq").toPath()), "UTF-8").trim());
    }
    catch (IOException e)
    {
      throw new UncheckedIOException("template " + path + " names no prerequisite template", e);
    }
  }
}
