package com.ibm.wbit.xpath.ui.utils;

import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.ui.assistant.BRModelItem;
import com.ibm.wbit.br.core.model.Expression;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantItem;
import com.ibm.wbit.xpath.model.SimpleXPathExpression;
import com.ibm.wbit.xpath.model.XPath;
import com.ibm.wbit.xpath.model.XPathEqualityPredicateExpression;
import com.ibm.wbit.xpath.model.XPathLocationExpression;
import com.ibm.wbit.xpath.ui.builder.SchemaAssistantContentProvider;
import com.ibm.wbit.xpath.ui.editpart.XPathLocationExprWrapper;
import com.ibm.wbit.xpath.ui.model.XPathCBModelFactory;
import com.ibm.wbit.xpath.ui.model.XPathContext;
import com.ibm.wbit.xpath.ui.model.ext.XPathLocationExpressionEditImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.impl.XSDEnumerationFacetImpl;

/**
 * Schema Helper class
 */
public class XPathSchemaHelper {
	
	public static final String copyright = 
		"Licensed Material - Property of Example Vendor 5724-E11, 5724-E26 (c)Copyright Example Vendor 2002, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use,duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Loop thru the field model to the next matching field.
	 * Return the last matching field.
	 *
	 */
	public static Field parseFields(List fields, String[] tokens) {

		// Walks the tokens through nested complex types and returns the field for the last step
		// that resolved. A simple-typed or childless step becomes a "self::node()" field of that
		// type. Throws if tokens is empty.
		Field selectField = XPathSchemaHelper.locateSelectedField(fields, tokens[0]);
		if (null != selectField) {
			
			Type nextType = selectField.getType();
			if (XPathSchemaHelper.isComplexType(nextType)) {
				
				List nextFields = ((XSDType) nextType).getFields();
			
				// Loop thru the rest of the tokens to gather the fields.
				for (int i=1; i < tokens.length; i++) {
				
					selectField = XPathSchemaHelper.locateSelectedField(nextFields, tokens[i]);
					// An unmatched token leaves selectField null, and the search carries on with
					// the same nextFields.
					if (null != selectField) {
						
						nextType = selectField.getType();
						if (XPathSchemaHelper.isComplexType(nextType)) {
							nextFields = nextType.getFields();
						
							if (nextFields.size() <= 0) {
								selectField = XPathSchemaHelper.createSymbolField(nextType);
								break;
							}
						} else {
							selectField = XPathSchemaHelper.createSymbolField(nextType);
							break;
						}
					}
					
				}
				
			} else {
				selectField = XPathSchemaHelper.createSymbolField(nextType);
			}
		}	
			
		return selectField;
		
	}
	
	/**
	 * Loop thru the field model to its parent matching field.
	 * In this method; the selected field is always the parent field.
	 */	
	public static Field parseLastField(List fields, String[] tokens) {

		// Like parseFields, but it returns the field itself and never wraps it in a "self::node()"
		// field.
		Field selectField = XPathSchemaHelper.locateSelectedField(fields, tokens[0]);
		if (null != selectField) {
			
			Type nextType = selectField.getType();
			if (XPathSchemaHelper.isComplexType(nextType)) {
				
				List nextFields = ((XSDType) nextType).getFields();
			
				// Loop thru the rest of the tokens to gather the fields.
				for (int i=1; i < tokens.length; i++) {
				
					selectField = XPathSchemaHelper.locateSelectedField(nextFields, tokens[i]);
					if (null != selectField) {
						
						nextType = selectField.getType();
						if (XPathSchemaHelper.isComplexType(nextType)) {
							nextFields = nextType.getFields();
						
							if (nextFields.size() <= 0) {
								break;
							}
						} else {
							break;
						}
					}
					
				}
				
			} 
		}	
			
		return selectField;
		
	}
	
	/**
	 * Returns the selected field from the list of field.
	 *
	 */
	public static Field locateSelectedField(List fields, String token) {
	
		Field selectField = null;
		Field eachField = null;
		
		// Loop thru the field list.
		Iterator it = fields.iterator();
		while (it.hasNext()) {
			eachField = (Field) it.next();
			
			// Match the name
			String fieldName = XPathExpressionTokenizer.filterSymbol(
				eachField.getName());
			// Field names are compared with their display markers removed, and the comparison is
			// case-sensitive.
			if (token.equals(fieldName)) {
				selectField = eachField;
				break;
			}
				
		}

		return selectField;
		
	}

	/**
	 * Checks whether the type is backed by a complex XSD type definition.
	 */
	public static boolean isComplexType(Type fieldModelType) {

		boolean isComplexType = false;
		
		if (null != fieldModelType) {
			if (fieldModelType instanceof XSDType) {
				// Only XSD types are checked. Any other Type counts as not complex.
				XSDTypeDefinition txtDef = ((XSDType) fieldModelType).getXSDTypeDefinition();
				if (txtDef instanceof XSDComplexTypeDefinition) {
					isComplexType = true;
				}
			} 
		}
		
		return isComplexType;
	}
	
	/**
	 * Checks whether the type is named anyType, ignoring case.
	 */
	public static boolean isAnyType(Type fieldModelType) {

		boolean isAnyType = false;
		
		if (null != fieldModelType) {
			if (fieldModelType.getName().equalsIgnoreCase("anyType")) {
				isAnyType = true;
			}
		}
		
		return isAnyType;
	}

	/**
	 * Create a new field so that we can add to the table viewer.
	 */
	public static Field createSymbolField(Type fieldType) {
		
		Field symbolField = null;
		
		// A fresh type is created on every call but used only when the given type is not an XSD
		// type. In that case only its name is copied. A null fieldType throws.
		XSDType type = XPathCBModelFactory.eINSTANCE.createXSDTypeForXpath();
		if (fieldType instanceof XSDType) {
			type = (XSDType) fieldType;
		} else {
			type.setName(fieldType.getName());
		}
		symbolField = XPathCBModelFactory.eINSTANCE.createField();
		// The name "self::node()" marks the field. addSelectedField looks for it so it does not
		// expand the field's children.
		symbolField.setName("self::node()");
		symbolField.setType(type);
		symbolField.setDirectAccess(false);
		symbolField.setSettable(true);
		
		return symbolField;
	}

	/**
	 * Adds the root field in to the content list.
	 */
	public static void addRootField(XPathContext context, String name) {
		
		PrimitiveType type = XPathCBModelFactory.eINSTANCE.createPrimitiveType();
		// The type name "PARENT" marks the root entry.
		type.setName("PARENT");
		
		Field rootField = XPathCBModelFactory.eINSTANCE.createField();
		rootField.setName(name);
		rootField.setType(type);
		rootField.setDirectAccess(false);
		rootField.setSettable(true);
		
		context.getFields().add(rootField);
	}

	/**
	 * Add a new field to the model
	 */
	public static void addSelectedField(XPathContext context, 
		Field selectField, String[] tokens) {
		
		if (null != selectField) {
			Type selectFieldType = selectField.getType();
			boolean isComplexType = false;
			
			List selectFields = selectFieldType.getFields();
			// Only XSD types that have children and are not self-node fields are expanded.
			// Everything else is added as a single field.
			if (selectFieldType instanceof XSDType && 
				!selectField.getName().equals("self::node()")) {
				if (selectFields.size() > 0) {
					isComplexType = true;
				}
			}
			
			// This will add all of its child.
			if (isComplexType) {
				context.getFields().addAll(selectFields);
			} else {
				context.getFields().add(selectField);
			}
			
		}
	}
	
	/**
	 * Return an array of tokens
	 */
	public static String[] getLocationTokens(Expression fieldModel) {
		
		// Handles a model directly under a SimpleXPathExpression, or one nested a level deeper,
		// such as a predicate value. Any other model gives an empty array.
		List tokens = new ArrayList();
		
		// Get the other model.
		XPath xpathModel = null;
		EObject eObject = fieldModel.eContainer();
		if (eObject instanceof SimpleXPathExpression) {
			EObject simpleXPathModel = fieldModel.eContainer().eContainer();
			xpathModel = (XPath) simpleXPathModel;
		} else if (fieldModel.eContainer().eContainer() instanceof SimpleXPathExpression) {
			EObject simPathOuter = fieldModel.eContainer().eContainer();
			xpathModel = (XPath) simPathOuter.eContainer();
		}
		if (null != xpathModel) {
			SimpleXPathExpression xpathExprModel = 
				xpathModel.getSimpleXPath();
			XPathLocationExpression locationModel = null;
			locationModel = xpathExprModel.getLocation();
			
			String locationText = locationModel.getValue();
			if (null != locationText && !locationText.equals("")) {
				// If the location filters down to nothing, parse returns null and the token
				// list stays empty.
				List parsed = XPathExpressionTokenizer.parse(locationText);
				if (null != parsed) {
					tokens = parsed;
				}
			}
		}

		String[] tokenArray = new String[tokens.size()];
		tokens.toArray(tokenArray);
		
		return tokenArray;
		
	}
	
	/**
	 * Return an array of locations of the predicate field.
	 */
	public static String[] getPredicateTokens(Expression fieldModel) {

		String[] locationTokens = getLocationTokens(fieldModel);
		List tokens = new ArrayList();
		
		// Get the other model.
		EObject predicateObject = fieldModel.eContainer();
		if (predicateObject instanceof XPathEqualityPredicateExpression) {
			XPathEqualityPredicateExpression simplePredicateModel =
				(XPathEqualityPredicateExpression) predicateObject;
				
			XPathLocationExpression locationModel = null;
			locationModel = simplePredicateModel.getLocation();
				
			String locationText = locationModel.getValue();
			if (null != locationText && !locationText.equals("")) {
				List parsed = XPathExpressionTokenizer.parse(locationText);
				if (null != parsed) {
					tokens = parsed;
				}
			}
		}

		String[] tokenArray = new String[tokens.size()];
		tokens.toArray(tokenArray);
		
		// Result is the main location tokens followed by the predicate's own tokens. For example,
		// [a, b] and [c] give [a, b, c].
		String[] predLocaTokens = new String[tokens.size() + 
			locationTokens.length];
		System.arraycopy(locationTokens, 0, predLocaTokens, 0, locationTokens.length);
		System.arraycopy(tokenArray, 0, predLocaTokens, locationTokens.length, tokenArray.length);
		
		return predLocaTokens;
	}
	
	/**
	 * Add value list to the model, if the field type is an enumeration.
	 */
	public static List addValueList(XPathContext context, Field field) {
		
		List valueList = new ArrayList();
		
		Type type = field.getType();
		if (type instanceof XSDType) {
			
			XSDTypeDefinition typeDef = ((XSDType) type).getXSDTypeDefinition();
			if (typeDef instanceof XSDSimpleTypeDefinition) {
				XSDSimpleTypeDefinition simpleType = (XSDSimpleTypeDefinition) typeDef;
				// Each enumeration value is returned as a string and also added to the context as
				// a primitive field named after the base type.
				EList enmProps = simpleType.getEnumerationFacets();
				if (enmProps != null) {
					String baseTypeName = simpleType.getBaseType().getName();
					Iterator it = enmProps.iterator();
					while (it.hasNext()) {
						
						// Assumes every facet is an XSDEnumerationFacetImpl. Any other class
						// throws ClassCastException.
						XSDEnumerationFacetImpl enumImpl = (XSDEnumerationFacetImpl) it.next();
						String enumerationText = enumImpl.getLexicalValue();
						enumImpl.getFacetName();
						
						// Adds it in the list.
						valueList.add(enumerationText);
						
						// Create a field for this value.
						Field fieldEnum = XPathCBModelFactory.eINSTANCE.createField();
						PrimitiveType enumType = XPathCBModelFactory.eINSTANCE.createPrimitiveType();
						enumType.setName(baseTypeName);
						enumType.setContext(context);
						fieldEnum.setType(enumType);
						fieldEnum.setName(enumerationText);
						fieldEnum.setDirectAccess(false);
						fieldEnum.setSettable(true);

						context.getFields().add(fieldEnum);
					}
				}
			}
		}
		
		return valueList;
		
	}
	
	/**
	 * Recurse into the parent element list to locate any attribute field.
	 * When any attribute field is found, modify its name to have @
	 * sign in it.
	 */
	public static void locateAttributeFields(XSDTypeDefinition typeDef) {
		locateAttributeFields(typeDef, new HashSet());
	}

	private static void locateAttributeFields(XSDTypeDefinition typeDef, Set visited) {
		if (!visited.add(typeDef)) {
			return;
		}
		
		// Loop through the elements and gather if something is an
		// attribute field.		
		List attList = XSDUtils.getBOAttributes((XSDComplexTypeDefinition) typeDef);
		Iterator it = attList.iterator();
		while (it.hasNext()) {
			
			Object fieldObject = it.next();
			
			if (fieldObject instanceof XSDElementDeclaration) {
				
				// Recurse into the element to locate any other field in it.
				XSDTypeDefinition typeDefField = 
					((XSDElementDeclaration) fieldObject).getType();
				if (typeDefField instanceof XSDComplexTypeDefinition) {
					locateAttributeFields(typeDefField, visited);
				}
				
			} else if (fieldObject instanceof XSDAttributeDeclaration) {
				XSDAttributeDeclaration attDecl = (XSDAttributeDeclaration) fieldObject;
				attDecl = XPathSchemaHelper.modifyAttributeField(
					attDecl);
			} 
		}
				
	}
	
	/**
	 * Insert an @ sign in to the attribute field.
	 */
	public static XSDAttributeDeclaration modifyAttributeField(
		XSDAttributeDeclaration field) {
		
		String name = field.getName();
		// The prefix is added only when "@" is not already first. This makes repeated calls
		// harmless.
		if (name.indexOf("@") != 0) {
			String newName = "@" +
				name;
			field.setName(newName);
		}

		return field;
		
	}
	
	/**
	 * Insert an @ sign in to the attribute element location.
	 */
	public static String modifyAttributeElement(XSDAttributeDeclaration field,
		String location) {
		
		if (location.indexOf("@") != 0) {
			location = "@" +
				location;
		}

		return location;
		
	}
	
	/**
	 * Locate all fields that are repeating.
	 */
	public static void locateRepeatingFields(XSDTypeDefinition typeDef) {
		locateRepeatingFields(typeDef, new HashSet());
	}

	private static void locateRepeatingFields(XSDTypeDefinition typeDef, Set visited) {
		if (!visited.add(typeDef)) {
			return;
		}
		
		// Loop through the elements and gather if something is a
		// repeating field.		
		List attList = 
			XSDUtils.getBOAttributes((XSDComplexTypeDefinition) typeDef);
		Iterator it = attList.iterator();
		while (it.hasNext()) {
			
			Object fieldObject = it.next();
			if (fieldObject instanceof XSDElementDeclaration) {
				XSDElementDeclaration elementDecl = (XSDElementDeclaration) fieldObject;
				
				// Check the occurrence bounds
				int min = XSDUtils.getMinOccurs(elementDecl);
				int max = XSDUtils.getMaxOccurs(elementDecl);
				// A max value below zero counts as repeating along with values over one. This
				// presumably stands for an unbounded maxOccurs.
				if (min > 1 || max > 1 || max < 0) {
					elementDecl = XPathSchemaHelper.modifyRepeatingField(
						elementDecl);
				}
				
				// Recurse into the element to locate any other field in it.
				XSDTypeDefinition typeDefField = 
					((XSDElementDeclaration) fieldObject).getType();
				if (typeDefField instanceof XSDComplexTypeDefinition) {
					locateRepeatingFields(typeDefField, visited);
				}
			} 
		}
				
	}
	
	/**
	 * Insert an 1..n sign in to the repeating field.
	 */
	public static XSDElementDeclaration modifyRepeatingField(
		XSDElementDeclaration field) {
		
		String name = field.getName();
		int index = name.indexOf("1..n");
		// The suffix is added only once, whatever the number of calls.
		if (index == -1) {
			String newName = name + 
				"1..n";
			field.setName(newName);
		}

		return field;
		
	}
	
	/**
	 * Insert an 1..n sign in to the location if the element repeats.
	 */
	public static String locateRepeatingElement(XSDElementDeclaration elementDecl,
		String location) {
				
		int min = XSDUtils.getMinOccurs(elementDecl);
		int max = XSDUtils.getMaxOccurs(elementDecl);
		if (min > 1 || max > 1 || max < 0) {
			location = XPathSchemaHelper.modifyRepeatingElement(
				elementDecl, location);
		}

		return location;
		
	}
	
	/**
	 * Insert an 1..n sign in to the repeating element location.
	 */
	public static String modifyRepeatingElement(XSDElementDeclaration field, 
		String location) {
		
		int index = location.indexOf("1..n");
		if (index == -1) {
			location = location + 
				"1..n";
		}

		return location;
		
	}

	/**
	 * 
	 * Gets the business objects item using the token.
	 */
	public static BRModelItem getTokenItem(Object parentItem, String token) {
		
		BRModelItem tokenItem = null;
		AssistantItem itemObject = (AssistantItem) parentItem;
		
		AssistantItem[] children = itemObject.getChildren();
		for (int i=0; i < children.length; i++) {
			if (children[i] instanceof BRModelItem) {
				
				BRModelItem eachItem = (BRModelItem) children[i];
				Field field = (Field) eachItem.getModelObject();
				String name = field.getName();
				// Markers are removed before a case-insensitive comparison, unlike
				// locateSelectedField, which is case-sensitive.
				name = name.replaceAll("1\\.\\.n", "");
				name = name.replaceAll("@", "");
				if (token.equalsIgnoreCase(name)) {
					tokenItem = eachItem;
					break;
				}
			}
		}
		
		return tokenItem;
	}

	/**
	 * Get the selected xpath location text and determine if an object
	 * that matches the first token exist.  If one exist, use it to select.
	 */
	public static ISelection createSchemaSelection(Tree table, 
		SchemaAssistantContentProvider contentProvider, 
		XPathContext context, DirectEditPart editPart) {
				
		ISelection selector = null;
		XPathLocationExpressionEditImpl location = null;
		
		// Gather token from the location model.
		XPathLocationExprWrapper wrapper = (XPathLocationExprWrapper) editPart.getModel();
		location = (XPathLocationExpressionEditImpl) wrapper.getXPathLocationExpr();
		// Throws if the location value is null.
		if (null != location && !location.getValue().equals("")) {
			String[] tokens = XPathSchemaHelper.getLocationTokens(location); 
			
			// Traverse through the schema model.
			if (tokens.length > 0 && null != tokens[0]) {
				
				// Find the item matching the first token.
				BRModelItem tokenItem = XPathSchemaHelper.getTokenItem(
					((BRModelItem) table.getItems()[0].getData()).getParent(), tokens[0]);
				if (null != tokenItem) {
					
					List tokenItemList = new ArrayList();
					tokenItemList.add(tokenItem);
					selector = new StructuredSelection(tokenItemList);
				}
				
			}
			
		}
		
		return selector;
	}
	
}
