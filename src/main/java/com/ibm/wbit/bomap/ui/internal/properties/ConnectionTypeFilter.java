/*
 * Maps a selected edit part to the class that decides which property sections appear for it.
 * Container-like parts map to the business object map class. Common attribute parts map to the
 * variable or attribute type class, depending on their model. Other graphical parts and outline
 * parts map to the concrete class of their property map's transform, and anything else keeps the
 * requested type. Classes loaded by name are cached in static fields after first use.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.bomap.ui.editparts.BOMapEditPart;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editparts.AbstractContainerEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.PropertyMapOutlineEditPart;
import com.ibm.wbit.bomap.ui.internal.table.BOMapTableEditPart;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.visual.editor.section.SectionEditPart;
import com.ibm.xtools.common.ui.properties.ITypeMapper;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class ConnectionTypeFilter implements ITypeMapper {
    
    
    private static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor Inc. 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ".intern() +
            "restricted by GSA ADP Schedule Contract with Example Vendor Inc.".intern(); //$NON-NLS-1$
    
    public ConnectionTypeFilter() {        
    }

    /**
     * Maps the selected object to the model type used to look up its
     * property sections.
     */
    public Class remapType(Object input, Class requestedType) {
    	
		// These checks run ahead of the AbstractGraphicalEditPart branch, so any of these types
		// that is also a graphical edit part is mapped here instead.
		if ((input instanceof BOMapCompositeEditPart) 
				|| (input instanceof BOMapTableEditPart) 
				|| (input instanceof AbstractContainerEditPart) 
				|| (input instanceof BOMapEditPart) 
				|| (input instanceof SectionEditPart)) {
			// The class is loaded by name on the first call and stored, and later calls reuse the
			// stored value.
			return businessObjectMapClass != null ? businessObjectMapClass : 
				(businessObjectMapClass = toClass("com.ibm.wbiserver.map.plugin.model.BusinessObjectMap"));
		}
		else if (input instanceof BOMapCommonAttributeEditPart) {
			// A VariableType model yields the VariableType class, and any other model yields the
			// AttributeType class, each cached the same way.
			return ((BOMapCommonAttributeEditPart)input).getModel() instanceof VariableType ?
					variableTypeClass != null ? variableTypeClass : 
						(variableTypeClass = toClass("com.ibm.wbit.bomap.ui.editparts.VariableType")) :
					attributeTypeClass != null ? attributeTypeClass : 
						(attributeTypeClass = toClass("com.ibm.wbit.bomap.ui.editparts.AttributeType"));		
		}
		else if (input instanceof AbstractGraphicalEditPart) {
			// If no property map can be found for the part, the requested type is returned
			// unchanged.
			PropertyMapImpl selectedMap = (PropertyMapImpl)MappingUtils.
				getPropertyMapFromEditPart((EditPart)input);
			return selectedMap == null ? requestedType : getPropertyMapClass(selectedMap);
		}
		else if (input instanceof PropertyMapOutlineEditPart) {
			// The outline model must be a non-null PropertyMapImpl, because getPropertyMapClass
			// reads its map type directly.
			return getPropertyMapClass((PropertyMapImpl)((PropertyMapOutlineEditPart)input).getModel());
		}
		else {
			return requestedType;			
		}
    }
    
    /**
     * Returns the runtime class of the transform object held for the map's type code; for example,
     * code 4 returns the class of getSet(). An unknown code returns null, which remapType passes
     * back as the result. A code whose getter returns null throws NullPointerException.
     */
    protected Class getPropertyMapClass(PropertyMapImpl map) {
		switch (map.getMapType()){
		case 2: // join
			return map.getJoin().getClass();
		case 4: // set
			return map.getSet().getClass();
		case 1: // move
			return map.getMove().getClass();
		case 3: // split
			return map.getSplit().getClass();
		case 5: // custom
			return map.getCustom().getClass();
		case 6: // submap
			return map.getSubmap().getClass();
		case 7: // relationship
            return map.getRelationship().getClass();
			
		// For list handlers
		case 8:
		    return map.getBusinessObjectSetChangeSummary().getClass();
		case 9:
		    return map.getBusinessObjectSetEventSummary().getClass();
		case 10:
		    return map.getBusinessObjectMoveChangeSummary().getClass();
		case 11:
		    return map.getBusinessObjectMoveEventSummary().getClass();
		case 12: // custom assignment
		    return map.getCustomAssignment().getClass();
		case 13: // custom callout
		    return map.getCustomCallOut().getClass();
		    
		default:
		    return null;
		}

	}

    private static Class businessObjectMapClass;
    private static Class variableTypeClass;	
    private static Class attributeTypeClass;

    /**
     * A missing class becomes NoClassDefFoundError, an unchecked Error, so callers need no checked
     * exception handling.
     */
    private static Class toClass(String className) {
    	try {
    		return Class.forName(className);
    	}
    	catch (ClassNotFoundException ex) {
    		throw new NoClassDefFoundError(ex.getMessage());
    	}
    }
}
