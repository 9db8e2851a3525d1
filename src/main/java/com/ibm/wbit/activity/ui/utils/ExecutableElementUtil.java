/*
 * Static helpers for the activity editor, most of them one-line delegations for marker attributes,
 * the editor context, executable elements and element IDs. The one with its own logic collects the
 * names of local variables that a model object can take as input. For a branch element the names
 * come from each of its conditional activities. For any other object they come from the nearest
 * composite activity, found by walking up the EMF containment chain.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.codegen.ElementIDVisitor;
import com.ibm.wbit.activity.markers.MarkerUtil;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class ExecutableElementUtil {

	public static void setActivityMarkerAttribute(IMarker marker, EObject element) throws CoreException {
		MarkerUtil.setActivityMarkerAttribute(marker, element);
	}
	
	public static JavaActivityEditorContext getContext(ActivityEditor editor) {
		return editor.getEditorContext();
	}
	
	public static ExecutableElement getExecutableElement(EObject element) {
		// Casts without a check, so the argument must be an ExecutableElement.
		return ((ExecutableElement)element).getExecutableElement();
	}
	
	public static int getId(ExecutableElement element) {
		return ElementIDVisitor.getIDForElement(element);
	}
	
	public static String[] getInputLocalVariableNames(EObject obj) {
		List names = new ArrayList();
		
		if (obj instanceof BranchElement) {
			BranchElement be = (BranchElement) obj;
			EList cas = be.getConditionalActivities();
			// Names follow the order of the branches and then of each branch's own variables, and
			// a name used in more than one branch appears more than once.
			for (int i = 0; i < cas.size(); i++) {
				Iterator iter = ((ConditionalActivity)be.getConditionalActivities().get(i)).getLocalVariables().iterator();
				while(iter.hasNext()) {
					LocalVariable lv =  (LocalVariable)iter.next();
					names.add(lv.getName());
				}
			}
		} else {
			// The search starts at the object's container, so a composite passed in gets its
			// parent composite's variables rather than its own.
			Iterator iter = getEnclosingComposite(obj).getLocalVariables().iterator();
			while(iter.hasNext()) {
				LocalVariable lv =  (LocalVariable)iter.next();
				names.add(lv.getName());
			}				
		}
		
		// An empty array when no variables were found.
		return (String[])names.toArray(new String[names.size()]);
	}

	private static CompositeActivity getEnclosingComposite(EObject obj) {
		EObject parent = obj.eContainer();
		// Climbs eContainer links until it reaches a CompositeActivity or runs out of parents at
		// the root.
		while ((parent != null && !isComposite(parent))) {
			parent = (ExecutableElement)parent.eContainer();
		}
		if(parent != null && isComposite(parent)){
			return (CompositeActivity)parent;			
		}else
			return null;
	}

	private static boolean isComposite(EObject obj) {
		return obj instanceof CompositeActivity;
	}

}
