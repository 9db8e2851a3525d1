// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.EList;

public interface TWebClientSettings extends TCustomClientSettings {

	/** The TJSP elements. */
	EList getJsp();
}
