/*
 * Wraps the editor's mapping root as a container whose children are the map's property map
 * entries. The getters ask the editor for its mapping root on every call, so they follow the root
 * the editor holds at that moment.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Represents the list of transformations
 * 
 *
 */
public class TransformationsWrapper extends ContainerType {
	
	public static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users " + //$NON-NLS-1$
	    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";   //$NON-NLS-1$

	BOMapEditor _parent;
	
	public TransformationsWrapper(BOMapEditor parent) {
		super(parent.getMappingRoot());
		_parent = parent;
	}
	
	public BusinessObjectMap getBusinessObjectMap() {
		return _parent.getMappingRoot();
	}
	
	public EList getTransformations() {
		return _parent.getMappingRoot().getPropertyMap();
	}
	
    /**
     * The children are the transformations list itself, so changes to the property map show up as
     * changes to the children.
     */
    public List getChildren() {
    	return this.getTransformations();
    }

}
