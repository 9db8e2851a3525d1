// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import javax.xml.namespace.QName;
import org.eclipse.emf.ecore.EObject;

public interface Throw extends Activity {

	QName getFaultName();

	com.ibm.wbit.bpel.Variable getFaultVariable();
}
