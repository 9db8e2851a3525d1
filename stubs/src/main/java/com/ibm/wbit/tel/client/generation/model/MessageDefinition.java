// Stand-in for the IDE's task client generation model (com.ibm.wbit.tel.client.generation.model): a message of a task's interface, with its parts.
package com.ibm.wbit.tel.client.generation.model;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface MessageDefinition extends EObject {

	QName getMessageName();

	void setMessageName(QName value);

	/** The message's WSDL parts (their names and XSD types or elements). */
	EList getParts();
}
