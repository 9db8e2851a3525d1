/*
 * Adapts the inherited NamespaceSection to selections in the map editor. setInput maps BO and BG
 * edit parts, and outline BO entries, to the XSD model whose namespace the inherited section
 * shows. For any other selection, the model stays as the superclass set it.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbit.bo.ui.boeditor.properties.NamespaceSection;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBGEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBOEditPart;
import com.ibm.wbit.bomap.ui.internal.outline.BOOutlineEditPart;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Namespace section for business objects selected in the map editor.
 */

public class BONamespaceSection extends NamespaceSection
{
	public final static String copyright = "Licensed Material - Property of Example Vendor  " + //$NON-NLS-1$ 
	"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$ 
	"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
	"restricted by GSA ADP Schedule Contract with Example Vendor.".intern();	//$NON-NLS-1$
	
	public void setInput(IWorkbenchPart part, ISelection selection) 
	{
		// Superclass setup runs first; the recognized cases below then replace the model it set.
		super.setInput(part, selection);
							
		// The selection must be an IStructuredSelection, and only its first element is considered.
		Object object = ((IStructuredSelection)selection).getFirstElement();
		
		if (object instanceof MappingBOEditPart) 
		{
			setModel(((MappingBOEditPart)object).getXSDModel());		
		}
		else if (object instanceof MappingBGEditPart) 
		{
			setModel(((MappingBGEditPart)object).getXSDModel());		
		}
		else if (object instanceof BOOutlineEditPart) 
		{
			// The outline entry's model is an external reference whose container is the map. The
			// BO's complex type is looked up through that map.
			ExternalBusinessObjectReference externalRef = (ExternalBusinessObjectReference) ((BOOutlineEditPart) object).getModel();
			
			BusinessObjectMap map = (BusinessObjectMap) externalRef.eContainer();
			setModel(MappingUtils.getBOComplexTypeDefFromReference(map, externalRef));		
		}
	}

}
