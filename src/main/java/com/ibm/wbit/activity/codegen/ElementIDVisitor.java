/*
 * Numbers the executable elements of an activity diagram in depth-first order, either to count
 * them or to find the number of one element. The target, the root composite and the running
 * counter are fields shared by the visit methods, so the static entry points each build a fresh
 * visitor. Each element and nested composite bumps the counter when reached, but the root does
 * not, and a true result from any visit stops the walk with the counter on the matched element.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;

import java.util.Iterator;

public class ElementIDVisitor extends ActivityDiagramVisitor {

	/**
	 * Element whose number is sought; null during a plain count, so nothing matches and the whole
	 * tree is walked.
	 */
	protected Element elementToFind = null;
	protected CompositeActivity topLevelActivity;
	/**
	 * Running 1-based counter; after a walk it holds the number of the last element reached.
	 */
	protected int index = 0;
	
	private static boolean DEBUG = false;
	
	protected ElementIDVisitor() {
		
	}
	
	protected static int getNumberOfElements(CompositeActivity act) {
		return new ElementIDVisitor().getElementCount(act);
	}
	
	public static int getIDForElement(ExecutableElement elem) {
		return new ElementIDVisitor().getElementID(elem);
	}

	/**
	 * Example: a root holding A, then composite B containing C, then D, numbers them A=1, B=2,
	 * C=3, D=4, so asking for C returns 3. An element never reached yields the total count, and a
	 * root that is not a composite yields 0.
	 */
	private int getElementID(ExecutableElement elem) {
		index = 0;
		elementToFind = elem;
		
		topLevelActivity = findTopComposite(elem);
	
		if (topLevelActivity != null) {
			visit(topLevelActivity);
		
			if (DEBUG) {
				System.out.println("Number of elements in diagram: " + getNumberOfElements(topLevelActivity)); //$NON-NLS-1$
				String elementName =elementToFind.getClass().getName();
				if (elementToFind.getName() != null) {
					elementName = elementToFind.getName();
				}
				if (elementToFind instanceof Expression) {
					elementName = " expression '" + ((Expression)elementToFind).getValue() + "'";
				}
				String indexString = String.valueOf(index);
				System.out.println("getElementID(): Element ID for " + elementName + " is " + indexString); //$NON-NLS-1$ 
			} 
		}
		return index;
	}
	
	private int getElementCount( CompositeActivity topLevelActivity) {
		index = 0;
		
		this.topLevelActivity = topLevelActivity;
		visit(topLevelActivity);
		if (DEBUG) {
			String actName = topLevelActivity.getName();
			if (actName == null) {
				//use class name instead
				actName = topLevelActivity.getClass().getName();
			}
			
			System.out.println("getElementCount(): Number of elements for " + actName + " is " + String.valueOf(index)); 			
		}
		return index;
	}
	
	/**
	 * Unlike the base dispatcher, every composite subtype goes straight to
	 * visit(CompositeActivity), and the overload's result is passed back so a match can end the
	 * walk; unmatched types return false and are not counted.
	 */
	protected boolean visit(ExecutableElement elem) {
		boolean retVal = false;
		
		if (elem instanceof CompositeActivity) {
			retVal = visit((CompositeActivity) elem);
		} else if (elem instanceof LibraryActivity) {
			retVal = visit((LibraryActivity) elem);
		} else if (elem instanceof JavaActivity) {
			retVal = visit((JavaActivity) elem);
		} else if (elem instanceof CustomActivityReference) {
			retVal = visit((CustomActivityReference) elem);
		} else if (elem instanceof Expression) {
			retVal = visit((Expression) elem);
		} else if (elem instanceof ThrowActivity) {
			retVal = visit((ThrowActivity) elem);		
		} else if (elem instanceof WhileActivity) {
			retVal = visit((WhileActivity) elem);
		} else if (elem instanceof BranchElement) {
			retVal = visit((BranchElement) elem);
		} else if (elem instanceof ReturnElement) {
			retVal = visit((ReturnElement) elem);
		}
		
		return retVal;
	}
	
	public boolean visit(CompositeActivity composite) {
		
		// The root is left out so numbering starts at its first child; a composite takes its
		// number before its children do.
		if (!composite.equals(topLevelActivity)) {
			index++;
		}
		// A composite that is the target stops here with the counter on its own number, and its
		// children are not counted.
		if (composite.equals(elementToFind)) {
			return true;
		}
		
		// visit all its elements
		Iterator it = composite.getExecutableElements().iterator();
		while (it.hasNext()) {
			ExecutableElement elem = (ExecutableElement) it.next();
			if (visit(elem)) {
				return true;
			}
		}
		
		return false;
	}

	public boolean visit(JavaActivity last) {
		return visitElement(last);
	}
	
	public boolean visit(LibraryActivity last) {
		return visitElement(last);
	}
	
	public boolean visit(CustomActivityReference last) {
		return visitElement(last);
	}
	
	public boolean visit(Expression last) {
		return visitElement(last);
	}
	
	public boolean visit(IterationActivity last) {
		return visit((CompositeActivity) last);
	}
	
	public boolean visit(WhileActivity last) {

		boolean retVal = false; 
		
		// The while element is numbered before its condition and body, which are searched only
		// while no match has been found.
		retVal= visitElement(last);
		
		if (retVal == false) {
			
			// visit the condition
			retVal = visit(last.getCondition());
			
			// visit the body
			if (retVal == false) {
				retVal = visit(last.getBody());	
			}
		}
		return retVal;
	}
	
	public boolean visit(WhileConditionCompositeActivity composite) {
		return visit((CompositeActivity) composite);
	}
	
	public boolean visit(WhileBodyCompositeActivity composite) {
		return visit((CompositeActivity) composite);
	}
	
	
	public boolean visit(BranchElement elem) {
		
		boolean retVal = false; 
		
		// The branch is numbered first, then each conditional activity is walked as a composite,
		// which numbers it too, until one reports a match.
		retVal= visitElement(elem);
		if (retVal == false) {
			
			// visit all of its conditional activities
			Iterator it = elem.getConditionalActivities().iterator();
			
			boolean done = false;
			while (it.hasNext() && !done) {
				retVal = visit((CompositeActivity) ((ConditionalActivity) it.next()) );
				if (retVal) {
					done = true;
				}
			}
		}		
		
		return retVal;
	}

	public boolean visit(ThrowActivity last) {
		return visitElement(last);
	}
	
	public boolean visit(ReturnElement elem) {
		return visitElement(elem);
	}

		
	
	/**
	 * Counting hook for non-composite elements; composites bump the counter directly in
	 * visit(CompositeActivity), so an override of this method sees only leaves, while loops,
	 * branches and returns.
	 */
	protected boolean visitElement (ExecutableElement elem) {
				
		index++;	
		if (elem.equals(elementToFind)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Follows container links up to the root, casting each container to ExecutableElement; a root
	 * that is not a composite gives null.
	 */
	private CompositeActivity findTopComposite(ExecutableElement elem) {
		ExecutableElement currElement = elem;
		
		while (currElement.eContainer() != null) {
			currElement = (ExecutableElement) currElement.eContainer();
		}
		
		if (currElement instanceof CompositeActivity) {
			return (CompositeActivity) currElement;
		}
		return null;
	}
	
	
}
