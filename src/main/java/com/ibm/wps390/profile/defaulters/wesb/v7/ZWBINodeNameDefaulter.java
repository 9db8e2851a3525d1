/*
 * Supplies a default node name by pointing the templatePath system property at a sibling WBI
 * template directory chosen from the profile type, calling the inherited WbiNodeNameDefaulter, and
 * then restoring templatePath and serverType. Unlike the cell name defaulter, managed profiles
 * also go through the superclass. The swap uses JVM-wide system properties that the superclass
 * reads during its run.
 */
package com.ibm.wps390.profile.defaulters.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.defaulters.wbis.WbiNodeNameDefaulter;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;

import java.io.File;
import java.util.logging.Logger;

/**
 * Defaults the node name by temporarily pointing the template path at the
 * matching WBI template before delegating to the superclass.
 * 
 */
public class ZWBINodeNameDefaulter extends WbiNodeNameDefaulter {
   
   private static final String CLASS_NAME = ZWBINodeNameDefaulter.class.getName();
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBINodeNameDefaulter.class);
   
   /**
    * The default constructor.
    */
   public ZWBINodeNameDefaulter() {
      super();
   }

   public boolean runDefaulter() throws Exception {
      LOGGER.entering(CLASS_NAME, "runDefaulter");
      
      String origTemplatePath = System.getProperty("templatePath");
      String origServerType = System.getProperty("serverType");
      String profileType = WbiProfileUtils.getProfileType(origTemplatePath);
      // Keeps the parent directory with its trailing separator, so /t/zos-appserver becomes /t/
      // before zos-appserver-wbi is appended.
      StringBuffer tempTemplatePath = new StringBuffer(origTemplatePath.substring(0, (origTemplatePath.lastIndexOf(File.separator) + 1)));
      if (profileType.equalsIgnoreCase("zos-dmgr")) {
         tempTemplatePath.append("zos-dmgr-wbi");
         // The superclass reads serverType together with the swapped path for deployment manager
         // profiles.
         System.setProperty("serverType", "DEPLOYMENT_MANAGER");
      } else if (profileType.equalsIgnoreCase("zos-appserver")) {
         tempTemplatePath.append("zos-appserver-wbi");
      } else if (profileType.equalsIgnoreCase("zos-managed")) {
         // Managed profiles use their own WBI sibling here rather than returning a fixed name.
         tempTemplatePath.append("zos-managed-wbi");
      } else {
		tempTemplatePath = new StringBuffer(origTemplatePath);
      }
      System.setProperty("templatePath", tempTemplatePath.toString());
      boolean ranOK = super.runDefaulter();
      // The caller's template path is restored right after the superclass runs, so later
      // defaulters see the original value.
      System.setProperty("templatePath", origTemplatePath);
      if (origServerType != null) {
         System.setProperty("serverType", origServerType);
      } else {
         // This removes the DEPLOYMENT_MANAGER value set above when no serverType existed before.
         System.clearProperty("serverType");
      }
      LOGGER.fine(getOutput());
      LOGGER.exiting(CLASS_NAME, "runDefaulter");
      return ranOK;
   }
   
}
