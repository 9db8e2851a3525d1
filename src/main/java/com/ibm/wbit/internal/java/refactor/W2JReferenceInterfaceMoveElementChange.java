/*
 * Describes and performs the lineage update after the WSDL behind a generated Java interface is
 * moved. The constructor derives file-level change arguments from the Java type's file, and the
 * description and details come from message resources. perform computes where the moved WSDL now
 * lives and passes the Java file to JavaStamper with that file as its single dependent.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.lineage.JavaStamper;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wtp.common.logger.proxy.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

public class W2JReferenceInterfaceMoveElementChange extends Change {
	
	private IType javaInterfaceIType;
	private QName oldQName;
	private IContainer newLocation;
	private IFile changingFile;
	private FileLevelChangeArguments changeArguments;

	public W2JReferenceInterfaceMoveElementChange(IType javaInterfaceIType, IFile file, QName oldQName, IContainer newLocation) 
	{		
		this.javaInterfaceIType = javaInterfaceIType;
		this.changingFile = file;
		this.oldQName = oldQName;
		this.newLocation = newLocation;
		//Create FileLevelChangeArguments
		if (javaInterfaceIType != null)
		{
			IResource javaIResource = null;
			
			// A JavaModelException is logged and leaves changeArguments null. The same happens
			// when the type is null or its resource is not a plain file.
			try {
				javaIResource = javaInterfaceIType.getUnderlyingResource();
			} catch (JavaModelException e) {
				Logger.getLogger().log(e);
			}
			
			if (javaIResource != null && javaIResource.getType() == IResource.FILE)
			{
				changeArguments = new FileLevelChangeArguments((IFile)javaIResource);
			}
		}

		
	}
	
	
	/**
	 * Needs a non-null type, even though the constructor accepts null.
	 */
	public String getChangeDescription()
	{
		String description = JavaHandlerMessages.getResourceString("34", //$NON-NLS-1$
				new Object[] {javaInterfaceIType.getFullyQualifiedName()});
		return description;
	}
	
	public ChangeArguments getChangeArguments()
	{
		return changeArguments;
	}

	public String getChangeDetails() {
		return JavaHandlerMessages.getResourceString("35"); //$NON-NLS-1$
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor monitor) throws CoreException {
		
			IProject project = changingFile.getProject();
			StringBuffer wsdlFileName = new StringBuffer();
			// The new path keeps the old local name and the changing file's extension under the
			// new folder. For folder "src/intf", local name "Svc" and extension "wsdl", the path
			// is "src/intf/Svc.wsdl", resolved against the changing file's project.
			wsdlFileName.append(newLocation.getProjectRelativePath().append(oldQName.getLocalName()));
			wsdlFileName.append(".").append(changingFile.getFileExtension());
			IFile newWsdlFile1 = project.getFile(wsdlFileName.toString());
			
			
			IFile fileInWorkspace = (IFile)javaInterfaceIType.getUnderlyingResource();
			IFile [] dependentFiles = new IFile[1];
			
			
			dependentFiles[0] = newWsdlFile1;
			
			new JavaStamper().stamp(fileInWorkspace, dependentFiles, null);
		return null;
	}
	
	
}
