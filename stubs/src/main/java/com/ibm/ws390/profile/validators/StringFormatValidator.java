// Stands in for the profile tool's z/OS string format validator.
package com.ibm.ws390.profile.validators;

import com.ibm.ws.profile.utils.ResourceBundleUtils;
import com.ibm.wsspi.profile.validators.GenericValidator;
import java.text.MessageFormat;

public abstract class StringFormatValidator extends GenericValidator
{
  /** The bundle of the z/OS validator messages. */
  public static final String S_BUNDLE = "com.ibm.ws390.profile.validators.ZValidatorsResourceBundle";

  /** The value must match the regular expression; otherwise the message under msgKey names it. */
  protected boolean validateFormat(String msgKey, String regexp)
  {
    if (sValidatorArgValue != null && sValidatorArgValue.matches(regexp))
      return true;
    sErrorMessage = MessageFormat.format(ResourceBundleUtils.getResourceBundleLocaleString(msgKey, S_BUNDLE),
        new Object[] {sValidatorArgKey, sValidatorArgValue});
    return false;
  }
}
