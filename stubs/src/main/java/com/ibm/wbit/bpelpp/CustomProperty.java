// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface CustomProperty extends org.eclipse.wst.wsdl.ExtensibilityElement {

	String getName();

	String getId();

	void setId(String id);

	String getValue();

	void setName(String name);

	void setValue(String value);
}
