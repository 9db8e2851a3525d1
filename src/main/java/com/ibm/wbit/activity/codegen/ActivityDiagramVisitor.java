/*
 * Walks an activity diagram by double dispatch: the protected visit(ExecutableElement) tests the
 * runtime type and calls the matching typed overload, and the composite overload feeds each child
 * back into it, so a subclass that overrides the dispatcher also changes how children are routed.
 * Leaf kinds, branches, returns and the while condition and body composites are abstract and must
 * be handled by subclasses. Composites, conditionals and while loops get default traversals, and
 * exception handlers are skipped.
 */
package com.ibm.wbit.activity.codegen;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.ExceptionHandler;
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

public abstract class ActivityDiagramVisitor {
	
	
	protected boolean visit(ExecutableElement elem) {
		
		// BranchElement is tested first and the composite subtypes before the plain composite, so
		// the most specific overload wins; an element matching none of the tests is ignored.
		if (elem instanceof BranchElement) {
			visit((BranchElement) elem);
		} else if (elem instanceof CompositeActivity) {
			if (elem instanceof IterationActivity) {
				visit((IterationActivity) elem);
			} else if (elem instanceof ExceptionHandler) {
				visit((ExceptionHandler) elem);
			} else if (elem instanceof ConditionalActivity) {
				visit((ConditionalActivity) elem);
			} else {
				visit((CompositeActivity) elem);
			}
		} else if (elem instanceof WhileActivity) {
			visit((WhileActivity) elem);
		} else if (elem instanceof ThrowActivity) {
			visit((ThrowActivity) elem);
		} else if (elem instanceof LibraryActivity) {
			visit((LibraryActivity) elem);
		} else if (elem instanceof JavaActivity) {
			visit((JavaActivity) elem);
		} else if (elem instanceof CustomActivityReference) {
			visit((CustomActivityReference) elem);
		} else if (elem instanceof Expression) {
			visit((Expression) elem);
		} else if (elem instanceof ReturnElement) {
			visit((ReturnElement) elem);		
		}
		
		// The dispatcher always reports true and discards the overload's result, so it never ends
		// a traversal early.
		return true;
	}
	
	public boolean visit(ConditionalActivity elem) {
		// By default a conditional activity gets no handling of its own and is walked as an
		// ordinary composite.
		return visit((CompositeActivity) elem);
	}
	
	public boolean visit(CompositeActivity composite) {
	
		// visit all its elements
		Iterator it = composite.getExecutableElements().iterator();
		// Children are visited in list order through the dispatcher, with no early stop on any
		// result.
		while (it.hasNext()) {
			ExecutableElement elem = (ExecutableElement) it.next();
			visit(elem);
		}
		
		return true;
	}
	
	public abstract boolean visit(LibraryActivity last);

	public abstract boolean visit(JavaActivity last);
	
	public abstract boolean visit(CustomActivityReference last);

	public abstract boolean visit(Expression last);
	
	public abstract boolean visit(ThrowActivity last);
	
	public abstract boolean visit(IterationActivity last);
	
	/**
	 * By default the condition is visited before the body.
	 */
	public boolean visit(WhileActivity last) {
		
		// visit the condition
		visit(last.getCondition());
		
		// visit the body
		visit(last.getBody());
			
		return true;
	}

	/**
	 * By default an exception handler is not descended into, so its children are skipped unless a
	 * subclass overrides this.
	 */
	public boolean visit(ExceptionHandler elem) {
		return true;
	}
	
	public abstract boolean visit(WhileConditionCompositeActivity composite);
	
	public abstract boolean visit(WhileBodyCompositeActivity composite);

	public abstract boolean visit(BranchElement elem);
		
	public abstract boolean visit(ReturnElement elem);
}
