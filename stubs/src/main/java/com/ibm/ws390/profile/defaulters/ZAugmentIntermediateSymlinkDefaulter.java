// Stands in for the profile tool's z/OS augment intermediate symlink defaulter.
package com.ibm.ws390.profile.defaulters;

public class ZAugmentIntermediateSymlinkDefaulter extends ZAugmentInstallPathDefaulter
{
  /** The intermediate symbolic link points at the install root unless the user names one. */
  public boolean runDefaulter() throws Exception
  {
    return super.runDefaulter();
  }
}
