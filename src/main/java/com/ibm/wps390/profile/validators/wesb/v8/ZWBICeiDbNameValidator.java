package com.ibm.wps390.profile.validators.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.profile.utils.ResourceBundleUtils;
import com.ibm.ws.profile.utils.wbis.WbiProfileUtils;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.text.MessageFormat;
import java.util.logging.Logger;

public class ZWBICeiDbNameValidator extends GenericValidator 
{
	public final static String COPYRIGHT="Copyright IBM Corporation 2006, 2007.";
	
	 /**
	   * Used for tracing and logging.
	   */
	  private static final Logger LOGGER = LoggerFactory.createLogger(ZWBICeiDbNameValidator.class);
	  private static final String S_CLASS_NAME = ZWBICeiDbNameValidator.class
	      .getName();
	  private static final String S_EXCEEDS_MAX_DBNAME_LENGTH_KEY = "ceiDbNameValidator.exceedsMaxDbNameLength";
	  /**
	   * Default resource bundle name. This is the file name that contains all of 
	   * the messages specific to this validator class.
	   */
	  private static final String S_RESBUNDLE =
	    "com.ibm.ws.profile.validators.wbis.resourcebundle.SoaCoreValidatorResourceBundle";
	  
	  /**
	   * Maximum DB2 database name length. Database names cannot exceed this 
	   * value (bytes) when using DB2.
	   */
	  public static final int MAX_DB2_DBNAME_LENGTH = 8;
	  
	  /**
	   * Maximum iSeries database name length. Database names cannot exceed this 
	   * value (bytes) when using iSeries.
	   */
	  public static final int MAX_ISERIES_DBNAME_LENGTH = 10;
	  
	  /**
	   * Runs this validator. 
	   * @return true if the validation passed.
	   */
	  public boolean runValidator()
	  {
	    LOGGER.entering(S_CLASS_NAME, "runValidator");
	    boolean passedValidation = true;

	    // An unset product defaults to the empty string, which matches no branch, so no length
	    // limit applies.
	    String cei_dbProduct = System.getProperty("ceiDbProduct", "");
	    int maxLength = MAX_DB2_DBNAME_LENGTH;
	    boolean checkLength = false;

	    // Both DB2 variants share the 8-byte limit. Both iSeries variants get 10. Any other
	    // product leaves checkLength false and always passes.
	    if (cei_dbProduct.equalsIgnoreCase("CEI_DB_DB2")
	            || cei_dbProduct.equalsIgnoreCase("CEI_DB_DB2_ZOS"))
	    {
	      checkLength = true;
	      maxLength = MAX_DB2_DBNAME_LENGTH;
	    }
	    else if (cei_dbProduct.equalsIgnoreCase("CEI_DB_ISERIES_NATIVE")
	            || cei_dbProduct.equalsIgnoreCase("CEI_DB_ISERIES_TOOLBOX"))
	    {
	      checkLength = true;
	      maxLength = MAX_ISERIES_DBNAME_LENGTH;
	    }

	    // The limit counts characters, not bytes. For example, with CEI_DB_DB2 the nine-character
	    // name "CEIDB0001" fails and "CEIDB001" passes.
	    if ((checkLength) && ((this.sValidatorArgValue.length()) > maxLength))
	    {
	      passedValidation = false;

	      // The limit is placed in the message so the user sees the bound that applied, 8 or 10.
	      sErrorMessage = 
	        MessageFormat.format(ResourceBundleUtils.getResourceBundleLocaleString(
	        		S_EXCEEDS_MAX_DBNAME_LENGTH_KEY,S_RESBUNDLE),
	        		new String[] {Integer.toString(maxLength)});
	    }
	    LOGGER.exiting(S_CLASS_NAME, "runValidator");
	    return passedValidation;
	  }
	  
	  /**
	   * Determines if this validator needs to run. This validator runs unless
	   * the profile is only being augmented and the CEI database is already
	   * configured.
	   * 
	   * @return <code>true</code> if this validator needs to run; 
	   * else <code>false</code>. 
	   */
	  public boolean doIRun()
	  {
	    // This is skipped only when both hold: an augment-only run and ceiDbAlreadyConfigured set
	    // to "true". A new profile always validates.
	    if (WbiProfileUtils.isAugmentOnly() && Boolean.getBoolean("ceiDbAlreadyConfigured"))
	    {
	    	bDoIRun = false;
	    	LOGGER.fine("validator will not run since CEI DB already configured");
	    }
	    else
	    {
	    	bDoIRun = true;
	    }

	    return bDoIRun;
	  }
}
