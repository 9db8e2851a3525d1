// Stand-in for the IDE's task client generation model (com.ibm.wbit.tel.client.generation.model): an SCA component that implements a task or process.
package com.ibm.wbit.tel.client.generation.model;

import org.eclipse.emf.ecore.EObject;

public interface SCAComponent extends EObject {

	String getName();

	void setName(String value);

	String getTargetNamespace();

	void setTargetNamespace(String value);
}
