package com.ibm.wbit.bomap.ui.internal.properties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

/**
 * Checkbox tree viewer that keeps grayed states consistent with the checked state of items.
 */
public class StructuredCheckboxTreeViewer extends CheckboxTreeViewer
{
	public static final String copyright = new StringBuffer("Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
			.append("restricted by GSA ADP Schedule Contract with Sample Vendor.".intern()).toString();
	
	public StructuredCheckboxTreeViewer(Composite parent, int style)
	{
		super(parent, style);
	}
	
	/**
	* @see org.eclipse.jface.viewers.CheckboxTreeViewer#doCheckStateChanged(java.lang.Object)
	*/	
	protected void doCheckStateChanged(Object element) 
	{
		// Explicitly checking or unchecking an element clears its partial, grayed state.
		Widget item = findItem(element);
		//Clear the grayed state of the element's tree item
		if (item instanceof TreeItem) 
		{
			TreeItem ti = (TreeItem) item;
			ti.setGrayed(false);
		}
	}
	
	
	/**
	 * Pushes the parent's checked state down; items without data are skipped, and recursion stops
	 * at children already in the parent's state.
	 */
	private void updateChildrenItems(TreeItem parent) 
	{
		Item[] childrenItems = getChildren(parent);
		//Select the Children and set the Grey of the childrensItem to false
		boolean parentChecked = parent.getChecked();
		for (int i = 0; i < childrenItems.length; i++) 
		{
			TreeItem childItem = (TreeItem) childrenItems[i];
			if(childItem.getData()==null) continue;
			//Update selection state only if it differs from parent
			if (childItem.getChecked() != parentChecked || childItem.getGrayed()) 
			{
				childItem.setChecked(parentChecked);
				childItem.setGrayed(false);
				//Process child items recursively
				updateChildrenItems(childItem);
			}
		}		
	}
	
	
	/**
	 * Recomputes each ancestor up to the root: checked if any child is checked, grayed if checked
	 * and some child is unchecked or grayed.
	 */
	private void updateParentItems(TreeItem item) 
	{
		if(item != null) //applies for the top parent
			{
			Item[] childrenItems = getChildren(item);
			boolean selected=false;
			boolean grayed=false;
			for(int i=0; i<childrenItems.length; i++)
				{
				TreeItem childItem = (TreeItem) childrenItems[i];
				//If any of the children item gets selected then parent of that item to TRUE 
				selected = selected | childItem.getChecked();
				// Set grayed to true if any of the children is unchecked or grayed
				grayed |= !childItem.getChecked() | childItem.getGrayed();
				}
			item.setChecked(selected);
			item.setGrayed(selected & grayed);
			updateParentItems(item.getParentItem());
			}
	}
	
	public void setCheckedElements(Object[] elements) 
	{
		// Null entries are dropped before passing the elements to the superclass, then each
		// checked element has its grayed state cleared.
		List undoLengthElements = new ArrayList(elements.length);
		
		//Null elements are not allowed to be checked
		
		for (int i = 0; i < elements.length; i++) 
		{
			Object item = elements[i];
			if(item==null) continue;
			undoLengthElements.add(item);
		}
		super.setCheckedElements(undoLengthElements.toArray());
				
		for (int i = 0; i < undoLengthElements.size(); i++) 
		{
			Object item = undoLengthElements.get(i);
			doCheckStateChanged(item);
		}
	}
}
