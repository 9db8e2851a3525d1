/*
 * Sizes the abstract area drawn between source and target terminals and decides when a mapping
 * needs its own connection column. Height is fixed at the edit-mode default. Width is either the
 * subclass default or, when the subclass reports a dynamic width, grows with the number of
 * required columns. ConnectionAreaLayout keeps the figure at that computed size, and
 * requiresColumn compares terminal positions found through the editor's edit part registry.
 */
package com.ibm.wbit.bomap.ui.internal.figures;

import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editparts.ConnectionAreaEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.SourceTerminalEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.TargetTerminalEditPart;

import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;

public abstract class ConnectionAreaFigure extends Figure {
	public static final String copyright = "Licensed Material - Property of Sample Vendor - All Rights Reserved."; //$NON-NLS-1$
	
	public static final int DEFAULT_EDIT_MODE_CONNECTION_AREA_WIDTH = 150;
	public static final int DEFAULT_EDIT_MODE_CONNECTION_AREA_HEIGHT = 150;
	public static final int DEFAULT_NON_EDIT_MODE_CONNECTION_AREA_WIDTH = 25;
	public static final int DEFAULT_EXECUTION_ORDER_CONNECTION_AREA_WIDTH = 100;
	public static final int DEFAULT_CONNECTION_COLUMN_WIDTH = 10;
	
	protected ConnectionAreaEditPart fOwner;
	/**
	 * Largest distance in pixels between the vertical middles of a source and a target terminal
	 * that still needs no extra column.
	 */
	protected int newColumnBuffer = 8;
	
	public ConnectionAreaFigure(ConnectionAreaEditPart owner){
		super();
		this.fOwner = owner;
		setLayoutManager(new ConnectionAreaLayout(this));
		setOpaque(true);
	}
	
	public ConnectionAreaEditPart getOwner(){
		return this.fOwner;
	}


	public Dimension getMinimumSize(int hint, int hint2) {
		return calculateSize();
	}
	
	
	public Dimension getPreferredSize(int wHint, int hHint) {
		return calculateSize();
	}
	
	/**
	 * Both size queries ignore the hints. Example with a default width of 150: 12 required columns
	 * give max(150, 120) = 150, while 20 give max(150, 200) = 200.
	 */
	protected Dimension calculateSize(){
		Dimension size = new Dimension();
		size.height = DEFAULT_EDIT_MODE_CONNECTION_AREA_HEIGHT;
		if (isConnectionAreaWidthDynamic()){
			size.width = Math.max(getDefaultConnectionAreaWidth(), getRequiredColumnCount(true) * DEFAULT_CONNECTION_COLUMN_WIDTH);
		}else{
			size.width = getDefaultConnectionAreaWidth();
		}
		return size;
	}
	
	protected abstract boolean isConnectionAreaWidthDynamic();
	
	protected abstract int getRequiredColumnCount(boolean dynamic);
	
	protected abstract int getDefaultConnectionAreaWidth();
	
	/**
	 * Returns false unless both terminal models map to terminal edit parts in the viewer registry.
	 * Example: source and target middles at 100 and 105 differ by 5, within the buffer of 8, so no
	 * column is needed; a target middle at 120 differs by 20 and needs one.
	 */
	protected boolean requiresColumn(SourceTerminalType sType, TargetTerminalType tType){
		BOMapEditor editor = getOwner().getEditor();
		SourceTerminalEditPart sourceEP = null;
		TargetTerminalEditPart targetEP = null;
		
		Object sourcePart = editor.getGraphicalViewer().getEditPartRegistry().get(sType);
		Object targetPart = editor.getGraphicalViewer().getEditPartRegistry().get(tType);
		if (sourcePart != null && sourcePart instanceof SourceTerminalEditPart){
			sourceEP = (SourceTerminalEditPart)sourcePart;
		}
		
		if (targetPart != null && targetPart instanceof TargetTerminalEditPart){
			targetEP = (TargetTerminalEditPart)targetPart;
		}
		
		if (sourceEP != null && targetEP != null){
			Figure sourceTerminal = (Figure)sourceEP.getFigure();
			Figure targetTerminal = (Figure)targetEP.getFigure();
			
			// This is y + height / 2, the vertical middle of each terminal; both terminals use the
			// same formula, so the comparison is consistent.
			int sourceMidY = sourceTerminal.getBounds().y + sourceTerminal.getBounds().height / 2;
			int targetMidY = targetTerminal.getBounds().y + targetTerminal.getBounds().height / 2;
			if (Math.abs(sourceMidY - targetMidY) > newColumnBuffer){
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike the CompositeFigure variant, this returns only the root figure's size.
	 */
	protected Dimension calculateViewerDimensions(IFigure owner) {

		while(owner.getParent() != null) {
			owner = owner.getParent();
		}
		
		return owner.getSize();
	}
	
	/**
	 * Returns the root figure's width minus the preferred widths of the visible children of the
	 * nearest CompositeFigure ancestor, other than this area. With no such ancestor nothing is
	 * subtracted. No lower bound is applied, so the result can be zero or negative when the other
	 * figures are wider than the viewer.
	 */
	protected int getPreferredDynamicWidth(ConnectionAreaFigure connectionArea){
		//Determine the width of the other figures within the container figure
		int accountedWidth = 0;
		IFigure container = findCompositeFigureParent(connectionArea);
		if (container != null){
			List children = container.getChildren();
			for (int i = 0; i < children.size(); i++){
				IFigure child = (IFigure)children.get(i);
				if (child != connectionArea && child.isVisible()) {
					//add these figures to the accounted category
					accountedWidth += child.getPreferredSize().width;
				}
			}
		}

		Dimension viewerSize = calculateViewerDimensions(connectionArea);
		return viewerSize.width - accountedWidth;
	}
	
	/**
	 * The search starts with the given figure itself and returns null when no figure up to the
	 * root is a CompositeFigure.
	 */
	private IFigure findCompositeFigureParent(IFigure source){
		while (source != null && !(source instanceof CompositeFigure)){
			source = source.getParent();
		}
		return source;
	}
	
	private static class ConnectionAreaLayout extends AbstractLayout {
		
		final ConnectionAreaFigure owner;
		
		ConnectionAreaLayout(ConnectionAreaFigure owner){
			this.owner = owner;
		}

		/**
		 * Delegates to the figure's own size calculation; any other container yields null.
		 */
		protected Dimension calculatePreferredSize(IFigure container, int wHint,
				int hHint) {
			if (container instanceof ConnectionAreaFigure){
				return ((ConnectionAreaFigure)container).getPreferredSize(wHint, hHint);
			}else {
				return null;
			}
			
		}

		public void layout(IFigure container) {
			if (!(container instanceof ConnectionAreaFigure)) return;
			
			// Resizes only when the current size differs from calculateSize, so an unchanged size
			// causes no further setSize call.
			Rectangle bounds = container.getBounds();
			Dimension prefSize = this.owner.calculateSize();
			Dimension currentSize = bounds.getSize();
			if (!currentSize.equals(prefSize)){
				container.setSize(prefSize);
			}
		}
	}
}
