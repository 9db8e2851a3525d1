package com.ibm.wbit.tel.client.generation.jsf.gui;

import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.tel.client.generation.model.Container;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Serves a two-level tree from a Map of Container to List of CustomProperty, with containers at
 * the top and their properties beneath.
 */
public class CPTreeContentProvider implements ITreeContentProvider
{
	public static final String copyright = 
			"Licensed Material - Property of IBM\n" + 
			" 5724-I66\n" + 
			"(C) Copyright IBM Corp. 2000, 2007 - All Rights Reserved.\n" + 
			"US Government Users Restricted Rights - Use, duplication or disclosure" +
			" restricted by GSA ADP Schedule Contract with IBM Corp.";	

	// Map<Container, List<CustomProperty>>
	private Map customProperties;

	/**
	 * Returns child elements of the given element, or an empty array if there are none. 
	 * This method should always return an array, never null
	 * @param parentElement the container 
	 * @return Object[] array of children CustomProperty
	 */
	public Object[] getChildren(Object parentElement)
	{
		if (parentElement instanceof Map)
		{
			// The root map's keys (the containers) form the top level of the tree.
			return ((Map)parentElement).keySet().toArray();
		}
		if (parentElement instanceof Container)
		{
			// Assumes the container is a key of the current input map; a container with no entry
			// yields null here and the toArray call throws.
			return ((List)customProperties.get(parentElement)).toArray();
		} 
		return new Object[0];
	}	
	
	/**
	 * Returns the parent of the given element, or null if the given element is a root. 
	 * Unlike getChildren, this method should always return null for root elements.
	 * @param element the CustomProperty
	 * @return Object the parent container
	 */
	public Object getParent(Object element)
	{
		// Stays null for roots and for anything that is not a CustomProperty.
		Container container = null;
		if (element instanceof CustomProperty)
		{
			// Scans every container's list, so the cost grows with the total number of properties;
			// when the same property is in several lists, the last match found wins.
			for (Iterator i = customProperties.entrySet().iterator(); i.hasNext();) 
			{
			    Map.Entry entry = (Map.Entry) i.next();
				Container cont = (Container)entry.getKey();
				List list = (List)entry.getValue();
				for (Iterator j = list.iterator(); j.hasNext();)
				{
					CustomProperty cp = (CustomProperty)j.next();
					if (cp.equals(element))
					{
						container = cont;						
					}
				}				
			}	
		}		
		return container;
	}	
	
	/**
	 * Returns true if the given element has children. This is a faster alternative to 
	 * calling getChildren()and checking the length of the given array, and it can be implemented efficiently.
	 * @param element 
	 * @return true if the given element has children, false otherwise
	 */
	public boolean hasChildren(Object element)
	{
		// Containers always report children, even when their list is empty, so the viewer may show
		// an expand arrow that opens onto nothing.
		if (element instanceof Container)
		{
			return true;
		} 
		return false;
	}	
	
	/**
	 * Returns the elements from the model root (invisible) for this viewer. If the root is never replaced, 
	 * inputChanged is never called, and this method is called only once by the viewer.
	 * @param element the map
	 * @return Object[] elements
	 */
	public Object[] getElements(Object element)
	{
		if ( element instanceof Map)
		{
			return getChildren(element);
		}
		return new Object[0];
	}
	
	/**
	 * Dispose of this content provider. When a content provider is no longer 
	 * in use by a viewer, the viewer will call this method.
	 */
	public void dispose()
	{
		//nothing to do
	}
	
	/**
	 * Notifies this content provider that the given viewer's input has been 
	 * switched to a different element.
	 * @param viewer the treeviewer
	 * @param oldInput the oldInput
	 * @param newInput the newInput
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
		// Input that is not a Map is ignored, so the previous map stays in use.
		if ( newInput instanceof Map)
		{
			this.customProperties = (Map) newInput;
		}
	}

}
