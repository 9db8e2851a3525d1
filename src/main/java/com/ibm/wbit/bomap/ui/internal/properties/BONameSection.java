/*
 * Adapts the inherited NameSection to selections in the map editor. setInput turns the selected
 * edit part into the XSD model that NameSection displays. For a virtual BG attribute there is no
 * XSD element, so it builds a display name instead, and getName returns that in place of the
 * inherited name. refresh is skipped while no model is set.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bo.ui.boeditor.properties.NameSection;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.internal.editparts.BGAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBGEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBOEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.BOOutlineEditPart;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Name section for business objects and attributes selected in the map editor.
 */

public class BONameSection extends NameSection
{
	public final static String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
	"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();	//$NON-NLS-1$
	
	// if attribute is selected, this will be a name constructed using MappingUtils.getAttributeDisplayName()
	protected String defaultName = null;
	
	public void setInput(IWorkbenchPart part, ISelection selection) 
	{
		super.setInput(part, selection);
		// Reset on every input, so a name built for a previously selected BG attribute does not
		// carry over to the next selection.
		defaultName = null;
										
		// The selection must be an IStructuredSelection, and only its first element is used.
		Object object = ((IStructuredSelection)selection).getFirstElement();
		
		if (object instanceof MappingBOEditPart) 
		{
			setModel(((MappingBOEditPart)object).getXSDModel());		
		}
		else if (object instanceof MappingBGEditPart) 
		{
			setModel(((MappingBGEditPart)object).getXSDModel());		
		}
		else if (object instanceof BGAttributeEditPart) 
		{
			// special case of a virtual attribute -- no XSD element to reference for name, just construct a virtual name
			AttributeType at = (AttributeType)((BGAttributeEditPart) object).getModel();				
			// Only defaultName is set here; the model stays whatever super.setInput left.
			defaultName = MappingUtils.getAttributeDisplayName(at);
		}
		else if (object instanceof BOMapCommonAttributeEditPart) 
		{
			setModel(((BOMapCommonAttributeEditPart)object).getXSDModel());		
		}
		else if (object instanceof BOOutlineEditPart) 
		{
			// An outline BO entry's model is an external reference contained in the map. The
			// complex type is resolved through that map.
			ExternalBusinessObjectReference externalRef = (ExternalBusinessObjectReference) ((BOOutlineEditPart) object).getModel();
			
			BusinessObjectMap map = (BusinessObjectMap) externalRef.eContainer();
			setModel(MappingUtils.getBOComplexTypeDefFromReference(map, externalRef));		
		}
	}

	protected String getName()
	{
		// A constructed BG attribute name always takes precedence over the inherited name.
		return defaultName == null ? super.getName() : defaultName;
	}
	
    /**
	 * Updates the fields on the current page.
	 */
    public void refresh()
    {		
    	// The inherited refresh is not run until some model is bound.
    	if (getModel() == null)
    	{
    		return;
    	}
    	super.refresh();
    }
    
}
