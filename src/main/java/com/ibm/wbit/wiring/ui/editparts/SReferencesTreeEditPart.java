/*
 * Outline entry for a reference set. It shows a single holder child only when the set has
 * references, and that holder lists the references in sorted order. The holder shares the set as
 * its model, so it registers itself under the holder id. The parent refreshes the holder before
 * running its own refresh.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.graphics.Image;

public class SReferencesTreeEditPart extends SCDLNodeTreeEditPart {

	/**
	 * Used both as the model child and as the holder's key in the viewer registry.
	 */
	public static final String HOLDER_EDITPART_ID = "reference.holder.tree.editpart.id"; //$NON-NLS-1$

	public SReferencesTreeEditPart() {
	}
	
	protected EditPart createChild(Object model) {
		if (HOLDER_EDITPART_ID.equals(model)) {
			ReferenceHolderTreeEditPart result = new ReferenceHolderTreeEditPart(this);
			result.setModel(model);
			return result;					
		}
		return super.createChild(model);
	}
	
	protected void createEditPolicies() {
		super.createEditPolicies();
		// Adds delete handling for the reference set in the tree.
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new SCDLDeleteEditPolicy());
	}
	
	protected List getModelChildren() {
		if (!((ReferenceSet)getModel()).getReferences().isEmpty()) {
			ArrayList list = new ArrayList();
			list.add(HOLDER_EDITPART_ID);
			return list;
		} else {
			return Collections.EMPTY_LIST;
		}
	}
	
	public void refresh() {
		getChildren();
		
		// The children field stays null until a child is added, hence the null check; each holder
		// is refreshed before the parent's own refresh.
		if (children != null) { 
			/*
			 * Update the reference holder children editparts
			 */
			for (int i=0; i<children.size(); i++) {
				if (children.get(i) instanceof ReferenceHolderTreeEditPart) {			
					ReferenceHolderTreeEditPart element = (ReferenceHolderTreeEditPart)children.get(i);
					element.refresh();
				}
			}
		}
		super.refresh();
	}
	
	protected static class ReferenceHolderTreeEditPart extends ReferencesTreeEditPart {
		
		final SReferencesTreeEditPart outer;
		
		protected ReferenceHolderTreeEditPart(SReferencesTreeEditPart outer) {
			this.outer = outer;
		}
		
		public Object getModel() {
			// Once attached, the holder reports its parent's ReferenceSet as its model, which
			// getModelChildren casts; before that it returns the holder id set through setModel.
			if (getParent()!=null) {
				return getParent().getModel();
			} else {
				return super.getModel();
			}
		}
		
		protected List getModelChildren() {
			List temp = ((ReferenceSet)getModel()).getReferences();
			ArrayList list = new ArrayList(temp);
			
			// Sorts a copy, so the order of the set's own reference list is left unchanged.
			return SCDLSorter.getInstance().sort(list, new SCDLModelSorterHelper());
		}
		
		
		protected void registerModel() {
			//register under the holder id instead of the model
			getViewer().getEditPartRegistry().put(HOLDER_EDITPART_ID, this);
		}
		
		protected Image getImage() {
			return SCDLImageConstants.getImage("icon_all_references", "_16");
		}
		
		protected String getText() {			
			return Messages.getString("SReferencesTreeEditPart.NAME_REFERENCES"); //$NON-NLS-1$
		}
	}
}
