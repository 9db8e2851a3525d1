// Stand-in for the IDE's BPEL extension model (com.ibm.wbit.bpelpp).
package com.ibm.wbit.bpelpp;

import org.eclipse.emf.common.util.EList;

public interface CustomClientSettings extends ClientSettings {

	String getClientType();

	/** The CustomSetting elements. */
	EList getCustomSetting();
}
