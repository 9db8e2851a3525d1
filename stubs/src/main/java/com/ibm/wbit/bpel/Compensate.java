// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Compensate extends Activity {

	String getName();

	org.eclipse.emf.ecore.EObject getScope();
}
