package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.BPELPlusPackage;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.util.BPELPlusConstants;

import javax.xml.namespace.QName;

import org.eclipse.gef.requests.CreationFactory;

public class JavaSnippetCreationFactory implements CreationFactory {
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
		
		JavaScriptActivity javaAct = BPELPlusFactory.eINSTANCE.createJavaScriptActivity();
		inv.getEExtensibilityElements().add(javaAct);

		PortType pt = inv.getPortType();
		pt.setQName(new QName("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/", "null")); //$NON-NLS-1$ //$NON-NLS-2$
		inv.setPortType(pt);
		
		javaAct.setJavaCode("//@generated:com.ibm.wbit.activity.ui"); //$NON-NLS-1$
		
		return inv;
	}
	
	public Object getObjectType() {
		return BPELPlusPackage.eINSTANCE.getJavaScriptActivity();
	}
	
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
