/*
 * Adjusts a Java interface after a WSDL operation rename by renaming its methods that carry the
 * old operation name. The constructor reduces both QNames to local names and records the
 * interface's source file as file-level change arguments when it has one. perform then opens a
 * working copy if none is open, renames each matching method, commits once, and discards only a
 * working copy it opened itself.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wtp.common.logger.proxy.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Renames interface methods that match the old WSDL operation name.
 */
public class W2JReferenceOperationRenameElementChange extends Change {
	
	private IType javaInterfaceIType;
	private String oldOperationName;
	private String newOperationName;
	private FileLevelChangeArguments changeArguments;

	/**
	 * Both QNames must be non-null, since getLocalName is called on each; a null type just leaves
	 * changeArguments null.
	 */
	public W2JReferenceOperationRenameElementChange(IType javaInterfaceIType, QName oldQName, QName newQName) 
	{		
		this.javaInterfaceIType = javaInterfaceIType;
		// Only local names are kept; namespaces play no part in matching methods.
		oldOperationName = oldQName.getLocalName();
		newOperationName = newQName.getLocalName();

		//Create FileLevelChangeArguments
		if (javaInterfaceIType != null)
		{
			IResource javaIResource = null;
			
			try {
				// If this throws, the error is only logged, changeArguments stays null and
				// getChangeArguments returns null.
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
		// Message "16" is filled with the old name, the new name and the interface's qualified
		// name, so the type must be non-null here.
		String description = JavaHandlerMessages.getResourceString("16", //$NON-NLS-1$
				new Object[] {oldOperationName, newOperationName, javaInterfaceIType.getFullyQualifiedName()});
		return description;
	}
	
	public ChangeArguments getChangeArguments()
	{
		return changeArguments;
	}

	public String getChangeDetails() {
		return JavaHandlerMessages.getResourceString("31"); //$NON-NLS-1$
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor monitor) throws CoreException {
		
		if (javaInterfaceIType != null)
		{		
			ICompilationUnit  compUnit = javaInterfaceIType.getCompilationUnit();
			boolean becameWorkingCopy = !compUnit.isWorkingCopy();
			if (becameWorkingCopy) {
				compUnit.becomeWorkingCopy(null, monitor);
			}
			IMethod[] methods = javaInterfaceIType.getMethods();
			for (int i = 0; i < methods.length; i++) {

				IMethod method = methods[i];
				// Every overload with the old name is renamed, whatever its parameters.
				if (method.getElementName().equals(oldOperationName)) {
					// The force flag is true, so the rename goes ahead even when the working copy
					// is out of sync with its file.
					method.rename(newOperationName, true, monitor);

				}

			}

			// Commits all renames at once, then discards the working copy if it was made here.
			compUnit.commitWorkingCopy(false, monitor);
			
			if (becameWorkingCopy) {
				compUnit.discardWorkingCopy();
			}
			
		}
			// Null means no undo change is offered.
			return null;
		
	}
	
	
	
	
}
