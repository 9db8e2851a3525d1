/*
 * Base for property sections that edit a parameter mediation selected in the editor. setInput
 * resolves the selected edit part's model to an EObject. When that object changes, it moves a
 * shared EContentAdapter off the old object and onto the new one and the active editor's interface
 * mediation. The adapter switches the section's model when a parameter mediation is newly set, and
 * refreshes the section on the UI thread whenever one is set or unset. Subclasses supply
 * enableControls, which setInput calls with isEditable on every selection. Listeners are removed
 * again on dispose, or when a control given to addDisposeListener is disposed.
 */
package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.properties.model.SetValueXPath;
import com.ibm.wbit.mediation.ui.editor.table.model.NameWrapper;
import com.ibm.wbit.mediation.ui.editor.table.model.ParameterMediationWrapper;
import com.ibm.wbit.mediation.ui.utils.MediationUtils;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractConnectionPropertySection extends AbstractPropertySection {

	private static final String copyright =
		"Licensed Material - Property of IBM " +//$NON-NLS-1$
		" 5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " +//$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +//$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

	
	/**
	 * Holds the object whose adapters contain contentAdapter; null when the selection has no
	 * resolvable model, in which case adding and removing listeners do nothing.
	 */
	private Object model ;
	
	protected EditPart inputEP;
	
	private EContentAdapter contentAdapter = new EContentAdapter() {
	    public void notifyChanged(Notification msg) {
	        // The superclass call must stay first, because EContentAdapter uses it to attach
	        // itself to newly added contents and detach from removed ones, keeping the whole tree
	        // watched.
	        super.notifyChanged(msg);
            boolean refresh = false;
            // A notification whose old value is null and whose new value is a ParameterMediation
            // makes that mediation the section's model before the refresh.
            if ( msg.getNewValue() instanceof ParameterMediation && msg.getOldValue() == null) {
                setModel(msg.getNewValue());
                refresh = true;
            }
            else
            if ( msg.getNewValue() == null && msg.getOldValue() instanceof ParameterMediation) {
                refresh = true;
            }
            if ( refresh) {
                // syncExec runs the refresh on the UI thread and blocks the notifying thread until
                // it finishes, so notifications from other threads can still update widgets.
                Display.getDefault().syncExec(new Runnable() {
                    public void run() {
                        refresh();
                    }
                });
            }
	    }
	};
	
	public void dispose() {
		// Detach and drop the content adapter.
	    removeModelListeners();
	    // Cleared only after removal, because removeModelListeners needs this same adapter
	    // instance to find and remove it.
	    contentAdapter = null;
		super.dispose();
	}

	
	public void setInput(IWorkbenchPart part,ISelection selection){
		super.setInput(part,selection);
		EObject obj = null;
		// The selection must be an IStructuredSelection, and only its first element is used.
		Object input = ((IStructuredSelection)selection).getFirstElement();
		if(input instanceof EditPart){
			inputEP = (EditPart)input;
			Object model = inputEP.getModel();
			// Three model shapes resolve to an EObject: a ParameterMediation itself, a
			// ParameterMediationWrapper's wrapped object and a NameWrapper's EObject. Anything
			// else, or a first element that is not an edit part, leaves obj null.
			if(model instanceof ParameterMediation){
				obj = (EObject)model;
			}
			else{
				if(model instanceof ParameterMediationWrapper)
					obj = ((ParameterMediationWrapper)model).getModelObject();
				else
					if(model instanceof NameWrapper ){
						obj = ((NameWrapper)model).getEObject();
					}
			} 
		}
		// Listeners move only when the resolved object changes. Removal runs before setModel so it
		// still sees the old object; reselecting the same object keeps the existing registration.
		if(getModel() != obj) {
			removeModelListeners();
			setModel(obj);
			addModelListeners();
		}
		enableControls(isEditable());
	}
	
	public abstract void enableControls(boolean enable);
	
	/**
	 * @return Returns the model.
	 */
	public Object getModel() {
		return model;
	}
	/**
	 * @param model The model to set.
	 */
	public void setModel(Object model) {
		this.model = model;
	}

    /**
     * Add the content adapter to the active mediation and to the model
     */
    public void addModelListeners() {
    	// With no model nothing is registered, not even on the mediation.
    	if ( getModel() == null)
    		return;
        // Add the contentAdapter to listen to changes to the mediation.
        MediationEditor medEditor = MediationUtils.getActiveMediationGraphicalEditorPart();
        if (medEditor != null) {
            InterfaceMediation med = medEditor.getMediationContainer().getMediation();
            if ( med != null) {
                List adapters = med.eAdapters();
                // The contains checks stop the adapter from being added twice when listeners are
                // added again for the same objects.
                if ( !adapters.contains(contentAdapter))
                    adapters.add(contentAdapter);
            }
        }
        EObject obj = (EObject)getModel();
        List adapters = obj.eAdapters();
        if (!adapters.contains(contentAdapter)){
            adapters.add(contentAdapter);
        }
    }

    /**
     * Remove the content adapter from the active mediation and from the model
     */
    public void removeModelListeners() {
    	if ( getModel() == null)
    		return;
        MediationEditor medEditor = null;
        // The mediation is looked up from whichever mediation editor is active when removal runs.
        if ( (medEditor = MediationUtils.getActiveMediationGraphicalEditorPart() ) != null) {
            // Remove the contentAdapter listening to changes to the mediation.
            InterfaceMediation med = medEditor.getMediationContainer().getMediation();
            if (med!=null){
				List adapters = med.eAdapters();
				adapters.remove(contentAdapter);
            }
        }
        
        EObject obj;
        Object model = getModel();
        // A SetValueXPath model is not cast directly; the adapter is removed from its parameter
        // mediation instead, and any other model is cast to EObject.
        if ( model instanceof SetValueXPath){
            obj = ((SetValueXPath)model).getParameterMediation();
        }
        else
            obj = (EObject)getModel();
        
        if ( obj!= null){
            List adapters = obj.eAdapters();
            adapters.remove(contentAdapter);
        }
    }
	
	/**
	 * Add a dispose listener to the passed in control to clean up
	 * @param control
	 */
	protected void addDisposeListener(Composite control) {
		control.addDisposeListener(
			new DisposeListener() {
				/* (non-Javadoc)
				 * @see org.eclipse.swt.events.DisposeListener#widgetDisposed(org.eclipse.swt.events.DisposeEvent)
				 */
				public void widgetDisposed(DisposeEvent e) {
					removeModelListeners();
				}
			});
	}
	
	private CommandStack commandStack;
	private boolean isEditable;
	
	/**
	 * Get the CommandStack from the editor
	 * @return CommandStack the command stack from the editor
	 */
	public CommandStack getCommandStack(){
		// Looked up lazily through the active editor's adapter and then cached, so later calls
		// return the same stack; it stays null while the section has no part.
		if (commandStack == null && getPart() != null) {
			Object obj = null;
			obj = getPart().getSite().getWorkbenchWindow().getActivePage().getActiveEditor();
			commandStack = ((IEditorPart)obj).getAdapter(CommandStack.class);
		}
		return commandStack;
	}
	
	/**
	 * Returns whether the section is editable.
	 * @return
	 */
	public boolean isEditable(){
		return isEditable;
	}

    public IViewPart getView(){
        // Returns the Properties view from the active page, or null if that view is not open
        // there.
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("org.eclipse.ui.views.PropertySheet");//$NON-NLS-1$
    }
    
    public MediationEditor getEditor(){
        MediationEditor medEditor = null;
        // The section's part is used when it is a mediation editor. Otherwise the active editor is
        // tried, and null is returned if that is not one either.
        if(getPart() instanceof MediationEditor){
            medEditor = (MediationEditor)getPart();
        }
        else{
            IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
            if(editor instanceof MediationEditor)
                medEditor = (MediationEditor)editor; 
            else
                return null;
        }
        return medEditor;    
    }
    
	/**
	 * @return the selected input edit part
	 */
	public EditPart getInputEditPart() {
		return inputEP;
	}
}
