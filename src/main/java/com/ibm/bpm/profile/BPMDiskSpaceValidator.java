/*
 * Lets empty values pass the inherited disk-space check whenever an augment property is present;
 * otherwise the superclass decides.
 */
package com.ibm.bpm.profile;

import com.ibm.ws.profile.validators.DiskSpaceValidator;

public class BPMDiskSpaceValidator extends DiskSpaceValidator implements ProfileConstants
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";
	
	/**
	 * Empty values are allowed when augmenting a profile
	 */
	@Override
	public boolean allowEmptyString()
	{
		if (BPMProfileUtils.getProperty( "augment", false ) != null) 
		{
			return true;
		}

		return super.allowEmptyString();
	}	
}
