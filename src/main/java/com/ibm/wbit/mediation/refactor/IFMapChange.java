/*
 * Base refactoring change that edits names inside one interface-map model file when a business
 * object is renamed. The constructor records the old and new QNames and the file that holds the
 * affected map, and builds rename arguments for the new name. perform loads that file through the
 * participant context, requires a single DocumentRoot, hands it to the subclass's processIFMap and
 * marks the resource modified. The isRightParMed overloads help subclasses decide whether a from
 * or to location refers to the changing element. They resolve the parameter's QName from the WSDL
 * operation through getParameterQName and compare it in isRightBO.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.TParamType;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.utils.WSDLUtils;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.CompositeChange;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Abstract Change definition for Business Object Name and Namespace change
 * within IFMaps file.
 *
 */
public abstract class IFMapChange extends CompositeChange {

    /**
     * International file header
     */
    public static final String copyright = new StringBuffer("Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Corp.".intern()).toString();
	
	protected QName oldName;
	protected QName newName;
	/**
	 * Read by isRightBO; it and its namespace must be non-null before any isRightParMed call
	 * reaches isRightBO.
	 */
	protected QName changingElementQName;
	protected IParticipantContext participantContext;
	protected IFile file;
	protected ElementLevelChangeArguments changeArguments;
	protected IElement affectedIFMap;
	
	/**
	 * 
	 * Constructor for IFMapChange
	 * 
	 * @param context
	 * @param affectedIFMap
	 * @param oldName
	 * @param newName
	 */
	public IFMapChange(IParticipantContext context, IElement affectedIFMap, QName oldName, QName newName) {
		super();
		this.participantContext = context;
 		this.oldName = oldName;
		this.newName = newName;
		this.affectedIFMap = affectedIFMap;
		
		// The file perform later loads and edits; it is taken from the element now, when the
		// change is built.
		file = affectedIFMap.getContainingFile();
		
		// Rename arguments always carry the new name, and getChangeArguments returns them.
		this.changeArguments = new ElementRenameArguments(affectedIFMap, newName);
	}

	/**
	 * True when the XML QName has the old name's local part and namespace; a missing namespace
	 * counts as empty.
	 */
	protected boolean matchesOldName(Object qname) {
		String ns = XMLTypeUtil.getQNameNamespaceURI(qname);
		String oldNs = oldName.getNamespace();
		return XMLTypeUtil.getQNameLocalPart(qname).equals(oldName.getLocalName())
			&& (ns == null ? "" : ns).equals(oldNs == null ? "" : oldNs);
	}
	
	public Change perform(IProgressMonitor pm) throws CoreException {
		
		Resource resource = null;
		try {
			// On an IOException the error is logged and nothing is changed or marked modified.
			resource = participantContext.loadResourceModel(file);
		} catch (IOException e) {
			IFMapRefactorPlugin.logError(e, "IFMapRenameChange.perform()"); //$NON-NLS-1$
			return null;		
		}
		
		List elements = resource.getContents();
		
		// An empty resource or one with several roots is skipped without logging.
		if (!(elements.size() == 1)) {
			return null;
		}
		
		DocumentRoot root = (DocumentRoot)elements.get(0);
		
		processIFMap(root);
		
		// Marks the resource modified after processIFMap so the participant context saves the
		// edits.
		resource.setModified(true);
		
		// No undo change is produced.
		return null;
	}

	/**
	 * Go through and rename name & namespace
	 * 
	 * @param root
	 */
	protected abstract void processIFMap(DocumentRoot root);
	
	public ChangeArguments getChangeArguments() {
		return changeArguments;
	}
	
	/**
	 * Location value 0 checks every interface of the mediation against the binding's source; value
	 * 2 checks every interface of every reference against the binding's target. Value 1 never
	 * returns true: when the location sits two levels under a BoTransform that has a map name, a
	 * parameter equal to the old local name is renamed in place. For example "Customer" becomes
	 * "Client" when the old local name is Customer and the new one is Client.
	 */
	protected boolean isRightParMed(FromLocation loc, OperationBinding binding, InterfaceMediation intMed){
		WSDLPortType wsdlPorttype = null;
		String portType = null;
		if (loc.getLocation().getValue() == 0){
			// This string is passed to isRightBO as the operation name and compared with operation
			// names in getParameterQName.
			portType = binding.getSource();
			for (Iterator iit=intMed.getInterfaces().getInterfaces().iterator(); iit.hasNext();){
				wsdlPorttype = (WSDLPortType)iit.next();
				// The first interface whose resolved parameter QName matches ends the search with
				// true.
				if (isRightBO(loc.getParamType(), 
						loc.getParam(),
						portType, 
						wsdlPorttype,
						intMed)){
					return true;
				}
			}
		}
		else if (loc.getLocation().getValue() == 2){
			Reference ref = null;
			portType = binding.getTarget();
			for (Iterator iit=intMed.getReferences().getReferences().iterator(); iit.hasNext();){
				ref = (Reference)iit.next();
				for (Iterator it=ref.getInterfaces().iterator(); it.hasNext();){
					wsdlPorttype = (WSDLPortType)it.next();
					if (isRightBO(loc.getParamType(), 
							loc.getParam(),
							portType, 
							wsdlPorttype,
							intMed)){
						return true;
					}
				}
			}
		}
		else if (loc.getLocation().getValue() == 1){
			FromLocation fromLoc = loc;
			// The grandparent container is checked, so only locations nested two levels inside a
			// BoTransform are renamed here.
			EObject parent = fromLoc.eContainer().eContainer();
			if (parent instanceof BoTransform ) {
				BoTransform transform = (BoTransform)parent;
				if (transform.getMapname() != null){
					if (fromLoc.getParam().equals(this.oldName.getLocalName())){
						loc.setParam(this.newName.getLocalName());
					}
				}								
				
				return false;
			}
		}
		return false;
	}

	/**
	 * Same three-way branch as the FromLocation overload, applied to a ToLocation: 0 searches
	 * interfaces with the binding's source, 2 searches reference interfaces with the binding's
	 * target, and 1 renames a matching parameter under a named BoTransform and returns false.
	 */
	protected boolean isRightParMed(ToLocation loc, OperationBinding binding, InterfaceMediation intMed){
		WSDLPortType wsdlPorttype = null;
		String portType = null;
		if (loc.getLocation().getValue() == 0){
			portType = binding.getSource();
			for (Iterator iit=intMed.getInterfaces().getInterfaces().iterator(); iit.hasNext();){
				wsdlPorttype = (WSDLPortType)iit.next();
				if (isRightBO(loc.getParamType(), 
						loc.getParam(),
						portType, 
						wsdlPorttype,
						intMed)){
					return true;
				}
			}
		}
		else if (loc.getLocation().getValue() == 2){
			Reference ref = null;
			portType = binding.getTarget();
			for (Iterator iit=intMed.getReferences().getReferences().iterator(); iit.hasNext();){
				ref = (Reference)iit.next();
				for (Iterator it=ref.getInterfaces().iterator(); it.hasNext();){
					wsdlPorttype = (WSDLPortType)it.next();
					if (isRightBO(loc.getParamType(), 
							loc.getParam(),
							portType, 
							wsdlPorttype,
							intMed)){
						return true;
					}
				}
			}
		}
		else if (loc.getLocation().getValue() == 1){
			ToLocation toLoc = loc;
			EObject parent = toLoc.eContainer().eContainer();
			if (parent instanceof BoTransform ) {
				BoTransform transform = (BoTransform)parent;
				if (transform.getMapname() != null){
					if (toLoc.getParam().equals(this.oldName.getLocalName())){
						loc.setParam(this.newName.getLocalName());
					}
				}				
				return false;
			}
		}
		return false;
	}
		
	/**
	 * True only when the resolved leaf QName has exactly the local part and namespace of
	 * changingElementQName; an unresolved QName gives false.
	 */
	protected boolean isRightBO(TParamType paramType, String paramName, String oper, WSDLPortType wsdlPorttype, InterfaceMediation intMed){
		Object boQName = getParameterQName(paramType, paramName, oper, wsdlPorttype);
		if (boQName != null) {
			if (changingElementQName.getLocalName().equals(XMLTypeUtil.getQNameLocalPart(boQName)) &&
					changingElementQName.getNamespace().equals(XMLTypeUtil.getQNameNamespaceURI(boQName))){
				return true;
			}
		}
		return false;
		
	}
	
	/**
	 * Returns null when the port type does not resolve to a javax.wsdl.PortType, no operation has
	 * the given name, or the parameter type value is outside 0 to 2. Parameter type values 0, 1
	 * and 2 are WSDLUtils' input, output and fault leaves. The first operation with a matching name wins.
	 */
	protected Object getParameterQName(TParamType paramType, String paramName, String oper, WSDLPortType wsdlPorttype){
		javax.wsdl.PortType wrappedPT = null;
		PortType porttype = null;
		// Resolved in the context of the SCA WSDLPortType, so the same port-type name can resolve
		// differently per interface.
		porttype = WSDLResolverUtil.getPortType(wsdlPorttype.getPortType(), wsdlPorttype);
		if (porttype instanceof javax.wsdl.PortType){
			wrappedPT = (javax.wsdl.PortType)porttype;
		}
		else{
			return null;
		}
		List operationList = wrappedPT.getOperations();
		for (Iterator it=operationList.iterator(); it.hasNext();){
			Operation co = (Operation)it.next();
			if (co.getName().equals(oper)){
					// A parameter type value outside the three cases leaves the loop running, so
					// later operations with the same name are still tried.
					switch(paramType.getValue()){
						case 0:
							return WSDLUtils.getLeafQName(co, paramName, WSDLUtils.INPUT_VARIABLE_TYPE);
						case 1:
							return WSDLUtils.getLeafQName(co, paramName, WSDLUtils.OUTPUT_VARIABLE_TYPE);
						case 2:
							return WSDLUtils.getLeafQName(co, paramName, WSDLUtils.FAULT_VARIABLE_TYPE);
					}
				}
		}
		return null;
	}
}
