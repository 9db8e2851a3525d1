package com.ibm.wbit.br.core.model.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import com.ibm.wbit.br.core.model.AbstractTemplate;

/**
 * A template: its id, name, the text shown for it (web presentation) and its parameters.
 */
public abstract class AbstractTemplateImpl extends ModelObjectImpl implements AbstractTemplate {

	protected AbstractTemplateImpl(EClass eClass) {
		super(eClass);
	}

	/**
	 * The id attribute is the class's ID, so a template reference in a file names this value.
	 */
	public String getId() {
		return (String) get("id"); //$NON-NLS-1$
	}

	public String getName() {
		return (String) get("name"); //$NON-NLS-1$
	}

	public String getWebPresentation() {
		return (String) get("webPresentation"); //$NON-NLS-1$
	}

	/**
	 * Contained variables; the EList is live, so changes to it change the model.
	 */
	public EList getParameter() {
		return list("parameter"); //$NON-NLS-1$
	}
}
