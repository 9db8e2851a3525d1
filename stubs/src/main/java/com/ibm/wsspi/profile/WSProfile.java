// Stands in for the profile tool's profile registry access.
package com.ibm.wsspi.profile;

import com.ibm.wsspi.profile.registry.Profile;
import java.io.File;

public class WSProfile
{
  /** Profiles live in the directory named by the profilesDir property (default ./profiles), one directory per profile. */
  public static Profile getProfile(String name) throws WSProfileException
  {
    File dir = new File(System.getProperty("profilesDir", "profiles"), String.valueOf(name));
    if (name == null || !dir.isDirectory())
      throw new WSProfileException("Profile not found: " + name);
    return new Profile(name, dir);
  }
}
