/*
 * Defaults the user ID to the fixed value WSADMIN without reading any system property.
 */
package com.ibm.wps390.profile.defaulters.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.wsspi.profile.defaulters.GenericDefaulter;

import java.util.logging.Logger;

public class ZWBIUseridDefaulter extends GenericDefaulter {

   private static final String CLASS_NAME = ZWBIUseridDefaulter.class.getName();
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIUseridDefaulter.class);
   private static final String DEFAULT_VALUE = "WSADMIN";

   public ZWBIUseridDefaulter() {
      super();
   }

   public boolean runDefaulter() throws Exception {
      LOGGER.entering(CLASS_NAME, "runDefaulter");
      boolean ranOK = true;

      // The value is constant, so ranOK is always true.
      sDefaultedValue = DEFAULT_VALUE;
      LOGGER.fine(getOutput());
      LOGGER.exiting(CLASS_NAME, "runDefaulter", String.valueOf(ranOK));
      return ranOK;
   }

}
