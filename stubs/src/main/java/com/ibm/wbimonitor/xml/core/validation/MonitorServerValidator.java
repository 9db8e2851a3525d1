// Stand-in for the monitor toolkit's core (com.ibm.wbimonitor.xml.core): validates monitor model files for the server. Here it checks what a server needs to compile a model: that the file reads as a monitor model with a monitor details model and ids on its monitor and its monitoring contexts.
package com.ibm.wbimonitor.xml.core.validation;

import com.ibm.wbimonitor.xml.model.mm.DocumentRoot;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.util.MmResourceFactoryImpl;
import com.ibm.wbimonitor.xml.validator.framework.ErrorReporter;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class MonitorServerValidator {

	/** Validates the files (IFiles) and reports the errors found to the reporter. */
	public void validate(List files, ErrorReporter reporter, IProgressMonitor monitor) {
		for (Object o : files) {
			IFile file = (IFile) o;
			File location = file.getLocation() == null ? null : file.getLocation().toFile();
			Resource resource = new MmResourceFactoryImpl().createResource(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
			MonitorType monitorType = null;
			try {
				resource.load(null);
				if (!resource.getContents().isEmpty() && resource.getContents().get(0) instanceof DocumentRoot) {
					monitorType = ((DocumentRoot) resource.getContents().get(0)).getMonitor();
				}
			} catch (Exception e) {
				reporter.reportValidationError("The file is not a monitor model: " + e.getMessage(), location, 0, 0);
				continue;
			}
			if (monitorType == null) {
				reporter.reportValidationError("The file holds no monitor", location, 0, 0);
			} else if (monitorType.getId() == null || monitorType.getMonitorDetailsModel() == null) {
				reporter.reportValidationError("The monitor has no id or no monitor details model", location, 0, 0);
			} else {
				for (java.util.Iterator<EObject> it = monitorType.eAllContents(); it.hasNext();) {
					EObject e = it.next();
					if (e instanceof MonitoringContextType && ((MonitoringContextType) e).getId() == null) {
						reporter.reportValidationError("A monitoring context has no id", location, 0, 0);
					}
				}
			}
		}
	}
}
