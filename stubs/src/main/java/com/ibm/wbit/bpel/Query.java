// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Query extends EObject {

	String getQueryLanguage();

	String getValue();

	void setQueryLanguage(String queryLanguage);

	void setValue(String value);
}
