/*
 * Rewrites port type QNames inside an interface map document when their port type moves to another
 * namespace. processIFMap scans the port types of the interface set and then those of each
 * reference. It replaces each one that the inherited matchesOldName accepts with a QName built
 * from newName's namespace plus the old value's local part and prefix. getChangeDescription turns
 * the old and new names into a formatted message.
 */
package com.ibm.wbit.mediation.refactor;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Iterator;

import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Moves the port types an interface map uses into a new namespace while keeping their local names.
 */
public class IFNSChange extends IFMapChange {

	public static final String copyright = "Licensed Material - Property of Example Vendor " +
									" 5724-I66 (C) Copyright Example Vendor 2007 - All Rights Reserved. " +
									"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
									"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();

	public IFNSChange(IParticipantContext context, IElement ifmap, QName oldName, QName newName) {
		super(context, ifmap, oldName, newName);
	}


	/*
	 * @see com.ibm.wbit.mediation.refactor.IFMapChange#processIFMap(com.ibm.wbit.mediation.model.DocumentRoot)
	 */
	protected void processIFMap(DocumentRoot documentRoot) {
		// Update interfaces
		InterfaceSet is = documentRoot.getInterfaceMediation().getInterfaces();
		// Either set may be missing from the document; each is null-checked on its own, so one can
		// still be updated when the other is absent.
		if (is != null) {
			Iterator it = is.getInterfaces().iterator();
			while (it.hasNext()) {
				WSDLPortType wsp = (WSDLPortType)it.next();
				Object pt = wsp.getPortType();
				// Port types are matched on both namespace and local name.
				if (matchesOldName(pt))
					wsp.setPortType(XMLTypeUtil.createQName(newName.getNamespace(), XMLTypeUtil.getQNameLocalPart(pt), XMLTypeUtil.getQNamePrefix(pt)));
			}
		}
		
		//references
		ReferenceSet rs = documentRoot.getInterfaceMediation().getReferences();
		// Same update for every interface of every reference, since references can use the same
		// port type.
		if (rs != null) {
			Iterator itr = rs.getReferences().iterator();
			while (itr.hasNext()) {
				Reference ref = (Reference)itr.next();
				Iterator iter = ref.getInterfaces().iterator();
				while (iter.hasNext()) {
					WSDLPortType wsp = (WSDLPortType)iter.next();
					Object pt = wsp.getPortType();
					// For example, tns:Quote in urn:old with newName in urn:new becomes tns:Quote
					// in urn:new; the prefix is reused as is, and newName's local part is not
					// read.
					if (matchesOldName(pt))
						wsp.setPortType(XMLTypeUtil.createQName(newName.getNamespace(), XMLTypeUtil.getQNameLocalPart(pt), XMLTypeUtil.getQNamePrefix(pt)));
				}
			}
		}
	}

	public String getChangeDescription() {
		StringBuffer sb = new StringBuffer();
		// Arguments fill CHANGE_IF_NS in order: the old port type's local name, the interface
		// map's local name, the old namespace converted by NamespaceUtils, and the new namespace
		// as stored.
		sb.append(Messages.format("CHANGE_IF_NS", 
				new Object[]{oldName.getLocalName(), affectedIFMap.getElementName().getLocalName(), 
				NamespaceUtils.convertUriToNamespace(oldName.getNamespace()), newName.getNamespace()}));
		return sb.toString();
	}

}
