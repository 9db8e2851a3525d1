// Stand-in for the IDE's validation framework (com.ibm.etools.validate.registry): the validators registered with the framework; no validator plug-in is installed here, so none.
package com.ibm.etools.validate.registry;

import java.util.Collections;
import java.util.Set;

import org.eclipse.core.resources.IProject;

public class ValidationRegistryReader {

	private static final ValidationRegistryReader READER = new ValidationRegistryReader();

	public static ValidationRegistryReader getReader() {
		return READER;
	}

	/** The validators that run on the project's resources (ValidatorMetaData). */
	public Set getValidatorMetaData(IProject project) {
		return Collections.EMPTY_SET;
	}
}
