/*
 * Checks a name against a character-format regular expression through the inherited
 * validateFormat, which reports failures under the name.error.invalidChars key.
 */
package com.ibm.wps390.profile.validators.wesb.v7;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.StringFormatValidator;

import java.util.logging.Logger;

public class ZWBILongNameFormatValidator extends StringFormatValidator {
   /**
    * The name must start and end with a letter, digit or underscore, and dots and hyphens may
    * appear only inside it. For example, a.b-c and x pass, while a. and -a fail.
    */
   private static String sVALID_FORMAT_REGEXP = "^[A-Za-z0-9_]([A-Za-z0-9\\.\\-_]*[A-Za-z0-9_])?$";
   private static String MSG_KEY = "name.error.invalidChars";

   public ZWBILongNameFormatValidator() {
      super();
   }
   
   public boolean runValidator() {
      LOGGER.entering(ZWBILongNameFormatValidator.class.getName(), "runValidator");
      LOGGER.exiting(ZWBILongNameFormatValidator.class.getName(), "runValidator");
      return validateFormat( MSG_KEY, sVALID_FORMAT_REGEXP ); 
   }
   
   /**
    * Static initialization creates this logger when the class loads, before runValidator can use
    * it.
    */
   private static final Logger LOGGER = LoggerFactory.createLogger(ZWBILongNameFormatValidator.class);
}
