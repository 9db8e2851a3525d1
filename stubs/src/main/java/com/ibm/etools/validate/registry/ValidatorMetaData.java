// Stand-in for the IDE's validation framework (com.ibm.etools.validate.registry): what the registry knows of a validator.
package com.ibm.etools.validate.registry;

import org.eclipse.core.resources.IResource;

public interface ValidatorMetaData {

	String getValidatorUniqueName();

	/** Whether the validator validates the resource. */
	boolean isApplicableTo(IResource resource);
}
