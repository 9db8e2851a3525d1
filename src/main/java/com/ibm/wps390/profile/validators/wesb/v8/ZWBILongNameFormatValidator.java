package com.ibm.wps390.profile.validators.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.StringFormatValidator;

import java.util.logging.Logger;

/**
 * Names must start and end with a letter, digit or underscore. Dots and hyphens may appear only
 * inside. For example, "a.b-c" passes, while ".ab" and "ab-" fail. A single character such as "x"
 * passes.
 */
public class ZWBILongNameFormatValidator extends StringFormatValidator 
{
	
	 /**
	   * Used for tracing and logging.
	   */
	  private static final Logger LOGGER =
	      LoggerFactory.createLogger(ZWBILongNameFormatValidator.class);
	  /**
	   * Defines the valid format by the regular expression syntax.
	   */
	  private static String sVALID_FORMAT_REGEXP =
	      "^[A-Za-z0-9_]([A-Za-z0-9\\.\\-_]*[A-Za-z0-9_])?$";
	  /**
	   * Resource Bundle message to display when the name format is invalid.
	   */
	  private static String MSG_KEY = "name.error.invalidChars";

	  /**
	   * run the validator.
	   * @return true if the validation passed.
	   */
	  @Override
	  public boolean runValidator()
	  {
	    // Exiting is logged before the format check runs, so a trace cannot show the result.
	    LOGGER.entering(ZWBILongNameFormatValidator.class.getName(),"runValidator");
	    LOGGER.exiting(ZWBILongNameFormatValidator.class.getName(),"runValidator");
	    return validateFormat(MSG_KEY, sVALID_FORMAT_REGEXP);
	    }
	}
