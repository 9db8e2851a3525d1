/*
 * Base class for the SCDL editor actions, built on GEF's SelectionAction. It reads the selection
 * through the part's SCDLSelectionProvider rather than through the action's own selection. Most
 * helpers cast the workbench part to SCDLGraphicalEditor, so subclasses that use them must be
 * attached to that editor. Two Class objects looked up by name are cached in static fields shared
 * by every instance. Commands run either through a GEFToEMFCommandStack's three-argument execute
 * or through the inherited execute.
 */
package com.ibm.wbit.wiring.ui.actions;

import com.ibm.wbit.sca.model.manager.ui.util.GEFToEMFCommandStack;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.dialogs.misc.IMessageUtility;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editor.SCDLOutlinePage;
import com.ibm.wbit.wiring.ui.editor.SCDLSelectionProvider;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.ide.IDE;

/**
 * abstract action class for SCDL based actions
 * 
 * 
 */
public abstract class SCDLAbstractAction extends SelectionAction
{
    
    /** Cached GraphicalViewer class */
    static Class graphicalViewerClass = null;
    
    /** IFile class */
    static Class iFileClass = null;

    public SCDLAbstractAction(IWorkbenchPart part)
    {
        super(part);
    }

    public void dispose()
    {
        super.dispose();
        // Clearing the part after super.dispose drops the action's reference to the editor; any
        // helper that calls getWorkbenchPart will fail if it runs after this.
        setWorkbenchPart(null);

    }

    protected SCDLModelManager getSCDLModelManager()
    {
        // The cast throws ClassCastException when the action belongs to any part other than
        // SCDLGraphicalEditor.
        return ((SCDLGraphicalEditor) getWorkbenchPart()).getSCDLModelManager();
    }

    protected ISCDLRootEditPart getRootEditPart()
    {
    	SCDLGraphicalEditor editor = (SCDLGraphicalEditor) getWorkbenchPart();

    	final Class clazz;
    	
    	// The first call resolves the class and stores it in the shared static field, and later
    	// calls reuse it; a failed lookup is rethrown as the unchecked NoClassDefFoundError.
    	if (graphicalViewerClass == null)
    	{
    		try
			{
				clazz = Class.forName("org.eclipse.gef.GraphicalViewer"); //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			graphicalViewerClass = clazz;
    	}
    	else
    	{
    		clazz = graphicalViewerClass;
    	}
    	
        // Returns null when the editor supplies no GraphicalViewer adapter; otherwise the viewer's
        // root edit part is cast to ISCDLRootEditPart.
        GraphicalViewer gv = (GraphicalViewer) editor.getAdapter(clazz);
        if (gv != null)
        {
            return (ISCDLRootEditPart) gv.getRootEditPart();
        }

        return null;
    }
    
    protected SCDLGraphicalEditor getSCDLGraphicalEditor()
    {
        return ((SCDLGraphicalEditor) getWorkbenchPart());
    }
    
    protected ISCDLDialogFactory getDialogFactory()
    {
    	return getSCDLGraphicalEditor().getDialogFactory();
    }
    
    protected IMessageUtility getMessageUtility()
    {
    	return getDialogFactory().getMessageUtility();
    }

    protected List getSelectedObjects()
    {
        return getSelectedObjects(getWorkbenchPart());
    }

    protected EObject getSingleSelectedEObject()
    {
        Object object = getSingleSelected();
        if (object instanceof EObject)
        {
            return (EObject)object;
        }
        return null;
    }

    protected EditPart getSingleSelectedEditPart()
    {
        EObject eObject = getSingleSelectedEObject();
        // Resolves the edit part through whichever host the action belongs to, the graphical
        // editor or the outline page; other hosts, or a selection that is not an EObject, give
        // null.
        if (eObject != null && getWorkbenchPart() instanceof SCDLGraphicalEditor)
        {
            SCDLGraphicalEditor editor = (SCDLGraphicalEditor) getWorkbenchPart();
            return editor.getEditPart(eObject);
        } 
        else if  (eObject != null && getWorkbenchPart() instanceof SCDLOutlinePage)
        {
        	SCDLOutlinePage editPage = (SCDLOutlinePage) getWorkbenchPart();
        	return editPage.getEditPart(eObject);
        }
        return null;
    }
    
    
    protected Object getSingleSelected()
    {
        // Each call to getSelectedObjects re-reads the provider's active selection; both an empty
        // selection and one of two or more elements give null.
        if (getSelectedObjects().isEmpty()) return null;
        if (getSelectedObjects().size() != 1) 
        {
            return null;
        }

        return getSelectedObjects().get(0);

    }

    protected Shell getShell()
    {
        return getWorkbenchPart().getSite().getShell();
    }

    protected void doSave()
    {
        IEditorInput input = ((SCDLGraphicalEditor) getWorkbenchPart()).getEditorInput();
        
        final Class clazz;
    	
    	// Uses the same lazy, shared caching as the GraphicalViewer lookup, here for the IFile
    	// class.
    	if (iFileClass == null)
    	{
    		try
			{
				clazz = Class.forName("org.eclipse.core.resources.IFile"); //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			iFileClass = clazz;
    	}
    	else
    	{
    		clazz = iFileClass;
    	}
    	
        // The false argument to saveAllEditors saves without asking for confirmation; editor input
        // that does not adapt to IFile is not saved at all.
        IFile file = (IFile) input.getAdapter(clazz);

        if (file != null)
        {
            IDE.saveAllEditors(new IResource[]
            { file }, false);
        }
    }

    protected void exec(Command command) throws InterruptedException
    {
        // On a GEFToEMFCommandStack, a null or non-executable command is silently ignored, and any
        // other command goes through the stack's three-argument execute.
        if ((Object) getCommandStack() instanceof GEFToEMFCommandStack)
        {
            if (command == null || !command.canExecute()) { return; }
            ((GEFToEMFCommandStack) (Object) getCommandStack()).execute(command, true,
                false);
        }
        else
        {
            // Any other command stack goes through the inherited execute.
            execute(command);
        }

    }
    
    /**
     * This method will return the SCDLSelectionProvider for the provided workbench part.  If the
     * part's selection provider is not an SCDLSelectionProvider, then it will return null.
     * 
     * @param part this is the workbench part
     * @return this returns the selection provider
     */
    public static SCDLSelectionProvider getSCDLSelectionProvider(IWorkbenchPart part)
    {
        ISelectionProvider sp = part.getSite().getSelectionProvider();
        if (sp instanceof SCDLSelectionProvider)
        {
            return (SCDLSelectionProvider) sp;
        }
        return null;        
    }
    
    /**
     * This method will return the list of currently selected items.
     * @param part this is the workbench part
     * @return the list of items currently selected
     */
    public static List getSelectedObjects(IWorkbenchPart part)
    {
        // Returns the shared Collections.EMPTY_LIST when the part has no SCDLSelectionProvider or
        // its active selection is not a StructuredSelection; that list is immutable, so callers
        // must copy it before changing it.
        SCDLSelectionProvider selectionProvider = getSCDLSelectionProvider(part);
        if (selectionProvider != null) 
        {
        	ISelection selection = selectionProvider.getActiveSelection();
	        if (selection instanceof StructuredSelection) 
	        { 
	            StructuredSelection structuredSelection = (StructuredSelection) selection;
	            return structuredSelection.toList();
	        }
        }
        return Collections.EMPTY_LIST;
    }
}
