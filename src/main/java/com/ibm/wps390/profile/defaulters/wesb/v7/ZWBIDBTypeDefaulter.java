/*
 * Picks a default database type from the profile type, which is derived from the templatePath
 * system property. Deployment manager and managed profiles get the networked Derby type, and
 * zos-appserver gets embedded Derby.
 */
package com.ibm.wps390.profile.defaulters.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIDBTypeDefaulter extends GenericDefaulter {

   private static final String S_CLASS_NAME = ZWBIDBTypeDefaulter.class.getName();

   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDBTypeDefaulter.class);

   public ZWBIDBTypeDefaulter() {
      super();
   }

   public boolean runDefaulter() throws Exception {
      LOGGER.entering(S_CLASS_NAME, "runDefaulter");
      boolean valid = true;
      String templatePath = System.getProperty( "templatePath" );
      String profileType = WbiProfileUtils.getProfileType(templatePath);
      // The profile type is matched ignoring case.
      if (profileType.equalsIgnoreCase("zos-dmgr")) {
         sDefaultedValue = "DERBY_NETWORKSERVER";
      } else if (profileType.equalsIgnoreCase("zos-appserver")) {
         sDefaultedValue = "DERBY_EMBEDDED";
      } else if (profileType.equalsIgnoreCase("zos-managed")) {
         sDefaultedValue = "DERBY_NETWORKSERVER";
      }
      LOGGER.exiting(S_CLASS_NAME, "runDefaulter");
      return valid;
   }

}
