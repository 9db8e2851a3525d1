/*
 * Renames the asynchronous response handler method in a component's Java implementation class when
 * a referenced WSDL operation is renamed. The constructor turns both operation local names into
 * handler names and resolves the implementation type from the component's class name in the
 * project of the component file. When that type's underlying resource is a file, it builds
 * file-level change arguments for it. perform renames the matching method inside a working copy
 * and commits it.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wtp.common.logger.proxy.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Corresponds to Case C
 */
@SuppressWarnings("restriction")
public class WSDLReferenceOperationJavaImplElementChange extends Change {

	private Component component;
	private IFile componentFile;
	/**
	 * Null when the component has no Java implementation class or the type cannot be found;
	 * changeArguments then stays null as well.
	 */
	private IType implType;
	private String oldOperationName;
	private String newOperationName;
	private FileLevelChangeArguments changeArguments;

	public WSDLReferenceOperationJavaImplElementChange(Component component, IFile file, IParticipantContext context, QName oldName, QName newName) {
		this.componentFile = file;
		this.component = component;
		// Only local parts are kept, and both the old and new names are turned into handler names
		// before any lookup.
		this.oldOperationName = getResponseMethodName(oldName.getLocalName());
		this.newOperationName = getResponseMethodName(newName.getLocalName());
		this.implType = getJavaImplIType();
		
		IResource iRes = null;
		try {
			if(implType != null) {
				iRes = implType.getUnderlyingResource();
			}
		} catch (JavaModelException e) {
			Logger.getLogger().log(e);
		}
		// File-level arguments exist only for a resolved type whose underlying resource is a file;
		// otherwise getChangeArguments returns null.
		if(iRes != null){
			if(iRes.getType() == IResource.FILE){
				IFile iFile = (IFile)iRes;
				this.changeArguments = new FileLevelChangeArguments(iFile);			
			}
		}
	}
	
	/**
	 * Builds "on" + firstAsUppercase(operationName) + "Response", the handler name matched against
	 * the implementation's methods in perform.
	 */
	private String getResponseMethodName(String operationName) {
		StringBuffer sb = new StringBuffer();
		sb.append("on");	//$NON-NLS-1$
		sb.append(JavaComponentUtilities.INSTANCE.firstAsUppercase(operationName));
		sb.append("Response");	//$NON-NLS-1$
		return sb.toString();
	}

	public String getChangeDescription() {
		// Casts the implementation to JavaImplementation, so this description needs a component
		// with a Java implementation.
		return JavaHandlerMessages.getResourceString("15", new Object[] {oldOperationName, newOperationName, ((JavaImplementation) component.getImplementation()).getClass_()}); //$NON-NLS-1$
	}

	/**
	 * 
	 * getChangeArguments
	 * 
	 * @see com.ibm.wbit.refactor.Change#getChangeArguments()
	 */
	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}


	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) throws CoreException {
		// Relies on the constructor having resolved implType.
		ICompilationUnit iCompUnit = implType.getCompilationUnit();
		// The working copy is committed, and it is opened and later discarded here only if one
		// does not already exist.
		boolean openedHere = false;
		if(!iCompUnit.isWorkingCopy()) {
			iCompUnit.becomeWorkingCopy(null, pm);
			openedHere = true;
		}
		
		IMethod[] iMethods = implType.getMethods();
		for(int i = 0; i < iMethods.length; i++){
			IMethod iCurrentMethod = iMethods[i];
			// Only the first method with the old handler name is renamed, with force set to true;
			// later methods of the same name keep it.
			if(iCurrentMethod.getElementName().equals(oldOperationName)){
				iCurrentMethod.rename(newOperationName, true, pm);
				break;
			}
		}	
		
		// The commit runs even when no method matched.
		iCompUnit.commitWorkingCopy(false, pm);
		if(openedHere) {
			iCompUnit.discardWorkingCopy();
		}
		
		// Null is returned, so no undo change is supplied for this edit.
		return null;
	}
	
	/**
	 * Returns null for a missing or non-Java implementation, an empty class name, an unfound type,
	 * or a JavaModelException, which is printed.
	 */
	private IType getJavaImplIType(){
		IType implIType = null;
		Implementation implementation = component.getImplementation();
		IJavaProject iJavaProject = JavaCore.create(this.componentFile.getProject());
		
		if (implementation != null && implementation instanceof JavaImplementation) {
			String fullyQualifiedClassName = ((JavaImplementation) implementation).getClass_();
			if (fullyQualifiedClassName != null && fullyQualifiedClassName.length() > 0) {
				try{
					implIType = iJavaProject.findType(fullyQualifiedClassName);
					if(implIType == null){
						return null;
					}
					else{
						return implIType;
					}
				}catch(JavaModelException jme){
					jme.printStackTrace();
				}
			}
		}
		return null;
	}

	public String getChangeDetails(){
		return JavaHandlerMessages.getResourceString("33"); //$NON-NLS-1$
	}
}
