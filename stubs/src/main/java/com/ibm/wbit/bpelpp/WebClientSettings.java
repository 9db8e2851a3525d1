// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.common.util.EList;

public interface WebClientSettings extends CustomClientSettings {

	/** The Jsp elements. */
	EList getJsp();
}
