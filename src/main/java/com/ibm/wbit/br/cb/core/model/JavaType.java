package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model of the condition builder: JavaType (written from JavaTypeImpl).
 */
public interface JavaType extends Type {

	/**
	 * The three type tests of Type are declared again here, with other parameter names.
	 */
	Type getRootJavaType();

	boolean isComparableTo(Type compareTo);

	boolean isAssignableBy(Type assignable);

	boolean isEqualityComparableTo(Type compareTo);

	boolean hasDefaultConstructor();

}
