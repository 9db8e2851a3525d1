package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.activity.ui.utils.EditorContextManager;
import com.ibm.wbit.visual.utils.command.EditModelCommandFramework;
import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.wbit.visual.utils.editmodel.EditModelClient;
import com.ibm.wbit.visual.utils.editmodel.EditModelCommandStack;
import com.ibm.wbit.visual.utils.editmodel.IEditModelListener;
import com.ibm.wbit.visual.utils.editmodel.ResourceInfo;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.EventObject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * Editor for a custom activity held in a single ".activity" file. Model loading, the command stack
 * and dirty state all go through an EditModelClient created in init, so the editor is only usable
 * with file input.
 */
public class CustomActivityEditor extends ActivityEditor implements ITabbedPropertySheetPageContributor, IEditModelListener {

	public static final String ACTIVITY_EDITOR_ID = "com.ibm.wbit.activity.ui.ActivityEditor"; //$NON-NLS-1$

	public final static String ACTIVITY_EDITOR_EXT = "activity"; //$NON-NLS-1$		

	protected CompositeActivity defFromFile;	
	/** The EditModel client */
	protected EditModelClient editModelClient;
	/** The command framework... into which the EditModel client commands will be delegated. */	
	protected ICommandFramework commandFramework;
	

	 /* (non-Javadoc)
	 * @see com.ibm.wbit.activity.ui.ActivityEditor#initializeGraphicalViewer()
	 */	
	protected void initializeGraphicalViewer() {
		// The model is loaded here.
		load();
	}
	
    /* (non-Javadoc)
     * @see com.ibm.wbit.activity.ui.ActivityEditor#initializeTrayViewer()
     */
    protected void initializeTrayViewer() {	
    	super.initializeTrayViewer();
    	// Select the edit part of the activity definition
		EditPart editPart = (EditPart) getGraphicalViewer().getEditPartRegistry().get(getActivityDefinition());
		getMultiViewerSelectionProvider().setSelection(new StructuredSelection(editPart));     		
    }	

	public void dispose() {
		if (editModelClient != null) {
			editModelClient.dispose();
		}
		super.dispose();		
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		
		if (input instanceof FileEditorInput) {
			setSite(site);
			setInput(input);

			// Update the editor's title bar
			String titleBarName = input.getName();
			// Cuts at the first dot, not the last, so "a.b.activity" is shown as "a".
			int idxExtension = titleBarName.indexOf("."); //$NON-NLS-1$
			if (idxExtension != -1) {
				titleBarName = titleBarName.substring(0, idxExtension); 
			}
			setPartName(titleBarName);
			// Make the global selection provider our own
			site.setSelectionProvider(getMultiViewerSelectionProvider());
			site.getPage().addPartListener(partListener);			

			// Delegate our command stack
			getCommandStack().removeCommandStackListener(this);
			
			IFile primaryFile = ((IFileEditorInput)getEditorInput()).getFile();

			// Initialize an edit model and client.
			editModelClient = new EditModelClient(this, primaryFile, this, null);

			// The edit domain must use the client's command stack before the listeners below are
			// added, because getCommandStack() returns whichever stack the domain holds at that
			// moment.
			getEditDomain().setCommandStack(editModelClient.getCommandStack());

			commandFramework = new EditModelCommandFramework(editModelClient.getCommandStack());			

			// Listen to the edit model client's command stack.
			getCommandStack().addCommandStackListener(this);
			
			getCommandStack().addCommandStackListener(new CommandStackListener(){
				/* (non-Javadoc)
				 * @see org.eclipse.gef.commands.CommandStackListener#commandStackChanged(java.util.EventObject)
				 */
				public void commandStackChanged(EventObject event) {
					if (event instanceof EditModelCommandStack.SharedCommandStackChangedEvent) {
						EditModelCommandStack.SharedCommandStackChangedEvent e = (EditModelCommandStack.SharedCommandStackChangedEvent) event;
						// Only these three shared-stack property codes trigger revalidation; all
						// other events are ignored here.
						switch (e.getProperty()) {
							case 2:
							case 4:
							case 6:
							    // skipNextValidation is cleared after every event, whether or not
							    // it matched, so setting it suppresses at most one revalidation.
							    if (activityDefinition != null && !skipNextValidation) {
									// Revalidate the UI, then the editor.
							    	ActivityUIUtils.revalidateUI(getGraphicalViewer(), activityDefinition, getContextManager());
									validate();
							    }
							    break;
							default:
								break;
						}
					}
					skipNextValidation = false;
				}});
			return;
		}

		// If we reach here, the editor is opened with an input that is not a file.
		throw new PartInitException(Messages.getString("CustomActivityEditor.exceptionMsg")); //$NON-NLS-1$
	} 
	
	
	/**
	 * Create the JavaActivityEditorContext from the resource.
	 * @param definition
	 * @param resource
	 * @return the JavaActivityEditorContext from the resource.
	 */
	public static JavaActivityEditorContext createEditorContext(CompositeActivity definition, IFile resource) {
		// Fails the assertion unless the file extension is exactly "activity".
		Assert.isTrue(ACTIVITY_EDITOR_EXT.equals(resource.getFileExtension()));
		
		JavaActivityEditorContext context = ActivityModelUtils.createActivityEditorContext(definition, resource);
		
		return context;		
						
	}
	
	/**
	 * The resource argument is ignored; the file is always taken from the current editor input.
	 */
	protected void setupEditorContext(CompositeActivity definition, IFile resource) {
		// Make the turn from CompositeActivity, the IFile to JavaActivityEditorContext.		
		setContext(createEditorContext(definition, ((FileEditorInput)getEditorInput()).getFile()));
	}	
	

	//---------------------------------------------------------------------------------------------------
	// IEditModelListener Implementation
	//---------------------------------------------------------------------------------------------------

	/**
	 * Notification that a resource for which information is maintained has been deleted; this
	 * resource information is now disposed. If it is the primary resource, the editor closes
	 * unless it is dirty.
	 * 
	 * @param resourceInfo The removed resource info; never <code>null</code>.
	 */
	public void modelDeleted(ResourceInfo resourceInfo) {
		// Is the deleted file the primary model maintained by this client?
		if (editModelClient.getPrimaryResourceInfo() == resourceInfo && !isDirty()) {
			// A dirty editor is left open so unsaved changes are not discarded with the deleted
			// file.
			getSite().getPage().closeEditor(this, false);
		}
	}

	/**
	 * Notification that the location of a resource for which information is maintained has been
	 * changed; this resource information now references the new location of the resource.
	 * 
	 * @param resourceInfo The resource information with new location; never <code>null</code>.
	 * @param newLocation The new resource location; never <code>null</code>.
	 */
	public void modelLocationChanged(ResourceInfo resourceInfo, IFile newLocation) {
		if (editModelClient.getPrimaryResourceInfo() == resourceInfo) {
			updateInputFile(newLocation.getFullPath());
		}
	}	
	
	/**
	 * Notification that a resource for which information is maintained has its dirty state
	 * changed.
	 * 
	 * @param resourceInfo The resource information; never <code>null</code>.
	 */
	public void modelDirtyStateChanged(ResourceInfo resourceInfo) {
		firePropertyChange(PROP_DIRTY);
	}

	/**
	 * Notification that a resource for which information is maintained has been reloaded; the
	 * previous resource contents are no longer valid and the model should be refreshed.
	 * 
	 * @param resourceInfo The resource info; never <code>null</code>. The client should treat
	 *            the new resource contents as though they had been loaded for the first time.
	 */
	public void modelReloaded(ResourceInfo resourceInfo) {

		ResourceInfo primaryResourceInfo = editModelClient.getPrimaryResourceInfo();
		if (primaryResourceInfo == resourceInfo) {
			// Assumes the reloaded primary resource has at least one root element; an empty
			// resource throws here. defFromFile is cleared so the next
			// getActivityDefinition(context) reads the reloaded model.
			CompositeActivity definition = (CompositeActivity) primaryResourceInfo.getResource().getContents().get(0);
			defFromFile = null;
			setupEditorContext(definition, ((IFileEditorInput)getEditorInput()).getFile());	
		} else if (resourceInfo.getResource() instanceof XSDResourceImpl) {
			// A reloaded schema resource: the editor context needs to be rebuilt as well.
			
			cbcontext = ContextUtils.createEmptyContext(null); // dummy an empty one so that the code below doesn't pick up activity context
			contextMgr = new EditorContextManager(cbcontext,this);
			cbcontext.setResource(this.getEditorContext().getClientFile());
			cbcontext.setReferenceObject(getActivityDefinition());
			contextMgr.setupContext(getEditorContext(), getActivityDefinition());
			contextMgr.initContext(getActivityDefinition());
			
			// update context to all active expression assist controls
			rootEditPart.setContext(cbcontext);
			rootEditPart.resetExpressionAssisants();
		}
	}		

	protected boolean updateInputFile(IPath fileToLoad) {
		if (fileToLoad == null) {
			return false;
		}
		IFile newActivityFile = ResourcesPlugin.getWorkspace().getRoot().getFile(fileToLoad);
		// getFile on the workspace root returns a handle even if no file exists, so a missing file
		// still replaces the input.
		if (newActivityFile == null) {
			return false;
		}
		setInput(new FileEditorInput(newActivityFile));
		updateEditorPartName();

		return true;
	}

	protected CompositeActivity getActivityDefinition(JavaActivityEditorContext context) {
		// Overide the implementation, as we load the activity definition from the file.		
		if ( defFromFile == null ) {
			IFile inputFile = ((FileEditorInput)getEditorInput()).getFile();
			loadModelFromFile(inputFile);
		}
		updateEditorPartName();
		
		return defFromFile;
	}	
	
	private void loadModelFromFile(IFile resource) {
		// The resource comes from the shared edit model, so other clients of the same model see
		// the same objects.
		activityDefinitionResource = editModelClient.getEditModel().getResourceInfo(resource).getResource();
		EList elements = activityDefinitionResource.getContents();
		if (!elements.isEmpty()) {
			defFromFile = (CompositeActivity) elements.get(0);
		}
	}


	/**
	 * Load the resource and get the activity definition.
	 */
	public void load () {		
		IFile primaryFile = ((FileEditorInput)getEditorInput()).getFile();
		loadModelFromFile(primaryFile);

		// Setup the model context from the activity definition.
		setupEditorContext(defFromFile,primaryFile);
	}

	/**
	 * Update the editor part name to the name of the activity definition.
	 */
	protected void updateEditorPartName() {
		if (activityDefinition != null) {
			setPartName(activityDefinition.getName());
		}
	}	

	//---------------------------------------------------------------------------------------------------
	// Save/Dirty state Implementation
	//---------------------------------------------------------------------------------------------------
	public void doSave(IProgressMonitor monitor) {
		// The UI is revalidated before saving so validation state matches the model being written.
		// A failed saveAll is only logged, not reported to the user.
		ActivityUIUtils.revalidateUI(getGraphicalViewer(), activityDefinition, getContextManager());
		super.doSave(monitor);
		if (!editModelClient.saveAll(monitor)) {
			IFile file = ((IFileEditorInput)getEditorInput()).getFile();
			ActivityUIPlugin.getPlugin().logError(new StringBuffer("Save operation of custom visual snippet failed to complete.").append(file.getName()).toString(), null); //$NON-NLS-1$			
		}
		updateEditorPartName();
	}	
	
	public void doSaveAs() {
		performSaveAs();
	}

	protected boolean performSaveAs() {		
		SaveAsDialog dialog = new SaveAsDialog(getSite().getShell());
		
		dialog.setOriginalFile(((IFileEditorInput)getEditorInput()).getFile());
		dialog.open();

		IPath path = dialog.getResult();
		if (path != null) {
			// Update the activity name and path according to the path selected in the dialog.
			String targetName = path.removeFileExtension().lastSegment();			
			activityDefinition.setName(targetName);
			
			String oldTargetNamespace = ((CustomActivity)(activityDefinition)).getTargetNamespace();
			int tail = oldTargetNamespace.lastIndexOf("/"); //$NON-NLS-1$
			String newTargetNamespace = new StringBuffer(oldTargetNamespace.substring(0,tail)).append("/").append(targetName).toString(); //$NON-NLS-1$
			((CustomActivity) activityDefinition).setTargetNamespace(newTargetNamespace);
			
			// Save to the other file with the EditModel client.
			IFile newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			boolean saved = editModelClient.savePrimaryResourceAs(newFile, this.getEditorSite().getActionBars().getStatusLineManager().getProgressMonitor());
			return saved;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed() {
		return true;
	}

	public boolean isSaveOnCloseNeeded() {
		return isDirty();
	}	
	
	public void setInput(IEditorInput input) {
		super.setInput(input);
	}
	
	public void setGraphicalViewer(GraphicalViewer viewer) {
		super.setGraphicalViewer(viewer);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.activity.ui.ActivityEditor#getAdapter(java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Class type) {
		// A new tabbed page is returned on every request, built with this editor as contributor.
		if (type == getPropertySheetPageClass()) {
			return new TabbedPropertySheetPage(this);
		}			
		return super.getAdapter(type);
	}

	public String getContributorId() {
		return "com.ibm.wbit.activity.ui.CustomActivityEditor"; //$NON-NLS-1$
	}
	
	static Class propertySheetPageClass;

	private static Class getPropertySheetPageClass() {
		// Looked up once by name and cached. A missing class is rethrown as NoClassDefFoundError.
		if (propertySheetPageClass == null) {
			try {
				propertySheetPageClass = Class.forName("org.eclipse.ui.views.properties.IPropertySheetPage"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		return propertySheetPageClass;
	}

    /* (non-Javadoc)
     * @see com.ibm.wbit.visual.utils.base.IVBEditor#getCommandFramework()
     */
    public ICommandFramework getCommandFramework() {
		// Return the command framework created on the EditModel client's command stack.
		return commandFramework;
	}	    
    
    
	// Open the tray with a fixed width
    public void createPartControl(Composite parent) {
    	super.createPartControl(parent);
		// Sets tray state 1 and a fixed tray width of 130 after the base controls exist.
		getTrayComposite().setState(1);        
		getTrayComposite().setTrayWidth(130);
    }
    

	public EObject getEMFContextObject() {
		return getActivityDefinition();
	}    

}
