package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.MapFactory;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bo.ui.editparts.CommonEditPart;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BGType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingDataObjectEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingGhostBOEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingWrappedBOEditPart;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.gef.EditPart;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;

/**
 * This utility class contains a number of useful methods that deal 
 * with the object references of a map.  References are captured in:
 * 
 * 1.) Transformations   - as part of the transform engine invocation
 * 2.) Property Maps     - most notably in the 'inputs' and 'outputs' attributes
 * 3.) Child elements of Transformations 
 *            in a map.  
 *            
 * This class also contains a number of helper/convenience methods that deal 
 * extraction of useful information from references, such as the 
 * obtaining of an XPath.
 */
public class MappingReferenceUtils {

    public static final String copyright =
	    new StringBuffer( 
			"Licensed Material - Property of Acme").append(
			"  5724-I66 (C) Copyright Acme 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ").append( //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme.".intern()).toString(); //$NON-NLS-1$
	
	
	/**
	 * Method to create an "optional" reference for the given attribute.
	 * @param object
	 */
	public static BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReference(Object object) {
		// The property keeps its cardinality markers, so a reference to a list element records
		// which index it uses.
		return createBusinessObjectOptionalPropertyReference(getReferenceObjectName(object), getReferencePropertyWithCardinality(object));
	}
	
	/**
	 * Method to create an "optional" reference for use with custom transformations
	 * @param object
	 */
	public static BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReferenceForCustom(Object object){
		return createBusinessObjectOptionalPropertyReference(getReferenceObjectName(object), getReferencePropertyWithCardinality(object));
	}
	
	/**
	 * Method to create the 'optional' reference.  Useful for 
	 * serialization routine.
	 * @param referenceObjectName
	 * @param referencePropertyWithCardinality
	 */
	public 	static BusinessObjectOptionalPropertyReference createBusinessObjectOptionalPropertyReference(String referenceObjectName, 
																			  String referencePropertyWithCardinality) {
        BusinessObjectOptionalPropertyReference optionalReference = 
            MapFactory.eINSTANCE.createBusinessObjectOptionalPropertyReference();
        optionalReference.setBusinessObjectVariableRef(referenceObjectName);
        // Unlike the object name, which is always set even when null, the property is left unset
        // when null, meaning the reference covers the whole object.
        if (referencePropertyWithCardinality != null)       
            optionalReference.setProperty(referencePropertyWithCardinality);
        return optionalReference;
    }
	
	/**
	 * Creates and returns a new BusinessObjectPropertyReferenceJoinInput
	 * that references the model whose counterpart editpart is referenced by
	 * the 'referenceEP' argument.
	 * 
	 * @param referenceEP
	 * @param separator
	 */
	public static BusinessObjectPropertyReferenceJoinInput createBusinessObjectPropertyReferenceJoinInput(Object referenceEP, String separator) {
		// The join and submap references get the property with cardinality markers stripped.
		return createBusinessObjectPropertyReferenceJoinInput(getReferenceObjectName(referenceEP), getReferenceProperty(referenceEP), separator);
	}
	
	/**
	 * Method to create the reference for a join input property.  
	 * Useful for serialization.
	 * @param referenceObjectName
	 * @param referenceProperty
	 * @param separator
	 */
    public static BusinessObjectPropertyReferenceJoinInput createBusinessObjectPropertyReferenceJoinInput(
            String referenceObjectName, String referenceProperty, String separator) {
        BusinessObjectPropertyReferenceJoinInput joinInput = MapFactory.eINSTANCE
                .createBusinessObjectPropertyReferenceJoinInput();
        if (referenceObjectName != null)
            joinInput.setBusinessObjectVariableRef(referenceObjectName);
        if (referenceProperty != null)
            joinInput.setProperty(referenceProperty);
        if (separator != null)
        	joinInput.setOutputDelimiterOverride(separator);
        return joinInput;
    }
    
    
	
	/**
	 * Creates and returns a new BusinessObjectPropertyReferenceSubmap
	 * that references the model whose counterpart editpart is referenced by
	 * the 'referenceEP' argument.
	 * 
	 * @param referenceEP
	 * @param variableName
	 */
	public static BusinessObjectPropertyReferenceSubmap createBusinessObjectPropertyReferenceSubmap(Object referenceEP, String variableName) {
		return createBusinessObjectPropertyReferenceSubmap(getReferenceObjectName(referenceEP), getReferenceProperty(referenceEP), variableName);
	}
	
	/**
	 * Method to create the reference for a submap input property.  
	 * Useful for serialization.
	 * @param referenceObjectName
	 * @param referenceProperty
	 * @param variableName
	 */
    public static BusinessObjectPropertyReferenceSubmap createBusinessObjectPropertyReferenceSubmap(
            String referenceObjectName, String referenceProperty, String variableName) {
        BusinessObjectPropertyReferenceSubmap submapInput = MapFactory.eINSTANCE
                .createBusinessObjectPropertyReferenceSubmap();
        if (referenceObjectName != null)
            submapInput.setBusinessObjectVariableRef(referenceObjectName);
        if (referenceProperty != null)
            submapInput.setProperty(referenceProperty);
        if (variableName == null) {
            // The variable name is always set, with "" used for null, so a submap reference never
            // keeps an unset variable name.
            variableName = "";
        }
        submapInput.setVariableName(variableName);
        return submapInput;
    }
	
	/**
	 * Method to create the 'required' reference for the given attribute
	 * to use when connecting to the input of a map.  
	 * @param object
	 */
    public static BusinessObjectRequiredPropertyReference createBusinessObjectRequiredPropertyReference(Object object) {
        
        return createBusinessObjectRequiredPropertyReference( 	getReferenceObjectName(object),
                													getReferenceProperty(object));
    }

	
    /**
     * Method to create the 'required' reference.  Useful for 
     * serialization routine.
     * @param referenceObjectName
     * @param referenceProperty
     */
    public static BusinessObjectRequiredPropertyReference createBusinessObjectRequiredPropertyReference(String referenceObjectName, 
            																  String referenceProperty) {
        BusinessObjectRequiredPropertyReference requiredReference = 
            MapFactory.eINSTANCE.createBusinessObjectRequiredPropertyReference();
        
        if (referenceObjectName != null) {
            requiredReference.setBusinessObjectVariableRef(referenceObjectName);
        }
        if (referenceProperty != null) {
            requiredReference.setProperty(referenceProperty);
        }
        return requiredReference;
    }
	
	/**
	 * Method to derive an XPath to a particular concept in the map.
	 * Parts of the XPath will come from input/output names and part
	 * from attribute names.  Full path will be constructed using 
	 * recursion.
	 * @param ep
	 * @param xPath
	 */
	protected static String createXPath(EditPart ep, String xPath) {
		// The path is built bottom-up: each ancestor's display name is put in front of the path
		// gathered so far, until a MappingDataObjectEditPart whose model is a BOType is reached.
		// For example, parents "order" and then "item" around "qty" give "order/item/qty".
		EditPart parentEP = ep.getParent();
		
		// Verify that there is a parentEP
		if (parentEP == null) return "";
		
		// End recursion - we're at the root node of the map
		if (parentEP instanceof MappingDataObjectEditPart) {
			// A MappingDataObjectEditPart whose model is not a BOType does not end the walk; it
			// falls through to the final return of "".
			if (parentEP.getModel() instanceof BOType) {
				return xPath;
			}
		}
		
		// If the parent is an attribute edit part, use the display name of the
		// attribute, then recurse using the parentEP
		if (parentEP instanceof BOMapCommonAttributeEditPart) {
			XSDFeature xsdf = ((BOMapCommonAttributeEditPart) parentEP).getXSDModel();
			String xPathPart = XSDUtils.getDisplayName(xsdf);
			
			// A parent attribute with no display name stops the walk and returns the partial path,
			// not "".
			if (xPathPart == null)
			    return xPath;
			
			// The caller's fragment always gets a '/' appended, so the first call's xPath becomes
			// the last segment, and an empty first fragment leaves a trailing '/'.
			xPathPart = new StringBuffer(xPathPart).append("/").append(xPath).toString();   //$NON-NLS-1$
			return createXPath((BOMapCommonAttributeEditPart) parentEP, xPathPart);
		}
		
		// If the parent is a wrapped BO edit part, use the name of the wrapped BO
		// in the path, then recurse using the parentEP
		if (parentEP instanceof MappingWrappedBOEditPart) {
			WrappedBOType wb = (WrappedBOType) ((MappingWrappedBOEditPart) parentEP).getModel();
			String xPathPart = XSDUtils.getDisplayName(wb.getComplexTypeDefinition());
			
			if (xPathPart == null) return xPath;
			
			xPathPart = new StringBuffer(xPathPart).append("/").append(xPath).toString();  //$NON-NLS-1$
			return createXPath(parentEP, xPathPart);
		}
		
		// Any other kind of parent edit part breaks the chain, and the whole path is discarded.
		return ""; //$NON-NLS-1$
	}
	
	/**
	 * Method to get the edit part of the referenced concept.
	 * @param editor
	 * @param boName
	 * @param propertyMapName
	 */
	public static CommonEditPart getReferencedEP(BOMapEditor editor, String boName, String propertyMapName) {
		// Check for existence of correlation object matching the 'objectName'
		DataObjectType dot = editor.getBOType(boName);
		
		// If the boName doesn't fit a BOType, check if the name fits a VariableType
		if (dot == null) {
			VariableType varType = editor.getVariableType(boName);
			
			// If the boName didn't match an existing variable either, the 
			// map must be inconsistent
			if (varType == null) return null;
			
			// Get the editpart from the registry and give it back
			Object registered = editor.getGraphicalViewer().getEditPartRegistry().get(varType);
			// A variable is looked up only as a whole; propertyMapName is ignored on this path.
			if (registered instanceof CommonEditPart) 
				return (CommonEditPart) registered;
			
			else return null;
		}
		
		// If there was a match, use that object to get the editpart from the editpart registry
		Object registered = editor.getGraphicalViewer().getEditPartRegistry().get(dot);
		
		// The registered object for a BOType is expected to be a MappingDataObjectEditPart
		if (registered != null && registered instanceof MappingDataObjectEditPart) {
			
			// Only return the root object if the property name is null
			if (propertyMapName == null)
				return (MappingDataObjectEditPart) registered;
			
			// Otherwise, get the attribute that matches the property map name
			return getReferencedEPFromXPath((MappingDataObjectEditPart) registered, propertyMapName);
		}
		
		return null;
	}
	
	
	/**
	 * Method to get the model that is referred to by the display name of a correlation object.
	 * @param editor
	 * @param boName
	 * @param propertyMapName
	 */
	public static Object getReferencedModelObject(BOMapEditor editor, String boName, String propertyMapName) {
		// Check for existence of correlation object matching the 'objectName'
		BOType dot = editor.getBOType(boName);
		
		// If the boName doesn't fit a BOType, check if the name fits a VariableType
		if (dot == null) {
			VariableType varType = editor.getVariableType(boName);
			
			// If the boName didn't match an existing variable either, the 
			// map must be inconsistent
			if (varType == null) return null;
			
			// Only return the root object if the property name is null
			if (propertyMapName == null)
				return varType;
			
			// Otherwise, get the attribute that matches the property map name
			return getReferencedVariableObjectFromXPath(editor, varType, propertyMapName);
		}
		
		// Only return the root object if the property name is null
		if (propertyMapName == null)
			return dot;
		
		// Otherwise, get the attribute that matches the property map name
		return getReferencedModelObjectFromXPath(editor, dot, propertyMapName);
	}
	
	
	/**
	 * Method to get the UI model object from the reference of a map.  The
	 * object returned can be an AttributeType, a WrappedBOType, a 
	 * BOType, a VariableType or a TempVariableReference.
	 * 
	 * @param editor
	 * @param selected
	 */
	public static Object getUIModelFromReference(BOMapEditor editor, Object selected) {
		// Lookups are tried in this order: resolved model object, then the attribute registry by
		// full path, then a temp variable of the same name. The first non-null result wins.
		Object modelFromReference = getReferencedModelObject(	editor, 
																getReferenceObjectName(selected), 
																getReferenceProperty(selected));
		if (modelFromReference != null) return modelFromReference;
			
		// If no model was found, look up the attribute by its full path
		AttributeType attr = 
			getAttributeType(editor, 
									getReferenceObjectName(selected) , 
									getReferenceProperty(selected));
		if (attr != null) return attr;
		
		// If the element was not an attribute, look to temp vars
		else return getTempVariableModel(editor.getMappingRoot(), getReferenceObjectName(selected));
	}
	
	/**
	 * Method to get the tempvar object in a <i>MapRoot</i> that matches the 
	 * name.
	 * @param map
	 * @param tempVarName
	 */
	public static TempVariableReference getTempVariableModel(BusinessObjectMap map, 
			                                    String tempVarName) {
		List<?> tempVars = map.getTempVariable();
		TempVariableReference matchingVar = null;
		
		for (int i=0; i<tempVars.size(); i++) {
			TempVariableReference tempVar = (TempVariableReference) tempVars.get(i);
			String name = MappingUtils.getTempVariableName(tempVar);
			// getTempVariableName must not return null, because equals is called on it; a null
			// tempVarName never matches.
			if (name.equals(tempVarName)) return tempVar;
		}
		
		return null;
	}
	
	
	// Helper methods for above...
	
	/**
	 * Method for getting the editpart associated with the 'propertyName'
	 * XPath expression.
	 * @param rootEP
	 * @param propertyName
	 */
	protected static CommonEditPart getReferencedEPFromXPath(MappingDataObjectEditPart rootEP, String propertyName) {
		// The first segment is matched against the root's direct children, and each later segment
		// against the previous match. The first failing segment makes the result null, so partial
		// matches are never returned.
		String [] propertyNameParts = propertyName.split("/"); //$NON-NLS-1$
		
		CommonEditPart matchedEP = null;
		
		if (propertyNameParts.length > 0) {
			// The first segment is not null-checked inside the loop; if it fails, the next call to
			// lookUpReferencedEP receives null and returns null.
			matchedEP = lookUpChildEP(rootEP, propertyNameParts[0]);
			
			for (int i=1; i<propertyNameParts.length; i++) {
				matchedEP = lookUpReferencedEP(matchedEP, propertyNameParts[i]);
				
				// Only look as deep as information can be matched
				if (matchedEP == null) return null;
			}
			
		}
		
		return matchedEP;
	}
	
	
	
	/**
	 * Method for getting the model object of a variable associated with
	 * the 'propertyName' XPath expression.
	 * @param editor
	 * @param var
	 * @param propertyName
	 */
	protected static Object getReferencedVariableObjectFromXPath(BOMapEditor editor, 
			 											   VariableType var, 
			 											   String propertyName) {
		String [] propertyNameParts = propertyName.split("/"); //$NON-NLS-1$
		
		Object matchedObject = null;
		
		// split always yields at least one element, so this block always runs.
		if (propertyNameParts.length > 0) {
			
			// Look for the attribute with an xPath that matches what has been provided
			AttributeType matchingAttr = 
				editor.getAttributeType(new StringBuffer(String.valueOf(var.getBOName())).append("/").append(propertyName).toString());   //$NON-NLS-1$
			
			if (matchingAttr != null) return matchingAttr;
			
			matchedObject = lookUpChildVariableModelObject(editor, var, propertyNameParts[0]);
			
			// Only a VariableType match is walked further. An AttributeType match on the first
			// segment is returned as is, even if more segments follow.
			if (matchedObject != null && matchedObject instanceof VariableType) {
				for (int i=1; i<propertyNameParts.length; i++) {
					matchedObject = lookUpChildVariableModelObject(editor, 
																 (VariableType) matchedObject, 
																 propertyNameParts[i]);
					
					// Only look as deep as information can be matched
					if (matchedObject == null) return null;
				}
			}
			
		}
		
		return matchedObject;
	}
	
	
	
	/**
	 * Method for getting the model object associated with the 'propertyName'
	 * XPath expression.
	 * @param editor
	 * @param dot
	 * @param propertyName
	 */
	protected static Object getReferencedModelObjectFromXPath(BOMapEditor editor, 
			 											   BOType dot, 
			 											   String propertyName) {
		String [] propertyNameParts = propertyName.split("/"); //$NON-NLS-1$
		
		Object matchedObject = null;
		
		if (propertyNameParts.length > 0) {
			
			WrappedBOType wb = null;
			
			// Look for the attribute with an xPath that matches what has been provided
			AttributeType matchingAttr = null;
			// For a business graph, a property equal to the wrapped BO's name refers to the
			// wrapped BO itself, not to an attribute.
			if (dot instanceof BGType) { 
				wb = ((BGType) dot).getWrappedBOType();
				
				// getWrappedBOType is dereferenced without a null check, so a BGType is expected
				// always to carry a wrapped BO type.
				if (wb.getWrappedBOName().equals(propertyName)) {
					
					return wb;
				
				}
				
				else {
					matchingAttr = 
						editor.getAttributeType(new StringBuffer(String.valueOf(dot.getReferenceObjectName())).append("/").append(propertyName).toString());      //$NON-NLS-1$
				}
			}
			
			else {
				matchingAttr = 
					editor.getAttributeType(new StringBuffer(String.valueOf(dot.getReferenceObjectName())).append("/").append(propertyName).toString());   //$NON-NLS-1$
			}
			
			// A full-path hit in the editor's attribute registry is preferred over walking the
			// children one segment at a time.
			if (matchingAttr != null) return matchingAttr;
			
			matchedObject = lookUpChildModelObject(editor, dot, propertyNameParts[0]);
			
			// If the first element of the XPath doesn't match, 
			// no match exists
			if (matchedObject == null) return null;
			
			for (int i=1; i<propertyNameParts.length; i++) {
				matchedObject = lookUpReferencedModelObject(editor, matchedObject, propertyNameParts[i]);
				
				// Only look as deep as information can be matched
				if (matchedObject == null) return null;
				
			}
			
		}
		
		return matchedObject;
	}
	
	
	
	
	/**
	 * Method to get the XSDFeature that is the child
	 * of the input XSDComplexTypeDefinition that matches the name provided.
	 * @param cmplxType
	 * @param propertyName
	 */
	protected static XSDFeature lookUpChildAttribute(XSDComplexTypeDefinition cmplxType, 
												   String propertyName) {
		List<?> children = MappingUtils.getAllChildElements(cmplxType);
		for (Object component : children) {
			if (component instanceof XSDFeature) {
				String attrName = XSDUtils.getDisplayName((XSDFeature) component);
				if (attrName.equals(propertyName)) return (XSDFeature) component;
			}
		}
		
		// Return null if no match is found
		return null;
	}
	
	
	/**
	 * Method to return the editpart that is the child
	 * of the input edit part that matches the name provided.
	 * @param boEP
	 * @param propertyName
	 */
	protected static CommonEditPart lookUpChildEP(MappingDataObjectEditPart boEP, String propertyName) {
		
		if (propertyName == null) return null;
		
		List<?> children = boEP.getChildren();
		for (Object child : children) {
			if (child instanceof BOMapCommonAttributeEditPart) {
				
				AttributeType at = (AttributeType) ((BOMapCommonAttributeEditPart) child).getModel();
				String name = MappingUtils.getAttributeDisplayName(at);
				
				if (propertyName.equals(name)) 
					return (BOMapCommonAttributeEditPart) child;
			}
			
			else if (child instanceof MappingWrappedBOEditPart) {
				WrappedBOType wb = ((MappingWrappedBOEditPart) child).getDataObjectTypeModel();
				XSDComplexTypeDefinition xsdCT = wb.getComplexTypeDefinition();
				
				// A wrapped or ghost BO with no complex type cannot be named, so it is skipped
				// instead of ending the search.
				if (xsdCT == null) continue;
				
				String typeName = XSDUtils.getDisplayName(xsdCT);
				if (typeName != null && 
					propertyName.equals(typeName)) 
					return (MappingWrappedBOEditPart) child;
			}
			
			else if (child instanceof MappingGhostBOEditPart) {
				
				Object model = ((MappingGhostBOEditPart) child).getModel();
				
				// A ghost BO is matched only when its model is a WrappedBOType.
				if (model == null || !(model instanceof WrappedBOType)) continue;
				
				WrappedBOType wb = (WrappedBOType) model;
				XSDComplexTypeDefinition xsdCT = wb.getComplexTypeDefinition();
				
				if (xsdCT == null) continue;
				
				String typeName = XSDUtils.getDisplayName(xsdCT);
				if (typeName != null && 
						propertyName.equals(typeName)) 
						return (MappingGhostBOEditPart) child;
			}
			
		}
		
		// Return null if no match is found
		return null;
	}
	
	
	
	/**
	 * Method to get the model object that is the child
	 * of the input DataObjectType that matches the name provided.
	 * @param editor
	 * @param boModel
	 * @param propertyName
	 */
	protected static Object lookUpChildModelObject(BOMapEditor editor, DataObjectType boModel, String propertyName) {
		
		// Perform a simple name match against children of the BOModel
		List<?> children = MappingUtils.getChildren(editor, boModel);
		for (Object child : children) {
			
			if (child instanceof AttributeType) {
				AttributeType at = (AttributeType) child;
				String name = MappingUtils.getAttributeDisplayName(at);
				if (propertyName.equals(name)) {
					return at;
				}
			}
			
			else if (child instanceof WrappedBOType) {
				WrappedBOType wb = (WrappedBOType) child;
				XSDComplexTypeDefinition xsdCT = wb.getComplexTypeDefinition();
				// Unlike lookUpChildEP, a missing type name here is not guarded, so equals is
				// called on the display name directly.
				String typeName = XSDUtils.getDisplayName(xsdCT);
				if (typeName.equals(propertyName)) return wb;
			}
		}
		
		// Return null if no match is found
		return null;
	}
	
	
	/**
	 * Method to get the model object that is the child
	 * of the input VariableType that matches the name provided.
	 * @param editor
	 * @param var
	 * @param propertyName
	 */
	protected static Object lookUpChildVariableModelObject(BOMapEditor editor, VariableType var, String propertyName) {
		
		// Perform a simple name match against children of the variable
		List<?> children = MappingUtils.getTempVarChildren(editor, var);
		for (Object child : children) {
			
			if (child instanceof AttributeType) {
				AttributeType at = (AttributeType) child;
				String name = MappingUtils.getAttributeDisplayName(at);
				if (propertyName.equals(name)) {
					return at;
				}
			}
		}
		
		// Return null if no match is found
		return null;
	}
	
	
	
	/**
	 * Method to get the XSDFeature that is the child
	 * of the input XSDFeature that matches the name provided.
	 * @param attr
	 * @param propertyName
	 */
	protected static XSDFeature lookUpReferencedAttribute(XSDFeature attr, 
												   String propertyName) {
		// Inherited attributes of the resolved complex type are added to the direct children so
		// that segments can name attributes declared in a base type. The list from
		// getAttrXSDChildren is changed in place here.
		List children = MappingUtils.getAttrXSDChildren(attr);
		if (XSDUtils.getResolvedComplexType(attr) != null) {        
		    children.addAll(XSDUtils.getInheritedBOAttributes(XSDUtils.getResolvedComplexType(attr)));
		}
		
		for (Object component : children) {
			if (component instanceof XSDFeature) {
				String attrName = XSDUtils.getDisplayName((XSDFeature) component);
				if (attrName.equals(propertyName)) return (XSDFeature) component;
			}
		}
		
		// Return null if no match is found
		return null;
	}
	
	
	/**
	 * Method for looking up the referenced editpart.  More number of passes through this method
	 * result in looking more deeply into a data object.
	 * @param ep
	 * @param propertyName
	 */
	protected static CommonEditPart lookUpReferencedEP(CommonEditPart ep, String propertyName) {
		
		if (ep == null) return null;
		
		List<?> children = ep.getChildren();
		for (Object child : children) {
			
			if (child == null) continue;
			
			if (child instanceof BOMapCommonAttributeEditPart) {
				AttributeType at = (AttributeType) ((BOMapCommonAttributeEditPart) child).getModel();
				
				if (at.isBGAttribute()) {
					String attrName = MappingUtils.getAttributeDisplayName(at);
					if (attrName != null && attrName.equals(propertyName)) return (BOMapCommonAttributeEditPart) child;
				}
				
				else {
					// Get the display name of the attribute to test against the PM reference
					XSDFeature attr = at.getAttributeModel();
					if (attr != null && XSDUtils.getDisplayName(attr).equals(propertyName)) 
						return (BOMapCommonAttributeEditPart) child;
				}
				
			}
			
			else if (child instanceof MappingWrappedBOEditPart) {
				String wbName = 
					XSDUtils.getDisplayName(
							((MappingWrappedBOEditPart) child).getDataObjectTypeModel().getComplexTypeDefinition());
				if (wbName.equals(propertyName)) return (MappingWrappedBOEditPart) child;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Method for looking up the referenced <code>AttributeType</code> or <code>WrappedBOType</code>.
	 * More number of passes through this method result in looking more deeply into a map root.
	 * @param editor
	 * @param modelObj
	 * @param propertyName
	 */
	protected static Object lookUpReferencedModelObject(BOMapEditor editor, Object modelObj, String propertyName) {
		
		List<?> children = null;
		
		if (modelObj instanceof AttributeType) {
			children = MappingUtils.getAttributeTypeChildren(editor, (AttributeType) modelObj);
		}
		else if (modelObj instanceof WrappedBOType) {
			children = MappingUtils.getChildren(editor, modelObj);
		}
		
		
		// children stays null when modelObj is neither an AttributeType nor a WrappedBOType, so
		// callers must pass only those two types.
		for (Object child : children) {
			
			if (child == null) continue;
			
			if (child instanceof AttributeType) {
				AttributeType at = (AttributeType) child;
				
				// Business graph attributes are matched by their attribute display name; other
				// attributes are matched by the display name of their XSD feature.
				if (at.isBGAttribute()) {
					String attrName = MappingUtils.getAttributeDisplayName(at);
					if (attrName != null && attrName.equals(propertyName)) return at;
				}
				
				else {
					// Get the display name of the attribute to test against the PM reference
					XSDFeature attrModel = at.getAttributeModel();
					if (attrModel != null && XSDUtils.getDisplayName(attrModel).equals(propertyName)) 
						return at;
				}
				
			}
			
			else if (child instanceof WrappedBOType) {
				WrappedBOType wb = (WrappedBOType) child;
				String wbName = XSDUtils.getDisplayName(wb.getComplexTypeDefinition());
				if (wbName.equals(propertyName)) return wb;
			}
			
		}
		
		return null;
	}
	
	
	
	/**
	 * Returns the XSDFeature that matches the provided XPath.
	 * @param propertyName
	 * @param editor
	 * @param correlationObjectName
	 */
	public static XSDFeature getXSDAttributeFromXPath(String propertyName, BOMapEditor editor, String correlationObjectName) {
		
		BOType bo = editor.getBOType(correlationObjectName);
		XSDComplexTypeDefinition boCT = null;
		
		if (bo != null) {
			boCT = bo.getComplexTypeDefinition();
			if (boCT != null) 
				return getXSDAttributeFromXPath(propertyName,  boCT);
		}
		
		else {
			XSDComplexTypeDefinition varComplexType = 
				CommonTransformationCreationUtils.getComplexType(editor.getVariableType(correlationObjectName));
			
			if (varComplexType != null) 
				return getXSDAttributeFromXPath(propertyName, varComplexType);
		}
		
		return null;
	}
	
	
	/**
	 * Returns the XSDFeature that matches the provided XPath.
	 * @param propertyName
	 * @param rootNode
	 */
	public static XSDFeature getXSDAttributeFromXPath(String propertyName, XSDComplexTypeDefinition rootNode) {
		String [] propertyNameParts = propertyName.split("/"); //$NON-NLS-1$
		
		XSDFeature matchedObject = null;
		
		if (propertyNameParts.length > 0) {
			matchedObject = 
				lookUpChildAttribute(rootNode, 
						propertyNameParts[0]);
			
			// A failed first lookup passes null into lookUpReferencedAttribute for the next
			// segment.
			for (int i=1; i<propertyNameParts.length; i++) {
				matchedObject = lookUpReferencedAttribute(matchedObject, propertyNameParts[i]);
				
				// Only look as deep as information can be matched
				if (matchedObject == null) return null;
			}
			
		}
		
		return matchedObject;
	}
	
	
	/**
	 * Method to get the editpart for the property map's output
	 * @param editor
	 * @param map
	 */
	public static CommonEditPart getPropertyMapOutputEditPart(BOMapEditor editor, PropertyMap map) {
		Object pmOutput = MappingConnectionUtils.getPropertyMapOutputs(map);
		CommonEditPart conceptEP = null;
		String boName = null;
		String propName = null;
		
		// For a property map with several outputs, only the first one is used to find the edit
		// part; an empty list gives null.
		if (pmOutput instanceof List) {
			if (!((List) pmOutput).isEmpty()) {
				Object firstOutput = ((List) pmOutput).get(0);
				boName = getReferenceObjectName(firstOutput);
				propName = getReferenceProperty(firstOutput);
				
				conceptEP = getReferencedEP(editor, boName, propName);
			}
		}
		else {
			conceptEP = getReferencedEP(editor, getReferenceObjectName(pmOutput), getReferenceProperty(pmOutput));
		}
		
		return conceptEP;
	}
	
	
	/**
	 * Method to compare references of the two objects.  Each object
	 * may be a map reference or a UI model object.
	 * @param obj1
	 * @param obj2
	 */
	public static boolean doReferenceSameObject(Object obj1, Object obj2) {
		
		return doReferenceSameObject(	getReferenceObjectName(obj1), 
										getReferenceProperty(obj1), 
										getReferenceObjectName(obj2), 
										getReferenceProperty(obj2));
	}
	
	
	/**
	 * Method to compare references of the two objects, but with the second
	 * one specified as a correlation name and an XPath string.
	 * @param aObject
	 * @param bCorrelationName
	 * @param bXPath
	 */
	public static boolean doReferenceSameObject(Object aObject, String bCorrelationName, String bXPath) {
		
		return doReferenceSameObject(	getReferenceObjectName(aObject), 
										getReferenceProperty(aObject), 
										bCorrelationName, 
										bXPath);
	}
	
	
	/**
	 * Method to compare references of the two objects.  It is assumed
	 * that each of the objects is a canonical representation.
	 * 
	 * @param obj1CorrelName
	 * @param obj1PropMap
	 * @param obj2CorrelName
	 * @param obj2PropMap
	 */
	public static boolean doReferenceSameObject(String obj1CorrelName, 
                                                String obj1PropMap, 
                                                String obj2CorrelName, 
                                                String obj2PropMap) {
	    
	    // For both, test for objectName and property map name equivalence
	    if (obj1CorrelName != null && obj2CorrelName != null) {
	        // Both object names must be non-null and equal, and then the properties must be equal,
	        // with two nulls counting as equal. A null name on exactly one side never matches.
	        if (obj1CorrelName.equals(obj2CorrelName)) {
	            
	            // The property names must match as well; two null
	            // property names are considered equal
	            if (obj1PropMap == null) {
	                if (obj2PropMap == null) return true;
	            } else {
	                if (obj1PropMap.equals(obj2PropMap)) return true;
	            }
	        }
	    } else if (obj1CorrelName == null && obj2CorrelName == null) {
	        
	        // If both the objectName of object1 and the objectName
	        // of object2 are null, return true
	        return true;
	    }
	    
	    // Reached when the names differ, when only one name is null, or when the properties
	    // differ.
	    return false;
	}
	
	
	
	/**
	 * Method to get the name of the object being referred to by a canonical
	 * reference from a transformation request.  This name will be the same as the
	 * name of the BOType from which the attribute is derived.
	 * @param ref
	 */
	public static String getReferenceObjectName(Object ref) {
		if (ref instanceof BusinessObjectRequiredPropertyReference) 
			return ((BusinessObjectRequiredPropertyReference) ref).getBusinessObjectVariableRef();
		
		else if (ref instanceof BusinessObjectOptionalPropertyReference) 
			return ((BusinessObjectOptionalPropertyReference) ref).getBusinessObjectVariableRef();
		
		else if (ref instanceof BusinessObjectPropertyReferenceSubmap)
		    return ((BusinessObjectPropertyReferenceSubmap) ref).getBusinessObjectVariableRef();
		
		else if (ref instanceof BusinessObjectPropertyReferenceJoinInput)
		    return ((BusinessObjectPropertyReferenceJoinInput) ref).getBusinessObjectVariableRef();
		
		else if (ref instanceof AttributeType) 
			return ((AttributeType) ref).getBOName();
		
		else if (ref instanceof WrappedBOType) {
			return ((WrappedBOType) ref).getReferenceObjectName();
		}
		
		else if (ref instanceof BOType) {
		    // BGType is checked before this branch, in getReferencePropertyWithCardinalityIgnored,
		    // but here any BOType, BGType included, answers with its reference object name.
		    return ((DataObjectType) ref).getReferenceObjectName();
		}
		
		// Unrecognised objects, including null, give "" rather than null, so callers comparing
		// names get a non-null value.
		return ""; //$NON-NLS-1$
	}
	
	
	/**
	 * Objects other than the four reference kinds are ignored without error.
	 */
	public static void setReferenceProperty(Object obj, String property) {
	    
	    if (obj instanceof BusinessObjectRequiredPropertyReference) {
	        ((BusinessObjectRequiredPropertyReference) obj).setProperty(property);
	    } else if (obj instanceof BusinessObjectOptionalPropertyReference) {
	        ((BusinessObjectOptionalPropertyReference) obj).setProperty(property);
	    } else if (obj instanceof BusinessObjectPropertyReferenceSubmap) {
	        ((BusinessObjectPropertyReferenceSubmap) obj).setProperty(property);
	    } else if (obj instanceof BusinessObjectPropertyReferenceJoinInput) {
	        ((BusinessObjectPropertyReferenceJoinInput) obj).setProperty(property);
	    }
	}
	
	
	/**
	 * Method to get the property name of a canonical EMF object from a 
	 * request (transform or property map).  The name should be the same
	 * name as the name that would be returned from the attribute's correlation,
	 * but only fit a canonical EMF object.  A '/' is used to separate 
	 * the wrapped BO part of the name from the standard attribute 
	 * name.
	 * @param ref
	 * @param useObjectNameWhenNull
	 */
	public static String getReferencePropertyWithCardinalityIgnored(Object ref, boolean useObjectNameWhenNull) {
		// Starting from "" lets the reference branches append the property directly when the
		// object name is not prefixed.
		String propertyName = ""; //$NON-NLS-1$
		
		if (ref instanceof BusinessObjectRequiredPropertyReference) {
		    
		    // With the flag set, the result is "varRef/property"; with a null property it is
		    // "varRef/", which stays non-empty and so is returned rather than null. String.valueOf
		    // writes "null" when the variable reference is null.
		    if (useObjectNameWhenNull) {
		        propertyName = 
		            new StringBuffer(String.valueOf(((BusinessObjectRequiredPropertyReference) ref).getBusinessObjectVariableRef())).append("/").toString();     //$NON-NLS-1$
		    }
		    String str = ((BusinessObjectRequiredPropertyReference) ref).getProperty();
		    propertyName = new StringBuffer(propertyName).append((str == null ? "" : str)).toString();   //$NON-NLS-1$
		} 
		
		else	if (ref instanceof BusinessObjectOptionalPropertyReference) {		    
		    if (useObjectNameWhenNull) {
		        propertyName = 
		            new StringBuffer(String.valueOf(((BusinessObjectOptionalPropertyReference) ref).getBusinessObjectVariableRef())).append("/").toString();     //$NON-NLS-1$ 
		    }
		    String str =  ((BusinessObjectOptionalPropertyReference) ref).getProperty();
			propertyName = new StringBuffer(propertyName).append((str == null ? "" : str)).toString();   //$NON-NLS-1$
		} 
		
		else if (ref instanceof BusinessObjectPropertyReferenceSubmap) {
		    if (useObjectNameWhenNull) {
		        propertyName = 
		            new StringBuffer(String.valueOf(((BusinessObjectPropertyReferenceSubmap) ref).getBusinessObjectVariableRef())).append("/").toString();     //$NON-NLS-1$ 
		    }
		    String str =  ((BusinessObjectPropertyReferenceSubmap) ref).getProperty();
			propertyName = new StringBuffer(propertyName).append((str == null ? "" : str)).toString();   //$NON-NLS-1$
		}
		
		else if (ref instanceof BusinessObjectPropertyReferenceJoinInput) {
		    if (useObjectNameWhenNull) {
		        propertyName = 
		            new StringBuffer(String.valueOf(((BusinessObjectPropertyReferenceJoinInput) ref).getBusinessObjectVariableRef())).append("/").toString();     //$NON-NLS-1$ 
		    }
		    String str =  ((BusinessObjectPropertyReferenceJoinInput) ref).getProperty();
			propertyName = new StringBuffer(propertyName).append((str == null ? "" : str)).toString();   //$NON-NLS-1$
		}
		
		else if (ref instanceof AttributeType) {
			AttributeType at = (AttributeType) ref;
			if (useObjectNameWhenNull)
			    propertyName = at.getFullAttrPath();
			else 
			    propertyName = at.getAttrPath();
		}
		
		else if (ref instanceof WrappedBOType) {
			// A wrapped BO returns its name directly and skips the empty-to-null step, so this
			// branch can return "" when the name is empty.
			return ((WrappedBOType) ref).getWrappedBOName();
		}
		
		// Return null when the object is a BGType.  The "xPath" value is in the wrapped BO.
		else if (ref instanceof BGType) {
			// Returned before the empty check so a BGType always yields null regardless of the
			// flag.
			return null; 
		}
		
		// An empty result is turned into null, so callers can test for "no property" with a null
		// check alone and never see "".
		return (  propertyName == null 
				  || propertyName.length() < 1 
				  ? null 
				  : propertyName );
	}
	
	
	/**
	 * Method to get the property name of a canonical EMF object from a 
	 * request (transform or property map), but with any cardinality 
	 * markers removed.
	 * @param ref
	 */
	
	public static String getReferenceProperty(Object ref) {
		return trimCardinalityFromPropertyPath(
				getReferencePropertyWithCardinalityIgnored(ref, false));
	}	
	
	public static String getReferenceProperty(Object ref, boolean useObjectNameWhenNull) {
		return trimCardinalityFromPropertyPath(
				getReferencePropertyWithCardinalityIgnored(ref, useObjectNameWhenNull));
	}	
	
	
	/**
	 * Method to get the property name of a canonical EMF object from a 
	 * request (transform or property map), including cardinality markers.  
	 * @param ref
	 */
	public static String getReferencePropertyWithCardinality(Object ref) {
		return getReferencePropertyWithCardinality(ref, false);
	}	
	
	/**
	 * Method to get the property name of a canonical EMF object from a 
	 * request (transform or property map), including cardinality markers.  
	 * When the property is null and <code>useObjectNameWhenNull</code> is set,
	 * the referenced object name is returned instead.
	 * @param ref
	 * @param useObjectNameWhenNull
	 */
	public static String getReferencePropertyWithCardinality(Object ref, 
	        boolean useObjectNameWhenNull) {
		if (ref instanceof BusinessObjectRequiredPropertyReference) {
		    String property = ((BusinessObjectRequiredPropertyReference) ref).getProperty();
		    // The object name is used only when the property is null; an empty property string is
		    // returned as is.
		    if (property == null && useObjectNameWhenNull) {
		        property = ((BusinessObjectRequiredPropertyReference) ref).getBusinessObjectVariableRef();
		    }
		    return property;
		}
		else if (ref instanceof BusinessObjectOptionalPropertyReference) { 
		    String property = ((BusinessObjectOptionalPropertyReference) ref).getProperty();
		    if (property == null && useObjectNameWhenNull) {
		        property = ((BusinessObjectOptionalPropertyReference) ref).getBusinessObjectVariableRef();
		    }

		    return property;
		}
		else if (ref instanceof BusinessObjectPropertyReferenceSubmap) {
		    String property = ((BusinessObjectPropertyReferenceSubmap) ref).getProperty();
		    if (property == null && useObjectNameWhenNull) {
		        property = ((BusinessObjectPropertyReferenceSubmap) ref).getBusinessObjectVariableRef();
		    }
		    return property;
		}
		
		else if (ref instanceof BusinessObjectPropertyReferenceJoinInput) {
		    String property = ((BusinessObjectPropertyReferenceJoinInput) ref).getProperty();
		    if (property == null && useObjectNameWhenNull) {
		        property = ((BusinessObjectPropertyReferenceJoinInput) ref).getBusinessObjectVariableRef();
		    }
		    return property;
		}
		
		else if (ref instanceof AttributeType) {
		    // Attribute paths keep their cardinality markers here, unlike getReferenceProperty,
		    // which strips them.
		    return ((AttributeType) ref).getCardinalityAttrPath();
		}
		else return getReferenceProperty(ref);
	}	
	
	
	// Helper method for above
	protected static String trimCardinalityFromPropertyPath(String propertyPath) {
		
		// Paths without '[' come back unchanged, including null. Otherwise every '/'-separated
		// part is cut at its first '['; e.g. "items[2]/name" becomes "items/name" and "a[1]/b[0]"
		// becomes "a/b".
		if (propertyPath != null && propertyPath.indexOf('[') != -1) {
			// StringTokenizer skips empty tokens, so a leading, trailing or doubled '/' is dropped
			// from the rebuilt path; "/a[1]//b" comes back as "a/b".
			StringTokenizer st = new StringTokenizer(propertyPath, "/"); //$NON-NLS-1$
			
			String [] pathParts = new String[st.countTokens()];
			int count = 0;
			while (st.hasMoreTokens()) {
				String part = st.nextToken();
				int index = part.indexOf('[');
				
				if (index != -1) { 
					pathParts[count] = part.substring(0, index);
				} 
				else 
					pathParts[count] = part;
				
				count++;
			}
			
			String buff = ""; //$NON-NLS-1$
			
			// The separator goes between parts only, so the result has no trailing '/'.
			for (int i=0; i<pathParts.length; i++) {
				buff = new StringBuffer(buff).append(pathParts[i]).toString();
				if (i != (pathParts.length - 1)) buff = new StringBuffer(buff).append("/").toString(); //$NON-NLS-1$
			}
			
			return buff;
		}
		
		return propertyPath;
	}
	
	public static BusinessObjectPropertyReferenceSubmap getSubmapObjectReferenceFromInput(PropertyMap pm, 
														  Object attrEP) {
		String objectName = getReferenceObjectName(attrEP);
		String propertyName = getReferenceProperty(attrEP);
		
		List<?> inputs = pm.getSubmap().getInput();
		BusinessObjectPropertyReferenceSubmap matchedInput = null;
		for (int i=0; i<inputs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap input = (BusinessObjectPropertyReferenceSubmap) inputs.get(i);
			
			// Note: Ensurance that the property reference in the input is not
			// 		 null occurs in the equality test of Step 2.
			
			// Step 1. If the <propertyName> is null, the <attrEP> refers
			//		 to no input property, so an object that references the entire object
			//		 should be the match
			if (propertyName == null) { 
			    // getBusinessObjectVariableRef is dereferenced without a check, so every submap
			    // input must have a variable reference.
			    if (input.getBusinessObjectVariableRef().equals(objectName)) {
			        if (input.getProperty() == null)
			            return input;
			    }
			} 
			
			// Step 2. Test for equivalence of references
			else if (input.getBusinessObjectVariableRef().equals(objectName)) {
			    if (input.getProperty() != null) {
			        // A full-object input, one with a null property, never matches a property
			        // reference; and a whole-object attrEP matches only a full-object input.
			        if (getReferenceProperty(input).equals(propertyName))
			            return input;
			    }
			}
		}
		return matchedInput;
	}

	
	public static BusinessObjectPropertyReferenceSubmap getSubmapObjectReferenceFromOutput(PropertyMap pm, 
			  Object attrEP) {
		String objectName = getReferenceObjectName(attrEP);
		String propertyName = getReferenceProperty(attrEP);
		
		List<?> outputs = pm.getSubmap().getOutput();
		BusinessObjectPropertyReferenceSubmap matchedOutput = null;
		for (int i=0; i<outputs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap output = (BusinessObjectPropertyReferenceSubmap) outputs.get(i);
			
			// Note: Ensurance that the property reference in the output is not
			// 		 null occurs in the equality test of Step 2.
			
			// Step 1. If the <propertyName> is null, the <attrEP> refers
			//		 to no output property, so an object that references the entire object
			//		 should be the match
			if (propertyName == null) { 
			    if (output.getBusinessObjectVariableRef().equals(objectName)) {
			        if (output.getProperty() == null)
			            return output;
			    }
			} 
			
			// Step 2. Test for equivalence of references
			else if (output.getBusinessObjectVariableRef().equals(objectName)) {
			    if (output.getProperty() != null) {
			        // Same matching rules as the input search, applied to the submap outputs.
			        if (getReferenceProperty(output).equals(propertyName))
			            return output;
			    }
			}
		}
		return matchedOutput;
	}
	
	
	/**
	 * Method to get the <code>AttributeType</code> for a BO attribute whose context
	 * <code>DataObjectType</code> has name <code>boName</code> and whose 
	 * attribute name is <code>attrName</code>.  <code>attrName</code> can 
	 * represent an XPath of a concept.
	 * @param editor
	 * @param boName
	 * @param attrName
	 */
	public static AttributeType getAttributeType(BOMapEditor editor, 
										         String boName, 
										         String attrName) {
		// String.valueOf turns a null boName into the literal "null", so a null name produces a
		// lookup key that matches no attribute.
		return editor.getAttributeType(new StringBuffer(String.valueOf(boName)).append("/").append(attrName).toString());     //$NON-NLS-1$
	}
	
	
	/**
	 * Method to get the <code>AttributeType</code> named <code>attrName</code>
	 * within the context <code>DataObjectType</code>.  For a 
	 * <code>WrappedBOType</code> the wrapped BO name is part of the path.
	 * @param editor
	 * @param context
	 * @param attrName
	 */
	public static AttributeType getAttributeType(BOMapEditor editor, 
										         DataObjectType context, 
										         String attrName) {
		
		String boName = context.getReferenceObjectName();
		
		// For a wrapped BO the path gains the wrapped BO name as an extra segment; e.g.
		// "Order/Item/qty" instead of "Order/qty".
		if (context instanceof WrappedBOType) 
			boName = new StringBuffer(String.valueOf(boName)).append("/").append(((WrappedBOType) context).getWrappedBOName()).toString(); 
		
		return editor.getAttributeType(new StringBuffer(String.valueOf(boName)).append("/").append(attrName).toString());     //$NON-NLS-1$
	}
	
	
	
	/**
	 * Method is used to remove references from the source model concept that are represented by the 
	 * input <code>mapping</code>.  The source should be of type <code>DataObjectType</code>
	 * or <code>AttributeType</code>, and should <code>MappingType</code> connection.
	 * @param editor
	 * @param source
	 * @param mapping
	 */
	public static void removeSourceReferences(BOMapEditor editor, Object source, MappingType mapping) {
		
		if (source instanceof AttributeType) {
			
			((AttributeType) source).removeSourceConnection(mapping);
			
		}
		
		else if (source instanceof DataObjectType) {
			
			((DataObjectType) source).removeSourceConnection(mapping);
			
			// Map type 10 also connects the change summary, 11 the event summary
			if (mapping.getMapType() == 10) {
				// Map type 10 also connects the change summary on the source side, so that
				// connection is removed too. The match is by display name through the attribute
				// registry.
				AttributeType componentAttr = getAttributeType(editor, (DataObjectType) source, "changeSummary"); //$NON-NLS-1$
				if (componentAttr != null)
					componentAttr.removeSourceConnection(mapping);
			}
			else if (mapping.getMapType() == 11) {
				AttributeType componentAttr = getAttributeType(editor, (DataObjectType) source, "eventSummary"); //$NON-NLS-1$
				if (componentAttr != null)
					componentAttr.removeSourceConnection(mapping);
			}
		}
	}
	
	
	/**
	 * Method is used to remove references from the target model concept that are represented by the 
	 * input <code>mapping</code>.  The target should be of type <code>DataObjectType</code>
	 * or <code>AttributeType</code>, and should <code>MappingType</code> connection.
	 * @param editor
	 * @param target
	 * @param mapping
	 */
	public static void removeTargetReferences(BOMapEditor editor, Object target, MappingType mapping) {
		
		if (target instanceof AttributeType) {
			((AttributeType) target).removeTargetConnection(mapping);
		}
		
		else if (target instanceof DataObjectType) {
			((DataObjectType) target).removeTargetConnection(mapping);
			
			// Map types 10 and 8 also connect the change summary, 11 and 9 the event summary
			if (mapping.getMapType() == 10 ||
				mapping.getMapType() == 8) {
				AttributeType changeSumTarget = 
					getAttributeType(editor, (DataObjectType) target, "changeSummary"); //$NON-NLS-1$
				
				if (changeSumTarget != null) {
					changeSumTarget.removeTargetConnection(mapping);
				}
			}
			
			else if (mapping.getMapType() == 11 ||
					 mapping.getMapType() == 9) {
				AttributeType eventSumTarget = 
					getAttributeType(editor, (DataObjectType) target, "eventSummary");     //$NON-NLS-1$
				
				if (eventSumTarget != null) {
					eventSumTarget.removeTargetConnection(mapping);
				}
			}
		}
	}
	
	
	/**
	 * Method to get an {@link XSDComplexTypeDefinition} from the qualified name 
	 * <code>bo</code>, resolved in the context of <code>document</code>.  If no
	 * type definition is found, the anonymous complex type of a matching
	 * element is returned.
	 * @param bo
	 * @param document
	 */
	public static XSDComplexTypeDefinition getXSDBOFromQName(Object bo, Object document) {
		
		XSDComplexTypeDefinition xsdElemDec = null;

		// Get the type definition
		try {
			// The cast fails for a simple type; that ClassCastException is caught and logged, and
			// the anonymous-type fallback is then tried.
			xsdElemDec = 
				(XSDComplexTypeDefinition) XSDResolverUtil.getXSDTypeDefinition(bo, document);
		} catch (Exception e) {
			BOMapUIPlugin.log(e);
		}
		
		// When no named type is found, the anonymous complex type of a matching element is used.
		if (xsdElemDec == null) 
			xsdElemDec = MappingUtils.getAnonymousComplexTypeFromElement(bo, document);
		
		return xsdElemDec;
	}
	
	
	/**
	 * Method to get an XSDComplexTypeDefinition that matches the 'boName' name 
	 * string and the root of 'document'.
	 * @param boName
	 * @param document
	 */
	public static XSDComplexTypeDefinition getXSDBO(String boName, BusinessObjectMap document) {
				
		List<Object> iterable = null;
		
		iterable = new ArrayList<Object>();
		// Input and output variables are searched before temp variables, so an external BO shadows
		// a temp variable with the same name.
		iterable.addAll(document.getInputBusinessObjectVariable());
		iterable.addAll(document.getOutputBusinessObjectVariable());
		
		// Look through the external BO's first.
		for (int i=0; i<iterable.size(); i++) {
			ExternalBusinessObjectReference extBO = 
				(ExternalBusinessObjectReference) iterable.get(i);
			
			// A null boName throws here, because equals is called on it.
			if (boName.equals(extBO.getName())) {
					return getXSDBOFromQName(extBO.getBusinessObjectRef(), document);
			}
		}
		
		// Look through the tempvariables next
		List<?> tempVars = document.getTempVariable();
		
		for (int i=0; i<tempVars.size(); i++) {
			TempVariableReference tempVarType = 
				(TempVariableReference) tempVars.get(i);
			
			// Temp variables without a BO type are skipped, since they have no business object
			// reference to resolve.
			if (tempVarType.getBoTypeTempVar() != null) {
				String name = MappingUtils.getTempVariableName(tempVarType);
				if (name.equals(boName)) {
					// The temp variable itself, not the map, is passed as the resolution context.
					return getXSDBOFromQName(tempVarType.getBoTypeTempVar().getBusinessObjectRef(), tempVarType);
				}
			}
		}
		
		return null;
	}
	
	
	
	/**
	 * Method to get the full attribute path of the provided reference to some 
	 * object, including the object name.
	 * 
	 * @param base
	 */
	public static String getFullAttrPath(Object base) {
		String xPath = null;
		
		if (base != null) {
			// For objects that are not references the result is null; for references with a null
			// property the result ends in "/null" because of String.valueOf.
			xPath = getBOType(base);
			
			if (base instanceof BusinessObjectOptionalPropertyReference) 
				xPath = new StringBuffer(String.valueOf(xPath)).append("/").append(((BusinessObjectOptionalPropertyReference) base).getProperty()).toString(); 
			
			else if (base instanceof BusinessObjectRequiredPropertyReference) 
				xPath = new StringBuffer(String.valueOf(xPath)).append("/").append(((BusinessObjectRequiredPropertyReference) base).getProperty()).toString(); 
			
			else if (base instanceof BusinessObjectPropertyReferenceSubmap)	
				xPath = new StringBuffer(String.valueOf(xPath)).append("/").append(((BusinessObjectPropertyReferenceSubmap) base).getProperty()).toString();  
			
			else if (base instanceof BusinessObjectPropertyReferenceJoinInput)    
				xPath = new StringBuffer(String.valueOf(xPath)).append("/").append(((BusinessObjectPropertyReferenceJoinInput) base).getProperty()).toString();  
		}
		
		return xPath;
	}
	
	
	/**
	 * Method to get the name of the business object variable that is referenced
	 * by the passed in reference.
	 * 
	 * @param base
	 */
	public static String getBOType(Object base) {
		// Only the four property-reference kinds give a name; AttributeType and other UI models
		// give null here, unlike getReferenceObjectName, which returns "".
		String objectName = null;
		
		if (base != null) {
			
			if (base instanceof BusinessObjectOptionalPropertyReference) 
				objectName = ((BusinessObjectOptionalPropertyReference) base).getBusinessObjectVariableRef();
			
			else if (base instanceof BusinessObjectRequiredPropertyReference) 
				objectName = ((BusinessObjectRequiredPropertyReference) base).getBusinessObjectVariableRef();
			
			else if (base instanceof BusinessObjectPropertyReferenceSubmap)	
				objectName = ((BusinessObjectPropertyReferenceSubmap) base).getBusinessObjectVariableRef();   
			
			else if (base instanceof BusinessObjectPropertyReferenceJoinInput)   
				objectName = ((BusinessObjectPropertyReferenceJoinInput) base).getBusinessObjectVariableRef();  
		}
		
		return objectName;
	}
	
	
	
}
