// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Assign extends Activity {

	org.eclipse.emf.common.util.EList getCopy();
}
