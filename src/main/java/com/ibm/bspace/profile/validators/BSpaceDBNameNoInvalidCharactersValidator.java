package com.ibm.bspace.profile.validators;

/**
 *  Validator to check for invalid characters in the database name
 *
 */
public class BSpaceDBNameNoInvalidCharactersValidator extends
BSpaceNoInvalidCharactersValidator {
	
	protected static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";
	
/**
 * Runs the inherited character check only when the dbName system property is set and not empty.
 */
public boolean doIRun() {
		
		String dbName = System.getProperty("dbName");//$NON-NLS-1$
		
		if(dbName != null && !dbName.equals("")) //$NON-NLS-1$ 
		{
			bDoIRun = true;
		} 
		else 
		{
			bDoIRun = false;
		}
		return bDoIRun;
	}
}
