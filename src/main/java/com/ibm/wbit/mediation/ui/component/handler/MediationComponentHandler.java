/*
 * Turns mediation flow files (.ifm) into SCA components and keeps the two in step.
 * createComponentFor reads a mediation model through loadMediationModel and copies its first
 * interface and first reference port types into a new component. createImplementationFor goes the
 * other way, deriving a new .ifm file from a component's name and first interface and reference.
 * setImplementation and getImplementationFor store and resolve the .ifm path relative to its
 * project. Each of the three creating or binding paths ends in setQualifiers, which forces the
 * delivery and transaction qualifiers. synchronizeFromImplementationTo reloads the model and diffs
 * interfaces and references against the component.
 */
package com.ibm.wbit.mediation.ui.component.handler;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.component.IConversationCallback;
import com.ibm.wbit.component.context.ICreateImplementationContext;
import com.ibm.wbit.component.context.ISetComponentTypeContext;
import com.ibm.wbit.component.context.ISetImplementationContext;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.component.handler.AbstractComponentHandler;
import com.ibm.wbit.component.handler.context.CreateImplementationContext;
import com.ibm.wbit.component.handler.context.SetComponentTypeContext;
import com.ibm.wbit.component.handler.context.SetImplementationContext;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.actions.NewImplementationFileAction;
import com.ibm.wbit.sca.scdl.mediation.MediationFactory;
import com.ibm.wbit.sca.scdl.mediation.MediationImplementation;
import com.ibm.wbit.sca.scdl.mediation.MediationPackage;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAtAttribute;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.LocalTransactionBoundaryAttribute;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.Transaction;
import com.ibm.wsspi.sca.scdl.TransactionAttribute;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

public class MediationComponentHandler extends AbstractComponentHandler {

    private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public MediationComponentHandler() {
		super();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#canCreateComponentFor(org.eclipse.core.resources.IFile)
	 */
	public boolean canCreateComponentFor(IFile implFile) {
		// The comparison is case-sensitive, so a file ending in "IFM" is not accepted.
		return implFile.getFileExtension().equals("ifm");
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#canSetImplementation()
	 */
	public boolean canSetImplementation() {
		// Any component handled here may be rebound to a different .ifm file through
		// setImplementation.
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#createComponentFor(org.eclipse.core.resources.IFile, org.eclipse.core.resources.IContainer, com.ibm.wbit.component.IConversationCallback)
	 */
	public Component createComponentFor(IFile implFile, IContainer container, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {

		// Load the mediation model
		InterfaceMediation model = loadMediationModel(implFile);
		// The model is null when the file has no mediation document root, and with no model there
		// is nothing to derive the component from.
		if (model == null)
			throw new ComponentFrameworkException(Messages.getString("comp.index.model.except")); //$NON-NLS-1$

		// An SCDL document root is built and given an initial Component value. Its XMLNS prefix
		// map then receives the namespace prefixes gathered below.
		final EClass dr = ExtendedMetaData.INSTANCE.getDocumentRoot(SCDLPackage.eINSTANCE);
		final EStructuralFeature feature = dr.getEStructuralFeature("Component");
		EObject obj = SCDLFactory.eINSTANCE.create(dr);
		final Object ret = EcoreUtil.create((EClass) feature.getEType());
		obj.eSet(feature, ret);
		
		Map nsMap = ((DocumentRoot)obj).getXMLNSPrefixMap();
		
		Component component = SCDLFactory.eINSTANCE.createComponent();
		
		// Only the first interface of the model is copied; it must be a WSDLPortType or the cast
		// fails.
		if (model.getInterfaces() != null) {
			Object porttype = ((WSDLPortType)model.getInterfaces().getInterfaces().get(0)).getPortType();
			if (porttype != null) {
				// The "src" prefix maps to the namespace of the source port type's QName.
				nsMap.put("src", XMLTypeUtil.getQNameNamespaceURI(porttype));

				// A new WSDLPortType wrapping the same port type is made rather than reusing the
				// model's object, so the model's interface list is left as it was.
				WSDLPortType wsdlpp = WSDLFactory.eINSTANCE.createWSDLPortType();
				wsdlpp.setPortType(porttype);

				InterfaceSet iset = SCDLFactory.eINSTANCE.createInterfaceSet();
				iset.getInterfaces().add(wsdlpp);

				// Attaching the set to the component makes it the component's interface set.
				iset.setComponent(component);
			}
		}

		if (model.getReferences() != null) {
			// Only the first reference and its first interface are used. The new reference takes
			// the port type's local part as its name, so a port type whose local name is Target
			// yields a reference named "Target".
			Object porttype = ((WSDLPortType)((Reference)model.getReferences().getReferences().get(0)).getInterfaces().get(0)).getPortType();
			if (porttype != null) {
				nsMap.put("trg", XMLTypeUtil.getQNameNamespaceURI(porttype));

				WSDLPortType wsdlpp = WSDLFactory.eINSTANCE.createWSDLPortType();
				wsdlpp.setPortType(porttype);

				Reference ref = SCDLFactory.eINSTANCE.createReference();
				ref.getInterfaces().add(wsdlpp);
				ref.setName(XMLTypeUtil.getQNameLocalPart(porttype));

				ReferenceSet rset = SCDLFactory.eINSTANCE.createReferenceSet();
				rset.getReferences().add(ref);

				rset.setComponent(component);
			}
		}

		// This strips the extension; for example "Foo.ifm" becomes "Foo". A dot is expected, which
		// holds for any file canCreateComponentFor accepted.
		StringBuffer sb = new StringBuffer(implFile.getName().toString());
		String fileName = sb.delete(sb.lastIndexOf("."), sb.length()).toString();

		// The project segment is dropped, so "/Proj/flows/Foo.ifm" becomes "flows/Foo.ifm".
		// getImplementationFor later resolves this path inside the project.
		IPath rootPath = implFile.getFullPath().removeFirstSegments(1);

		MediationImplementation mediationImplementation = MediationPackage.eINSTANCE.getMediationFactory().createMediationImplementation();
		mediationImplementation.setDescription(Messages.getString("description.comp")); //$NON-NLS-1$
		mediationImplementation.setIfmFile(rootPath.toString());
		component.setImplementation(mediationImplementation);

		// Sets the name of the Component to rootpath WITHOUT the filename + fileName
		// (need rootPath for MediationImplementation.ifm field)
		component.setName(rootPath.removeLastSegments(1).append(fileName).toString());

		// Sets the display name to filename
		component.setDisplayName(fileName);

		((DocumentRoot)obj).setComponent(component);
		
		// Qualifiers need an implementation to exist, so this runs after setImplementation above.
		setQualifiers(component);

		return component;
	}

	/**
	 * The component returned has an empty mediation implementation, no .ifm path and no
	 * qualifiers. createImplementationFor relies on its implementation being a
	 * MediationImplementation.
	 */
	public Component createComponent() throws ComponentFrameworkException {
		Component component = SCDLFactory.eINSTANCE.createComponent();

		component.setImplementation(MediationFactory.eINSTANCE.createMediationImplementation());

		return component;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#createImplementationFor(com.ibm.wsspi.sca.scdl.Component, org.eclipse.core.resources.IContainer, com.ibm.wbit.component.IConversationCallback)
	 */
	public ICreateImplementationContext createImplementationFor(Component component, IContainer container, IConversationCallback callback) throws ComponentFrameworkException, InterruptedException {
		String componentName = component.getName();
		// The text after the last slash is used, or the whole name when there is none; "flows/Foo"
		// gives "Foo". The file is then "<container>/Foo.ifm".
		String simpleName = componentName.substring(componentName.lastIndexOf('/') == -1 ? 0 : componentName.lastIndexOf('/') + 1);
		IPath fullPath = container.getFullPath().append(simpleName);
		fullPath = fullPath.addFileExtension("ifm");

		Object inputType = null;
		// The input and output types stay null when the component has no interfaces or no
		// references. In that case the action is created without them.
		if (component.getInterfaceSet() != null && !component.getInterfaceSet().getInterfaces().isEmpty()) {
			inputType = ((WSDLPortType)component.getInterfaceSet().getInterfaces().get(0)).getPortType(); // This assumption is going to break, since the InterfaceSet may contain multiple interfaces.
		}
		Object outputType = null;
		String refName = null;
		if (component.getReferenceSet() != null && !component.getReferenceSet().getReferences().isEmpty()) {
			outputType = ((WSDLPortType)((Reference)component.getReferenceSet().getReferences().get(0)).getInterfaces().get(0)).getPortType(); // Same here.
			refName = ((Reference)component.getReferenceSet().getReferences().get(0)).getName();
		}
		// validateEdit on the target file runs before the action writes anything, giving the
		// callback a chance to check the file can be edited.
		IFile ifmFile = ResourcesPlugin.getWorkspace().getRoot().getFile(fullPath);
		callback.validateEdit(new IFile[] {ifmFile});
		NewImplementationFileAction action = new NewImplementationFileAction(fullPath.toString(), inputType, outputType);
		action.setMediationName(simpleName);
		action.setTargetNameSpace(container.getFullPath().toString());
		action.setRefName(refName);
		// The .ifm path is stored only after the action runs, project-relative as in
		// createComponentFor. This assumes the component already holds a MediationImplementation.
		action.run();
    
		((MediationImplementation)component.getImplementation()).setIfmFile(fullPath.removeFirstSegments(1).toString());

		CreateImplementationContext ctx = new CreateImplementationContext();
		ctx.setComponent(component);
		// The context reports the folder holding the new file, not the file itself.
		ctx.setImplFileLocation(ifmFile.getParent());
		
		setQualifiers(component);

		return ctx;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#getImplementationFor(com.ibm.wsspi.sca.scdl.Component)
	 */
	public IFile[] getImplementationFor(Component component) throws ComponentFrameworkException {
		// search for ifm file inside implementation object
		Implementation impl = component.getImplementation();
		// An empty array means the component is not a mediation component. The single-null result
		// further down instead means the file was not found.
		if (!(impl instanceof MediationImplementation)) {
			return new IFile[0];
		}
		String PLATFORM_URI_PREFIX = "platform:/resource";
		String projectName;
		URI uri = impl.eResource().getURI();
		// Only workspace resources can be resolved. In "platform:/resource/Proj/x.component"
		// segment 0 is "resource" and segment 1 is "Proj".
		if ((uri != null) && (uri.toString().startsWith(PLATFORM_URI_PREFIX))) {
			projectName = uri.segment(1);
			// get file res
			IResource implFile = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName).findMember(((MediationImplementation)impl).getIfmFile());
			if (implFile instanceof IFile) {
				return new IFile[] { (IFile) implFile };
			}
		}
		// Callers test element 0 for null, as synchronizeFromImplementationTo does.
		return new IFile[1]; // return an array holding a single null entry
	}

	/**
	* Loads the specified file and looks for a mediation document root
	* @param implFile The IFile to be parsed
	* @return the InterfaceMediation of the first mediation document root, or null if there is none
	*/
	protected InterfaceMediation loadMediationModel(IFile implFile) {
		IPath fullPath = implFile.getFullPath();
		// A new resource set per call means each load reads the file afresh and shares no objects
		// with other loads.
		ResourceSet resourceSet = new ALResourceSetImpl();
		Resource resource = resourceSet.getResource(URI.createPlatformResourceURI(fullPath.toString()), true);
		
		try {
			// A read failure is only logged. Execution continues to the scan, which then finds no
			// document root and returns null.
			resource.load(java.util.Collections.EMPTY_MAP);
		} catch (IOException ioe) {
			MediationUIPlugin.logError(ioe, "MediationComponentHandler->loadMediationModel"); //$NON-NLS-1$
		}

		// The first mediation document root among the top-level contents wins; other content types
		// are skipped.
		for (Iterator it = resource.getContents().iterator(); it != null && it.hasNext();) {
			Object object = it.next();
			if (object instanceof com.ibm.wbit.mediation.model.DocumentRoot) {
				return ((com.ibm.wbit.mediation.model.DocumentRoot) object).getInterfaceMediation();
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#setImplementation(com.ibm.wsspi.sca.scdl.Component, org.eclipse.core.resources.IFile, com.ibm.wbit.component.IConversationCallback)
	 */
	public ISetImplementationContext setImplementation(Component component, IFile implFile, IConversationCallback callback) throws ComponentFrameworkException {
		SetImplementationContext ctx = new SetImplementationContext();
		ctx.setComponent(component);
		// The path is stored without the project segment, matching what getImplementationFor
		// expects.
		IPath rootPath = implFile.getFullPath().removeFirstSegments(1);
		// set implementation in Component
		if (component.getImplementation() == null) {
			component.setImplementation(MediationFactory.eINSTANCE.createMediationImplementation());
		}
		((MediationImplementation)component.getImplementation()).setIfmFile(rootPath.toString());
		
		// Add MTI/ETS/ATS to component.
		setQualifiers(component);

		return ctx;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.component.handler.AbstractComponentHandler#setComponentType(com.ibm.wsspi.sca.scdl.Component)
	 */
	public ISetComponentTypeContext setComponentType(Component component) throws ComponentFrameworkException {
		return new SetComponentTypeContext();
	}

	/**
	 * The method enforces a commit-time asynchronous delivery qualifier on the reference set and a
	 * global transaction qualifier on the implementation. It updates the first existing qualifier
	 * of each kind or adds one, so repeated calls never add duplicates. The implementation must be
	 * non-null.
	 */
	private void setQualifiers(Component component) {
		// A reference set is created when missing, because the delivery qualifier lives on it even
		// when the component has no references.
		if (component.getReferenceSet() == null) {
			component.setReferenceSet(SCDLFactory.eINSTANCE.createReferenceSet());
		}
		
		// Add MTI to component.
		boolean found = false;

		// Only the first DeliverAsyncAt found is changed; the break stops at it.
		for (Iterator it = component.getReferenceSet().getReferenceQualifiers().iterator(); it.hasNext();) {
			Object qual = it.next();
			if (qual instanceof DeliverAsyncAt) {
				((DeliverAsyncAt)qual).setValue(DeliverAsyncAtAttribute.COMMIT_LITERAL);
				found = true;
				break;
			}
		}

		if (!found) {
			DeliverAsyncAt createDeliverAsyncAt = SCDLFactory.eINSTANCE.createDeliverAsyncAt();
			createDeliverAsyncAt.setValue(DeliverAsyncAtAttribute.COMMIT_LITERAL);
			component.getReferenceSet().getReferenceQualifiers().add(createDeliverAsyncAt);
		}
		
		// Add ETS to component.
		found = false;

		for (Iterator it = component.getImplementation().getImplementationQualifiers().iterator(); it.hasNext();) {
			Object qual = it.next();
			// An existing Transaction also gets a method-level local transaction boundary. A newly
			// created one below is given only the global value.
			if (qual instanceof Transaction) {
				((Transaction)qual).setValue(TransactionAttribute.GLOBAL_LITERAL);
				((Transaction)qual).setLocalTransactionBoundary(LocalTransactionBoundaryAttribute.METHOD_LITERAL);
				found = true;
				break;
			}
		}

		if (!found) {
			Transaction createTransaction = SCDLFactory.eINSTANCE.createTransaction();
			createTransaction.setValue(TransactionAttribute.GLOBAL_LITERAL);
			component.getImplementation().getImplementationQualifiers().add(createTransaction);
		}
	}

	public boolean canSynchronizeFromImplementation() {
		return true;
	}

	public void synchronizeFromImplementationTo(Component component, IConversationCallback callback) throws ComponentFrameworkException {
		//
		// Synchronize Interfaces. Remove interfaces missing from the implementation and add new ones.
		//
		IFile[] files = getImplementationFor(component);
		// An empty array from getImplementationFor has no element 0, so this check covers only the
		// not-found case.
		if (files == null || files[0]==null) {
			throw new ComponentFrameworkException("Implementation file cannot be found");
		}
		
		InterfaceMediation model = loadMediationModel(files[0]);
		if (model == null)
			throw new ComponentFrameworkException(Messages.getString("comp.index.model.except")); //$NON-NLS-1$
		// origIFaces is the component's live list, so removals below show up in it during the add
		// pass. Removed entries matched nothing parsed, so the add pass gives the same result.
		List origIFaces;
		if (component.getInterfaceSet() != null) {
			origIFaces = component.getInterfaceSet().getInterfaces();
		}
		else {
			origIFaces = Collections.EMPTY_LIST;
		}
		
		List parsedIFaces = generateInterfaces(component, model);		
		List toRemoveIFaces = new ArrayList();
		
		//remove interfaces that are not in the parsed version
		for (int i = 0; i < origIFaces.size(); i++) {
			Interface iface = (Interface)origIFaces.get(i);

			// The static type Interface selects the port-type-only findEquivalent overload.
			if (findEquivalent(parsedIFaces, iface) == null) {
				toRemoveIFaces.add(origIFaces.get(i));
			}
		}
		
		if (!toRemoveIFaces.isEmpty()) {
			component.getInterfaceSet().getInterfaces().removeAll(toRemoveIFaces);
		}
		
		//add interfaces that were not in the orig version
		List toAdd = new ArrayList();
		for (int i = 0; i < parsedIFaces.size(); i++) {
			Interface iface = (Interface)parsedIFaces.get(i);
			
			// With no interface set, origIFaces is empty and every parsed interface counts as new.
			if (findEquivalent(origIFaces, iface) == null) {
				toAdd.add(parsedIFaces.get(i));
			}
		}
		
		if (!toAdd.isEmpty()) {
			if (component.getInterfaceSet() == null) {
				// The interface set is created only when something is to be added, so a component
				// with no interfaces gains no empty set.
				SCDLFactory.eINSTANCE.createInterfaceSet().setComponent(component);
			}
			component.getInterfaceSet().getInterfaces().addAll(toAdd);
		}
		
		//
		// Synchronize References
		//

		List origReferences;
		if (component.getReferenceSet() != null) {
			origReferences = component.getReferenceSet().getReferences();
		}
		else {
			origReferences = Collections.EMPTY_LIST;
		}
		
		// References follow the same remove-then-add order as interfaces. They match on name and
		// single port type through the Reference overload. For example, a reference renamed in the
		// .ifm is removed and its renamed copy is added.
		List parsedReferences = generateReferences(component, model);
		List toRemoveReferences = new ArrayList();
		
		//remove references that are not in the parsed version
		for (int i = 0; i < origReferences.size(); i++) {
			Reference ref = (Reference)origReferences.get(i);

			if (findEquivalent(parsedReferences, ref) == null) {
				toRemoveReferences.add(origReferences.get(i));
			}
		}
		
		if (!toRemoveReferences.isEmpty()) {
			component.getReferenceSet().getReferences().removeAll(toRemoveReferences);
		}
		
		//add references that were not in the orig version
		List toAddReferences = new ArrayList();
		for (int i = 0; i < parsedReferences.size(); i++) {
			Reference ref = (Reference)parsedReferences.get(i);

			if (findEquivalent(origReferences, ref) == null) {
				toAddReferences.add(parsedReferences.get(i));
			}
		}
		
		// The reference set is normally present already, since setQualifiers creates one, but this
		// check still covers components that never passed through it.
		if (!toAddReferences.isEmpty()) {
			if (component.getReferenceSet() == null) {
				SCDLFactory.eINSTANCE.createReferenceSet().setComponent(component);
			}
			component.getReferenceSet().getReferences().addAll(toAddReferences);
		}
	}

	// Returns the interfaces declared by the mediation model.
	private List generateInterfaces(Component component, InterfaceMediation model) {
		// A null model or an absent interface section both yield an empty list, so every existing
		// interface would then be removed.
		if (model == null || model.getInterfaces() == null) {
			return Collections.EMPTY_LIST;
		}
		// The model's own list is returned, not a copy.
		return model.getInterfaces().getInterfaces();
	}

	// Returns the references declared by the mediation model.
	private List generateReferences(Component component, InterfaceMediation model) {
		// As with interfaces, a null model or missing references section yields an empty list.
		if (model == null || model.getReferences() == null) {
			return Collections.EMPTY_LIST;
		}
		return model.getReferences().getReferences();
	}

	protected Interface findEquivalent(List interfaceList, Interface iface) {
		for (int i = 0; i < interfaceList.size(); i++) {
			Interface next = (Interface)interfaceList.get(i);
			// Only WSDL port types can match, compared with equals on their port type values. The
			// first match in list order is returned.
			if ((next instanceof WSDLPortType) && (iface instanceof WSDLPortType) && ((WSDLPortType)next).getPortType().equals(((WSDLPortType)iface).getPortType())) {
				return next;
			}
		}
		return null;
	}
	
	protected Reference findEquivalent(List referenceList, Reference reference) {
		for (int i = 0; i < referenceList.size(); i++) {
			Reference next = (Reference)referenceList.get(i);
			// A match needs an equal name and exactly one interface on each side, both WSDL port
			// types with equal port types. A reference with two interfaces therefore never
			// matches, and on sync it is removed and re-added.
			if (next.getName().equals(reference.getName())) {
				if ((next.getInterfaces().size() == 1) && (reference.getInterfaces().size() == 1)) {
					if ((next.getInterfaces().get(0) instanceof WSDLPortType) && (reference.getInterfaces().get(0) instanceof WSDLPortType) && ((WSDLPortType)next.getInterfaces().get(0)).getPortType().equals(((WSDLPortType)reference.getInterfaces().get(0)).getPortType())) {
						return next;
					}
				}
			}
		}
		return null;
	}
}
