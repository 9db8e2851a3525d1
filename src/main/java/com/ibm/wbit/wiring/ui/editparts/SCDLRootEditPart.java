package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.visual.utils.actionset.ContextRegistry;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.router.SCDLManhattanConnectionRouter;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.FreeformListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.swt.widgets.Shell;

/**
 * Root Edit Part, of which there should be one per editor or printed page.
 * 
 * Adds layers used by the editor and does the initial layering of the layers. See
 * {@link #createPrintableLayers()} and {@link #createScaledLayers()}.
 * 
 *
 */
public class SCDLRootEditPart extends ScalableFreeformRootEditPart implements ISCDLRootEditPart {
	
	/**
	 * This layer is added to the scaled layers, so it zooms with the diagram.
	 */
	public static final String FIGUREACTIONSET_LAYER = "FigureActionSetLayer"; //$NON-NLS-1$
	
	/**
	 * Layer for selected connections. Needs to be above other layers
	 * so the selections won't be hidden.
	 */
	public static final String SELECTED_CONNECTION_LAYER = "SelectedConnectionLayer"; //$NON-NLS-1$

	protected SCDLGraphicalEditor editor;
	
	/*
	 * Used to track contentPane's coordinate system changes.
	 */
	private ContentPaneTracker contentPaneTracker = new ContentPaneTracker();
	
	/**
	 * Initialise an instance of SCDLRootEditPart.
	 * @param editor
	 */
	public SCDLRootEditPart(SCDLGraphicalEditor editor) {
		super();
		this.editor = editor;
	}
	/**
	 * Create the scaled layered pane. All layers will be children to this.
	 * 
	 * @retun LayeredPane
	 */
	protected ScalableFreeformLayeredPane createScaledLayers() {
	    ScalableFreeformLayeredPane layer = super.createScaledLayers();

	    // The action-set layer is added after the super layers, so it sits on top of them.
	    layer.add(new FreeformLayer(), FIGUREACTIONSET_LAYER);		
	    
		return layer;
	}
	/**
	 * The default layers for printing. They will be inbetween the different parts of 
	 * {@link #createScaledLayers()}. For the SCDL root edit part these are the
	 * connection layer, the primary layer and the selected connection layer.
	 * 
	 * @see org.eclipse.gef.editparts.ScalableFreeformRootEditPart#createPrintableLayers()
	 * @return LayeredPane
	 */
	protected LayeredPane createPrintableLayers() {
		FreeformLayeredPane pane = new FreeformLayeredPane();
		
        // The order of adds sets the z-order: connections first, then nodes, then selected
        // connections, so selected wires are drawn over the nodes.
        pane.add(new ConnectionLayer(), CONNECTION_LAYER);
        pane.add(new FreeformLayer(), PRIMARY_LAYER);
        pane.add(new ConnectionLayer(), SELECTED_CONNECTION_LAYER);
     		
		return pane;
	}
	
	public void deactivate() {
		super.deactivate();
		// After deactivation getSCDLModelManager and getShell would dereference a null editor.
		editor = null;
		// Removes the context registered for this root from the shared ContextRegistry.
		ContextRegistry.getInstance().disposeContext(this);
	}
	
	public EditPart getTargetEditPart(Request req) {
		// Targeting is delegated to the contents part, so requests aimed at the root resolve
		// inside the diagram.
		if (getContents() != null)
			return getContents().getTargetEditPart(req);
		else
			return super.getTargetEditPart(req);
	}

	protected void register() {
		super.register();

		/*
		 * Share one connection router between both connection layers.
		 */
		SCDLManhattanConnectionRouter router = new SCDLManhattanConnectionRouter(
				getPrintableLayers());
		
		// Both connection layers use the same router, so a wire is routed the same way whether or
		// not it is selected.
		IFigure connectionLayer = getLayer(CONNECTION_LAYER);
		((ConnectionLayer)connectionLayer).setConnectionRouter(router);
		
		connectionLayer = getLayer(SELECTED_CONNECTION_LAYER);
		((ConnectionLayer)connectionLayer).setConnectionRouter(router);
		
		/*
		 * Track changes of the content pane's extent.
		 */
		((FreeformLayer)getContentPane()).addFreeformListener(
				contentPaneTracker);
		
	}

	protected void unregister() {
		// Removes the listener that register added, so this root does not keep receiving freeform
		// extent changes after it is unregistered.
		super.unregister();
		
		((FreeformLayer)getContentPane()).removeFreeformListener(
				contentPaneTracker);
	}
	
	class ContentPaneTracker implements FreeformListener {
		
		/**
		 * @see org.eclipse.draw2d.FreeformListener#notifyFreeformExtentChanged()
		 */
		public void notifyFreeformExtentChanged() {
			// Only the unselected connection layer is invalidated here; the selected connection
			// layer is left as is.
			IFigure connectionLayer = getLayer(CONNECTION_LAYER);
			if (connectionLayer instanceof Figure) {
				
				/*
				 * Invalidate the connection layer and its children so they pick up
				 * the new coordinate system next time they paint.
				 */
				((Figure)connectionLayer).setValid(false);
				
				for (int i=0; i<connectionLayer.getChildren().size(); i++) {
					((Figure)connectionLayer.getChildren().get(i)).setValid(false);
				}
				
				// Validating at once re-lays out the invalidated connections straight away.
				connectionLayer.validate();
			}
		}

	}

	public SCDLGraphicalEditor getEditor() {
		return editor;
	}
	
	public SCDLModelManager getSCDLModelManager() {
		// Valid only while the part is active, because deactivate clears the editor.
		return editor.getSCDLModelManager();
	}
	
	public org.eclipse.swt.widgets.Shell getShell() {
		return editor.getSite().getShell();
	}
}
