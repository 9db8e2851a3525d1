/*
 * Always defaults the host name to localhost. Unlike the database host name defaulter, it reads no
 * system property.
 */
package com.ibm.wps390.profile.defaulters.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIHostNameDefaulter extends GenericDefaulter {
   
   private static final String CLASS_NAME = ZWBIHostNameDefaulter.class.getName();
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIHostNameDefaulter.class);
   private static final String DEFAULT_VALUE = "localhost";

   public ZWBIHostNameDefaulter() {
      super();
   }


   public boolean runDefaulter() throws Exception {
      LOGGER.entering(CLASS_NAME, "runDefaulter");
      boolean ranOK = true;
      
      // The value never depends on the environment, so ranOK stays true.
      sDefaultedValue = DEFAULT_VALUE;
      LOGGER.fine(getOutput());
      LOGGER.exiting(CLASS_NAME, "runDefaulter", String.valueOf(ranOK));
      return ranOK;
   }

}
