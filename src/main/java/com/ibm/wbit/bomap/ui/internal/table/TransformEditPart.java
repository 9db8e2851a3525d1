/*
 * Draws one transform cell of a business object map table as a one-row, two-column table figure.
 * When the cell's wrapper has exactly two children, the first column holds an arrow toggle. The
 * toggle's handler gets the table of the nearest ancestor whose model is a BusinessObjectMap, plus
 * the wrapper's start and end rows. The second column holds a flow-layout figure, which is the
 * content pane, so child figures land there. getAdapter, getEObject and the accessible name all
 * resolve through the wrapper's PropertyMap, whose container is the BusinessObjectMap.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.util.AccessibilityUtils;
import com.ibm.wbit.visual.editor.common.EMFEditPart;
import com.ibm.wbit.visual.editor.section.ArrowToggle;
import com.ibm.wbit.visual.editor.table.NullLineRenderer;
import com.ibm.wbit.visual.editor.table.TableCellRange;
import com.ibm.wbit.visual.editor.table.TableFigure;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.accessibility.AccessibleEvent;

/**
 * This edit part represents a transform cell in the BOMap tables
 */
public class TransformEditPart extends EMFEditPart {
 
	public static final String copyright = "Licensed Material - Property of Example Vendor  " +
		"5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. " +
		"Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";

	/**
	 * Holds the child figures. It stays null until createFigure runs, so getContentPane returns
	 * null before that.
	 */
	private Figure contentArea = null;


	protected IFigure createFigure() {
		
		// One row and two columns: column 0 holds the toggle and column 1 holds contentArea.
		TableFigure tableFigure = new TableFigure(1,2);
		tableFigure.setLineRenderer(new NullLineRenderer(tableFigure));
		tableFigure.setBorder(null);			
		
		// Add an arrow toggle in the first column
		if(getModelChildren().size() ==2){
			ArrowToggle toggle = new ArrowToggle();
			toggle.setPreferredSize(10, 10);
			toggle.setOpaque(true);
			// The toggle starts in its selected state.
			toggle.setSelected(true);

			// Give it a margin so it looks nice
			toggle.setBorder(new MarginBorder(5, 0, 0, 0));
			
			EditPart ep = this;
		
			// Walk up to the edit part whose model is the business object map
			do {
				// This requires an ancestor whose model is a BusinessObjectMap. Without one the
				// walk reaches a part with no parent.
				ep = ep.getParent();
			} while (!(ep.getModel() instanceof BusinessObjectMap));

			Assert.isTrue(ep instanceof AbstractGraphicalEditPart);
			Assert.isTrue(((AbstractGraphicalEditPart)ep).getContentPane() instanceof TableFigure);

			// The toggle acts on the ancestor's content-pane table, not on this cell's own figure,
			// using the row range stored in the wrapper.
			TableFigure gParentTable = (TableFigure) ((AbstractGraphicalEditPart)ep).getContentPane();
			toggle.addActionListener(
					new BOMapTableEditPart.ToggleHandler(
							gParentTable, 
							getTransformContainerWrapper().getStartRow(), 
							getTransformContainerWrapper().getEndRow()));

			// Add it to the table
			tableFigure.add(toggle, new TableCellRange(0, 0), 0);
		}
		
		// Now use another figure (which has a FlowLayout) to do the remaining layout
		contentArea = new Figure();
		FlowLayout cellLayout = new FlowLayout();
		contentArea.setLayoutManager(cellLayout);
		contentArea.setOpaque(false);

		tableFigure.add(contentArea, new TableCellRange(0, 1), 0);

		return tableFigure;
	}	

	

	public Object getAdapter(Class type) {
		// Expose the property map and its containing business object map as adapters
		if (type == PropertyMap.class) {
			return getTransformContainerWrapper().getPropertyMap();
		}
		
		if(type == BusinessObjectMap.class){
			// This relies on the PropertyMap branch above and returns the map's eContainer as the
			// BusinessObjectMap.
			return ((PropertyMap) getAdapter(PropertyMap.class)).eContainer();
		}
		
		return super.getAdapter(type);
	}
	

	public IFigure getContentPane() {
		return contentArea;
	}

	protected List getModelChildren() {
		return ((TransformContainerWrapper)getModel()).getChildren();
	}

	protected void refreshVisuals() {
		super.refreshVisuals();		
		TransformContainerWrapper tecw = (TransformContainerWrapper)getModel();
		// The parent's constraint is updated only when the wrapper carries one, so a null
		// constraint leaves the current layout in place.
		if (tecw.getLayoutConstraint() != null) {
			((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), tecw.getLayoutConstraint());
		}
	}
	
	public TransformContainerWrapper getTransformContainerWrapper(){
		Assert.isTrue(getModel() instanceof TransformContainerWrapper);
		return (TransformContainerWrapper) getModel();
	}
	
	protected AccessibleEditPart createAccessible() {
        return new AccessibleGraphicalEditPart() {
	        public void getName(AccessibleEvent accEvent) {
	            // The name is taken from the wrapper model itself; it is not first unwrapped to a
	            // PropertyMap.
	            AccessibilityUtils.getPropertyMapName(getModel(), accEvent);
	        }
		};
	}
	
	protected boolean featureChangeAffectsChildren(Notification notification) {
		// Every model notification refreshes the children, and none refreshes the visuals.
		return true;
	}
	
	protected boolean featureChangeAffectsVisuals(Notification notification) {
		return false;
	}
	
	
	public EObject getEObject() {
		// Same object as getAdapter(PropertyMap.class), the wrapper's property map.
		return (EObject) getAdapter(PropertyMap.class);
	}


}
