package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model of the condition builder: Method (written from MethodImpl).
 */
public interface Method extends TypedElement {

	boolean isAccessor();

	boolean isSetter();

	String getReferencedFieldName();

	/**
	 * An untyped EList, so callers cast each parameter themselves.
	 */
	EList getParameters();
}
