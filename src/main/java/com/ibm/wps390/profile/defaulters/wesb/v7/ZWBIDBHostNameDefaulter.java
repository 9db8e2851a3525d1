/*
 * Defaults the database host name to the hostName system property, or to localhost when that
 * property is absent.
 */
package com.ibm.wps390.profile.defaulters.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIDBHostNameDefaulter extends GenericDefaulter {
   
   private static final String CLASS_NAME = ZWBIDBHostNameDefaulter.class.getName();
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIDBHostNameDefaulter.class);
   private static final String DEFAULT_VALUE = "localhost";

   public ZWBIDBHostNameDefaulter() {
      super();
   }


   public boolean runDefaulter() throws Exception {
      LOGGER.entering(CLASS_NAME, "runDefaulter");
      boolean ranOK = true;
      
      String hostName = System.getProperty("hostName");
      if (hostName != null) {
         // Only a missing property triggers the fallback; a set but empty value is used as it is.
         sDefaultedValue = hostName;
      } else {
         sDefaultedValue = DEFAULT_VALUE;
      }
      LOGGER.fine(getOutput());
      LOGGER.exiting(CLASS_NAME, "runDefaulter", String.valueOf(ranOK));
      // No path sets this to false, so the defaulter always reports success.
      return ranOK;
   }

}
