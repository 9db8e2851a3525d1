// Stand-in for the IDE's validation framework (com.ibm.etools.validate): runs the registered validators that apply to resources of a file extension; none is registered here (ValidationRegistryReader).
package com.ibm.etools.validate;

import com.ibm.etools.validate.registry.ValidationRegistryReader;
import com.ibm.etools.validate.registry.ValidatorMetaData;

import java.util.Iterator;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;

public class ValidatorSubsetOperation {

	private final IProject project;
	private final IResource[] resources;

	public ValidatorSubsetOperation(IProject project, String fileExtension, String defaultExtension, IResource[] resources, boolean async) {
		this.project = project;
		this.resources = resources;
	}

	/** Runs each registered validator on the resources it applies to. */
	public void run(IProgressMonitor monitor) {
		for (Iterator it = ValidationRegistryReader.getReader().getValidatorMetaData(project).iterator(); it.hasNext();) {
			ValidatorMetaData validator = (ValidatorMetaData) it.next();
			for (int i = 0; i < resources.length; i++) {
				// The answer is dropped, so no validator ever runs in this stub.
				validator.isApplicableTo(resources[i]);
			}
		}
	}
}
