package com.ibm.wps390.profile.validators.wesb.v8;

import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws390.profile.validators.ZUnixStylePathValidator;

import java.util.logging.Logger;

/**
 * This class operates the same as ZUnixStylePathValidator, except it will accept an empty string.
 */
public class ZWBIDBJDBCPropertiesValidator extends ZUnixStylePathValidator
{
	public final static String COPYRIGHT =
	        "Copyright IBM Corporation 2011.";
	 /**
	   * Used for tracing and logging.
	   */
	  private static final Logger LOGGER =
	      LoggerFactory.createLogger(ZWBIDBJDBCPropertiesValidator.class);
	  private static final String S_CLASS_NAME = ZWBIDBJDBCPropertiesValidator.class
	      .getName();
	  
	  /**
	   * Behaves like ZUnixStylePathValidator, except that an empty value is accepted.
	   */
	  public ZWBIDBJDBCPropertiesValidator()
	  {
	    super();
	  }

	  /**
	   * @see com.ibm.wsspi.profile.validators.Validator#doIRun()
	   */
	  public boolean doIRun()
	  {
		// Always runs, whatever the profile mode.
		bDoIRun = true;
	    return bDoIRun;
	  }

	  /**
	   * @return true, so an empty string is accepted.
	   */
	 @Override
	  public boolean allowEmptyString()
	  {
	    return true;
	  }

	 @Override
	  public boolean runValidator()
	  {
	    int c = 0;
	    LOGGER.entering(S_CLASS_NAME,"runValidator");
	    boolean retVal = true;
	    
	    // An empty value passes here and never reaches the path check in the parent. Any other
	    // value, including whitespace, still goes through it.
	    if ((this.getValidatorArgValue())
	            .equalsIgnoreCase(""))
	    {
	      retVal = true;
	    }
	    else
	    {
	      retVal = super.runValidator();
	    }
	    LOGGER.exiting(S_CLASS_NAME,"runValidator");

	    return retVal;
	  }
}
