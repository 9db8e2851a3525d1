// Stands in for the profile tool's server-profile utilities.
package com.ibm.ws.profile.utils.wbis;

import com.ibm.wsspi.profile.WSProfileTemplate;

public class WbiProfileUtils
{
  public static String getProfileType(String templatePath)
  {
    return new WSProfileTemplate(templatePath).getType();
  }

  public static boolean isAugmentOnly()
  {
    return System.getProperty("augment") != null;
  }
}
