/*
 * Contributes Java-side updates when a WSDL interface is moved. checkConditions reads the move
 * arguments into fields and maps each affected SCDL component to its file; when a document has no
 * component, its reference set is mapped instead. createChange later walks that map and resolves
 * every Java reference interface in the file's project. Each one that was generated from the moved
 * WSDL port type gets a W2JReferenceInterfaceMoveElementChange. checkConditions must run first,
 * and createChange returns null when nothing was queued.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.ui.refactoring.ElementLevelMoveArgument;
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

import org.eclipse.core.resources.IContainer;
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

public class WSDLInterfaceMoveChangeParticipant extends ElementLevelChangeParticipant {

	private IElement changingElement;
	/**
	 * Keys are Component or ReferenceSet objects; each value is the IFile that key was loaded
	 * from.
	 */
	private Map affectedElementsToContainingFileMap;
	private QName oldInterfaceName;
	private IContainer newInterfaceLocation;
	IFile changingFile;
	/**
	 * Name of the indexed element behind the changing element; its string form is compared with
	 * each generated type's port type name.
	 */
	private QName interfaceQName;
	
	public WSDLInterfaceMoveChangeParticipant() {
		affectedElementsToContainingFileMap = new HashMap(); 
	}
	 
	/* (non-Javadoc)
	 * @see com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant#createChange(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public Change createChange(IProgressMonitor pm) throws CoreException,
			OperationCanceledException {
		List changes = new ArrayList();
		// Types that already received a change, so a Java interface shared by several components
		// is updated only once across the whole map.
		List visitedTypes = new ArrayList();
		if(affectedElementsToContainingFileMap != null && !affectedElementsToContainingFileMap.isEmpty()) {
			Iterator iter = affectedElementsToContainingFileMap.keySet().iterator();
			while(iter.hasNext()) {
				Object compElement = iter.next();
				CompositeChange compositeChange = new CompositeChange();
				ReferenceSet referenceSet = null;
				// A document without a component stores its ReferenceSet as the key, so any key
				// that is not a Component is cast to ReferenceSet.
				if(compElement instanceof Component) {
					referenceSet =  ((Component) compElement).getReferenceSet();
				} else {
					referenceSet = (ReferenceSet) compElement;
				}
				List references = JavaComponentUtilities.INSTANCE.getAllJavaReferenceInterfaces(referenceSet);
				if(!references.isEmpty()) {
					for(int i=0;i<references.size();i++) {
						JavaInterface ref = (JavaInterface) references.get(i);
						String className = ref.getInterface();
						// The project of the file the key came from decides which Java project the
						// reference class name is searched in.
						IProject project = ((IFile) affectedElementsToContainingFileMap.get(compElement)).getProject();
						IJavaProject javaProject = JavaCore.create(project);
						IType type = javaProject.findType(className);
						if(!visitedTypes.contains(type)) {//update this type
							if(JavaCoreUtilities.INSTANCE.isGeneratedFromWSDL(type)) {
								String portType=JavaCoreUtilities.INSTANCE.getWSDLPortTypeName(type);
								// The port type name must equal interfaceQName's string form
								// exactly; other WSDL-generated interfaces are left untouched.
								if(portType.equals(this.interfaceQName.toString())) {
									W2JReferenceInterfaceMoveElementChange referenceChange = new W2JReferenceInterfaceMoveElementChange(type,changingFile,oldInterfaceName,newInterfaceLocation);
									compositeChange.add(referenceChange);
									visitedTypes.add(type);
									// Stops at the first matching reference, so each component or
									// reference set contributes at most one change.
									break;
								}
							}
						}
					}
					// Added whenever the set has any references, so this composite can be empty
					// when none of them matched.
					changes.add(compositeChange);
				}	
			}
		}
		// Wraps the per-key composites in one outer CompositeChange; with an empty map or no
		// references anywhere, null is returned.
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
			// The cast expects move arguments; any other kind throws and lands in the catch below.
			ElementLevelMoveArgument arguments = (ElementLevelMoveArgument) getElementLevelChangeArguments();
			changingElement = arguments.getChangingElement();
			interfaceQName = changingElement.getCorrespondingIndexedElement().getElementName();
			changingFile = changingElement.getContainingFile();
			oldInterfaceName = changingElement.getElementName();
			newInterfaceLocation = arguments.getNewLocation();
			// When any of these three is null the map stays empty, so createChange later returns
			// null; the returned status is OK in both branches.
			if(changingFile != null  && oldInterfaceName != null && newInterfaceLocation != null) {
				fillAffectedElementsToContainingFileMap();
				return RefactoringStatus.create(new Status(IStatus.OK, "com.ibm.wbit.java", 0, "", null));			
			}
			return RefactoringStatus.create(new Status(IStatus.OK, "com.ibm.wbit.java", 0, "Error", null));
		} catch(Exception e) {
			// Any exception, including a failed cast or a null indexed element, becomes an ERROR
			// status that carries it.
			return RefactoringStatus.create(new Status(IStatus.ERROR, "com.ibm.wbit.java", 4, "Error", e));
		}
	}
	
	/**
	 * Loads the model of each affected element's file and records its component, or its reference
	 * set when the document has none, against that file. An IOException for one element is printed
	 * and that element is skipped, while the others are still recorded.
	 */
	private void fillAffectedElementsToContainingFileMap() {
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
				affectedElementsToContainingFileMap.put(compToStore,file);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}
}
