// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc).
package com.ibm.wbit.wpc;


import org.eclipse.emf.ecore.EObject;

public interface ImportType extends EObject {

	String getPackages();

	void setPackages(String packages);
}
