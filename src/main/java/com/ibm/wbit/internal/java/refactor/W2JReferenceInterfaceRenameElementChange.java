/*
 * Performs the follow-up work in a Java interface when the WSDL port type it was generated from is
 * renamed. The constructor derives file-level change arguments from the interface's file. perform
 * first stamps the interface against the renamed WSDL file. It then rewrites the interface's
 * PORTTYPE_NAME constant to the new QName through a JDT working copy.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.lineage.JavaStamper;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wtp.common.logger.proxy.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

public class W2JReferenceInterfaceRenameElementChange extends Change {
	
	private IType javaInterfaceIType;
	private QName oldQName;
	private QName newQName;
	private IFile changingFile;
	private FileLevelChangeArguments changeArguments;

	public W2JReferenceInterfaceRenameElementChange(IType javaInterfaceIType, IFile file, QName oldQName, QName newQName) 
	{		
		this.javaInterfaceIType = javaInterfaceIType;
		this.changingFile = file;
		this.oldQName = oldQName;
		this.newQName = newQName;
		//Create FileLevelChangeArguments
		if (javaInterfaceIType != null)
		{
			IResource javaIResource = null;
			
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
	
	
	public String getChangeDescription()
	{
		String description = JavaHandlerMessages.getResourceString("19", //$NON-NLS-1$
				new Object[] {javaInterfaceIType.getFullyQualifiedName()});
		return description;
	}
	
	public ChangeArguments getChangeArguments()
	{
		return changeArguments;
	}

	public String getChangeDetails() {
		return JavaHandlerMessages.getResourceString("30"); //$NON-NLS-1$
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor monitor) throws CoreException {
		
		IPath changingFilePath = changingFile.getProjectRelativePath();
			IProject project = changingFile.getProject();
			String fileName = changingFilePath.lastSegment();
			IPath pathWithoutFile = changingFilePath.removeLastSegments(1);
			
			String oldFileName = changingFilePath.toString();
			// The file counts as renamed only when its name contains the old local name. With
			// "intf/OldSvc.wsdl", old name "OldSvc" and new name "NewSvc", the new path is
			// "intf/NewSvc.wsdl", and that file is passed to the stamp as the dependent. The new
			// name always ends in ".wsdl", and when the old and new paths are equal the stamp is
			// skipped.
			if(fileName.lastIndexOf(oldQName.getLocalName()) != -1) {
				String newFileName = pathWithoutFile.append(newQName.getLocalName()+".wsdl").toString();
				
				if(!oldFileName.equals(newFileName)) {
					IFile newWsdlFile1 = project.getFile(newFileName);
					
					IFile fileInWorkspace = (IFile)javaInterfaceIType.getUnderlyingResource();
					IFile [] dependentFiles = new IFile[1];
					
					
					dependentFiles[0] = newWsdlFile1;
					
					new JavaStamper().stamp(fileInWorkspace, dependentFiles, null);
				}
				
			}
			
			// now update the PORTTYPE_NAME on the underlying file
			ICompilationUnit  compUnit = javaInterfaceIType.getCompilationUnit();
			// Records whether this method opened the working copy, so that it discards only a copy
			// it created and leaves a caller's working copy open.
			boolean becameWorkingCopy = !compUnit.isWorkingCopy();
			if (becameWorkingCopy) {
				compUnit.becomeWorkingCopy(null, monitor);
			}
			IField porttype_name = javaInterfaceIType.getField("PORTTYPE_NAME"); //$NON-NLS-1$
			// The constant is deleted and recreated rather than edited in place. Its value is
			// newQName in string form between quotes, followed by an NLS marker and two newlines.
			// If no PORTTYPE_NAME field exists, nothing is rewritten, but the working copy is
			// still committed.
			if (porttype_name.exists()) {
				porttype_name.delete(true, monitor);
				StringBuffer constant = new StringBuffer("\tpublic "); //$NON-NLS-1$
				constant.append("static final String PORTTYPE_NAME").append(" = "); //$NON-NLS-1$									 //$NON-NLS-2$
				constant.append('"').append(newQName).append('"').append(";//$NON-NLS-1$"); //$NON-NLS-1$
				constant.append('\n');
				constant.append('\n');
				javaInterfaceIType.createField(constant.toString(), null, true, monitor);
			}
			// The commit, with force set to false, writes the edits back to the compilation unit's
			// file before any discard.
			compUnit.commitWorkingCopy(false, monitor);
			
			if (becameWorkingCopy) {
				compUnit.discardWorkingCopy();
			}
		return null;
	}
	
	
}
