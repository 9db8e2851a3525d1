// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.ecore.EObject;

public interface QueryProperty extends EObject {

	Object getName();

	org.eclipse.wst.wsdl.Part getPart();

	Object getProperty();

	com.ibm.wbit.bpel.Query getQuery();

	Object getType();

	/** The property whose name the query property has (a message property that holds only the name). */
	void setName(Object name);

	void setPart(com.ibm.etools.wsdl.Part part);

	void setProperty(Object property);

	void setQuery(com.ibm.wbit.bpel.Query query);

	void setType(Object type);
}
