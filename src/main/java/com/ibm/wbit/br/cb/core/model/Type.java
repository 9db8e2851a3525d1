/*
 * Describes a type the condition builder works with: its name and unqualified name, its prefix,
 * the context it belongs to, and its fields, methods and supertypes. It also gives the checks for
 * whether another type can be assigned to it or compared with it.
 */
package com.ibm.wbit.br.cb.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model of the condition builder: Type (written from TypeImpl).
 */
public interface Type extends EObject {

	String getName();

	void setName(String newName);

	EList getOperators();

	EList getMethods();

	EList getSuperTypes();

	void setSuperType(Type newSuperType);

	EList getAllFields();

	EList getAllMethods();

	boolean isSimpleType();

	boolean isAssignableBy(Type otherType);

	boolean isComparableTo(Type otherType);

	boolean isEqualityComparableTo(Type otherType);

	EList getFilteredMethods();

	boolean isNillable();

	boolean exists();

	Context getContext();

	void setContext(Context newContext);

	String getPrefix();

	void setPrefix(String newPrefix);

	EList getFields();

	Field getField(String fieldName);

	String getUnqualifiedName();

	void setUnqualifiedName(String newUnqualifiedName);

	Type getSuperType();

	Method getMethod(String methodName, Type[] argumentTypes, Context context);
}
