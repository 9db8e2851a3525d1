// Stands in for the profile tool's generic validator base class (profile template argument validators).
package com.ibm.wsspi.profile.validators;

public abstract class GenericValidator
{
  /** The template argument this validator checks, and its value from the profile arguments. */
  protected String sValidatorArgKey;
  protected String sValidatorArgValue;
  /** Set by a failing validator. */
  protected String sErrorMessage;
  protected boolean bDoIRun = true;

  /** Names the argument to check and takes its value from the profile arguments (system properties). */
  public void setValidatorArgKey(String key)
  {
    sValidatorArgKey = key;
    sValidatorArgValue = System.getProperty(key);
  }

  public String getValidatorArgKey()
  {
    return sValidatorArgKey;
  }

  public String getValidatorArgValue()
  {
    return sValidatorArgValue;
  }

  public String getErrorMessage()
  {
    return sErrorMessage;
  }

  public boolean allowEmptyString()
  {
    return false;
  }

  public boolean doIRun()
  {
    return bDoIRun;
  }

  public abstract boolean runValidator() throws Exception;

  /** Offline request: the same checks by default. */
  public boolean runValidatorDisconnected() throws Exception
  {
    return runValidator();
  }

  /** Arguments whose values are never logged (passwords). */
  public static String[] getMaskableArgs()
  {
    return new String[] {"adminPassword", "dbPassword", "samplesPassword"};
  }
}
