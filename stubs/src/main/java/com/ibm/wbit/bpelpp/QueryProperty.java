// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface QueryProperty extends EObject {

	Object getName();

	org.eclipse.wst.wsdl.Part getPart();

	Object getProperty();

	com.ibm.wbit.bpel.Query getQuery();

	Object getType();
}
