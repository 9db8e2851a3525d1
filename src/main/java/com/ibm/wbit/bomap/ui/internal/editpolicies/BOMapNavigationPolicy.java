/*
 * Moves keyboard focus between the parts of a map composite. getBOMapCompositeChildren flattens
 * the host's children into one order: inputs, then connection composites, then outputs and
 * variable containers. getNextPart steps through that list by arrow key, and
 * getFocusTraversableChild chooses the starting part when no node is given.
 */
package com.ibm.wbit.bomap.ui.internal.editpolicies;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapConnectionCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.MappingBOEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.VariablesContainerEditPart;
import com.ibm.wbit.visual.editor.directedit.DefaultNavigationPolicy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.swt.SWT;

public class BOMapNavigationPolicy extends DefaultNavigationPolicy {

	public static final String copyright =
		"Licensed Material - Property of Examplesoft  5724-I66 " +
		"(C) Copyright Examplesoft 2005, 2007 - " +
		"All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - " +
		"Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule " +
		"Contract with Examplesoft.";
	
	protected BOMapEditor fEditor= null;
	
	public BOMapNavigationPolicy(BOMapEditor editor) {
		fEditor= editor;
	}
	
	protected EditPart getFocusTraversableChild(boolean next) {
		List children= getBOMapCompositeChildren(getHost());
		int currIdx = 0; 
		if (children.isEmpty())
			return null;
		
		// Forward scans from the first part and backward from the last. The first
		// focus-traversable part found is returned, or null if there is none.
		int step = 1;
		if (next) {
			currIdx= 0;
			step= 1;
		} else {
			currIdx= children.size() - 1;
			step= -1;
		}
		for (; currIdx < children.size() && currIdx >= 0; currIdx+= step) {
			EditPart result= (EditPart) children.get(currIdx);
			if (isFocusTraversable(result))
				return result;
		}
		return null;
	}

	protected List getBOMapCompositeChildren(EditPart parent) {
		List<EditPart> children = new ArrayList<EditPart> ();
		// graphical edit mode
		if (fEditor.getEditMode() == 1) {
			// Input parts are read from child 0, connection composites from child 2, and output or
			// variables parts from child 1, so connections sit between inputs and outputs. In any
			// other edit mode the list stays empty.
			List  gridChildren = getHost().getChildren();
			
			// input direction
			List  inputChildren = ((EditPart)gridChildren.get(0)).getChildren();
			for (int i = 0; i < inputChildren.size(); i++) {
				if (inputChildren.get(i) instanceof MappingBOEditPart) {
					children.add(((EditPart)inputChildren.get(i))); 
				}
			}
			
			// connection
			List  connChildren;
			connChildren = ((EditPart)gridChildren.get(2)).getChildren();
			for (int i = 0; i < connChildren.size(); i++) {
				if (connChildren.get(i) instanceof BOMapConnectionCompositeEditPart) {
					children.add(((EditPart)connChildren.get(i))); 
				}
			}
			
			// output direction
			List  outputChildren;
			outputChildren = ((EditPart)gridChildren.get(1)).getChildren();
			for (int i = 0; i < outputChildren.size(); i++) {
				if (outputChildren.get(i) instanceof MappingBOEditPart || 
            			outputChildren.get(i) instanceof VariablesContainerEditPart) {
					children.add(((EditPart)outputChildren.get(i))); 
				}
			}
			return children;
		}
		// For Text View we want to traverse on attributes - implement this later
		return children;
	}
	
	public EditPart getNextPart(EditPart node, int key) {
		// Up and down both count as 'next', except on a connection composite. With no node given,
		// this flag makes up and down start from the first part and left and right start from the
		// last.
		boolean navigateNext = (key == SWT.ARROW_DOWN || key == SWT.ARROW_UP);
		
		if (navigateNext) {
			if (node instanceof BOMapConnectionCompositeEditPart) {
				navigateNext = false; // we assume that the next node is one of the children of the parent
			}
		}
        List nodes= new ArrayList();
        // Only a composite host supplies parts. Otherwise the list stays empty, and any given node
        // leads to null unless a child is returned first.
        if (getHost() instanceof BOMapCompositeEditPart) {
        	nodes= getBOMapCompositeChildren(getHost());
        }
		
		if (node == null) {
			return getFocusTraversableChild(navigateNext);
		}
		else {
			int initialIdx = 0;
			// For up or down, a node with children hands focus to its first child before any
			// stepping through the list.
			if (navigateNext) {
				List children = node.getChildren();
				if (children.size() != 0) {
					return (EditPart)children.get(0);
				}
				else {
					// no children - try to get Next Node
					initialIdx = node.getParent().getChildren().indexOf(node);
				}
			}
			int idx = nodes.indexOf(node);
			if (idx < 0)
				return null;
			
			// Right and down move forward, and every other key moves backward, with no wrap. In
			// [inA, inB, conn, outA], right from outA and left from inA both give null. A
			// neighbour that is not focus-traversable is not skipped; null is returned instead.
			if (key == SWT.ARROW_RIGHT || key == SWT.ARROW_DOWN) {
				++idx;
				if (idx >= nodes.size())
					idx = -1;
			}
			else {
				--idx;
				if (idx < 0)
					idx = -1;
			}
	
			if (idx >= 0) {
				EditPart editPart= (EditPart) nodes.get(idx);	
		        if (isFocusTraversable(editPart))
		            return editPart;
			}
		}
        return null;
	}

}
