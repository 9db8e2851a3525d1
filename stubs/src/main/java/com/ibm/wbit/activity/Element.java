// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): a diagram element: its name, place, problems and data links.
package com.ibm.wbit.activity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {
	String getName();
	void setName(String value);
	String getDescription();
	void setDescription(String value);
	int getX();
	void setX(int value);
	int getY();
	void setY(int value);
	/** The problems shown on the element (Annotation). */
	EList getAnnotations();
	/** The links that end at the element (DataLink, their target). */
	EList getDataInputs();
	/** The links that start at the element (DataLink, held by their source). */
	EList getDataOutputs();
	boolean hasDataInputs();
	boolean hasDataOutputs();
	/** The links into the element and into its parameters. */
	EList getAllDataInputs();
	/** The links out of the element, its result and its exceptions. */
	EList getAllDataOutputs();
	/** The element itself when it is executable, else the executable element that holds it (a terminal's activity). */
	ExecutableElement getExecutableElement();
}
