// Stands in for the profile tool's profile registry entry.
package com.ibm.wsspi.profile.registry;

import java.io.File;

public class Profile
{
  private final String name;
  private final File path;

  public Profile(String name, File path)
  {
    this.name = name;
    this.path = path;
  }

  public String getName()
  {
    return name;
  }

  public File getPath()
  {
    return path;
  }
}
