/*
 * Contributes Java-side updates when a WSDL interface is renamed. checkConditions captures the old
 * and new interface names and maps each affected SCDL component to its file, or the document's
 * reference set when it has no component. createChange then scans the Java reference interfaces of
 * each map entry. A reference type generated from the renamed port type gets a
 * W2JReferenceInterfaceRenameElementChange, and all changes are nested in one outer composite.
 * createChange relies on checkConditions having run, because both the fields and the map are
 * filled there.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

public class WSDLInterfaceRenameChangeParticipant extends ElementLevelChangeParticipant {
 
	private IElement changingElement;
	/**
	 * Keys are either a Component or, for a document without one, its ReferenceSet; each value is
	 * the file the key was read from.
	 */
	private Map affectedElementToContainingFileMap;
	private QName oldInterfaceName;
	/**
	 * Target name taken from the rename arguments and passed unchanged to each reference change.
	 */
	private QName newInterfaceName;
	IFile changingFile;
	/**
	 * Compared by its string form with the port type name recorded in each WSDL-generated Java
	 * type.
	 */
	private QName interfaceQName;
	
	public WSDLInterfaceRenameChangeParticipant() {
		affectedElementToContainingFileMap = new HashMap(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant#createChange(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public Change createChange(IProgressMonitor pm) throws CoreException,
			OperationCanceledException {
		List changes = new ArrayList();
		// Shared across all map entries, so a type reached through several components gets a
		// single change.
		List visitedTypes = new ArrayList();
		if(affectedElementToContainingFileMap != null && !affectedElementToContainingFileMap.isEmpty()) {
			Iterator iter = affectedElementToContainingFileMap.keySet().iterator();
			while(iter.hasNext()) {
				Object compElement = iter.next();
				CompositeChange compositeChange = new CompositeChange();
				ReferenceSet referenceSet = null;
				if(compElement instanceof Component) {
					referenceSet =  ((Component) compElement).getReferenceSet();
				} else {
					// Keys that are not Components can only be ReferenceSets, because
					// fillAffectedElementsToFileMap stores nothing else.
					referenceSet = (ReferenceSet) compElement;
				}
				List references = JavaComponentUtilities.INSTANCE.getAllJavaReferenceInterfaces(referenceSet);
				if(!references.isEmpty()) {
					for(int i=0;i<references.size();i++) {
						JavaInterface ref = (JavaInterface) references.get(i);
						String className = ref.getInterface();
						// The class name is looked up in the Java project that owns the key's
						// file.
						IProject project = ((IFile) affectedElementToContainingFileMap.get(compElement)).getProject();
						IJavaProject javaProject = JavaCore.create(project);
						IType type = javaProject.findType(className);
						if(!visitedTypes.contains(type)) {
							if(JavaCoreUtilities.INSTANCE.isGeneratedFromWSDL(type)) {
								String portType=JavaCoreUtilities.INSTANCE.getWSDLPortTypeName(type);
								// Only a type whose port type name equals interfaceQName exactly
								// is changed; for example, a generated type for a different port
								// type is skipped.
								if(portType.equals(this.interfaceQName.toString())) {
									W2JReferenceInterfaceRenameElementChange referenceChange = new W2JReferenceInterfaceRenameElementChange(type,changingFile,oldInterfaceName,newInterfaceName);
									compositeChange.add(referenceChange);
									visitedTypes.add(type);
									// At most one change per key: the loop ends after the first
									// matching reference.
									break;
								}
							}
						}
					}
					// Kept even when no reference matched, so an empty composite can appear in the
					// result.
					changes.add(compositeChange);
				}	
			}
		}
		// Null means no key had any references; otherwise every per-key composite is nested in one
		// outer CompositeChange.
		if(changes.size() > 0) {
			Change[] changeArr =  (Change[]) changes.toArray(new Change[changes.size()]);
			Change compositeChange = new CompositeChange(changeArr);
			return compositeChange;
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant#checkConditions(org.eclipse.core.runtime.IProgressMonitor, org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext)
	 */
	public RefactoringStatus checkConditions(IProgressMonitor pm,
			CheckConditionsContext context) throws OperationCanceledException {
		try {
			// The cast expects rename arguments; any other kind throws and is turned into an ERROR
			// status below.
			ElementRenameArguments arguments = (ElementRenameArguments) getElementLevelChangeArguments();
			changingElement = arguments.getChangingElement();
			interfaceQName = changingElement.getCorrespondingIndexedElement().getElementName();
			changingFile = changingElement.getContainingFile();
			oldInterfaceName = changingElement.getElementName();
			newInterfaceName = arguments.getNewElementName();
			
			// With a null file, old name or new name, the map is not filled and createChange
			// returns null, yet the status returned is OK.
			if(changingFile != null && oldInterfaceName != null && newInterfaceName != null) {
				fillAffectedElementsToFileMap();
				return RefactoringStatus.create(new Status(IStatus.OK, "com.ibm.wbit.java", 0, "", null));			
			}
			return RefactoringStatus.create(new Status(IStatus.OK, "com.ibm.wbit.java", 0, "Error", null));
		} catch(Exception e) {
			// Any exception while reading the arguments or the indexed element is returned as an
			// ERROR status that carries it.
			return RefactoringStatus.create(new Status(IStatus.ERROR, "com.ibm.wbit.java", 4, "Error", e));
		}
	}
	
	/**
	 * An IOException while loading one element's file model is printed and only that element is
	 * skipped; the rest are still mapped.
	 */
	private void fillAffectedElementsToFileMap() {
		IElement[] affectedElements = getParticipantSpecificAffectedElements();
		for(int i=0;i< affectedElements.length;i++) {
			try {
				IFile file = affectedElements[i].getContainingFile();
				Resource res = getParticipantContext().loadResourceModel(file);
				DocumentRoot root = JavaComponentUtilities.INSTANCE.getDocumentRootFromFile(res);
				Component comp = root.getComponent();
				Object compToStore = null;
				if(comp == null) {
					compToStore = root.getReferenceSet();
				} else {
					compToStore = comp;
				}
				affectedElementToContainingFileMap.put(compToStore,file);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}

}
