package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bo.ui.figures.ExpandableBOAttributeFigure;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;

/**
 * BusinessObject attributes edit parts.
 */
public class MappingGhostBOAttributeEditPart extends BOMapCommonAttributeEditPart {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Examplesoft Corp.".intern(); //$NON-NLS-1$

	/**
	 * Constructor.
	 * @param editor The parent BOMapEditor.
	 */
	public MappingGhostBOAttributeEditPart(BOMapEditor editor) {
		super(editor);
	}

	/**
	 * Do nothing.
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	protected void createEditPolicies() {
	}

	/**
	 * Set the background
	 */
	protected IFigure createFigure () {
		// The cast relies on the parent class creating an ExpandableBOAttributeFigure.
		ExpandableBOAttributeFigure attributeFigure = (ExpandableBOAttributeFigure) super.createFigure();
		attributeFigure.setBackgroundColor(ColorConstants.white);
		attributeFigure.setTextColor(ColorConstants.lightGray);
		return attributeFigure;
	}

	/**
	 * Override to remove children which are filtered out.
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	protected List getModelChildren() {
		// Passing null as the last argument applies no extra filter to the ghost attribute's
		// children.
		return MappingUtils.getGhostAttributeTypeChildren(fEditor, (AttributeType)getModel(), null);
	}
	
	/**
     * Can complexType nodes will be expandable
     * @return true for complexTypes
     */
	public boolean isExpandable(){
		// The result depends on child edit parts that already exist, so it is only accurate after
		// the children have been refreshed.
		if ( getChildren().size() != 0)
	           return true;
		else
	           return false;
        }	

	public void refresh () {
		// Expansion runs after super.refresh, because isExpandable needs the refreshed child list;
		// an attribute with no children stays collapsed.
		super.refresh();
		// Auto-expand this object whenever it has children.
		if (isExpandable()) {
			if (!isExpanded()) {
				expand();
			}
		}
	}
}
