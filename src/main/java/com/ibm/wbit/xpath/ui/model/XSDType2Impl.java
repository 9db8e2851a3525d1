/*
 * Builds the field list of an XSD-backed rule type from its schema. getFields walks the element
 * and attribute declarations of a complex type and turns each into a Field through the createField
 * overloads. It then appends the super type's fields. Each public createField resolves the
 * declaration, derives a type name with getTypeName, and gets a nillable or plain Type from the
 * context based on nillability and minOccurs. The private createField then binds the XSD
 * definition and builds the Field. The result is cached in the list that getFields2 creates
 * lazily, so later calls return the same list without rebuilding it.
 */
package com.ibm.wbit.xpath.ui.model;

import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.XSDTypeImpl;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.xpath.ui.utils.XPathSchemaHelper;
import com.ibm.wbit.xpath.ui.utils.XPathXSDUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class XSDType2Impl extends XSDTypeImpl implements XSDType
{
	private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66, 5724-L01 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Acme Software.".intern();

	/**
	 * Protected, so instances can only be made from this package or from subclasses.
	 */
	protected XSDType2Impl()
	{		
		
	}
	

	/**
	 * Builds the fields from the elements and attributes of the complex type,
	 * followed by the fields of the super type. Simple or missing type
	 * definitions only take over the super type's fields.
	 */	
	public EList getFields()
	{
		// The build runs only while fields is still null. A simple type skips it and falls through
		// to getFields2, which creates and caches an empty list.
		if ((fields == null) && (isSimpleType() == false))
		{
			XSDTypeDefinition typeDefinition = this.getXSDTypeDefinition();
			// A missing or simple definition has no child declarations, so the list is filled from
			// the super type alone.
			if ((typeDefinition == null) || (typeDefinition instanceof XSDSimpleTypeDefinition))
			{			
				getFields2().addAll(getSuperType().getFields());
				return getFields2();					
			}
			
			List fields = new ArrayList();	
						
			
			List boAttributes = XSDUtils.getBOAttributes((XSDComplexTypeDefinition)typeDefinition);
			for (Object obj : boAttributes)
			{
				if (obj instanceof XSDElementDeclaration)
				{
					XSDElementDeclaration xsdElementDeclaration = (XSDElementDeclaration)obj;

					String name = xsdElementDeclaration.getName();
					fields.add(createField(getContext(), name, xsdElementDeclaration));
				}
				else if (obj instanceof XSDAttributeDeclaration)
				{
					XSDAttributeDeclaration xsdAttributeDeclaration = (XSDAttributeDeclaration)obj;

					String name = xsdAttributeDeclaration.getName();
					fields.add(createField(getContext(), name, xsdAttributeDeclaration));					
				}
				else
				{
					// Any entry that is neither an element nor an attribute aborts the build.
					// Because getFields2 is first called only after this loop, fields stays null
					// and the next call tries again.
					throw new IllegalStateException("Unknow attribute kind");
				}
			}

			// Own declarations go in before the super type's, so a subtype's fields come first in
			// the list.
			getFields2().addAll(fields);
			
			// Super-type fields are appended here only when the super type is itself XSD-backed,
			// unlike the simple-type path above.
			if (getSuperType() instanceof XSDType)
			{
				getFields2().addAll(getSuperType().getFields());
			}
			
			return getFields2();
		}
		
		return getFields2();
	}
	
	/**
	 * @param context the context the field type is looked up in
	 * @param fieldName
	 * @param fieldTypeName the name of the type for the field
	 * @param typeDefinition the defining type for typeName
	 */ 
	static public Field createField(Context context, String fieldName, String fieldTypeName, XSDTypeDefinition typeDefinition)
	{	
		// The field type is looked up under the namespace of the definition passed in, not that of
		// the owning type.
		String typeNamespace = typeDefinition.getTargetNamespace();
		return createField(fieldName, context.getXSDType(fieldTypeName, typeNamespace), typeDefinition);
	}
	
	/**
	 * @param context
	 * @param xsdAttributeDeclaration
	 */
	public static Field createField(Context context, String fieldName, XSDAttributeDeclaration xsdAttributeDeclaration)
	{
		// A reference to a global attribute resolves here, so the name and type come from the
		// target. The original declaration is still what gets stored as the field object.
		XSDAttributeDeclaration resolvedAttributeDeclaration = xsdAttributeDeclaration.getResolvedAttributeDeclaration();

		if (fieldName == null)
		{
			fieldName = resolvedAttributeDeclaration.getName();
		}
		
		XSDTypeDefinition typeDefinition = resolvedAttributeDeclaration.getType();
		String fieldTypeName = getTypeName(typeDefinition);
		
		// An attribute named lang whose type name is also lang is given the type name string
		// instead.
		if (fieldTypeName.equals(fieldName) && fieldTypeName.equals("lang"))
		{
			fieldTypeName = "string";
		}
		
		if (fieldName != null)
		{
			fieldName = XPathSchemaHelper.modifyAttributeElement(xsdAttributeDeclaration, fieldName);
		}
		
		// An attribute whose minOccurs is anything but 1, such as 0 for an optional one, gets the
		// nillable variant of its type. This cast requires the context to be an XPathContext.
		if (XSDUtils.getMinOccurs(xsdAttributeDeclaration) != 1)
		{
			// nillables
			XSDTypeDefinition td = typeDefinition;
			Field field = createField(fieldName, ((XPathContext)context).getXSDNillableType(fieldTypeName, td.getTargetNamespace(), td), typeDefinition);
			if (field instanceof XPathFieldImpl)
			{
				((XPathFieldImpl)field).setFieldObject(xsdAttributeDeclaration);
			}
			return field;
		}
		
		// Attributes with minOccurs of exactly 1 use the plain type, looked up by type name and
		// the definition's namespace.
		Field field = createField(context, fieldName, fieldTypeName, typeDefinition);
		if (field instanceof XPathFieldImpl)
		{
			((XPathFieldImpl)field).setFieldObject(xsdAttributeDeclaration);
		}
		return field;
		
		
			
	}

	/**
	 * @param context
	 * @param elementDeclaration
	 */
	public static Field createField(Context context, String fieldName, XSDElementDeclaration elementDeclaration)
	{
		XSDElementDeclaration resolvedElementDeclaration = elementDeclaration.getResolvedElementDeclaration();

		if (fieldName == null)
		{
			fieldName = resolvedElementDeclaration.getName();
		}

	
		XSDTypeDefinition typeDefinition = resolvedElementDeclaration.getType();
		
		boolean isAnonymousComplexType = XPathXSDUtils.isAnonymousComplexType(typeDefinition);
	
		String fieldTypeName = getTypeName(typeDefinition);
		String namespace = typeDefinition.getTargetNamespace();
		
		int minOccurs;
		// A global element placed directly in the schema has no occurrence bounds. Its minOccurs
		// is therefore taken as 0 when it is nillable and 1 otherwise.
		if (elementDeclaration.eContainer() instanceof XSDSchema)
		{
			minOccurs = elementDeclaration.isNillable() ? 0 : 1;			
		}
		else
		{
			minOccurs = XSDUtils.getMinOccurs(elementDeclaration);
		}

		
		/*
		 * Is it a nillable field?
		 */
		Type type;
		// Nillability on either the reference or the resolved declaration, or a minOccurs of 0,
		// selects a nillable type. For example, a local element with minOccurs 0 and nillable
		// false still gets one.
		if ((elementDeclaration.isNillable() == true) || (minOccurs == 0) || (resolvedElementDeclaration.isNillable() == true))
		{
			// Anonymous complex types have no name to look up by, so a key from resolveTypeKey
			// tells them apart in the context.
			if (isAnonymousComplexType)
			{
				String typeKey = XPathXSDUtils.resolveTypeKey(resolvedElementDeclaration, typeDefinition);
				type = ((XPathContext)context).getXSDNillableType2(fieldTypeName, namespace, typeDefinition, typeKey);				
			}
			else
			{
				type = ((XPathContext)context).getXSDNillableType(fieldTypeName, namespace, typeDefinition);
			}
		}
		else
		{
			if (isAnonymousComplexType)
			{
				String typeKey = XPathXSDUtils.resolveTypeKey(resolvedElementDeclaration, typeDefinition);
				type = ((XPathContext)context).getXSDType2(fieldTypeName, namespace, typeKey);				
				
			}
			else
			{
				type = context.getXSDType(fieldTypeName, namespace);	
			}
			
		}
			
		fieldName = XPathSchemaHelper.locateRepeatingElement(elementDeclaration, fieldName);
		
		Field field = createField(fieldName, type, typeDefinition);
		
		// As with attributes, the unresolved declaration is the one recorded, and only on
		// XPathFieldImpl fields.
		if (field instanceof XPathFieldImpl)
		{
			((XPathFieldImpl)field).setFieldObject(elementDeclaration);
		}
		return field;		
	}	

	private static Field createField(String fieldName, Type typeDefinition, XSDTypeDefinition xsdTypeDefinition)
	{
		// A Type from the context may not yet carry its schema definition. It is set only when
		// unset, so the first field built with a given type fixes its definition.
		if(typeDefinition instanceof XSDType2Impl){
			XSDType2Impl type = (XSDType2Impl) typeDefinition; 
			if(type.basicGetXSDTypeDefinition()==null)
				type.setXSDTypeDefinition(xsdTypeDefinition);
		}
		
		// Every field is created as non-direct and settable, whatever its declaration says.
		Field field = XPathCBModelFactory.eINSTANCE.createField();
		field.setName(fieldName);
		field.setType(typeDefinition);
		field.setDirectAccess(false);
		field.setSettable(true);

		return field;
	}	
	

	/**
	 * @param typeDefinition
	 */
	private static String getTypeName(XSDTypeDefinition typeDefinition)
	{	
		// Walks from the type up through its base types and returns the first display name found,
		// or failing that the first plain name. For example, an anonymous type with neither falls
		// through to its base type's name. Returns null only when no type in the chain has either.
		for (XSDTypeDefinition type = typeDefinition; type != null; type = type.getBaseType())
		{
			String name = XSDUtils.getDisplayNameFromXSDType(type);
			if (name != null)
			{
				return name;
			}
		
			name = type.getName(); 			
			if (name != null)
			{
				return name;
			}
		}
			
		return null;
	}


	/**
	 * Creating the list here is what marks the fields as built, which is why getFields tests
	 * fields before doing any work.
	 */
	public EList getFields2()
	{
		if (fields == null)
		{
			// 6 is the feature id of the fields reference
			fields = new EObjectResolvingEList(Field.class, this, 6);
		}
		return fields;
	}
		
}
