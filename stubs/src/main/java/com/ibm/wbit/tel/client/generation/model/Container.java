// Stand-in for the IDE's task client generation model (com.ibm.wbit.tel.client.generation.model): a process, activity or module holding the human tasks a client is generated for.
package com.ibm.wbit.tel.client.generation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Container extends EObject {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	/** 0 a process (or an instantiating receive), 1 a receive, 2 an invoke. */
	int getType();

	void setType(int value);

	/** The model object the container stands for (a process, an activity). */
	Object getModel();

	void setModel(Object value);

	EList getContainers();

	EList getHumanTasks();

	EList getSCAComponents();
}
