/*
 * Describes a type backed by an XML Schema type definition, which can be set directly or loaded.
 * It adds nillability on top of Type's assignment and comparison checks, and helpers that list the
 * fields of a schema type definition.
 */
package com.ibm.wbit.br.cb.core.model;

import java.util.List;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * The model of the condition builder: XSDType (written from XSDTypeImpl).
 */
public interface XSDType extends Type {

	XSDTypeDefinition getXSDTypeDefinition();

	Object getQName();

	XSDTypeDefinition loadXSDTypeDefinition();

	String getTypeName();

	void setXSDTypeDefinition(XSDTypeDefinition newXSDTypeDefinition);

	boolean isAssignableBy(Type type);

	boolean isComparableTo(Type type);

	boolean isEqualityComparableTo(Type type);

	void setNillable(boolean nillable);

	Type getRootJavaType();

	List getFieldsList(XSDTypeDefinition xsdType);

	List getValuePlaceHolderField(XSDSimpleTypeDefinition xsdSimpleType);

}
