/*
 * Builds and manages the boxed view of one port type on either the source or the target side of an
 * interface mediation editor. getModelChildren merges the port type's WSDL operations with the
 * operation names used by the mediation's operation bindings, and flags names absent from the WSDL
 * as deleted entries. getMaxChildWidth and refreshVisuals size the box from the widest of those
 * names and the number of rows, then pin it to the left or right of the parent. setGhost and
 * reload push ghost (deleted) state down to the child operation parts and defer repaints to the
 * display thread.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.etools.wsdl.Operation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.ui.MediationConstants;
import com.ibm.wbit.mediation.ui.actions.EditInterfaceAction;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.figures.InterfaceFigure;
import com.ibm.wbit.mediation.ui.editor.figures.OperationFigure;
import com.ibm.wbit.mediation.ui.editor.layout.OperationLayout;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.requests.SelectionRequest;
import org.eclipse.gef.tools.SelectEditPartTracker;

public class InterfaceEditPart extends AbstractGraphicalEditPart {
    private static final String copyright =
        "Licensed Material - Property of Sample Vendor  " + //$NON-NLS-1$
        "5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
        "Use, duplication or disclosure " + //$NON-NLS-1$
        "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern(); //$NON-NLS-1$
  
	/**
	 * If this is the source side
	 */
	public boolean source = true;
	
	/**
	 * Label drawn in the box header; it also sets the minimum box width in getMaxChildWidth and
	 * refreshVisuals.
	 */
	public String nodeName;
	
	/**
	 * Only ever raised by getMaxChildWidth, never reset, so the box keeps the widest width it has
	 * seen even after a long operation name is removed.
	 */
	protected int maxChildWidth = 0;
	
	/**
	 * Created lazily by getSelectionTool and then reused for every selection request.
	 */
	protected SelectEditPartTracker fSelectionTool = null;

	protected MediationEditor fEditor;
	protected boolean ghost = false;
	
	/**
	 * Children from the last getModelChildren call, kept so the next call reuses the same
	 * MEOperation objects for operation names that still exist.
	 */
	private List modelChildren;
	/**
	 * Row count from the last getModelChildren call; refreshVisuals multiplies it by the row
	 * height.
	 */
	private int childrenCount = 0;
		
	/**
	 * Construct a new InterfaceEditPart given the box label, whether it is 
	 * source or target, whether it is a ghost, plus the owning editor.
	 * @param name
	 * @param source
	 * @param isGhost
	 * @param editor
	 */
	public InterfaceEditPart(String name, boolean source,boolean isGhost, MediationEditor editor) {
		super();
		this.nodeName = name;
		this.source = source;
		fEditor = editor;
		ghost = isGhost;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	protected IFigure createFigure() {
		// The figure gets a back reference to this part, and OperationLayout positions the
		// operation rows.
		InterfaceFigure f = new InterfaceFigure(nodeName,this);
		OperationLayout layout = new OperationLayout();
		f.setLayoutManager(layout);
		f.setSource(source);
		return f;
	}
	
		
    /**
     * Stores the flag, then updates the model, the box figure and every child in that order; each
     * child is cast to InterfaceOperationEditPart, so any other child type makes this throw.
     */
    public void setGhost(boolean isGhost)  {
        ghost = isGhost;        
        ((MEPortType) getModel()).setGhost(ghost);
    	((InterfaceFigure) figure).setGhost(isGhost);
    	List children = getChildren();
    	for (Iterator iter = children.iterator(); iter.hasNext();) {
			InterfaceOperationEditPart element = (InterfaceOperationEditPart) iter.next();
			element.setGhost(isGhost);
		}
    	// The repaint is posted to the editor's display thread and runs after this method returns.
    	fEditor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				figure.repaint();
			}    		
    	});
	}
    
    
	/**
	 * Only the primary selection highlights the box; a secondary selection (EditPart.SELECTED)
	 * clears the highlight just like deselection.
	 */
	public void setSelected(int value) {
		InterfaceFigure interfaceFigure = (InterfaceFigure)getFigure();
		if (value == EditPart.SELECTED_PRIMARY)
			interfaceFigure.setSelected(true);
		else
			interfaceFigure.setSelected(false);
		interfaceFigure.repaint();
	}
	
	/**
	 * Default EditPolicies.
	 */
	protected void createEditPolicies() {
	}
	
	
	/**
	 * Public entry to getModelChildren, so calling it also rebuilds the cached children and
	 * childrenCount.
	 */
	public List getModelChildEntities() {
		return getModelChildren();
	}

	/**
	 * Gets a List of the MEEntities which are my children. This list 
	 * first contains MEOperations which correspond to the WSDL operations.
	 * Second, new MEOperations are created for each operation named in
	 * the mapping list which are not present in the WSDL list.
	 * These are typically for deleted operations.
	 * @return List
	 */
	protected List getModelChildren() {
		
		// Each pass adds exactly one entry per WSDL operation, so arr.size() equals i in this loop
		// and reused and new children get the same index.
		List arr = new ArrayList();
		
		MEPortType me = (MEPortType) this.getModel();
		if (me.getPort()!=null) {
			for (int i=0;i<me.getPort().getOperations().size();i++) {
				Operation op = (Operation) me.getPort().getOperations().get(i);
				// reuse an already loaded child with the same operation name
				boolean skip = false;
				int index = 0;
				// A match by name keeps the existing MEOperation, and with it any state the model
				// holds, instead of making a new one.
				if(modelChildren!=null){
					for (index = 0; index < modelChildren.size(); index++) {
						if (((MEOperation) modelChildren.get(index)).getName()
								.equals(op.getName())) {
							skip = true;
							break;
						}
					}
				}
				if (skip) {
					MEOperation meo = (MEOperation) modelChildren.get(index);
					meo.setIndex(arr.size());
					arr.add(meo);
				} else {
					MEOperation meo = new MEOperation(op,me);
					meo.setIndex(i);
					arr.add(meo);
				}
			}
		}
		
		// Now do deleted operations
		for (Iterator iter = this.fEditor.getMediationContainer().getMediation().getOperationBinding().iterator(); iter.hasNext();) {
			OperationBinding element = (OperationBinding) iter.next();
			// Source boxes compare the binding's source operation name and target boxes its target
			// name.
			String name = "";
			if (this.source)
				name = element.getSource();
			else 
				name = element.getTarget();
			//check child
			boolean skipChild = false;
			for (int i = 0; i < arr.size(); i++) {
				MEOperation meo = (MEOperation) arr.get(i);
				if (meo.getName().equals(name)){
					skipChild = true;
					break;
				}
			}				
			// Only names missing from both the WSDL operations and the entries added so far become
			// deleted entries, so a name used by several bindings is added once.
			if (!skipChild) {
				MEOperation meDel = new MEOperation(name,true,this.source);
				meDel.setIndex(arr.size());
				meDel.setPort(me);
				arr.add(meDel);
			}
		}
		// The result is cached, and childrenCount is updated, as a side effect of each call.
		modelChildren = arr;
		childrenCount = modelChildren.size();	
		return arr;
	}



    public boolean isSource() {
        return source;
    }


    public void setAsSource(boolean asSource) {
        this.source = asSource;
    }
    
	
	/**
	 * Rebuilds the children first, so the width reflects the current operations and childrenCount
	 * is fresh before refreshVisuals uses it.
	 */
	public int getMaxChildWidth() {
		// room for the icon, spacing and margins around each name
		int margin = 32;
		List childList = getModelChildren();
		for (Iterator iter = childList.iterator(); iter.hasNext();) {
			MEOperation opModel = (MEOperation) iter.next();
			maxChildWidth = Math.max(maxChildWidth, FigureUtilities.getTextExtents(
					opModel.getName(), figure.getFont()).width
					+ margin);
		}		
		// The header needs its label width plus 40, but never less than 140; a 50-pixel label
		// therefore gives 140.
		int boxLabelWidth = Math.max(140, FigureUtilities.getTextExtents(this.nodeName,figure.getFont()).width
		                     + margin + 8);
		return Math.max(maxChildWidth, boxLabelWidth);
	}	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getDragTracker(org.eclipse.gef.Request)
	 */
	public DragTracker getDragTracker(Request request) {
		// Selection requests get the shared tracker so that a double click can open the interface
		// editor; any other request uses the default tracker.
		if (request instanceof SelectionRequest)
			return getSelectionTool();
		return super.getDragTracker(request);
	}

	/**
	 * 
	 * @return the default Selection tool.
	 */
	public SelectEditPartTracker getSelectionTool() {
		if (fSelectionTool == null) {
			fSelectionTool = new SelectEditPartTracker(this) {
				// A double click with button 1 on a port type model runs EditInterfaceAction for
				// it; the method reports the click as handled for any button.
				protected boolean handleDoubleClick(int button) {
					if (button == 1) {
						if (this.getSourceEditPart().getModel() instanceof MEPortType) {
							//run the edit interface action
							EditInterfaceAction  action = new EditInterfaceAction(fEditor);
							 action.setPortType((MEPortType) this.getSourceEditPart().getModel());
							 action.run();
							}
					}
					return true;
				}					
			};
		}
		return fSelectionTool;
	}
	
	/**
	 * Reports the ghost flag set by the constructor or setGhost.
	 */
	public boolean isDeleted() {
		return this.ghost;
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
	 */
	protected void refreshVisuals() {
		
		int height = 0;
		Dimension d = FigureUtilities.getTextExtents(this.nodeName, figure.getFont());		
		// Each row is the label's text height plus 3 pixels; with text 15 high and 3 children the
		// box is 54 high.
		int childdepth = d.height + 3;
		// Called before the height is computed because it refreshes childrenCount through
		// getModelChildren.
		int childSize = getMaxChildWidth();
		int w=Math.max(d.width, childSize);
		height = childdepth * childrenCount;
		w += 32;
		figure.setPreferredSize(new Dimension(w,height));
	
		// The header colour depends only on the side: the source colour for the source box and the
		// target colour for the target box.
		if (figure instanceof InterfaceFigure && !(figure instanceof OperationFigure)) {
			if (figure == null)
				return;
			if(source){
				((InterfaceFigure)figure).setHeaderColor(MediationConstants.INTERFACE_HEADER_SOURCE_COLOR);				
			}
			else {
				((InterfaceFigure)figure).setHeaderColor(MediationConstants.INTERFACE_HEADER_TARGET_COLOR);
			}
		}
	
		// The layout constraint and the superclass refresh are applied only once the part has a
		// parent; the source box goes to BorderLayout.LEFT and the target box to
		// BorderLayout.RIGHT, and any exception from setting the constraint is discarded.
		if (getParent()!=null && figure != null) {
			try {
				if (source){
					 ((GraphicalEditPart) getParent()).setLayoutConstraint(this,figure,BorderLayout.LEFT);
				}
				else {
					 ((GraphicalEditPart) getParent()).setLayoutConstraint(this,figure,BorderLayout.RIGHT);				
				}					
				} catch (Exception ex) {
			}
			super.refreshVisuals();
		}		
    }


	/**
	 * The resource must be loaded into the port type before the operation names are read, because
	 * the ghost flags below are computed against the reloaded operations.
	 */
	public void reload(Resource newres) {
		// collect the operation names of the reloaded port type
		MEPortType portype = (MEPortType) this.getModel();
		portype.loadResource(newres,portype.getQName());
		// A port type that no longer resolves gives an empty name list, so every operation child
		// becomes a ghost.
		List newopslist = portype.getPort() != null ? portype.getPort().getOperations() : new ArrayList();
		List newops = new ArrayList();
		for (Iterator iterator = newopslist.iterator(); iterator.hasNext();) {
			Operation op = (Operation) iterator.next();
			newops.add(op.getName());
		}
		List children = getChildren();
		for (Iterator iterator = children.iterator(); iterator.hasNext();) {
			AbstractGraphicalEditPart part = (AbstractGraphicalEditPart) iterator.next();
			if(part instanceof InterfaceOperationEditPart){
				// Children are matched to the reloaded operations by name alone; a match clears
				// the ghost flag and a miss sets it.
				boolean result = newops.contains(((InterfaceOperationEditPart)part).getOpName());
				if(result){
					InterfaceOperationEditPart xpart = (InterfaceOperationEditPart) part;
					xpart.setGhost(false);	
				}
				else {
					InterfaceOperationEditPart xpart = (InterfaceOperationEditPart) part;
					xpart.setGhost(true);
				}
			}		
		}		
		// The box and each child figure are repainted later on the display thread, after all ghost
		// flags are set.
		fEditor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				figure.repaint();
				List children = getChildren();
				Iterator iter = children.iterator();
				while (iter.hasNext()) {
					AbstractGraphicalEditPart element = (AbstractGraphicalEditPart) iter.next();
					element.getFigure().repaint();					
				}
			}    		
    	});
	}
	
	
}
