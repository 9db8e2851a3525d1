// Stand-in for the web tools' project creation (com.ibm.iwt.webproject.operations): the settings of a new web project and the operation that creates it (a project with its web content folder).
package com.ibm.iwt.webproject.operations;

import com.ibm.wtp.common.operation.WTPOperation;
import com.ibm.wtp.common.operation.WTPOperationDataModel;
import com.ibm.wtp.common.plugin.WTPCommonPlugin;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class WebProjectCreationDataModel extends WTPOperationDataModel {

	public static final String PROJECT_NAME = "EditModelOperationDataModel.PROJECT_NAME"; //$NON-NLS-1$

	public static final String WEB_CONTENT = "WebProjectCreationDataModel.WEB_CONTENT"; //$NON-NLS-1$

	public static final String EAR_CREATE = "J2EEModuleCreationDataModel.EAR_CREATE"; //$NON-NLS-1$

	protected void initValidBaseProperties() {
		super.initValidBaseProperties();
		addValidBaseProperty(PROJECT_NAME);
		addValidBaseProperty(WEB_CONTENT);
		addValidBaseProperty(EAR_CREATE);
	}

	protected Object getDefaultProperty(String propertyName) {
		return WEB_CONTENT.equals(propertyName) ? "WebContent" : super.getDefaultProperty(propertyName); //$NON-NLS-1$
	}

	/** The project name must be a valid one that no project has yet. */
	protected IStatus doValidateProperty(String propertyName) {
		if (PROJECT_NAME.equals(propertyName)) {
			String name = getStringProperty(PROJECT_NAME);
			IStatus status = ResourcesPlugin.getWorkspace().validateName(name, IResource.PROJECT);
			if (!status.isOK())
				return status;
			if (ResourcesPlugin.getWorkspace().getRoot().getProject(name).exists())
				return WTPCommonPlugin.createErrorStatus("Project " + name + " exists."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return super.doValidateProperty(propertyName);
	}

	public WTPOperation getDefaultOperation() {
		return new WTPOperation(this) {
			protected void execute(IProgressMonitor monitor) throws CoreException {
				// This stub's operation never reads EAR_CREATE, so no enterprise application
				// project is made, unlike the web tools' operation when it is set.
				IProject project = getProjectHandle(PROJECT_NAME);
				project.create(monitor);
				project.open(monitor);
				IFolder content = project.getFolder(getStringProperty(WEB_CONTENT));
				content.create(true, true, monitor);
				content.getFolder("WEB-INF").create(true, true, monitor); //$NON-NLS-1$
			}
		};
	}
}
