/*
 * Runs the inherited z/OS federation user ID length check only when the zxdSecurityEnabled system
 * property is exactly true. Otherwise doIRun reports that the validator should be skipped.
 */
package com.ibm.wps390.profile.validators.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.ZFederationUseridLengthValidator;

import java.util.logging.Logger;

public class ZWBIUseridLengthValidator extends ZFederationUseridLengthValidator {

   public static final String S_SECURITY_ARG = "zxdSecurityEnabled";
   private static final String CLASS_NAME = ZWBIUseridLengthValidator.class.getName();
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBIUseridLengthValidator.class);

   public ZWBIUseridLengthValidator(){
      super();
   }

   public boolean doIRun() {

      LOGGER.entering(CLASS_NAME, "doIRun");
      // The flag is reset on each call, so an earlier result never carries over.
      bDoIRun = true;

      String securityArgValue = System.getProperty(S_SECURITY_ARG);
      // The comparison is case-sensitive, so TRUE, an empty value or an unset property all skip
      // the length check.
      if ( securityArgValue == null  || !securityArgValue.equals ("true")) {
         bDoIRun = false;
      }

      LOGGER.exiting(CLASS_NAME, "doIRun", String.valueOf(bDoIRun));
      return bDoIRun;
   }
}
