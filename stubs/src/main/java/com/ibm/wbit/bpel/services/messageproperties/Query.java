// Stand-in for the IDE base (com.ibm.wbit.bpel.services.messageproperties): the query of a property alias.
package com.ibm.wbit.bpel.services.messageproperties;

public interface Query extends org.eclipse.emf.ecore.EObject {

	String getQueryLanguage();

	String getValue();

	void setValue(String value);
}
