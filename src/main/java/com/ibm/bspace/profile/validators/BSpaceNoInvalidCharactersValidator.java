package com.ibm.bspace.profile.validators;

import com.ibm.ejs.ras.TraceNLS;
import com.ibm.wsspi.profile.validators.GenericValidator;

import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validator to check for invalid characters in the inputs entered for variables
 */
public class BSpaceNoInvalidCharactersValidator extends GenericValidator {
	
	protected static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011."; //$NON-NLS-1$
	
	private static final String S_CLASS_NAME = BSpaceNoInvalidCharactersValidator.class.getName();
	private static final Logger logger = Logger.getLogger(S_CLASS_NAME, "com.ibm.bspace.admin.BSpaceValidators");
	private static final TraceNLS GLOBAL_NLS_BUNDLE = TraceNLS.getTraceNLS("com.ibm.bspace.admin.BSpaceValidators");	
	/**
	 * Any single one of these characters makes the input invalid. The backslash, square brackets
	 * and caret are escaped for the regex.
	 */
	public static final String sINVALID_CHARS_REGEX = "[\\\\*?\"<>|/,\\^&:;=+%'#${}\\[\\]]"; //the backslash is escaped because in java \ should be used to escape another character
	public static final String sINVALID_CHAR_COMB_REGEX = "]]>"; 
	/**
	 * A period is rejected only at the start of the input, for example ".db". A period anywhere
	 * else is allowed.
	 */
	public static final String sPERIOD_CHAR_AT_BEGINNING_REGEX = "^\\.";
	public static final String sINVALID_WHITESPACE = "[\\s]";
	public static final String[] saINVALID_PATTERNS = {sINVALID_CHARS_REGEX, sINVALID_CHAR_COMB_REGEX, sPERIOD_CHAR_AT_BEGINNING_REGEX, sINVALID_WHITESPACE};
	
	/**
	 * Checks for invalid characters among inputs entered for a variable.
	 */
	@Override
	public boolean runValidator() throws Exception {
		logger.entering(S_CLASS_NAME, "runValidator");
		
		/*
		 * Check for invalid characters or invalid a combination of characters in the inputs.
		 * If the input contains any one of the invalid characters or combinations, set bSuccess to false and exit loop
		 */
		
		boolean bSuccess = true;
		Pattern[] pattern = new Pattern[saINVALID_PATTERNS.length];
		Matcher[] matcher = new Matcher[saINVALID_PATTERNS.length];
		
		for(int i = 0; i < saINVALID_PATTERNS.length; i++){
			pattern[i] = Pattern.compile(saINVALID_PATTERNS[i]);
			matcher[i] = pattern[i].matcher(sValidatorArgValue);
		}
		
		for(int i = 0; i < matcher.length; i++){
			if(matcher[i].find()) 
			{
				sErrorMessage = GLOBAL_NLS_BUNDLE.getFormattedMessage("BSPACE_ERROR_INVALID_CHARS", new Object[]{sValidatorArgValue},"com.ibm.bspace.profile.validators.BSpaceNoInvalidCharactersValidator");  
				bSuccess = false;
				break;
			} 
		}
		logger.exiting(S_CLASS_NAME, "runValidator");
		return bSuccess;		
	}
}
