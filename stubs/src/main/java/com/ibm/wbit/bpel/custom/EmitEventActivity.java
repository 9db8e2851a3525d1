// Stand-in for the IDE's event extension model (com.ibm.wbit.bpel.custom): the extension element of an invoke that emits an event.
package com.ibm.wbit.bpel.custom;

import org.eclipse.emf.ecore.EObject;

public interface EmitEventActivity extends EObject, org.eclipse.wst.wsdl.ExtensibilityElement {

	String getEventName();

	void setEventName(String eventName);

	com.ibm.wbit.bpel.Variable getVariable();

	void setVariable(com.ibm.wbit.bpel.Variable variable);

	com.ibm.etools.wsdl.Part getPart();

	void setPart(com.ibm.etools.wsdl.Part part);

	com.ibm.wbit.bpel.Query getQuery();

	void setQuery(com.ibm.wbit.bpel.Query query);
}
