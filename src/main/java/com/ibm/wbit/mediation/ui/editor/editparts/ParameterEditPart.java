/*
 * Edit part for one operation parameter, shown as a row inside an operation's figure. The
 * constructor copies name, type, index and ghost flag from an MEParameter and the side from the
 * operation part; createFigure picks icons by parameter kind, and refreshVisuals sizes the row
 * from its text and stacks it below a 28-pixel header by childNumber, which setOffset derives. The
 * two anchor methods decide which connections may start or end here from the operation side, the
 * parameter kind and the requesting part. Selecting a parameter also marks its grandparent
 * selected.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editpolicies.ParameterBindingDragEditPolicy;
import com.ibm.wbit.mediation.ui.editor.figures.ParameterFigure;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;

import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.gef.requests.ReconnectRequest;

public class ParameterEditPart extends MediationConnectableEditPart {
    public final static String copyright =
                        "Licensed Material - Property of IBM " //$NON-NLS-1$ 
                		+ " 5724-I66 " //$NON-NLS-1$ 
                        + "(C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved." //$NON-NLS-1$ 
                		+ "\u0020" //$NON-NLS-1$ 
                		+ "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$ 
                		+ "restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$     
	private boolean    ghost;
	private String     parameterType;
	private String     parameterName;
	/**
	 * Parameter kind passed in by the caller: 0 input, 1 output, 2 fault; it drives the icons, the
	 * anchor rules and matching in ParameterBindingConnectionEditPart.
	 */
	private int        paramTypeValue;
	/**
	 * Position from the MEParameter, added to the offset in setOffset to give the row number.
	 */
	private int        index;
	/**
	 * Recomputed only when the figure has a font; refreshVisuals reads it in either case.
	 */
	private Dimension  textDim;

	public ParameterEditPart(MEParameter mep, MediationEditor med, OperationEditPart ope, int valueParamType) {
		parameterName = mep.getName();
		if (mep.getType()!=null)
			parameterType = mep.getType().getType();
		else
			parameterType = ""; //$NON-NLS-1$
		editor = med;
		// A copy taken at construction, so later moves of the operation figure are not reflected
		// here.
		parentBounds = ope.getFigure().getBounds().getCopy();
		source = ope.isSource();
		index = mep.getIndex();
		paramTypeValue = valueParamType;
		ghost = mep.isGhost();
	}

	protected IFigure createFigure() {
		ParameterFigure fig = new ParameterFigure(parameterName, parameterType, ghost, this);
		// 0 = input, 1 = output, 2 = fault
		switch (paramTypeValue) {
			case 0: 
					fig.setIconDel(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dobj16/input_obj.gif")); //$NON-NLS-1$
					fig.setIcon(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/input_dgm.gif")); //$NON-NLS-1$
					break;
			case 1: 
					fig.setIconDel(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dobj16/output_obj.gif")); //$NON-NLS-1$
					fig.setIcon(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/output_dgm.gif")); //$NON-NLS-1$
					break;
			case 2: 
					fig.setIconDel(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dobj16/fault_obj.gif")); //$NON-NLS-1$
					fig.setIcon(MediationUIPlugin.getGraphicsProvider().getImage("icons/full/dgm/fault_dgm.gif")); //$NON-NLS-1$
					break;
			default: break;
		}
		fig.setVisible(true);
		return fig;
	}
	
	public void setSelected(int value) {
		super.setSelected(value);
		ParameterFigure fig = (ParameterFigure) getFigure();

		// Without a parent the figure's own selection state is not updated or repainted.
		if (this.getParent()==null) return;
		
		// Primary selection marks the grandparent as plain SELECTED; any other value is passed
		// through unchanged, so deselecting the parameter also deselects the grandparent.
		if (value==EditPart.SELECTED_PRIMARY) {
			fig.setSelected(true);
			if (getParent().getParent()!=null) getParent().getParent().setSelected(EditPart.SELECTED);
		} else {
			fig.setSelected(false);

			if (getParent().getParent()!=null)
				getParent().getParent().setSelected(value);
		}
		
		fig.repaint();
	}

	public void refresh() {
		super.refresh();
		List l = getChildren();
		if (l.size()==0) return;
		for (Iterator i=l.iterator(); i.hasNext();) {
			AbstractGraphicalEditPart child = (AbstractGraphicalEditPart)i.next();
			child.refresh();
		}
	}

	protected void refreshVisuals() {
		if(figure.getFont() != null)
			textDim = FigureUtilities.getTextExtents(parameterName+parameterType, figure.getFont());

		// Width is the text plus 32 pixels, or the parent's width if larger; e.g. text 100 by 15
		// in a 150-wide parent gives width 150, preferred width 148 and row height 18, and row 2
		// is placed at y = 28 + 2*18 = 64 with height 19.
		int packageWidth = Math.max(textDim.width+8+24, ((AbstractGraphicalEditPart)getParent()).getFigure().getBounds().width);
		final int ParameterHeight = textDim.height+3;
		
		figure.setPreferredSize(new Dimension(packageWidth-2, ParameterHeight));
	
		Rectangle bounds = new Rectangle(0, 28+(getChildNumber()*ParameterHeight), packageWidth, ParameterHeight+1);
		((GraphicalEditPart)getParent()).setLayoutConstraint(this, getFigure(), bounds);
	}

	protected void createEditPolicies() {
		// The inherited policies are installed only for an OperationInputEditPart on a source-side
		// operation, or for any other kind on a target-side operation; the drag policy is always
		// installed.
		if (((source && (this instanceof OperationInputEditPart)) || (!source && !(this instanceof OperationInputEditPart))))
			super.createEditPolicies();

		installEditPolicy("PrimaryDrag Policy", new ParameterBindingDragEditPolicy()); //$NON-NLS-1$
	}
	
	public String getParameterName() {
		return parameterName;
	}

	public void addModelListeners() {
		// intentionally empty
	}

	public void removeModelListeners() {
		// intentionally empty
	}

	public void setGhost(boolean ghostValue) {
		((ParameterFigure)getFigure()).setGhost(ghostValue);
		
		// The repaint is posted to the display's queue, so it runs later on the UI thread after
		// the ghost flag is set.
		editor.getSite().getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				getFigure().repaint();
			}
		});
	}
	
	/**
	 * A reconnect is accepted only when its target is a ParameterEditPart; any other request is
	 * treated as a CreateConnectionRequest. A new connection may start here if its source is a
	 * ParameterMediationEditPart, or if this is an input on a source-side operation or an output
	 * or fault on a target-side one.
	 */
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		if(request instanceof ReconnectRequest) {
			EditPart part = ((ReconnectRequest) request).getTarget();
			if (part instanceof ParameterEditPart) {
				return getAnchor();
			}
			return null;
		} else {
			EditPart sourcepart = ((CreateConnectionRequest)request).getSourceEditPart();
			boolean ok = false;
			if (sourcepart instanceof ParameterMediationEditPart) {
				ok = true;
			} else {
				// Grouped as (source and input) or (not source and output or fault).
				if (source && (paramTypeValue==0) || 
						!source && (paramTypeValue==1 || 
						paramTypeValue==2)) {
					ok = true;
				}
			}
			if (ok) {
				return getAnchor();
			}
		}
		return null;
	}
	
	/**
	 * A new connection may end here if it comes from a ParameterMediationEditPart, or from an
	 * input part into a target-side input, an output part into a source-side output, or a fault
	 * part into a source-side fault.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		if(request instanceof ReconnectRequest) {
			EditPart part = ((ReconnectRequest) request).getTarget();
			if (part instanceof ParameterEditPart) {
				return getAnchor();
			}
			return null;
		} else {
			EditPart sourcepart = ((CreateConnectionRequest)request).getSourceEditPart();
			boolean ok = false;
			if (sourcepart instanceof ParameterMediationEditPart) {
				ok = true;
			} else {
				if (!source && paramTypeValue==0 && sourcepart instanceof OperationInputEditPart
						|| source && paramTypeValue==1 && sourcepart instanceof OperationOutputEditPart
						|| source && paramTypeValue==2 && sourcepart instanceof OperationFaultEditPart) {
					ok = true;
				}
			}
			if (ok) {
				return getAnchor();
			}
		}
		return null;
	}
	
	public int getParamTypeValue() {
		return paramTypeValue;
	}
	
	/**
	 * E.g. index 1 with offset 3 gives row 4, which refreshVisuals places at y = 28 + 4 times the
	 * row height.
	 */
	public void setOffset(int offset) {
		childNumber = index + offset;
	}
}
