/*
 * Supplies a default cell name by pointing the templatePath system property at a sibling WBI
 * template directory chosen from the profile type, letting the inherited WbiCellNameDefaulter
 * compute the value, and then restoring the properties. Managed profiles skip the superclass and
 * get a fixed value instead. The swap uses JVM-wide system properties, so the superclass reads the
 * temporary path, and any other code reading these properties sees it until they are restored.
 */
package com.ibm.wps390.profile.defaulters.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.wbis.WbiCellNameDefaulter;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import java.io.File;
import java.util.logging.Logger;

/**
 * Defaults the cell name by temporarily pointing the template path at the
 * matching WBI template before delegating to the superclass.
 * 
 */
public class ZWBICellNameDefaulter extends WbiCellNameDefaulter {
   
   private static final String CLASS_NAME = ZWBICellNameDefaulter.class.getName();
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBICellNameDefaulter.class);
   

   /**
    * The default constructor.
    */
   public ZWBICellNameDefaulter() {
      super();
   }

   public boolean runDefaulter() throws Exception {
      LOGGER.entering(CLASS_NAME, "runDefaulter");
      
      String origTemplatePath = System.getProperty("templatePath");
      String origServerType = System.getProperty("serverType");
      String profileType = WbiProfileUtils.getProfileType(origTemplatePath);
      // Keeps the parent directory with its trailing separator, so /t/zos-dmgr becomes /t/ and a
      // sibling template name can be appended. With no separator, lastIndexOf gives -1 and the
      // prefix is empty.
      StringBuffer tempTemplatePath = new StringBuffer(origTemplatePath.substring(0, (origTemplatePath.lastIndexOf(File.separator) + 1)));
      if (profileType.equalsIgnoreCase("zos-dmgr")) {
         tempTemplatePath.append("zos-dmgr-wbi");
         // The deployment manager case also sets serverType, because the superclass reads it along
         // with the swapped template path.
         System.setProperty("serverType", "DEPLOYMENT_MANAGER");
      } else if (profileType.equalsIgnoreCase("zos-appserver")) {
         tempTemplatePath.append("zos-appserver-wbi");
      } else if (profileType.equalsIgnoreCase("zos-managed")) {
         // Returns before any property is changed, so there is nothing to restore on this path.
         sDefaultedValue = "bbotemp";
         return true;
      } else {
		// Unknown profile types pass the original path through unchanged.
		tempTemplatePath = new StringBuffer(origTemplatePath);
      }
      System.setProperty("templatePath", tempTemplatePath.toString());
      boolean ranOK = super.runDefaulter();
      // restore the original system properties
      System.setProperty("templatePath", origTemplatePath);
      // A serverType that was absent before is cleared, not left as DEPLOYMENT_MANAGER.
      if (origServerType != null) {
         System.setProperty("serverType", origServerType);
      } else {
         System.clearProperty("serverType");
      }
      LOGGER.fine(getOutput());
      LOGGER.exiting(CLASS_NAME, "runDefaulter");
      return ranOK;
   }
   
}
