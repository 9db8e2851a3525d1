// Stand-in for the IDE's task client generation model (com.ibm.wbit.tel.client.generation.model): a human task as a client shows it.
package com.ibm.wbit.tel.client.generation.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HumanTask extends EObject {

	String getName();

	void setName(String value);

	String getTargetNamespace();

	void setTargetNamespace(String value);

	String getDescription();

	void setDescription(String value);

	/** The client kind of the task: 0 an inline task of a process, 1 and 4 tasks worked on by people (to-dos), 3 tasks that start a business case, 5 tasks both started and worked on by people. */
	int getType();

	void setType(int value);

	/** The task model (TTask) the human task stands for. */
	Object getModel();

	void setModel(Object value);

	/** The message the task is started with (its interface operation's input). */
	MessageDefinition getInputDefinition();

	void setInputDefinition(MessageDefinition value);

	/** The message the task completes with (its operation's output), or null. */
	MessageDefinition getOutputDefinition();

	void setOutputDefinition(MessageDefinition value);

	/** The SCA components of the module that implement the task. */
	EList getSCAComponents();
}
