/*
 * Renames WSDL operation methods in the Java implementation class of an SCDL component. Each
 * method carrying the operation's old local name gets the new one. The constructor finds the
 * implementation type from the component's JavaImplementation class name in the project of the
 * component file, then builds file-level arguments from that type's underlying file. perform edits
 * the compilation unit through a working copy and commits it.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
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

public class WSDLInterfaceOperationJavaImplElementChange extends Change {

	private Component component;
	private IFile componentFile;
	private IType implType;
	private QName oldOperationName;
	private QName newOperationName;
	private FileLevelChangeArguments changeArguments;

	public WSDLInterfaceOperationJavaImplElementChange(Component component,
			IFile componentFile, IParticipantContext context,
			QName oldOperationName, QName newOperationName) {
		this.componentFile = componentFile;
		this.component = component;
		this.oldOperationName = oldOperationName;
		this.newOperationName = newOperationName;
		// Resolved once here; implType stays null when there is no Java implementation, no class
		// name or no such type, and changeArguments then stays null too.
		implType = getJavaImplIType();
		IResource implTypeResource=null;
		try{
			if (implType != null)
				implTypeResource = implType.getUnderlyingResource();
		}catch(JavaModelException e){
			Logger.getLogger().log(e);
		}
		// Only a resource of type FILE can be cast to IFile for the arguments; otherwise
		// getChangeArguments returns null.
		if(implTypeResource!=null&&implTypeResource.getType()==IResource.FILE)
			changeArguments = new FileLevelChangeArguments((IFile)implTypeResource);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.Change#getChangeDetails()
	 */
	public String getChangeDetails() {
		return JavaHandlerMessages.getResourceString("32");
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.refactor.Change#getChangeDescription()
	 */
	public String getChangeDescription() {

		// The cast expects the component's implementation to be a JavaImplementation.
		JavaImplementation impl = (JavaImplementation) this.component
				.getImplementation();

		String clsName = impl.getClass_();

		// Message 11 is filled with the old local name, the new local name and the implementation
		// class name, in that order.
		return JavaHandlerMessages.getResourceString("11", //$NON-NLS-1$
				new Object[] { this.oldOperationName.getLocalName(),
						this.newOperationName.getLocalName(),
						clsName});
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.refactor.Change#getChangeArguments()
	 */
	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}

	public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm)
			throws CoreException {
		// Relies on implType having been resolved in the constructor.
		ICompilationUnit unit = implType.getCompilationUnit();
		boolean acquiredWorkingCopy = false;
		// An existing working copy is reused and left open; only one opened here is discarded
		// after the commit.
		if (!unit.isWorkingCopy()) {
			unit.becomeWorkingCopy(null, pm);
			acquiredWorkingCopy = true;
		}
		IMethod[] meds = implType.getMethods();
		for (int i = 0; i < meds.length; i++) {
			IMethod med = meds[i];
			// Matching is by simple name only, so every overload with the old name is renamed; the
			// true flag lets rename replace an existing element of the new name.
			if (med.getElementName().equals(this.oldOperationName.getLocalName()))
				med.rename(this.newOperationName.getLocalName(), true, pm);
		}
		// Committing with force false does not overwrite a resource that changed underneath. The
		// working copy is discarded afterwards only if it was created by perform.
		unit.commitWorkingCopy(false, pm);
		if (acquiredWorkingCopy)
			unit.discardWorkingCopy();
		return null;
	}

	/**
	 * Returns the IType for the JavaImplementation class in the component file's Java project, or
	 * null when the implementation is not Java, the class name is null or empty, or the type is
	 * not found. A JavaModelException from the lookup is printed, and null is returned then as
	 * well.
	 */
	private IType getJavaImplIType() {
		Implementation impl = this.component.getImplementation();
		IJavaProject javaProject = JavaCore.create(this.componentFile
				.getProject());

		if (impl != null && impl instanceof JavaImplementation) {
			String clsName = ((JavaImplementation) impl).getClass_();

			if (clsName != null && clsName.length() > 0) {
				try {
					IType type = javaProject.findType(clsName);
					
					if (type != null) {
						return type;
					}
				} catch (JavaModelException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}
}
