/*
 * Gives the inherited type section the XSD model behind a selected attribute edit part. The
 * exception is a business graph attribute that sits inside a business object: there the model set
 * by the superclass is kept and the default type name becomes empty.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bo.ui.boeditor.properties.TypeSection;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.internal.editparts.BGAttributeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCommonAttributeEditPart;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;

public class BOAttributeTypeSection extends TypeSection 
{
    public static final String copyright =
        "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$
            
    /**
     * Null means the superclass default type name applies. Nothing here sets it back to null, so
     * once it is empty it stays that way for later inputs.
     */
    protected String defaultName = null;

    public BOAttributeTypeSection() 
    {
        super();
    }

    public void setInput(IWorkbenchPart part, ISelection selection) {
        super.setInput(part, selection);
        // check which kind of attribute editpart is selected
        Object ep = ((IStructuredSelection) selection).getFirstElement();
        // BGAttributeEditPart is tested first. The else branch covers every other
        // BOMapCommonAttributeEditPart, and any other element keeps what super.setInput chose.
        if (ep instanceof BGAttributeEditPart) 
        {
        	
        	if(MappingUtils.isBGAttributeInsideBO((AttributeType)(((BOMapCommonAttributeEditPart)ep).getModel())))
        	{
        	    defaultName = "";	        		
	        }
        	else
        	{
        		setModel( ((BOMapCommonAttributeEditPart) ep).getXSDModel());
        	}
        }
        else   
            if (ep instanceof BOMapCommonAttributeEditPart) 
            {
            	setModel(((BOMapCommonAttributeEditPart) ep).getXSDModel());
            }
    }
    /* (non-Javadoc)
     * @see com.ibm.wbit.bo.ui.boeditor.properties.TypeSection#getDefaultTypeName()
     */
    protected String getDefaultTypeName() {
    	return defaultName==null?super.getDefaultTypeName():defaultName;
    }    
}
