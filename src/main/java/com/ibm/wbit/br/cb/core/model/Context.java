/*
 * Describes the context in which condition-builder expressions are resolved, which is itself a
 * Type. It holds its list of types, a type registry map and a namespace map, an optional resource
 * and reference object, and lookups for Java, primitive, XSD and message types by name and
 * namespace. It also offers shortcuts for the null, void, object, string and primitive types.
 */
package com.ibm.wbit.br.cb.core.model;

import org.eclipse.core.resources.IResource;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * The model of the condition builder: Context (written from ContextImpl).
 */
public interface Context extends Type {

	void init();

	IResource getResource();

	void setResource(IResource newResource);

	EList getTypes();

	EMap getTypeRegistry();

	EObject getReferenceObject();

	Type getRootJavaType();

	void setReferenceObject(EObject newReferenceObject);

	EMap getNamespaces();

	String qNamePrefix(String prefix, String namespaceName);

	Type getType(String namespace, String name);

	Type getJavaType(String name);

	Type getPrimType(String name);

	Type getXSDType(String name, String namespace);

	Type getXSDNillableType(String name, String namespace);

	boolean doesXSDTypeExist(String name, String namespace);

	Type getMessageType(String name, String namespace);

	void addType(Type type);

	void removeType(Type type);

	Type nullType();

	Type objectType();

	Type voidType();

	Type stringType();

	Type xsdStringType();

	Type booleanType();

	Type byteType();

	Type charType();

	Type doubleType();

	Type floatType();

	Type intType();

	Type longType();

	Type shortType();

}
