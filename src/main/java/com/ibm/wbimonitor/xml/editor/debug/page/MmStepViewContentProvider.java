package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.DebugUtils;
import com.ibm.wbimonitor.xml.editor.debug.util.MmComposedAdapterFactory;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Delegating content provider - sugar coated content provider that adds
 * grouping for the MmStep children of steps bound to on-events.
 * 
 */
public class MmStepViewContentProvider extends AdapterFactoryContentProvider {
	/**
	 * Copyright String
	 */
	public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
	
	/**
	 * This class wraps the Step list children of an onEvent,
	 * it keeps a link to the parent and makes adding the group easy.
	 * 
	 */
	public class MmStepGrouper {
		private MmStep fParent = null;
		private List<MmStep> fChildren = new ArrayList<MmStep>();

		/**
		 * The children list is held as passed, so later changes to the step's child list show up
		 * in the group.
		 */
		public MmStepGrouper(MmStep parent,List<MmStep> children) {
			this.fParent = parent;
			this.fChildren = children;
		}
		
		public String getText() {
			return "<"+Messages.getString("DEBUG_PAGE_STEPS_TITLE")+">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		public Image getImage() {
			return EditorPlugin.getDefault().getImage("show_empty_folder_structure"); //$NON-NLS-1$
		}
		public Object getParent() {
			return this.fParent;
		}
		
		public boolean hasChildren() {
			// If children exist return true
			if(fChildren.size() > 0) {
				return true;
			}
			return false;
		}
		
		public Object[] getChildren() {
			return this.fChildren.toArray();
		}
	}
	
	private boolean fFilterEventChildren = false;
	
	/**
	 * Default ctor.
	 */
	public MmStepViewContentProvider() {
		super(MmComposedAdapterFactory.getAdapterFactory());
	}
	
	/**
	 * Overridden for the MmSteps in the MM File.
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object element) {
		if(element instanceof MmStep) {
			MmStep step = (MmStep)element;
			
			// With filtering off, an on-event step shows its OnEvent, its first fan-out if any,
			// and a grouping node for its nested steps, in that order, instead of its normal
			// children.
			if(fFilterEventChildren == false && DebugUtils.hasOnEvent(step)) {
				// Add the on event to the list
				OnEvent onEvt = (OnEvent)step.getIceRefs().get(0);
				List<Object> childList = new ArrayList<Object>();
				// Add the event
				childList.add(onEvt);
				if(onEvt.getFanOut().size() > 0) {
					// Add the fan out node
					childList.add(onEvt.getFanOut().get(0));
				}
				// Now add all of the steps to the list
				childList.add(new MmStepGrouper(step,step.getMmStep()));
				return childList.toArray();
			}
		} else if(element instanceof MmStepGrouper) {
			return ((MmStepGrouper)element).getChildren();
		}
		return super.getChildren(element);
	}
	
	/*
	 * Pull out all of the fan out nodes, including nested nodes
	 */
	private List<FanOut> getNestedFanOut(FanOut fanOut) {
		List<FanOut> fanOutList = new ArrayList<FanOut>();
		
		while(fanOut.getFanOut().size() > 0) {
			fanOut = fanOut.getFanOut().get(0);
			fanOutList.add(fanOut);
		}
		return fanOutList;
	}
	
	/**
	 * Overridden for the MmSteps in the MM File.
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		// Don't show children if an on-event type and in filter mode
		if(fFilterEventChildren == true && element instanceof MmStep) {
			if(DebugUtils.hasOnEvent((MmStep)element)) {
				// Okay this was an onEvent do not show children
				return false;
			}
		} else if(element instanceof OnEvent || element instanceof FanOut) {
			return false;
		} else if(element instanceof MmStepGrouper) {
			return ((MmStepGrouper)element).hasChildren();
		}
		
		return super.hasChildren(element);
	}
	
	/**
	 * Overridden for the MmSteps in the MM File.
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object input) {
		if(input instanceof Object[]) {
			return (Object[])input;
		}
		return super.getElements(input);
	}
	
	/**
	 * Set the boolean to filter event children or not
	 */
	public void setFilterEventChildren(boolean value) {
		fFilterEventChildren = value;
	}
	
	/**
	 * Get the boolean to whether to filter event children or not
	 */
	public boolean getFilterEventChildren() {
		return fFilterEventChildren;
	}
}
