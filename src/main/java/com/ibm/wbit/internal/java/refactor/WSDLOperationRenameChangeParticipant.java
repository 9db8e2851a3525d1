/*
 * Finds the SCA component files affected when a WSDL operation is renamed, and builds rename edits
 * for the Java code tied to them. checkConditions must run before createChange. It records the
 * port type QName and the old and new operation names, then loads each affected file's model and
 * files its top-level component or reference set into one of two maps, keyed by that object with
 * the file as value. createChange walks both maps and matches each key's WSDL interfaces, WSDL
 * references and WSDL-generated Java references against the port type. It wraps the element
 * changes it finds in one composite per key.
 */
package com.ibm.wbit.internal.java.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.internal.java.util.JavaComponentUtilities;
import com.ibm.wbit.internal.java.util.JavaHandlerMessages;
import com.ibm.wbit.java.core.util.JavaCoreUtilities;
import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeParticipant;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.java.JavaImplementation;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;

@SuppressWarnings("restriction")
public class WSDLOperationRenameChangeParticipant extends ElementLevelChangeParticipant {
	
	/**
	 * Operation element being renamed; its corresponding indexed element supplies the port type
	 * QName.
	 */
	private IElement changingElement;
	/**
	 * Keys are components whose implementation is a JavaImplementation with a non-null class name,
	 * and values are the files they were loaded from. Only fillAffectedElementsToContainingFileMap
	 * adds entries.
	 */
	private Map affectedElementsWithImplToContainingFileMap;
	/**
	 * Keys are every other top-level object found: components without a Java implementation class,
	 * reference sets, or null when a file has neither.
	 */
	private Map affectedElementsWithNoImplToContainingFileMap;
	/**
	 * Old and new operation QNames, handed unchanged to every element change this participant
	 * creates.
	 */
	private QName oldOperationName;
	private QName newOperationName;
	/**
	 * Port type that owns the operation. WSDL port types are matched against its namespace and
	 * local part, and generated Java interfaces against its toString form.
	 */
	private QName interfaceQName;
	/**
	 * Both maps start empty, so the fill step can put entries without null checks and createChange
	 * sees empty maps if filling never ran.
	 */
	public WSDLOperationRenameChangeParticipant() {
		affectedElementsWithImplToContainingFileMap = new HashMap();
		affectedElementsWithNoImplToContainingFileMap = new HashMap();
	}
	
	/**
	 * This method is called by the participant context to get response snippet change and request service change. Change is built per impl. One impl one change and within that multiple edits per file related to impl.
	 */
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		
		// Holds one composite per map key that produced one; an empty list makes the method return
		// null.
		List changeList = new ArrayList();
		if(affectedElementsWithImplToContainingFileMap != null && !affectedElementsWithImplToContainingFileMap.isEmpty()){
			Iterator impls = affectedElementsWithImplToContainingFileMap.keySet().iterator();
			while(impls.hasNext()){
				Component component = (Component) impls.next();
				// Each Java-implemented component gets its own named composite, and it is added at
				// the end of the loop even when no link matches.
				CompositeChange baseChange = new CompositeChange(JavaHandlerMessages.getResourceString("10", new Object[] {component.getName()})); //$NON-NLS-1$
				List allWSDLInterfaceLinks = JavaComponentUtilities.INSTANCE.getAllWSDLInterfaces(component.getInterfaceSet());
				for(int i=0; i<allWSDLInterfaceLinks.size();i++){
					WSDLPortType portType = (WSDLPortType)allWSDLInterfaceLinks.get(i);
					// The port type is stored as an XML QName value, so its namespace and local
					// part are compared one by one; the break limits this loop to one change per
					// component.
					if(XMLTypeUtil.getQNameNamespaceURI(portType.getPortType()).equals(interfaceQName.getNamespace()) &&XMLTypeUtil.getQNameLocalPart(portType.getPortType()).equals(interfaceQName.getLocalName())){
						//case B
						baseChange.add(new WSDLInterfaceOperationJavaImplElementChange(component, (IFile) affectedElementsWithImplToContainingFileMap.get(component), getParticipantContext(), oldOperationName, newOperationName));
						break;
					}
				}
				// WSDL reference links also use the response-handler change, so that the
				// implementation's handler method for the renamed operation is renamed.
				List allWSDLReferenceInterfaceLinks = JavaComponentUtilities.INSTANCE.getAllWSDLReferenceInterfaces(component.getReferenceSet());
				for(int i=0; i<allWSDLReferenceInterfaceLinks.size();i++){
					WSDLPortType portType = (WSDLPortType)allWSDLReferenceInterfaceLinks.get(i);
					if(XMLTypeUtil.getQNameNamespaceURI(portType.getPortType()).equals(interfaceQName.getNamespace()) &&XMLTypeUtil.getQNameLocalPart(portType.getPortType()).equals(interfaceQName.getLocalName())){
						//case C
						baseChange.add(new WSDLReferenceOperationJavaImplElementChange(component, (IFile) affectedElementsWithImplToContainingFileMap.get(component), getParticipantContext(), oldOperationName, newOperationName));
						break;
					}
				}
				List allJavaReferenceLinks = JavaComponentUtilities.INSTANCE.getAllJavaReferenceInterfaces(component.getReferenceSet());
				for(int i=0; i<allJavaReferenceLinks.size();i++){
					JavaInterface javaRefInterface = (JavaInterface)allJavaReferenceLinks.get(i);
					String fqInterfaceName = javaRefInterface.getInterface();
					// The Java reference interface is looked up in the Java project of the
					// component's file, not of the interface.
					IType javaRefIType = JavaCore.create(((IFile)affectedElementsWithImplToContainingFileMap.get(component)).getProject()).findType(fqInterfaceName);
					
					if (JavaCoreUtilities.INSTANCE.isGeneratedFromWSDL(javaRefIType)) {
						// The port type name recorded in the generated interface must use the same
						// string form as interfaceQName.toString() to match.
						if(JavaCoreUtilities.INSTANCE.getWSDLPortTypeName(javaRefIType).equals(interfaceQName.toString())){
							//case D
							baseChange.add(new WSDLReferenceOperationJavaImplElementChange(component, (IFile) affectedElementsWithImplToContainingFileMap.get(component), getParticipantContext(), oldOperationName, newOperationName));
							// Besides the handler method in the implementation, the method in the
							// generated Java reference interface itself is renamed.
							baseChange.add(new W2JReferenceOperationRenameElementChange(javaRefIType, oldOperationName, newOperationName));
							break;
						}
					}
				}
				changeList.add(baseChange);
			}
		}
		
		// Reference sets, and components without a Java implementation class, can still call the
		// port type through a WSDL-generated Java reference.
		if(affectedElementsWithNoImplToContainingFileMap != null && !affectedElementsWithNoImplToContainingFileMap.isEmpty()){
			//AFFECTED ELEMENT VALUES CAN EITHER BE COMPONENTS OR REFSETS - IF THEY ARE COMPS NEED TO DO IMPLSTYLECHANGE, IF THEY ARE REFSETS DON'T
			Iterator noImpls = affectedElementsWithNoImplToContainingFileMap.keySet().iterator();
			while(noImpls.hasNext()){
				//RefSet usually - for jaxws refSets make an element level change for the java interface
				//For web fragments or client component ref set w2j ref with response name changes.
				CompositeChange baseChange = new CompositeChange();
				// The key also looks up the file whose project is used to resolve Java reference
				// interfaces.
				Object currentKey = noImpls.next();
				Component wsRefInterfacePtc = null;
				
				ReferenceSet rvInterfacePartner = null;
				// A component key contributes its own reference set; any other key is treated as a
				// reference set itself.
				if(currentKey instanceof Component){
					rvInterfacePartner = ((Component)currentKey).getReferenceSet();
				}
				else{
					rvInterfacePartner = (ReferenceSet)currentKey;
				}
					
				List allJavaReferenceLinks = JavaComponentUtilities.INSTANCE.getAllJavaReferenceInterfaces(rvInterfacePartner);
				// A composite is added only when the reference set has Java reference links, so
				// keys without them add nothing to changeList.
				if(!allJavaReferenceLinks.isEmpty()){
					for(int i=0; i<allJavaReferenceLinks.size();i++){
						JavaInterface javaRefInterface = (JavaInterface)allJavaReferenceLinks.get(i);
						String fqInterfaceName = javaRefInterface.getInterface();
						IFile implIFile = ((IFile)affectedElementsWithNoImplToContainingFileMap.get(currentKey));
						IType javaRefIType = JavaCore.create(implIFile.getProject()).findType(fqInterfaceName);
						
						if (JavaCoreUtilities.INSTANCE.isGeneratedFromWSDL(javaRefIType)) {
							if(JavaCoreUtilities.INSTANCE.getWSDLPortTypeName(javaRefIType).equals(interfaceQName.toString())){
								// The implementation handler rename is added only for a component
								// key that has a Java implementation with a class name;
								// reference-set keys get only the generated-interface rename
								// below.
								if((currentKey instanceof Component) && ((Component)currentKey).getImplementation() instanceof JavaImplementation){
									if(((JavaImplementation)((Component)currentKey).getImplementation()).getClass_()!=null){
										baseChange.add(new WSDLReferenceOperationJavaImplElementChange((Component)currentKey, (IFile) affectedElementsWithNoImplToContainingFileMap.get(currentKey), getParticipantContext(), oldOperationName, newOperationName));
									}
								}
								// Added for every matching key, so the generated Java interface
								// method follows the rename whether the key is a component or a
								// reference set.
								baseChange.add(new W2JReferenceOperationRenameElementChange(javaRefIType, oldOperationName, newOperationName));
								break;
							}
						}
					}
					changeList.add(baseChange);
				}
			}
		}
		
		// The per-key composites are wrapped in one unnamed composite; null means no key produced
		// a change.
		if(changeList.size() > 0){
			return new CompositeChange((Change[])changeList.toArray(new Change[changeList.size()]));
		}
		else{
			return null;
		}
	}
	
	/**
	 * Reads the rename arguments into fields and fills the two maps that createChange later walks;
	 * any exception thrown along the way becomes an ERROR status.
	 */
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext cc) throws OperationCanceledException {
		try{
			ElementRenameArguments args = (ElementRenameArguments) getElementLevelChangeArguments();
			this.changingElement = args.getChangingElement();
			this.interfaceQName = changingElement.getCorrespondingIndexedElement().getElementName();
			IFile containingFile = changingElement.getContainingFile();
			this.oldOperationName = changingElement.getElementName();
			this.newOperationName = args.getNewElementName();
			
			// Returns before the maps are filled, so createChange then finds both maps empty and
			// returns null.
			if(containingFile == null || oldOperationName == null || newOperationName == null){
				return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.java", Status.OK, "Error", null)); //$NON-NLS-1$ //$NON-NLS-2$
			}
			fillAffectedElementsToContainingFileMap();
			
		}catch(Exception e){
			return RefactoringStatus.create(new Status(Status.ERROR, "com.ibm.wbit.java", Status.ERROR, "Error", e)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return RefactoringStatus.create(new Status(Status.OK, "com.ibm.wbit.java", Status.OK, "", null)); //$NON-NLS-1$ //$NON-NLS-2$
	}	

	/**
	 * For each participant-specific affected element, loads its file's model through the
	 * participant context and sorts the top-level object into the implemented or non-implemented
	 * map.
	 */
	@SuppressWarnings("unchecked")
	private void fillAffectedElementsToContainingFileMap(){
		IElement[] affectedElements = getParticipantSpecificAffectedElements();
		for(int i=0; i<affectedElements.length;i++){
			//get element resource from part ctxt using containing file
			Resource elementResource = null;
			try {
				IFile affectedFile = affectedElements[i].getContainingFile();
				elementResource = getParticipantContext().loadResourceModel(affectedFile);
				DocumentRoot documentRoot = JavaComponentUtilities.INSTANCE.getDocumentRootFromFile(elementResource);
				
				// A component is preferred; the reference set is used only when the document root
				// has no component.
				Object docRootParent = (Object)documentRoot.getComponent();
				if(docRootParent == null){
					docRootParent = (Object)documentRoot.getReferenceSet();
				}
				// Example: a component whose JavaImplementation has a class name goes to the
				// implemented map; the same component with a null class name, or a bare reference
				// set, goes to the other map. A later element with the same key replaces the
				// earlier file.
				if(docRootParent != null && docRootParent instanceof Component && ((Component)docRootParent).getImplementation() instanceof JavaImplementation && ((JavaImplementation)((Component)docRootParent).getImplementation()).getClass_()!=null){
						affectedElementsWithImplToContainingFileMap.put(docRootParent, affectedFile);
				}else{
					affectedElementsWithNoImplToContainingFileMap.put(docRootParent, affectedFile);
				}
			}catch(IOException io){
				io.printStackTrace();
			}
		}
	}
}
