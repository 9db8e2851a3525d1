package com.ibm.wbit.tel.client.generation.jsf.gui;

import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.tel.client.generation.model.Container;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Labels the two-level custom property tree by name, with anything else falling back to toString.
 */
public class CPTreeLabelProvider extends LabelProvider
{
	
	public static final String copyright = 
		"Licensed Material - Property of IBM\n" + 
		" 5724-I66\n" + 
		"(C) Copyright IBM Corp. 2000, 2007 - All Rights Reserved.\n" + 
		"US Government Users Restricted Rights - Use, duplication or disclosure" +
		" restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Returns the text of the label for the element as displayed in the selection tree
	 * @param element the element
	 * @return the text of the label
	 */
	public String getText(Object element)
	{
		if (element instanceof Container)
		{
			return ((Container)element).getName();			
		}
		if (element instanceof CustomProperty)
		{
			return ((CustomProperty)element).getName();			
		}		
		// Throws if the element is null.
		return element.toString();
	}

}
