package com.ibm.wbit.bomap.ui.internal.outline;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;

/**
 * This class represents the model for the category 
 * outline edit part.  A CategoryModelObject takes a BusinessObjectMap
 * and a Class that represents objects in that BOM that should be
 * put into a category on an outline.  In otherwords a CategoryModelObject
 * provides the model for a category that stores either input and 
 * output business objects, property maps, or temp variables on an
 * outline.
 * 
 */
public class CategoryModelObject {
    /**
     * Model for a grouping node in the outline; it has no EObject behind it, so
     * OutlineTreeEditPart attaches no adapter to it.
     */
    public static final String copyright = new StringBuffer("Licensed Material - Property of Acme Vendor  5724-I66 (C) Copyright Acme Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
                                             .append("restricted by GSA ADP Schedule Contract with Acme Vendor.".intern()).toString();
	
	/**
	 * The type of objects that go into this mapping
	 * category.
	 */
	protected Class fCategoryType = null; 
	
	/**
	 * The business object map that is behind this
	 * category model object.
	 */
	protected BusinessObjectMap fMappingRoot = null;
	
	/**
	 * In the case where this is a input of output business
	 * object category, this fields keeps track of whether it is
	 * input (true) or output (false).  If it is not an input of
	 * output category, this field is irrelevant.
	 */
	protected boolean fIsInput = true;
	
	/**
	 * Creates a new instance of the CategoryModelObject that takes
	 * the BOM that lives on the outline and the category type to
	 * store on the outline.
	 * 
	 * @param rootBOM The BOM to live in the outline.
	 * @param type The type of object that is in objects
	 * that live in the category.
	 */
	public CategoryModelObject (BusinessObjectMap rootBOM, Class type) {
		// Neither argument is checked; a null map fails later, when the factory asks it for
		// children.
		fMappingRoot = rootBOM;
		fCategoryType = type;
	}
	
	/**
	 * Gets the type of objects that the category 
	 * represents
	 * 
	 * @return The type of objects the category represents.
	 */
	public Class getCategoryType () {
		return fCategoryType;
	}
	
	/**
	 * Gets the business object map that is behind this
	 * category model object.
	 * 
	 * @return The business object map that is behind this
     * category model object.
	 */
	public BusinessObjectMap getBusinessObjectMap () {
		return fMappingRoot;
	}
	
	/**
	 * Sets the business object to be input or not.
	 * 
	 * @param isInput True if its an input category, false if it is an output category.
	 */
	public void setIsInput (boolean isInput) {
		fIsInput = isInput;
	}
	
	/**
	 * Gets whether or not this category represents a category
	 * of input objects on the outline.
	 * 
	 * @return True if this category represents input objects, else false
	 * if it represents output objects.
	 */
	public boolean getIsInput () {
		return fIsInput;
	}
}
