/*
 * Builds a new event activity for the palette as a fresh Invoke each time; no state is kept
 * between calls. createInvoke gives the Invoke a newly created partner link, port type and
 * operation, each named "null". getNewObject then attaches an EmitEventActivity and replaces the
 * namespace of the port type's QName. getObjectType reports the EmitEventActivity EClass, which
 * EventAction returns as its model type.
 */
package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.custom.CustomFactory;
import com.ibm.wbit.bpel.custom.CustomPackage;
import com.ibm.wbit.bpel.custom.EmitEventActivity;
import com.ibm.wbit.bpelpp.util.BPELPlusConstants;

import javax.xml.namespace.QName;

import org.eclipse.gef.requests.CreationFactory;

/**
 * This class is used by the palette action to create an Event activity.
 */
public class EventCreationFactory implements CreationFactory {

	/**
	 * The copyright string for this file.
	 */
	public static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 "   //$NON-NLS-1$ 
	     + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	     + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	     + "restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$
	
	public Object getNewObject() {
		Invoke inv = createInvoke();
		
		// The same activity instance is put into both extensibility lists of the invoke.
		// isInstanceOf in EventAction finds it through ModelHelper.
		EmitEventActivity javaAct = CustomFactory.eINSTANCE.createEmitEventActivity();
		inv.getExtensibilityElements().add(javaAct);
		inv.getEExtensibilityElements().add(javaAct);

		// Reuses the port type that createInvoke made and overwrites its QName. Invokes from this
		// method therefore never keep the BPELPlusConstants namespace set there.
		PortType pt = inv.getPortType();
		pt.setQName(new QName("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "null")); //$NON-NLS-1$ //$NON-NLS-2$
		inv.setPortType(pt);
		
		return inv;
	}
	
	public Object getObjectType() {
		return CustomPackage.eINSTANCE.getEmitEventActivity();
	}

	
	/**
	 * Static, so an invoke with this partner link, port type and operation can be built without a
	 * factory instance.
	 */
	static public Invoke createInvoke() {
		Invoke out = BPELFactory.eINSTANCE.createInvoke();
		
		PartnerLink pl = BPELFactory.eINSTANCE.createPartnerLink();
		pl.setName("null"); //$NON-NLS-1$
		out.setPartnerLink(pl);
		
		PortType pt = WSDLFactory.eINSTANCE.createPortType();
		pt.setQName(new QName(BPELPlusConstants.NAMESPACE, "null")); //$NON-NLS-1$
		out.setPortType(pt);
		
		Operation op = WSDLFactory.eINSTANCE.createOperation();
		op.setName("null"); //$NON-NLS-1$
		out.setOperation(op);
		
		return out;
	}
	

}
