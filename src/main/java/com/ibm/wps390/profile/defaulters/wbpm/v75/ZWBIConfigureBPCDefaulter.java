package com.ibm.wps390.profile.defaulters.wbpm.v75;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIConfigureBPCDefaulter extends GenericDefaulter
{

  /**
   * This is the defaulter that will set the 'configBPC' argument to the 
   * correct default value. 
   */

  public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2007.";

  /**
   * Set to true if I should run, false otherwise.
   */
  public boolean doIRun()
  {
    return true;
  }
  
  /**
   * Disconnected mode applies the same rule, since the result depends only on system properties.
   */
  protected boolean runDefaulterDisconnected() throws Exception
  {
    return runDefaulter();
  }

  /**
   * Run the defaulter and return the output.
   */
  public boolean runDefaulter() throws Exception
  {
    final String S_METHOD_NAME = "runDefaulter";
    LOGGER.entering(S_CLASS_NAME, S_METHOD_NAME);

    try
    {
      // Default to true if we are setting up admin security and not migrating
      String enableAdminsecuritystring = 
        System.getProperty("enableAdminSecurity","false");
      String creatingDefaultProfileString = 
        System.getProperty("createDefaultProfileForMigration","false");
      
      LOGGER.fine("enableAdminSecurity: " + enableAdminsecuritystring + 
        ", createDefaultProfileForMigration: " + creatingDefaultProfileString + 
        ".");
      
      boolean b = false;
      // Only the exact lowercase string "true" counts; a missing property defaults to "false", so
      // BPC defaults to false unless security is enabled and no migration profile is being
      // created.
      if ("true".equals(enableAdminsecuritystring) && 
          !"true".equals(creatingDefaultProfileString))
      {
        b = true;
      }
      
      Boolean cbpc = new Boolean(b);
      // The default is stored as the string "true" or "false", the form the validator compares
      // against.
      sDefaultedValue = cbpc.toString();
      LOGGER.fine("Defaulting configureBPC to " + sDefaultedValue + ".");      
    }
    catch (LinkageError e)
    {
      // Linkage failures are wrapped so they surface as unchecked errors rather than being treated
      // as a defaulting result.
      throw new RuntimeException(e);
    }
    LOGGER.exiting(S_CLASS_NAME, S_METHOD_NAME);

    // Always reports success; the defaulted value itself carries the decision.
    return true;
  }

  // The logger object to use.
  private static final Logger LOGGER =
      LoggerFactory.createLogger(ZWBIConfigureBPCDefaulter.class);

  // The class name to use for the logger.
  private static final String S_CLASS_NAME = ZWBIConfigureBPCDefaulter.class
      .getName();
}
