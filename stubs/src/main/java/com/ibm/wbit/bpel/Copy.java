// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.ecore.EObject;

public interface Copy extends EObject {

	com.ibm.wbit.bpel.From getFrom();

	com.ibm.wbit.bpel.To getTo();

	void setFrom(com.ibm.wbit.bpel.From from);

	void setTo(com.ibm.wbit.bpel.To to);
}
