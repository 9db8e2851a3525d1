package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.ReturnElement;

/**
 * Reverses ElementIDVisitor: it walks in the same order and returns the element whose running
 * index equals the requested ID.
 */
public class ElementFinderVisitor extends ElementIDVisitor {
	
	protected int indexToFind;
	
	private static boolean DEBUG = false;
	
	protected ElementFinderVisitor() {
		
	}

	/**
	 * For the given ID within the given activity definition, returns
	 * the appropriate ExecutableElement.
	 * 
	 * @param id the <em>1-based</em> indexed ID for which to return the ExecutableElement.
	 * @param top the top-level activity definition within which to find the element.
	 * @return the located executable element, or <code>null</code> if it could not be located.
	 */
	public static ExecutableElement getElementFromID(int id, CompositeActivity top) {
		// A fresh instance on each call, because the lookup keeps its state in instance fields.
		return new ElementFinderVisitor().getElementUsingID(id, top);
	}
	
	private ExecutableElement getElementUsingID(int id, CompositeActivity top) {
		index = 0;
		indexToFind = id;
		topLevelActivity = top;
		visit(topLevelActivity);
		
		if (DEBUG) {
			String elementName = "could not find element with id " + id;
			if (elementToFind != null) {
				if (elementToFind.getName() != null) {
					elementName = elementToFind.getName();
				} else {
					elementName =elementToFind.getClass().getName();
				}
			}
			if (elementToFind instanceof Expression) {
				elementName = " expression '" + ((Expression)elementToFind).getValue() + "'";
			} else if (elementToFind instanceof ReturnElement) {
				elementName = "RETURN";
			}
			System.out.println("Element for ID " + id + " is " + elementName); //$NON-NLS-1$ 

		}
		// This returns null when the ID is below 1, larger than the element count, or when the
		// match is a nested composite. Composites advance the index without going through
		// visitElement, so they can never be matched here.
		if (elementToFind instanceof ExecutableElement) {
			return (ExecutableElement) elementToFind;
		}
		return null;
	}

	/**
	 * Must count in exactly the same way as the parent class, so that an ID produced by
	 * getIDForElement points back to the same element.
	 */
	protected boolean visitElement(ExecutableElement elem) {
		index++;
		if (index == indexToFind) {
			elementToFind = elem;
			return true;
		}
		return false;
	}
	
}
