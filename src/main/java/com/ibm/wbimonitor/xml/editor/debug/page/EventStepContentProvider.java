package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.ContextType;
import com.ibm.wbimonitor.xml.model.mm.CubeType;
import com.ibm.wbimonitor.xml.model.mm.KPIContextType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Provide a view model pivoted by event.  Essentially 
 * this is a 3-level structure:
 * 
 * M2i
 *   |> KPIContexts
 *       |> Steps
 *       
 *   |> Steps
 *   |> KPI (Context wrapping cube)
 *   
 * 
 */
public class EventStepContentProvider implements ITreeContentProvider {
	/**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
	/**
	 * Maps each tree node to its ordered children; the M2i root and every context or cube added as
	 * a container own a list, while steps are leaves with no key.
	 */
	private Hashtable<EObject,List<EObject>> fViewModel = new Hashtable<EObject,List<EObject>>();
	
	/**
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object input) {
		// The input here should be a the M2i bean
		if(input instanceof M2i) {
			// The view model is rebuilt from scratch on every getElements call with an M2i input.
			buildViewModel((M2i)input);
			return fViewModel.get(input).toArray();
		} else if(input instanceof Object[]) {
			return (Object[])input;
		}
		return null;
	}
	
	/*
	 *  Build the model pivoting by event
	 */
	private void buildViewModel(M2i m2i) {
		// Clearing first drops nodes of any earlier input so getParent and getChildren only see
		// the current model.
		fViewModel.clear();
		// Go through all of the model elements, get the parent,
		// and order the model by parent
		
		// Place the M2i as the foundation element as it is the root
		fViewModel.put(m2i, new ArrayList<EObject>());
		
		Stack<ContextType> parentMCs = null;
		ContextType mc = null;
		
		List<MmStep> rootSteps = m2i.getMmStep();
		// Walk the list
		for(MmStep step:rootSteps) {
			// Only look at on-event containers, so skip the rest
			if(DebugUtils.hasOnEvent(step) == false) {
				// Skip
				continue;
			}
			// A KPI context is treated as a one-level parent chain directly under the root,
			// instead of asking DebugUtils for its parents.
			if(step.getMmRef() instanceof KPIContextType) {
				// We have an entry for the KPI. Create a KPI context.
				parentMCs = new Stack<ContextType>();
				parentMCs.add((ContextType)step.getMmRef());
			} else if(step.getMmRef() instanceof CubeType) {
				CubeType parentCube = (CubeType)step.getMmRef();
				// The cube is placed directly under the root
				addContainerToParent(parentCube,m2i);
				// Add the step
				fViewModel.get(parentCube).add(step);
				// Cube steps are attached under the cube here, so the shared parent-chain walk
				// below is skipped.
				continue;
			} else {	
				parentMCs = DebugUtils.getParentMCs(step.getMmRef());
			}
			if(parentMCs != null) {
				// Now we've got all of the parent tree 
				// on the stack, build the map
				EObject parent = m2i;
				
				// The stack is popped from the outermost context inward, so each context is linked
				// under the one before it, starting at the root.
				while(!parentMCs.isEmpty()) {
					mc=parentMCs.pop();
					addContainerToParent(mc,parent);
					
					// Set the parent
					parent = mc;
				}
				// The step goes under the innermost context; steps whose parent chain is null are
				// left out of the tree.
				fViewModel.get(parent).add(step);
			}
		}
	}
	
	/**
	 * Adding the same container twice is ignored, and an existing child list is kept, so steps
	 * from several on-events collect under one node.
	 */
	private void addContainerToParent(NamedElementType container,EObject parent) {
		// Link the container under its parent once
		if(!fViewModel.get(parent).contains(container) ) {
			fViewModel.get(parent).add(container);				
		}
		
		if(!fViewModel.containsKey(container)) {
			fViewModel.put(container, new ArrayList<EObject>());
		}
	}

	public void dispose() {
		
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	public Object[] getChildren(Object element) {
		// Look up the container
		if(fViewModel.containsKey(element)) {
			// Found an entry for this object
			return fViewModel.get(element).toArray();
		}
		return null;
	}

	/**
	 * Linear scan over all keys; if an element appears under several parents, whichever the
	 * Hashtable enumerates first is returned.
	 */
	public Object getParent(Object element) {
		// Just search the parents (it isn't that big)
		Enumeration<EObject> parentNodes = fViewModel.keys();
		
		EObject parent = null;
		while(parentNodes.hasMoreElements()) {
			parent = parentNodes.nextElement();
			
			if(fViewModel.get(parent).contains(element))
				// Parent is correct return
				return parent;
			
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		// Look up the container
		if(fViewModel.containsKey(element)) {
			// Found an entry for this object
			return !fViewModel.get(element).isEmpty();
		}
		return false;
	}

}
