package com.ibm.wbit.bomap.ui.editparts;

import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * This class collects model objects, and maintains
 * the model objects in categorized sub lists for later processing.
 */
public class ModelObjectCollectionManager {
	public static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Corp.";

	private List fComplexAttributesList;
	private List fSimpleAttributesList;
	private List fBGAttributesList;
	private List fWrappedBOsList;
	private List fTopLevelBOsList;
	private List fWildcardAttributesList;
	
	
	/**
	 * Adds the input complex attribute rep to the internal complexAttributesList
	 * @param attribute the complex attribute to add
	 */
	private void addComplexAttribute(AttributeType attribute) {
		if (fComplexAttributesList == null)
			fComplexAttributesList = new ArrayList();
		
		fComplexAttributesList.add(attribute);
	}
		
	/**
	 * Adds the input attribute rep to the internal simpleAttributesList
	 * @param attribute the attribute to add
	 */
	private void addSimpleAttribute(AttributeType attribute) {
		if (fSimpleAttributesList == null)
			fSimpleAttributesList = new ArrayList();
		
		fSimpleAttributesList.add(attribute);
	}
	
	/**
	 * Adds the input attribute rep to the internal wildcardAttributesList
	 * @param attribute the attribute to add
	 */
	private void addWildcardAttribute(WildcardType attribute) {
		if (fWildcardAttributesList == null)
			fWildcardAttributesList = new ArrayList();
		
		fWildcardAttributesList.add(attribute);
	}	
	/**
	 * Adds the input attribute rep to the internal BGAttributesList
	 * @param attribute the attribute to add
	 */
	private void addBGAttribute(AttributeType attribute) {
		if (fBGAttributesList == null)
			fBGAttributesList = new ArrayList();
		
		fBGAttributesList.add(attribute);
	}
	
	/**
	 * Adds the input BO to the internal topLevelBOsList
	 * @param attribute the BO to add
	 */
	private void addTopLevelBO(BOType attribute) {
		if (fTopLevelBOsList == null)
			fTopLevelBOsList = new ArrayList();
		
		fTopLevelBOsList.add(attribute);
	}
	
	/**
	 * Adds the input wrapped BO to the internal wrappedBOsList
	 * @param attribute the wrapped BO to add
	 */
	private void addWrappedBO(WrappedBOType attribute) {
		if (fWrappedBOsList == null)
			fWrappedBOsList = new ArrayList();
		
		fWrappedBOsList.add(attribute);
	}
	
	/**
	 * This method inspects the type of the model object and adds it to the
	 * appropriate list
	 * @param modelObject
	 */
	public void addModelObject(Object modelObject) {
	
		// DummyAttributeType is checked first so that it always counts as simple, whatever the
		// other branches would decide.
		if (modelObject instanceof DummyAttributeType) {
			addSimpleAttribute((DummyAttributeType)modelObject);
		}
		else if (modelObject instanceof AttributeType) {
			// For variables, the variable's own flag decides between simple and complex instead of
			// its XSD type.
			if (modelObject instanceof VariableType) {
				boolean isSimple = ((VariableType)modelObject).isSimpleType();
				if (isSimple)
					addSimpleAttribute((VariableType)modelObject);
				else
					addComplexAttribute((VariableType)modelObject);				
			}
			else {
				// Wildcards and business graph attributes are checked before XSD resolution, so
				// they never land in the simple or complex lists.
				if (modelObject instanceof WildcardType) 
					addWildcardAttribute((WildcardType)modelObject);
				else if (((AttributeType)modelObject).isBGAttribute())
					addBGAttribute((AttributeType)modelObject);
				else {  // is a regular attribute type, look at the attribute type for containment
					Object xsdType = XSDUtils.getResolvedType(((AttributeType)modelObject).getAttributeModel());
								
					// Only a resolved complex type counts as complex; a null or simple resolution
					// falls through to the simple list.
					if (xsdType instanceof XSDComplexTypeDefinition) {
						addComplexAttribute((AttributeType)modelObject);
					}
					else 
						addSimpleAttribute((AttributeType)modelObject);
				}
				
			}
				
		}
		else if (modelObject instanceof WrappedBOType) {
			// WrappedBOType is tested before BOType so a wrapped BO is never filed as top level.
			// Objects of any other type are silently ignored.
			addWrappedBO((WrappedBOType)modelObject);
		}
		else if (modelObject instanceof BOType) {
			addTopLevelBO((BOType)modelObject);
		}
		
	}
	
	/**
	 * Gets the top level BOs
	 * @return a List of BOType objects
	 */
	public List getTopLevelBOsList() {
		// Each list getter returns null until something of that kind has been added, so callers
		// must check for null.
		return fTopLevelBOsList;
	}
	
	/**
	 * Gets a List of the complex attributes
	 * @return a List of AttributeType objects with complex XSD types
	 */
	public List getComplexAttributesList() {
		return fComplexAttributesList;
	}
	
	/**
	 * Gets a List of the simple attributes 
	 * @return a List of AttributeType objects with simple XSD types
	 */
	public List getSimpleAttributesList() {
		return fSimpleAttributesList;
	}
	/**
	 * Gets the list of wild card attributes
	 * @return
	 */
	public List getWildcardAttributesList() {
		return fWildcardAttributesList;
	}
	/**
	 * Gets the list business graph attributes 
	 * @return a List of AttributeType objects that are the business graph objects
	 */
	public List getBGAttributesList() {
		return fBGAttributesList;
	}
	
	/**
	 * Gets the list wrapped BOs
	 * @return a list of WrappedBOType objects
	 */
	public List getWrappedBOsList() {
		return fWrappedBOsList;
	}
	
	/**
	 * Answers true if the collection has top level or wrapped BOs
	 * @return
	 */
	public boolean hasBOs() {
		
		if (fTopLevelBOsList != null && fTopLevelBOsList.size() > 0)
			return true;
		
		if (fWrappedBOsList != null && fWrappedBOsList.size() > 0)
			return true;
		
		return false;
	}
	
	/**
	 * Answers true if the Object contains simple, complex or wildcard attributes
	 * @return
	 */
	public boolean hasAttributes() {
		
		if (fSimpleAttributesList != null && fSimpleAttributesList.size() > 0)
			return true;
		
		if (fComplexAttributesList != null && fComplexAttributesList.size() > 0)
			return true;
		
		if (fWildcardAttributesList != null && fWildcardAttributesList.size() > 0)
			return true;
		
		return false;
	}
	
	/**
	 * Answers true if the Object contains wild card elements as attributes. 
	 * Effectively flags if the source is not exact.
	 * @return
	 */
	public boolean hasWildcardAttributes() {
		if (fWildcardAttributesList != null && fWildcardAttributesList.size() > 0)
			return true;
		
		return false;
	}
	
	
	/**
	 * Answers true if the Object contains business graph elements as attributes
	 * @return
	 */
	public boolean hasBGAttributes() {
		
		if (fBGAttributesList != null && fBGAttributesList.size() > 0)
			return true;
		
		return false;
	}
	
	/**
	 * Gets all the attributes of this object. 
	 * @return
	 */
	public List getAllAttributes() {
		// The result is ordered simple, complex, business graph, then wildcard, and is always a
		// new non-null list.
		List rvalList = new ArrayList();
		
		if (fSimpleAttributesList != null) {
			rvalList.addAll(fSimpleAttributesList);
		}		
		if (fComplexAttributesList != null) {
			rvalList.addAll(fComplexAttributesList);
		}
		if (fBGAttributesList != null) {
			rvalList.addAll(fBGAttributesList);
		}
		if (fWildcardAttributesList != null) {
			rvalList.addAll(fWildcardAttributesList);
		}
		
		return rvalList;
	}
	
	/**
	 * Get a list of all the Business objects both top level and wrapped
	 * @return
	 */
	public List getAllBOs() {
		
		// Wrapped BOs are placed before top-level BOs.
		List rvalList = new ArrayList();
		
		if (fWrappedBOsList != null) {
			rvalList.addAll(fWrappedBOsList);
		}		
		
		if (fTopLevelBOsList != null) {
			rvalList.addAll(fTopLevelBOsList);
		}
		
		return rvalList;
	}
	
	/**
	 * Gets all of the current model objects as attributes and business objects
	 * @return
	 */
	public List getAllModelObjects() {
		List rvalList = getAllAttributes();
		
		rvalList.addAll(getAllBOs());
		
		return rvalList;
	}
}
