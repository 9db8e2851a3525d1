// Stands in for the profile tool's generic defaulter base class (profile template argument defaulters).
package com.ibm.wsspi.profile.defaulters;

public abstract class GenericDefaulter
{
  /** The template argument this defaulter computes a default for. */
  protected String sDefaulterArgKey;
  /** The computed default. */
  protected String sDefaultedValue;
  protected boolean bDoIRun = true;

  public void setDefaulterArgKey(String key)
  {
    sDefaulterArgKey = key;
  }

  public String getDefaulterArgKey()
  {
    return sDefaulterArgKey;
  }

  public String getDefaultedValue()
  {
    return sDefaultedValue;
  }

  public boolean doIRun()
  {
    return bDoIRun;
  }

  public abstract boolean runDefaulter() throws Exception;

  public String getOutput()
  {
    return getClass().getName() + ": " + sDefaulterArgKey + "=" + sDefaultedValue;
  }
}
