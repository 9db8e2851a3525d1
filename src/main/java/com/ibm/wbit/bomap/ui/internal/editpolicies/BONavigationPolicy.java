package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.visual.editor.directedit.DefaultNavigationPolicy;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.swt.SWT;

/**
 * Keyboard navigation among the host's children, stepping through them in list order rather than
 * by on-screen position.
 */
public class BONavigationPolicy extends DefaultNavigationPolicy {

	public static final String copyright = "Licensed Material - Property of Northwind Systems  5724-I66 (C) Copyright Northwind Systems 2005, 2007 - All Rights Reserved. "
			+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Northwind Systems.".intern();
	
	
	protected BOMapEditor fEditor = null;
	public BONavigationPolicy(BOMapEditor editor){
		fEditor = editor;
	}
	
	public EditPart getNextPart(EditPart ep, int keyCode) {
		// Right and down step forward; every other key code steps backward.
		boolean next = (keyCode == SWT.ARROW_RIGHT || keyCode == SWT.ARROW_DOWN);
		List children = getHost().getChildren();
		if (ep == null) {
			// With nothing focused yet, the first focus-traversable child in the chosen direction
			// is picked.
			return getFocusTraversableChild(next);
		} else {
			int indx = children.indexOf(ep);
			
			//we use the index as the defacto list.  By doing this, we won't rely on where EditParts are located
			//  in the parent, but the order in which they are added.
			if (indx < 0){
				return null;
			} else if (next){
				indx = indx+1;
				if (indx >= children.size()){
					return null;
				}
			} else {
				indx = indx-1;
				if (indx < 0){
					return null;
				}
			}
			// Either the edit part before the current one, or the one after
			EditPart candidate = (EditPart) children.get(indx);
			// Only the adjacent child is tried, so navigation stops at a child that cannot take
			// focus rather than skipping past it.
			if (isFocusTraversable(candidate)){
				return candidate;
			}else {
				return null;
			}
			
		}
	}

}
