/*
 * Updates an interface map's operation bindings after an operation on some interface is renamed.
 * processIFMap first checks whether the changing element's indexed QName matches a port type among
 * the map's own interfaces, and then among its references' interfaces. It rewrites binding sources
 * for the first case and targets for the second, comparing only local names.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Iterator;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Renames an operation in an interface map's operation bindings, on the source side for its own
 * interfaces and on the target side for its references.
 */
public class IFOpRenameChange extends IFMapChange {
	
	public static final String copyright = "Licensed Material - Property of Example Vendor " +
	" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	
	/**
	 * Its indexed element name is matched against port type QNames, while the inherited oldName
	 * and newName are compared with binding sources and targets.
	 */
	private IElement 	changingElement;

	public IFOpRenameChange(IParticipantContext context, IElement ifmap, QName oldName, QName newName, IElement changingElement) {
		super(context, ifmap, oldName, newName);
		this.changingElement = changingElement;
	}


	/*
	 * @see com.ibm.wbit.mediation.refactor.IFMapChange#processIFMap(com.ibm.wbit.mediation.model.DocumentRoot)
	 */
	protected void processIFMap(DocumentRoot documentRoot) {
		
		/* 
		 *  We're checking whether the changing element is one of this IFMap's interfaces
		 *  and whether it is one of its references
		 */
		//first get the changing element's Index QName
		QName changeElementName = changingElement.getCorrespondingIndexedElement().getElementName();
		// Both flags can only turn true: a match in any entry sets them, and no later entry clears
		// them.
		boolean isInterface = false;
		boolean reference = false;
		InterfaceSet is = documentRoot.getInterfaceMediation().getInterfaces();
		if (is != null) {
			Iterator it = is.getInterfaces().iterator();
			while (it.hasNext()) {
				WSDLPortType wsp = (WSDLPortType)it.next();
				Object pt = wsp.getPortType();
				// A port type matches only when both its local part and its namespace equal the
				// changing element's QName.
				if (changeElementName.getLocalName().equals(XMLTypeUtil.getQNameLocalPart(pt)) &&
				    changeElementName.getNamespace().equals(XMLTypeUtil.getQNameNamespaceURI(pt))) 
					isInterface = true;
			}
		}
		
		ReferenceSet rs = documentRoot.getInterfaceMediation().getReferences();
		if (rs != null) {
			Iterator itr = rs.getReferences().iterator();
			while (itr.hasNext()) {
				Reference ref = (Reference)itr.next();
				Iterator iter = ref.getInterfaces().iterator();
				while (iter.hasNext()) {
					WSDLPortType wsp = (WSDLPortType)iter.next();
					Object pt = wsp.getPortType();
					if (changeElementName.getLocalName().equals(XMLTypeUtil.getQNameLocalPart(pt)) && 
						    changeElementName.getNamespace().equals(XMLTypeUtil.getQNameNamespaceURI(pt)))
							reference = true;
				}
			}
		}
		Iterator it = documentRoot.getInterfaceMediation().getOperationBinding().iterator();
		while (it.hasNext()) {
			OperationBinding opBinding = (OperationBinding)it.next();
			// Source and target are checked independently, so a binding can change on both sides.
			// Example: old getQuote, new fetchQuote, with the port type found in both sets: source
			// getQuote and target getQuote both become fetchQuote; with only an interface match
			// the target stays getQuote.
			if (isInterface && opBinding.getSource().equals(oldName.getLocalName()))
				opBinding.setSource(newName.getLocalName());
			if (reference && opBinding.getTarget().equals(oldName.getLocalName()))
				opBinding.setTarget(newName.getLocalName());
		}
	}		

	public String getChangeDescription() {
		StringBuffer sb = new StringBuffer();
		// The arguments are the map's name, then the old and new operation names.
		sb.append(Messages.format("CHANGE_IFOP_RENAME", new Object[]{affectedIFMap.getElementName().getLocalName(), 
																 oldName.getLocalName(), newName.getLocalName()} ));
		return sb.toString();
	}

}
