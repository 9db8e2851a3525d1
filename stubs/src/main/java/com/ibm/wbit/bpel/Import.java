// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Import extends EObject {

	String getImportType();

	String getLocation();

	String getNamespace();

	void setNamespace(String namespace);

	void setLocation(String location);

	void setImportType(String importType);
}
