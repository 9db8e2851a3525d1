// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel): a literal service reference of an assign's from.
package com.ibm.wbit.bpel;

public interface ServiceRef extends org.eclipse.emf.ecore.EObject {

	String getReferenceScheme();

	Object getValue();
}
