package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.visual.editor.common.CommonWrapper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class is a wrapper used to emulate a PropertyMap. This is used for nested
 * property statements in order to have its parent statement as this wrapper.
 * 
 * In other words, an optional property (inside a condition) is displayed as having its
 * parent statement (the PropertyMap that contains the condition) as its own parent in the table
 * view. The purpose of this is simply to have a row containing property statements (required
 * and optional) and two or more main property statements (excluding the ones nested).
 */
public class TransformContainerWrapper extends CommonWrapper {
	
	/**
     * This is the statement which copyright information gets contributed
     */
	public static final String copyright = "Licensed Material - Property of Example Vendor "  
		+ " 5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007" + " - All Rights Reserved. Note to U.S. Government Users "
		+ "Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	
	/**
	 * This holds the wrapped rows nested under this statement, in the order they were added. The
	 * list is returned directly, so callers can change it.
	 */
	List children = new ArrayList();
	/**
	 * The row range of this container in the table. Nothing here checks that startRow is not
	 * greater than endRow.
	 */
	int startRow;
	int endRow = 0;
	
	protected PropertyMap map = null;

	public TransformContainerWrapper(PropertyMap refObject, EStructuralFeature feature) {
		super(refObject, feature);
		map = refObject;
	}
	
	public PropertyMap getPropertyMap() {
		return map;
	}
	
	public void addChildren(CommonWrapper child) {
		children.add(child);
	}
	
	public List getChildren() {
		return children;
	}

	public int getEndRow() {
		return endRow;
	}

	public void setEndRow(int endRow) {
		this.endRow = endRow;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}
}
