// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Correlation extends EObject {

	CorrelationPattern getPattern();

	CorrelationSet getSet();

	CorrelationInitiateEnum getInitiate();

	boolean isSetInitiate();

	boolean isSetPattern();
}
