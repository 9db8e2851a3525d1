package com.ibm.wbit.br.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A template: its id, name, the text shown for it (web presentation) and its parameters.
 */
public interface AbstractTemplate extends EObject {

	String getId();

	String getName();

	String getWebPresentation();

	/**
	 * The parser sets the nearest containing template on the context while parsing expressions
	 * inside it.
	 */
	EList getParameter();
}
