/*
 * Computes a default for the configureBPC setting from two system properties and stores it as a
 * string in the inherited defaulted value. The disconnected path reuses the same logic, and the
 * defaulter always reports that it runs.
 */
package com.ibm.wps390.profile.defaulters.wbpm.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wps390.pmt.wbpm.v8.config.ZWBPMConfigConstants;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIConfigureBPCDefaulter extends GenericDefaulter {
  public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2007.";

  private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIConfigureBPCDefaulter.class);
  private static final String S_CLASS_NAME = ZWBIConfigureBPCDefaulter.class.getName();

  public boolean doIRun() {
    return true;
  }
  
  protected boolean runDefaulterDisconnected() throws Exception {
    return runDefaulter();
  }

  public boolean runDefaulter() throws Exception {
    LOGGER.entering(S_CLASS_NAME, "runDefaulter");

    try {
      String enableAdminSecurity = System.getProperty(ZWBPMConfigConstants.S_ADMIN_ENABLE, "false");
      String createDefaultProfileForMigration = System.getProperty("createDefaultProfileForMigration", "false");
      LOGGER.fine("enableAdminSecurity: " + enableAdminSecurity + ", createDefaultProfileForMigration: " + createDefaultProfileForMigration + ".");
      
      // The match is case-sensitive and only true when admin security is exactly "true" and
      // migration is not; for example, enableAdminSecurity="TRUE" yields false.
      boolean configureBPC = "true".equals(enableAdminSecurity) && !"true".equals(createDefaultProfileForMigration);
      
      // The stored value is always "true" or "false", and the method returns true either way.
      sDefaultedValue = Boolean.valueOf(configureBPC).toString();
      LOGGER.fine("Defaulting configureBPC to " + sDefaultedValue + ".");
    } catch (LinkageError e) {
      // Wraps the LinkageError so it surfaces as an unchecked exception.
      throw new RuntimeException(e);
    }

    LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
    return true;
  }
}
