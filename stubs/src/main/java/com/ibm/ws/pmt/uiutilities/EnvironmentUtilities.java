// Stands in for the profile tool wizard's environment (create/augment mode, validators the wizard leaves out).
package com.ibm.ws.pmt.uiutilities;

import java.util.HashSet;
import java.util.Set;

public class EnvironmentUtilities
{
  private static String currentMode = "create";
  private static final Set<String> omitted = new HashSet<String>();

  /** "create" or "augment". */
  public static String getCurrentMode()
  {
    return currentMode;
  }

  public static void setCurrentMode(String mode)
  {
    currentMode = mode;
  }

  /** Leaves a validator of an argument out of the wizard's validation (named as in the template, any case). */
  public static void addOmitValidationArgumentValue(String arg, String validatorName)
  {
    omitted.add(arg + "/" + validatorName.toLowerCase());
  }

  public static void removeOmitValidationArgumentValue(String arg, String validatorName)
  {
    omitted.remove(arg + "/" + validatorName.toLowerCase());
  }

  static boolean isOmitted(String arg, String validatorClass)
  {
    return omitted.contains(arg + "/" + validatorClass.substring(validatorClass.lastIndexOf('.') + 1).toLowerCase());
  }
}
