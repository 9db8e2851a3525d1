/*
 * Root part of the map editor's graphical viewer, built on GEF's scalable root. When activated it
 * installs the mapping connection router. getAdapter creates and caches the assistant, assistant
 * window and accessibility adapter. Each of these objects is created on its first request and then
 * reused for the life of this root part. The Class objects used for matching are found by name
 * once and kept in static fields that every instance shares. refresh cascades to the direct
 * children and then calls refreshScrollBars, which does nothing in this class.
 */
package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.MappingManhattanConnectionRouter;
import com.ibm.wbit.bomap.ui.internal.table.BOMapEditorAssistant;
import com.ibm.wbit.visual.editor.directedit.AccessibleAdapter;
import com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow;
import com.ibm.wbit.visual.editor.directedit.assistant.ListAssistant;

import java.util.Iterator;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.ScalableRootEditPart;

/**
 * All the elements of a Common Transformation must be contained inside this rootEditPart for the Map to
 * work properly in GEF. This EditPart defines the layers and locations of objects within this pane.
 * <br><br>
 * This root EditPart also sets the connection router and provides the editor's assistant and
 * accessibility adapters.
 */
public class BOMapRootEditPart extends ScalableRootEditPart {

	private static final String copyright = "Licensed Material - Property of IBM  5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Only used to build the BOMapEditorAssistant in getAdapter. The constructor rejects null, so
	 * this field is always set for instances it creates.
	 */
	protected BOMapEditor editor = null;
	
    protected ListAssistant listAssistant;

	private BOMapEditorAssistant expAssistant;

	private AssistantWindow expAssistantWindow;
	
	private AccessibleAdapter accessibleAdapter;
	
	/**
	 * Constructor
	 */
	public BOMapRootEditPart(BOMapEditor editor){ 
		super();
		// Failing here keeps a null editor from reaching the assistant, which is created later and
		// only on demand.
		if (editor == null)
				throw new IllegalArgumentException("editor cannot be null");
		this.editor = editor;
	}

	/**
	 * Refreshes this EditPart and its children, then the scroll bars.
	 */
	public void refresh(){ 
		super.refresh();
		// The base refresh runs first, and then each direct child is refreshed explicitly. Whether
		// deeper parts refresh depends on each child's own refresh.
		for (Iterator iter = getChildren().iterator(); iter.hasNext();){ 
			EditPart element = (EditPart)iter.next();
			element.refresh();
		}
		// The scroll bars are handled last, after the children have updated. The method is empty
		// here, so an override gets the final state.
		refreshScrollBars();
		
	}
	
	/**
	 * Method to refresh the scrollbars. This method gets called as part of the refresh method.
	 */
	public void refreshScrollBars(){ 
	}
    
    protected void createLayers(LayeredPane layeredPane) {
        super.createLayers(layeredPane);
    }

    public void activate()
    {
        super.activate();
        // The new router is used only when the layer exists and does not already hold a mapping
        // router.
        MappingManhattanConnectionRouter mmcr = new MappingManhattanConnectionRouter();

        // The layer is looked up by its literal key. A null result leaves routing unchanged and
        // does not fail.
        ConnectionLayer cLayer = (ConnectionLayer) getLayer("Connection Layer");
        // Because of the type check, a second activation keeps the router already installed and
        // does not replace it.
        if (cLayer != null && !(cLayer.getConnectionRouter() instanceof MappingManhattanConnectionRouter))
        {
            cLayer.setConnectionRouter(mmcr);
        }
    }

    /**
     * These fields are filled lazily in getAdapter by name lookup. Since they are static, the
     * first lookup serves all root parts.
     */
    private static Class bomapEditorAssistantClass = null;
    private static Class assistantClass = null;
    private static Class accessibleAdapterClass = null;
	private static Class assistantWindowClass = null;

    public Object getAdapter(Class adapter) {
		// A missing class is thrown again as NoClassDefFoundError, which is an Error, so a
		// caller's handler for Exception will not catch it.
		if (assistantWindowClass == null) {
			try {
				assistantWindowClass = Class.forName("com.ibm.wbit.visual.editor.directedit.assistant.AssistantWindow"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
    	
		// The match uses identity, so only a request for exactly this class gets the cached
		// window. A subtype or supertype does not match.
		if (adapter == assistantWindowClass) {
			if (expAssistantWindow == null)
				expAssistantWindow = new AssistantWindow();
			return this.expAssistantWindow;
		}

		if (bomapEditorAssistantClass == null) {
			try {
				bomapEditorAssistantClass = Class.forName("com.ibm.wbit.bomap.ui.internal.table.BOMapEditorAssistant"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
    	
		// The assistant is the only adapter built with the editor, so it relies on the non-null
		// editor set in the constructor.
		if (adapter == bomapEditorAssistantClass) {
			if (expAssistant == null)
				expAssistant = new BOMapEditorAssistant(editor);
			return this.expAssistant;
		}

		if (assistantClass == null) {
			try {
				assistantClass = Class.forName("com.ibm.wbit.visual.editor.directedit.assistant.Assistant"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
    	
        // A request for the generic Assistant type gets a plain ListAssistant. That object is
        // separate from the BOMapEditorAssistant returned for its own class.
        if (adapter == assistantClass) {
            if (listAssistant == null)
                listAssistant = new ListAssistant();
            return listAssistant;
        }

		if (accessibleAdapterClass == null) {
			try {
				accessibleAdapterClass = Class.forName("com.ibm.wbit.visual.editor.directedit.AccessibleAdapter"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		// The map-specific subclass is returned here, so accessibility queries go through its name
		// overrides.
		if (adapter == accessibleAdapterClass) {
			if (accessibleAdapter == null) {
				accessibleAdapter = new BOMapEditorAccessibleAdapter();
			}
			return accessibleAdapter;
		}

        // Any other adapter type is handled by the GEF root.
        return super.getAdapter(adapter);
    }
}
