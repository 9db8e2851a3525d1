// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface TCustomClientSettings extends EObject {

	String getClientType();

	EList getCustomSetting();

	void setClientType(String value);
}
