package com.ibm.wbit.bomap.ui.internal.reverse;

import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;

import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Cursors;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * This action can open the NewReverseBOMapWizard for the given BusinessObjectMap
 * artifact.
 */
public class ReverseMapWorkbenchAction implements IObjectActionDelegate {

    /**
         * Keeps track of the user selection.
         */
    protected IStructuredSelection currentSelection;

    /**
         * Keeps track of the active workbench part.
         */
    protected IWorkbenchPart activePart;

    /*
         * (non-Javadoc)
         * 
         * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
         */
    public void run( IAction action ) {
        // Selection is null when the last selection was not structured; nothing to act on then.
        if( currentSelection == null )
            return;

        // Save all editors
        //
        if( !( PlatformUI.getWorkbench().saveAllEditors( true ) ) ) {
            // User probably cancelled operation
            return;
        }

        // The shell is taken from the active part, so setActivePart must have been called before
        // run; a null part fails here, before the cursor is touched.
        final Shell shell = activePart.getSite().getShell();
        // The finally block restores the default cursor even if a wizard or a cast throws.
        try {
            // Turn on wait cursor
            //
            shell.setCursor( Cursors.WAIT );

            // Grab the selected BusinessObjectMap artifacts
            //
            for( Iterator i = currentSelection.iterator(); i.hasNext(); ) {
                // Every selected element is assumed to be a BusinessObjectMapArtifact; any other
                // element type throws ClassCastException and stops the loop.
                BusinessObjectMapArtifact selected = (BusinessObjectMapArtifact) i.next();

                // Open the reverse map wizard for the artifact
                //
                IFile selectedFile = selected.getPrimaryFile();
                // Artifacts without a primary file are skipped silently.
                if( selectedFile != null ) {                    
                    // One modal wizard is opened per selected artifact, one after another, each
                    // seeded with only its own artifact.
                    NewReverseBOMapWizard wiz = new NewReverseBOMapWizard( selectedFile );
                    wiz.init( PlatformUI.getWorkbench(), new StructuredSelection( selected ) );
                    WizardDialog dlg = new WizardDialog( shell, wiz );
                    dlg.open();
                }
            }
        }
        finally {
            // Turn off wait cursor
            //
            shell.setCursor( null );
        }
    }

    /*
         * (non-Javadoc)
         * 
         * @see org.eclipse.ui.IWorkbenchPartActionDelegate#setActivePart(org.eclipse.jface.action.IAction,
         *      org.eclipse.ui.IWorkbenchPart)
         */
    public void setActivePart( IAction action, IWorkbenchPart targetPart ) {
        activePart = targetPart;
    }

    /*
         * (non-Javadoc)
         * 
         * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
         *      org.eclipse.jface.viewers.ISelection)
         */
    public void selectionChanged( IAction action, ISelection selection ) {
        // Non-structured selections clear the stored selection so run does nothing.
        if( selection instanceof IStructuredSelection ) {
            this.currentSelection = (IStructuredSelection) selection;
        }
        else {
            this.currentSelection = null;
        }
    }

}
