package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model of the condition builder: PrimitiveType (written from PrimitiveTypeImpl).
 */
public interface PrimitiveType extends Type {

	Type getRootJavaType();

	/**
	 * These repeat the three type tests of Type with the same signatures.
	 */
	boolean isAssignableBy(Type type);

	boolean isComparableTo(Type type);

	boolean isEqualityComparableTo(Type type);

}
