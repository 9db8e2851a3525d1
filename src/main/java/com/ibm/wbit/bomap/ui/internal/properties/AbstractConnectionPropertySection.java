/*
 * Base for property sections that follow a selected edit part in the map editor. setInput resolves
 * the selection's first element to a model object, moves a shared EMF content adapter from the old
 * model to the new one, and then calls the subclass's enableControls. The adapter sits on both the
 * map root and the model and routes notifications through notifyModelChanged and modelChanged to
 * refresh. The section also looks up and caches the owning editor, its command stack and the
 * status line it uses for error messages.
 */
package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.editparts.ContainerType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.outline.CategoryModelObject;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.SubContributionManager;
import org.eclipse.jface.action.SubStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

public abstract class AbstractConnectionPropertySection
        extends AbstractPropertySection
{

    private static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

    /**
     * Feature id of the marker containment feature reported by EMFMarkerManager notifications.
     */
    private static final int MARKER_FEATURE_ID = 9198327;

    /**
     * The cached BOMapEditor this section belongs to.
     */
    private BOMapEditor fEditor = null;

    /**
     * True when setInput gets a different selection or there was none before; false when an equal
     * selection is set again.
     */
    protected boolean isNewInput = true;

    /**
     * Whatever setInput resolved; listeners are attached only when it is an EObject.
     */
    private Object model;

    public static final Image ICON_ERROR = BOMapUIPlugin.getDefault()
    .getWorkbench().getSharedImages().getImage(
        ISharedImages.IMG_OBJS_ERROR_TSK);
    
	private IStatusLineManager statusLine;
	
	private EditPart inputEP;
	
	/**
	 * super.notifyChanged runs first so the adapter keeps itself attached to newly contained
	 * objects. Notifications whose old or new value is an adapter, such as EMF's notice that this
	 * adapter was removed, are dropped so that adapter bookkeeping triggers no refresh.
	 */
	protected final EContentAdapter contentAdapter = new EContentAdapter()
	{
		public void notifyChanged(Notification notification)
		{
			super.notifyChanged(notification);
			if (!(notification.getOldValue() instanceof EContentAdapter) && !(notification.getNewValue() instanceof EContentAdapter))
			{
				notifyModelChanged(notification);
			}
		}
	};
	private CommandStack commandStack;
	private boolean isEditable;
	
	/**
	 * A PropertyMap that is newly set or replaces another becomes the model before modelChanged
	 * runs. A PropertyMap set to null reaches modelChanged with the model kept. Marker
	 * notifications and changes with an EObject old or new value also reach modelChanged. Plain
	 * value changes, such as a new string, cause no refresh.
	 */
	protected void notifyModelChanged(Notification notification)
	{
		if (notification.getNewValue() instanceof PropertyMap && notification.getOldValue() == null)
		{
			setModel((PropertyMap)notification.getNewValue());
			modelChanged(notification);
		}
		else if (notification.getNewValue() == null && notification.getOldValue() instanceof PropertyMap)
		{
			modelChanged(notification);
		}
		else if (notification.getNewValue() instanceof PropertyMap && notification.getOldValue() instanceof PropertyMap)
		{
			setModel((PropertyMap)notification.getNewValue());
			modelChanged(notification);
		}
		else if (notification.getFeatureID(EMFMarkerManager.class) == MARKER_FEATURE_ID)
		{
			modelChanged(notification);
		}
		else
		{
			if (notification.getNewValue() instanceof EObject || notification.getOldValue() instanceof EObject)
			{
	            modelChanged(notification);
			}
		}
	}

	protected void modelChanged(Notification notification)
	{

		// Marker notifications stop here without a refresh; overriding subclasses still receive
		// them.
		if (notification.getFeatureID(EMFMarkerManager.class) == MARKER_FEATURE_ID)
		{
			return;
		}
	    refresh();
	}
	
	protected void aboutToChangeInput() 
    { 
        //Does nothing by default.
    }

    public void setInput(IWorkbenchPart part, ISelection selection)
    {
		if (getSelection() == null || !((Object)getSelection()).equals(selection))
		{
			isNewInput= true;
		}
		else
		{
			isNewInput = false;
		}

		// Runs before super.setInput, so an override still sees the old selection through
		// getSelection.
		aboutToChangeInput();
        super.setInput(part, selection);
        
        
        
        Object mapModel = null;
        Object element = ((IStructuredSelection) selection).getFirstElement();
        if (element instanceof EditPart)
		{
        	inputEP = ((EditPart) element);
			Object modelElement = inputEP
					.getModel();
			// The wrapper types are unwrapped before the general EObject case. A
			// CategoryModelObject is kept only when it groups temporary variable references.
			// Anything else falls back to the property map that MappingUtils finds for the edit
			// part.
			if (modelElement instanceof MappingType) {
				MappingType mapping = (MappingType) modelElement;
				mapModel = mapping.getPropertyMap();
			} else if (modelElement instanceof BusinessObjectMap) {
				mapModel = (BusinessObjectMap) modelElement;
			} else if (modelElement instanceof ContainerType) {
				ContainerType containerType = (ContainerType) modelElement;
				mapModel = containerType.getBusinessObjectMap();
			} else if (modelElement instanceof DataObjectType) {
				mapModel = (DataObjectType) modelElement;
			} else if (modelElement instanceof VariableType) {
				VariableType varType = (VariableType) modelElement;
				mapModel = varType.getVariableModel();
			} else if (modelElement instanceof EObject){
				mapModel = (EObject) modelElement;
			} else if (modelElement instanceof CategoryModelObject) {
                if (((CategoryModelObject)modelElement).getCategoryType() == TempVariableReference.class) {
                    mapModel = modelElement;
                }
			} else {
				mapModel = MappingUtils.getPropertyMapFromEditPart(inputEP);
			}
			
		}

        // This is an identity check, so reselecting the same model neither stacks nor drops
        // adapters. Removal must happen before setModel, because it works on the old model.
        if (getModel() != mapModel)
		{
        	removeModelListeners();
        	setModel(mapModel);
        	addModelListeners();
        }
        
        enableControls(isEditable());
    }

    public abstract void enableControls(boolean editable);

    public Object getModel()
    {
        return this.model;
    }

    public void setModel(Object model)
    {
        this.model = model;
    }

	/**
	 * Checks contains before each add so that repeated calls never register the adapter twice.
	 * Nothing is attached when no editor is found.
	 */
	public void addModelListeners()
	{
		if(getModel() == null || !(getModel() instanceof EObject))
		{
			return;
		}
		if (getEditor() == null)
			return;
		BusinessObjectMap mOM = getEditor().getMappingRoot();
		if (mOM != null && !mOM.eAdapters().contains(contentAdapter))
		{
			mOM.eAdapters().add(contentAdapter);
		}
		EObject model = (EObject)getModel();
		if (!model.eAdapters().contains(contentAdapter))
		{
			((EObject)getModel()).eAdapters().add(contentAdapter);
		}
	}

	/**
	 * Unlike addModelListeners, this still detaches from the model when no editor is found.
	 */
	public void removeModelListeners()
	{
		if(getModel() == null || !(getModel() instanceof EObject))
		{
			return;
		}
		if (getEditor() != null)
		{
			BusinessObjectMap mOM = getEditor().getMappingRoot();
			if (mOM != null)
			{
				mOM.eAdapters().remove(contentAdapter);
			}
		}
		EObject model = (EObject)getModel();
		if (model != null)
		{
			model.eAdapters().remove(contentAdapter);
		}
	}

	/**
	 * Adds a dispose listener to the composite that removes the model listeners.
	 */
	protected void addDisposeListener(Composite parent) 
	{
		parent.addDisposeListener(new DisposeListener() { 
			public void widgetDisposed(DisposeEvent event) { 
				removeModelListeners();
			}
		});
	}


	/**
	 * Cached after the first lookup; while the section has no part it stays null and is retried on
	 * the next call.
	 */
	public CommandStack getCommandStack()
	{
		if (commandStack == null && getPart() != null)
		{
			BOMapEditor mapEditor = getEditor();
			commandStack = (CommandStack) mapEditor.getAdapter(CommandStack.class);
		}
		return commandStack;
	}

    public boolean isEditable()
    {
        return isEditable;
    }
    
    public IViewPart getView()
    {
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow()
            .getActivePage().findView("org.eclipse.ui.views.PropertySheet"); //$NON-NLS-1$
    }

    /**
     * Tries the part itself, then the editor owning the current model, then the active editor. The
     * first match is cached until dispose.
     */
    public BOMapEditor getEditor()
    {
        if (fEditor == null)
        {
            if (getPart() instanceof BOMapEditor)
            {
                fEditor = (BOMapEditor) getPart();
            }
            else
            {
            	if (getModel() != null)
            	{
                    fEditor = BOMapEditor.getBOMapEditor(getModel());
            	}
            	if (fEditor == null)
            	{
                IEditorPart activeEp = PlatformUI.getWorkbench()
                    .getActiveWorkbenchWindow().getActivePage()
                    .getActiveEditor();
                if (activeEp instanceof BOMapEditor)
                {
                    fEditor = (BOMapEditor) activeEp;
            	}
            }
        }
        }
        return fEditor;
    }
    
    public EditPart getInputEditPart() {
		return inputEP;
	}    

    protected IFile getBOMapFile()
	{
		FileEditorInput ei = (FileEditorInput)getEditor().getEditorInput();
		return ei.getFile();
	}

	public void dispose()
	{
		super.dispose();
		// Ensure we don't hold a link to the editor
		fEditor = null;
	}


	/**
	 * Sets the error message on the status line.
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) { 
		// A null or empty message clears the error. Any other text is shown with the error icon,
		// the manager is made visible, and it is updated at once.
		IStatusLineManager statusLine = getStatusLineManager(); 
		if (statusLine != null) { 
			if (errorMessage == null || errorMessage.length() < 1) { 
				statusLine.setErrorMessage(null); 
			}
			else { 
				statusLine.setErrorMessage(getErrorIcon(), errorMessage); 
			}
			if (statusLine instanceof SubContributionManager)
			{
				((SubContributionManager)statusLine).setVisible(true);
			}
			statusLine.update(true);
		}
	}
	
	/**
	 * Get the status line manager	
	 * 
	 */ 
	private IStatusLineManager getStatusLineManager(){ 
		// Taken from the action bars of an editor or view site and cached once found. Otherwise it
		// stays null and setErrorMessage does nothing.
		if(statusLine == null && this.getPart() != null)
		{
			if (this.getPart().getSite() instanceof IEditorSite) { 
				statusLine = ((IEditorSite) this.getPart().getSite()).getActionBars().getStatusLineManager(); 
			}
			else if (this.getPart().getSite() instanceof IViewSite)
			{
				statusLine = ((IViewSite)this.getPart().getSite()).getActionBars().getStatusLineManager();
			}
			if (statusLine instanceof SubStatusLineManager)
			{
				((SubStatusLineManager)statusLine).setVisible(true);
			}
		}
		return statusLine; 
	} 	

    private Image getErrorIcon()
    {
        return ICON_ERROR;
    }
}
