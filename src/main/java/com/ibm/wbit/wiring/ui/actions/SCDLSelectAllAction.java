package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editor.SCDLSelectionSynchronizer;
import com.ibm.wsspi.sca.scdl.Module;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.SelectAllAction;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.actions.ActionFactory;

public class SCDLSelectAllAction extends SelectAllAction implements Disposable {
    private static final String copyright = 
    	"Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.".intern(); //$NON-NLS-1$

    /**
     * Cached scdl graphical editor.
     */
    protected SCDLGraphicalEditor _scdlGraphicalEditor;

    /**
     * The Select All Action does not use selection provider from workbenchPart. Instead, it uses the
     * selection provider from selection synchronizer, because the synchronizer contains editor's
     * viewers and can delegate selection to each of them.
     * 
     * @param scdlGraphicalEditor
     * @param selectionSynchronizer
     */
    public SCDLSelectAllAction(SCDLGraphicalEditor scdlGraphicalEditor, ISelectionChangedListener selectionSynchronizer) {
        // No workbench part is passed in; selection goes through the synchronizer's viewers
        // instead.
        super(null);
        setId(ActionFactory.SELECT_ALL.getId());
        _scdlGraphicalEditor = scdlGraphicalEditor;
        // Only an SCDL selection synchronizer can be used as selection provider.
        if (selectionSynchronizer instanceof SCDLSelectionSynchronizer) {
            _scdlSelectionSynchronizer = (SCDLSelectionSynchronizer) selectionSynchronizer;
        }
    }
    
    /**
     * Dispose.
     */
    public void dispose() {
        // References are cleared so the action holds no editor or synchronizer after disposal; run
        // does nothing afterwards.
        _scdlGraphicalEditor = null;
        _scdlSelectionSynchronizer = null;
    }

    /**
     * Cached selection synchronizer.
     */
    protected SCDLSelectionSynchronizer _scdlSelectionSynchronizer;
    

    /**
     * Run.
     */
    public void run() {
        // Synchronization is switched on before selecting and again in finally, so it stays on
        // even if a viewer throws partway through.
        if (_scdlSelectionSynchronizer != null) {
            try {
                // Make sure synchronization is enabled.
                _scdlSelectionSynchronizer.setSuppressSynchronization(false);

                // Go through viewers.
                List viewers = _scdlSelectionSynchronizer.getViewers();
                for (int i = 0; i < viewers.size(); ++i) {
                    if (viewers.get(i) instanceof EditPartViewer) {
                        EditPartViewer viewer = (EditPartViewer) viewers.get(i);
                        // Viewers without a control are skipped, since selection needs a created
                        // widget.
                        if (viewer.getControl() != null) {
                            // Put all of the edit parts into an array
                            Object[] editParts = viewer.getEditPartRegistry().values().toArray();
                            // Remove the root module edit part from the array
                            List transformed = new ArrayList();
                            for (int j = 0; j < editParts.length; j++) {
                                // The root model is a Module
                                if (!(((EditPart) editParts[j]).getModel() instanceof Module)) {
                                  transformed.add(editParts[j]);
                                }
                            }
                            // Convert the list to an array so that it
                            // can be used by StructuredSelection
                            Object[] trans = transformed.toArray();
                            // Select all of the edit parts
                            viewer.setSelection(new StructuredSelection(trans));
                            // Reveal the last edit part added to the selection
                            if (trans.length > 0 && trans[trans.length - 1] instanceof EditPart) {
                              // Only the last edit part is revealed; if nothing is selectable,
                              // reveal is skipped.
                              viewer.reveal((EditPart) trans[trans.length - 1]);
                            }
                        }
                    }
                }
            }
            finally {
                // Enable synchronization.
                _scdlSelectionSynchronizer.setSuppressSynchronization(false);
            }
        }
    }

}
