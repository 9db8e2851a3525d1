package com.ibm.bspace.profile.validators;

/**
 *  Validator to check for invalid characters in the database schema
 *
 */
public class BSpaceDBSchemaNoInvalidCharactersValidator extends
BSpaceNoInvalidCharactersValidator {
	
	protected static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";

/**
 * Runs the inherited character check only when the bspaceSchema system property is set and not
 * empty.
 */
public boolean doIRun() {
		
		String bspaceSchemaName = System.getProperty("bspaceSchema");//$NON-NLS-1$
		
		if(bspaceSchemaName != null && !bspaceSchemaName.equals("")) //$NON-NLS-1$ 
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
