/*
 * Base graphical editor for activity definitions, with a diagram viewer, a tray viewer and a
 * palette. The constructor installs the edit domain, selection tool and grabby manager.
 * createGraphicalViewer then configures the diagram viewer: root edit part, zoom actions, menus,
 * keys, drop listeners and a fresh context. createActions registers the editor's actions, and
 * hookGraphicalViewer points them at a selection provider shared by both viewers. Once the input
 * is ready, a subclass-backed call to setContext builds the context and marker manager, validates
 * the definition, puts it in both viewers and finalizes the diagram. Dirty state comes only from
 * the command stack, and the clipboard and cached tray edit part classes are static, shared by
 * every editor instance.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.codegen.ValidatorVisitor;
import com.ibm.wbit.activity.markers.IActivityMarkerConstants;
import com.ibm.wbit.activity.ui.actions.ActivityPrintAction;
import com.ibm.wbit.activity.ui.actions.AddActivityFromLibraryAction;
import com.ibm.wbit.activity.ui.actions.AddExceptionHandlerAction;
import com.ibm.wbit.activity.ui.actions.AddJavaActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewBranchAction;
import com.ibm.wbit.activity.ui.actions.AddNewConditionalActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewExpressionAction;
import com.ibm.wbit.activity.ui.actions.AddNewForEachActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewLinkAction;
import com.ibm.wbit.activity.ui.actions.AddNewObjectAction;
import com.ibm.wbit.activity.ui.actions.AddNewObjectBaseAction;
import com.ibm.wbit.activity.ui.actions.AddNewRepeatActivityAction;
import com.ibm.wbit.activity.ui.actions.AddNewWhileActivityAction;
import com.ibm.wbit.activity.ui.actions.AddObjectToTerminalAction;
import com.ibm.wbit.activity.ui.actions.AddThrowActivityAction;
import com.ibm.wbit.activity.ui.actions.AppendNewObjectAction;
import com.ibm.wbit.activity.ui.actions.CollapseAction;
import com.ibm.wbit.activity.ui.actions.CopyAction;
import com.ibm.wbit.activity.ui.actions.CutAction;
import com.ibm.wbit.activity.ui.actions.EditPropertiesAction;
import com.ibm.wbit.activity.ui.actions.ExpandAction;
import com.ibm.wbit.activity.ui.actions.MoveExecutableGroupAction;
import com.ibm.wbit.activity.ui.actions.PasteAction;
import com.ibm.wbit.activity.ui.actions.ShowPropertiesViewAction;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.editparts.ActivityEditPartFactory;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.editparts.ActivityTrayEditPartFactory;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.figures.IShowConnectionPoints;
import com.ibm.wbit.activity.ui.tools.ActivitySelectionTool;
import com.ibm.wbit.activity.ui.utils.ActivityEditorPaletteToolEntry;
import com.ibm.wbit.activity.ui.utils.ActivityEditorTrayDragSourceListener;
import com.ibm.wbit.activity.ui.utils.ActivityEditorTrayDropTargetListener;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;
import com.ibm.wbit.activity.ui.utils.ContextUtils;
import com.ibm.wbit.activity.ui.utils.EditorContextManager;
import com.ibm.wbit.activity.ui.utils.ForEachPaletteToolEntry;
import com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay;
import com.ibm.wbit.activity.ui.utils.TransferBuffer;
import com.ibm.wbit.activity.ui.utils.ZoominToolEntry;
import com.ibm.wbit.activity.ui.utils.ZoomoutToolEntry;
import com.ibm.wbit.activity.ui.viewer.ActivityEditorLibraryDropTargetListener;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.visual.utils.UtilsPlugin;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.visual.utils.feedback.IHighlightController;
import com.ibm.wbit.visual.utils.tray.AddChildInTrayAction;
import com.ibm.wbit.visual.utils.tray.GraphicalEditorWithPaletteAndTray;
import com.ibm.wbit.visual.utils.tray.MultiViewerSelectionProvider;

import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.FileEditorInput;

/**
 * An activity editor. 
 * Subclasses of this editor supply the activity definition to be edited.
 * 
 */
public abstract class ActivityEditor extends GraphicalEditorWithPaletteAndTray implements
        IHighlightController,
        IGotoMarker {
    /**
     * Definition shown in both viewers; it is assigned and validated by setActivityDefinition,
     * which setContext calls with the subclass's result.
     */
    protected CompositeActivity activityDefinition;
    protected Resource activityDefinitionResource;
    /**
     * Created in configureGraphicalViewer; its zoom manager backs the zoom actions and
     * setDetailLevels, so those need the viewer to be configured first.
     */
    protected ActivityMethodRootEditPart rootEditPart;

    /**
     * Built lazily by getCommonKeyHandler and used as the parent of the diagram's
     * ActivityKeyHandler, so keys that handler does not consume fall through to Delete and F2.
     */
    protected KeyHandler sharedKeyHandler;
    /**
     * Created empty by initContext; setContext reuses it when present and fills in its resource
     * and reference object.
     */
    protected Context cbcontext;
    /**
     * Wraps cbcontext; initContext replaces it every time, while setContext creates one only when
     * none exists yet.
     */
    protected EditorContextManager contextMgr;
    /**
     * Assigned only in setContext; getFile and validate read it, so they need setContext to have
     * run.
     */
    protected JavaActivityEditorContext editorContext;

    protected boolean skipNextValidation = false;

    /**
     * Manages the problem markers of the edited activity.
     */
    protected EMFMarkerManager markerManager;

    /**
     * The edit domain must exist before the tool is set on it; using the same selection tool as
     * both default and active tool makes the editor open in selection mode.
     */
    public ActivityEditor() {
        super();
        this.setEditDomain(new DefaultEditDomain(this));
        ActivitySelectionTool ast = new ActivitySelectionTool();
        this.getEditDomain().setDefaultTool(ast);
        this.getEditDomain().setActiveTool(ast);
        
        
		// The grabby manager receives this editor in two roles and a create factory for data
		// links, labelled with the add-link message; getGrabbyManager exposes it.
		grabbyManager = new ActivityEditorClosure2(
				this,
        		new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getDataLink()),
        		this,
        		Messages.getString("ActivityEditor.addLink") //$NON-NLS-1$
        );	
    }
    
    /**
     * Marks the editor dirty whenever the command stack changes.
     */
    public void commandStackChanged(EventObject event) {
        // isDirty reads the command stack's dirty flag, so firing PROP_DIRTY on every stack change
        // makes the workbench re-query it after each execute, undo, redo or save point.
        firePropertyChange(IEditorPart.PROP_DIRTY);
        super.commandStackChanged(event);
    }

    /**
     * @see org.eclipse.ui.ISaveablePart#doSave(org.eclipse.core.runtime.IProgressMonitor)
     */
    public void doSave(IProgressMonitor monitor) {
        // do nothing
    }

    /**
     * @see org.eclipse.ui.part.WorkbenchPart#doSaveAs()
     */
    public void doSaveAs() {
        // do nothing
    }

    /**
     * @see org.eclipse.ui.ISaveablePart#isSaveAsAllowed()
     */
    public boolean isSaveAsAllowed() {
        // Save As is not offered; performSaveAs likewise reports that nothing was saved.
        return false;
    }

    /**
     * Returns false to mean no save happened; the part listener then calls partActivated again,
     * which asks the user once more whether to save or close.
     */
    protected boolean performSaveAs() {
        // do nothing
        return false;
    }

    /**
     * Returns the contextmanger for this editor
     * 
     * @return - the context manager for this editor
     */
    public EditorContextManager getContextManager() {
        // Null until initContext or setContext has run.
        return this.contextMgr;
    }

    /**
     * @return a buffer to stage information during cut/copy/paste operations.
     */
    public TransferBuffer getClipboard() {
        // The buffer is a static field, so every editor instance in the same class loader stages
        // cut, copy and paste data in one shared buffer, created on first request.
        if (clipboard == null)
            clipboard = new TransferBuffer();
        return clipboard;
    }

    protected void createGraphicalViewer(Composite parent) {

        // The viewer must be a DirectEditViewer because configureGraphicalViewer casts it; the
        // order create, set, configure, hook, initialize matters because each step reads what the
        // one before it installed.
        GraphicalViewer viewer = new ActivityDirectEditViewer();
        viewer.createControl(parent);
        setGraphicalViewer(viewer);
        configureGraphicalViewer();
        hookGraphicalViewer();
        initializeGraphicalViewer();

        // Attaches help context ids to the tray, the diagram canvas and the palette control so
        // help requests land on the right topic.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getTrayComposite(), IHelpContextIds.TRAY);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, IHelpContextIds.SNIPPET_EDITOR_CANVAS);
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getPaletteViewer().getControl(), IHelpContextIds.PALETTE);

    }

    public String getContributorId() {
        // The contributor id is the id of the editor's workbench site.
        return getSite().getId();
    }

    /**
     * Initializes the ActivityEditor with the IEditorSite and IEditorInput.
     */
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        // Registration with the visual graphics provider happens after the site and input are set;
        // dispose deregisters it.
        super.init(site, input);
        UtilsPlugin.getVisualEditorGraphicsProvider().register(this);
    }

    protected void closeEditor(boolean save) {
        // Delegates to the workbench page; the part listener passes false so a deleted file is
        // closed without saving.
        getSite().getPage().closeEditor(this, save);
    }

    protected void configureGraphicalViewer() {

        // The superclass configuration runs first; the root edit part is created here because the
        // zoom actions below need its zoom manager.
        super.configureGraphicalViewer();
        rootEditPart = new ActivityMethodRootEditPart(this);

        //set the zoom in image for the action
        ZoomInAction zoomInAction = new ZoomInAction(rootEditPart.getZoomManager());
        // The zoom-in action acts on the root's zoom manager and takes its enabled and disabled
        // icons from the utilities plug-in's image registry.
        zoomInAction.setImageDescriptor(UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
                "elcl16/zoomin.gif")); //$NON-NLS-1$
        zoomInAction.setDisabledImageDescriptor(UtilsPlugin.getPlugin().getImageRegistry()
                .getDescriptor(
                        "dlcl16/zoomin.gif")); //$NON-NLS-1$
        // Registering by id lets menus and keys find this action in the action registry.
        getActionRegistry().registerAction(zoomInAction);


        //set the zoom out image for the action
        ZoomOutAction zoomOutAction = new ZoomOutAction(rootEditPart.getZoomManager());
        // Built the same way as the zoom-in action, with the zoom-out icons.
        zoomOutAction.setImageDescriptor(UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
                "elcl16/zoomout.gif")); //$NON-NLS-1$
        zoomOutAction.setDisabledImageDescriptor(UtilsPlugin.getPlugin().getImageRegistry()
                .getDescriptor(
                        "dlcl16/zoomout.gif")); //$NON-NLS-1$
        getActionRegistry().registerAction(zoomOutAction);

        // Safe only because createGraphicalViewer created an ActivityDirectEditViewer.
        DirectEditViewer viewer = (DirectEditViewer) getGraphicalViewer();

        viewer.setRootEditPart(rootEditPart);
        viewer.setEditPartFactory(new ActivityEditPartFactory());
        // Routes viewer events to the edit domain so the active tool receives mouse and key input.
        viewer.setRouteEventsToEditDomain(true);

        // The diagram's context menu shares the action registry with the editor; registering it
        // with the site under an id lets other contributions add to it.
        ActivityEditorContextMenuProvider menuProvider = new ActivityEditorContextMenuProvider(
                viewer, getActionRegistry(), this);

        viewer.setContextMenu(menuProvider);
        getSite().registerContextMenu("activityeditor", menuProvider, viewer); //$NON-NLS-1$

        // ActivityKeyHandler gets keys first and hands unhandled ones to the shared Delete/F2
        // handler.
        viewer
                .setKeyHandler((new ActivityKeyHandler(this, viewer)).setParent(getCommonKeyHandler()));
        // Three drop listeners cover transfers, drops from the library and drops from the tray.
        viewer.addDropTargetListener(new ActivityEditorTransferDropTargetListener(viewer, this));
        viewer.addDropTargetListener(new ActivityEditorLibraryDropTargetListener(viewer, this));
        viewer.addDropTargetListener(new ActivityEditorTrayDropTargetListener(viewer, this));

        // Must follow the creation of rootEditPart so initContext can hand the new context to it.
        initContext(); //create the context 

        // Adds the diagram to the multi-viewer selection provider; the tray viewer is added in
        // initializeTrayViewer.
        registerViewer(this.getGraphicalViewer());
    }

    public IAction getAction(String id1) {
		// Returns the registered action only while it is enabled; a disabled action yields null,
		// so callers must check for null.
		IAction action = getActionRegistry().getAction(id1);
		if (action.isEnabled()) {
			return action;
		}

		return null;
	}
    
    /**
     * Returns a key handler with common bindings for both the Diagram and Tray.
     */
    protected KeyHandler getCommonKeyHandler() {
        // Built once per editor: Delete maps to the workbench delete action and F2 to GEF's direct
        // edit action from this editor's registry.
        if (sharedKeyHandler == null) {
            sharedKeyHandler = new KeyHandler();
            sharedKeyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), getActionRegistry().getAction(
                    ActionFactory.DELETE.getId()));
            sharedKeyHandler.put(KeyStroke.getPressed(SWT.F2, 0), getActionRegistry()
                    .getAction("org.eclipse.gef.direct_edit")); //$NON-NLS-1$
        }
        return sharedKeyHandler;
    }

    /**
     * Replaces the given existing action with another. Used when a similar but different action
     * class exists that fulfills the same contract (markFor(), isEnabled(), run()).
     * 
     * @param registry
     * @param action
     */
    protected void replaceSelectionAction(ActionRegistry registry, IAction action) {
        // Actions are matched by id. An action with the same id is removed from both the registry
        // and the selection list before the new one goes into both. When no such action exists,
        // the new one is simply added, so the selection list keeps one entry per id.
        IAction currentAction = registry.getAction(action.getId());
        if (currentAction != null) {
            registry.removeAction(currentAction);
            getSelectionActions().remove(currentAction.getId());
        }
        registry.registerAction(action);
        getSelectionActions().add(action.getId());
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.ui.parts.GraphicalEditor#createActions()
     */
    protected void createActions() {
        // Each action is registered and its id added to the selection actions; the listener
        // installed in hookGraphicalViewer calls updateActions on that list so enablement follows
        // the current selection.
        super.createActions();

        ActionRegistry registry = getActionRegistry();

        // Expression action with no initial text and a null element type.
        IAction action = new AddNewExpressionAction(this, Messages.getString("ActivityEditor.expressionWithMn"), null, 
				ActivityModelUtils.createNullElementType()
        );
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        // Wraps the expression action just created, cast to AddNewObjectBaseAction, so it must be
        // built right after it.
        action = new AddObjectToTerminalAction(this, (AddNewObjectBaseAction) action, false);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        action = new AddActivityFromLibraryAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        action = new AddJavaActivityAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        // Composite and return use AddNewObjectAction, while input, result and exception below use
        // AppendNewObjectAction, each with its model class and mnemonic label.
        EClass activityClass = ActivityPackage.eINSTANCE.getCompositeActivity();
        action = new AddNewObjectAction(this, activityClass, Messages.getString("ActivityEditor.compositeWithMn"), null); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        EClass branchActivityClass = ActivityPackage.eINSTANCE.getBranchElement();
        action = new AddNewBranchAction(this, Messages.getString("ActivityEditor.choiceWithMn")); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        EClass conditionalActivityClass = ActivityPackage.eINSTANCE.getConditionalActivity();
        // The conditional action gets an empty string as its second text argument.
        action = new AddNewConditionalActivityAction(this, Messages.getString("ActivityEditor.conditionWithMn"), ""); //$NON-NLS-1$ //$NON-NLS-2$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        EClass parameterClass = ActivityPackage.eINSTANCE.getParameter();
        action = new AppendNewObjectAction(this, parameterClass, Messages.getString("ActivityEditor.inputWithMn"), null); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        EClass resultClass = ActivityPackage.eINSTANCE.getResult();
        action = new AppendNewObjectAction(this, resultClass, Messages.getString("ActivityEditor.resultWithMn"), null ); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        EClass returnClass = ActivityPackage.eINSTANCE.getReturnElement();
        action = new AddNewObjectAction(this, returnClass, Messages.getString("ActivityEditor.returnWithMn"), null); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        EClass exceptionClass = ActivityPackage.eINSTANCE.getException();
        action = new AppendNewObjectAction(this, exceptionClass, Messages.getString("ActivityEditor.exceptionWithMn"), null); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new AddThrowActivityAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new AddExceptionHandlerAction(this, Messages.getString("ActivityEditor.exceptionHandler")); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        EClass whileActivityClass = ActivityPackage.eINSTANCE.getWhileActivity();
        action = new AddNewWhileActivityAction(this, Messages.getString("ActivityEditor.whileWithMn")); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        // For-each and repeat both pass the iteration activity class; the action classes differ.
        EClass foreachActivityClass = ActivityPackage.eINSTANCE.getIterationActivity();
        action = new AddNewForEachActivityAction(this, foreachActivityClass, Messages.getString("ActivityEditor.foreachWithMn")); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        EClass repeatActivityClass = ActivityPackage.eINSTANCE.getIterationActivity();
        action = new AddNewRepeatActivityAction(this, repeatActivityClass, Messages.getString("ActivityEditor.repeatWithMn")); //$NON-NLS-1$
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

		// Comment action: an expression action whose initial text is a quoted empty Java block
		// comment, reusing the expression machinery.
		action = new AddNewExpressionAction(this, Messages
				.getString("ActivityEditor.Action.AddComment"), "\"/**/\"", ActivityModelUtils.createNullElementType()); //$NON-NLS-1$ //$NON-NLS-2$

		registry.registerAction(action);
		getSelectionActions().add(action.getId());

        // Six EditPropertiesAction instances with indexes 0 through 5 are registered one after
        // another, each added to the selection actions.
        action = new EditPropertiesAction(this, 0);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new EditPropertiesAction(this, 1);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new EditPropertiesAction(this, 2);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new EditPropertiesAction(this, 3);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new EditPropertiesAction(this, 4);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new EditPropertiesAction(this, 5);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new AddNewLinkAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        // Copy, cut, paste
        action = new CopyAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());
        action = new CutAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());
        action = new PasteAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        // Two MoveExecutableGroupAction instances, built with 0 and 1.
        action = new MoveExecutableGroupAction(this, 0);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new MoveExecutableGroupAction(this, 1);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new ExpandAction(this);
        registry.registerAction(action);
        // Here the selection list receives a fixed id string instead of getId();
        // hookGraphicalViewer and updateActions look entries up in the registry by that string.
        getSelectionActions().add("com.ibm.wbit.activity.ui.ExpandAction."); //$NON-NLS-1$

        action = new CollapseAction(this);
        registry.registerAction(action);
        getSelectionActions().add("com.ibm.wbit.activity.ui.CollapseAction."); //$NON-NLS-1$

        action = new ShowPropertiesViewAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        action = new ActivityPrintAction(this);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());

        // Add items to tray
        
        final Class inputsTrayEditPartClass;
        // Each tray edit part class is loaded by name on first use and cached in a static field,
        // so later editors reuse the Class object. A missing class becomes a NoClassDefFoundError,
        // which stops action creation.
        if (ActivityEditor.inputsTrayEditPartClass != null) {
	    	inputsTrayEditPartClass = ActivityEditor.inputsTrayEditPartClass;
	    } else {
			try {
				ActivityEditor.inputsTrayEditPartClass = Class.forName("com.ibm.wbit.activity.ui.editparts.InputsTrayEditPart"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
	    	inputsTrayEditPartClass = ActivityEditor.inputsTrayEditPartClass;
	    }
        
        // Tray action that adds a child under the inputs tray edit part, with its label and input
        // icon.
        action = new AddChildInTrayAction(
        		this, 
        		inputsTrayEditPartClass, 
        		Messages.getString("ActivityEditor.addInput"),  //$NON-NLS-1$
				ActivityUIPlugin.getPlugin().getImageDescriptor("tray/input_dgm.gif") //$NON-NLS-1$
		);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        final Class resultsTrayEditPartClass;
        if (ActivityEditor.resultsTrayEditPartClass != null) {
	    	resultsTrayEditPartClass = ActivityEditor.resultsTrayEditPartClass;
	    } else {
			try {
				ActivityEditor.resultsTrayEditPartClass = Class.forName("com.ibm.wbit.activity.ui.editparts.ResultsTrayEditPart"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
	    	resultsTrayEditPartClass = ActivityEditor.resultsTrayEditPartClass;
	    }
        
        // Same pattern for the results tray edit part, using the output icon.
        action = new AddChildInTrayAction(
        		this, 
        		resultsTrayEditPartClass, 
        		Messages.getString("ActivityEditor.addResult"), //$NON-NLS-1$
				ActivityUIPlugin.getPlugin().getImageDescriptor("tray/output_dgm.gif") //$NON-NLS-1$
		);
        registry.registerAction(action);
        getSelectionActions().add(action.getId());


        final Class exceptionsTrayEditPartClass;
        if (ActivityEditor.exceptionsTrayEditPartClass != null) {
	    	exceptionsTrayEditPartClass = ActivityEditor.exceptionsTrayEditPartClass;
	    } else {
			try {
				ActivityEditor.exceptionsTrayEditPartClass = Class.forName("com.ibm.wbit.activity.ui.editparts.ExceptionsTrayEditPart"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
	    	exceptionsTrayEditPartClass = ActivityEditor.exceptionsTrayEditPartClass;
	    }
        
        // Same pattern for the exceptions tray edit part, using the exception icon.
        action = new AddChildInTrayAction(
        		this, 
        		exceptionsTrayEditPartClass, 
        		Messages.getString("ActivityEditor.addException"), //$NON-NLS-1$
				ActivityUIPlugin.getPlugin().getImageDescriptor("tray/exception_dgm11.gif")); //$NON-NLS-1$

        registry.registerAction(action);
        getSelectionActions().add(action.getId());
    }
    
    
    /**
     * State a highlighting operation works on: edit parts that can be connected, and those
     * connectable only with incompatible types; setHighlightContext requires an instance of this
     * class.
     */
    public class HighlightContext {
        public HashSet connectableParts;
        public HashSet connectablePartsWithIncompatibleTypes;
    }

    /**
     * Static helper that walks an edit part tree and switches target anchors on or off.
     */
    static class HilightController {
        public static void showTargetAnchors(
                IHighlightController highlightController,
                GraphicalViewer viewer,
                boolean show) {
            // Starts at the viewer's root edit part, so every edit part in that viewer is visited.
            visitEditPart(highlightController, viewer.getRootEditPart(), show);
        }

        public static void visitEditPart(IHighlightController highlightController, EditPart editPart, boolean show) {

            // Only BaseEditPart instances are examined. When the content pane figure can show
            // connection points, it is told to show or hide targets and is repainted. The walk
            // goes into the children of every part, matching or not.
            if (editPart instanceof BaseEditPart) {
                GraphicalEditPart gep = (GraphicalEditPart) editPart;
                IFigure fig = gep.getContentPane();
                if (fig instanceof IShowConnectionPoints) {
                    ((IShowConnectionPoints) fig).showTargets(highlightController, show);
					fig.repaint();
                }
            }

            for (Iterator iterator = editPart.getChildren().iterator();iterator.hasNext();) {
				visitEditPart(highlightController, (EditPart) iterator.next(),
						show);
			}
        }
    }

    /**
     * The context argument is not used; highlighting always covers the whole diagram viewer.
     */
    public void hilightTargetPoints(Object context, boolean enable) {
        HilightController.showTargetAnchors(this, getGraphicalViewer(), enable);
    }


    /**
     * used to store the context this highlighting operates on
     * @param context
     */
    public void setHighlightContext(Object context) {
        // Anything other than a HighlightContext or null throws ClassCastException.
        this.highlightContext = (HighlightContext) context;
    }

    /**
     * @return returns the highlighting context. This is either HighlightContext object
     */
    public Object getHighlightContext() {
        return this.highlightContext;
    }

    protected void hookGraphicalViewer() {
        super.hookGraphicalViewer();

        // The site's selection provider becomes the multi-viewer provider, so selections in either
        // the diagram or the tray reach the workbench.
        getSite().setSelectionProvider(getMultiViewerSelectionProvider());

        // Every selection action built in createActions is repointed to the shared provider so its
        // enablement reflects the tray as well as the diagram.
        List selActions = getSelectionActions();
        ActionRegistry actionRegistry = getActionRegistry();
        for (Iterator i = selActions.iterator(); i.hasNext();) {
            Action action = (Action) actionRegistry.getAction(i.next());
            if (action instanceof SelectionAction)
                ((SelectionAction) action)
                        .setSelectionProvider(getMultiViewerSelectionProvider());
        }


        // Enablement is refreshed on each selection change in the diagram viewer.
        getGraphicalViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                updateActions(getSelectionActions());
            }
        });
    }

    /**
     * Returns the CBContect 
     * @return
     */
    public Context getCBContext() {
        return this.cbcontext;
    }

    /** 
     * Convenience method to retrieve the activity definition associated with this editor.
     */
    public CompositeActivity getActivityDefinition() {
        return activityDefinition;
    }

    /**
     *  Sets the activity definition for this editor 
     */
    protected void setActivityDefinition(CompositeActivity activity) {
        // Order matters: the field is set first because validate reads it through
        // getActivityDefinition. The validation result is discarded. Each viewer gets the contents
        // only if it already exists, so this can run before or after viewer creation.
        this.activityDefinition = activity;
        this.validate();
        if(getGraphicalViewer() != null)
            getGraphicalViewer().setContents(activity);
        if(getTrayViewer() != null)
            getTrayViewer().setContents(activity);
    }


    /**
     * the current detail level
     */
    private int detailLevel = 4;


    /**
	 * @param detailLevel the new detail level
	 * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay
	 */
    public void setDetailLevel(int detailLevel) {
        // Stores the level, pushes it to every edit part and adjusts zoom, then revalidates the
        // root figure so layout reflects the new detail; rootEditPart must already exist.
        this.detailLevel = detailLevel;
        setDetailLevels(getGraphicalViewer(), detailLevel);
        rootEditPart.getFigure().revalidate();
    }


	/**
	 * @return int the current detail level
	 * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay
	 */
	public int getDetailLevel() {
		return detailLevel;
	}


	/**
	 * @return int the number of displayed levels for detail
	 * @see com.ibm.wbit.activity.ui.utils.IProgressiveDetailDisplay
	 */
	public int getDetailLevelSteps() {
		// Constant count of detail levels.
		return 5;
	}


	/**
	 * Helper to set detail manipulation levels in edit parts.
	 */
    public void setDetailLevels(GraphicalViewer viewer, int detailLevel1)  {
        // Level 1 sets zoom to 75%; any other level resets it to 100%, replacing whatever zoom the
        // user had chosen. Going from 1 to 2 therefore jumps from 0.75 back to 1.0.
        setDetailsOnEditParts(viewer.getRootEditPart(), detailLevel1);
        if (detailLevel1 == 1) {
            rootEditPart.getZoomManager().setZoom(0.75d);
        } else {
            rootEditPart.getZoomManager().setZoom(1.0d);
        }
    }


	/**
	 * Recursively navigate the editpart tree for all
	 * edit parts that implement IProgressiveDetailDisplay and
	 * set the detail level on them.
	 */
	public void setDetailsOnEditParts(EditPart root, int detail) {
		// Sets the level on the part itself first, then recurses into all children, including
		// children of parts that do not implement IProgressiveDetailDisplay.
		if( root instanceof IProgressiveDetailDisplay)
			((IProgressiveDetailDisplay)root).setDetailLevel(detail);
		
		for(Iterator i = root.getChildren().iterator(); i.hasNext(); ) {
			setDetailsOnEditParts((EditPart)i.next(), detail);
		}
	}
    
    /**
     * @return Returns the commandStack.
     */
    public CommandStack getCommandStack() {
        // The edit domain owns the command stack, and isDirty reads its dirty flag from it.
        return getEditDomain().getCommandStack();
    }

    /**
     * @return the graphical viewer for this editor
     */
    public GraphicalViewer getGraphicalViewer() {
        return super.getGraphicalViewer();
    }

    /**
     * @return - the activities file as an IFile
     */
    public IFile getFile() {
        // Reads the editor context's client file, so setContext must have run.
        return editorContext.getClientFile();
    }

    /**
     * Validate the activity definition
     */
    protected boolean validate() {
        // Builds a new ValidatorVisitor on each call from the current definition, editor context
        // and context manager, and returns its verdict.
        return (new ValidatorVisitor(getActivityDefinition(), editorContext,
       getContextManager())).validate();
    }

    /**
     * Return true if the GEF editor is dirty 
     */
    public boolean isDirty() {
        return getCommandStack().isDirty();
    }

    /**
     * Assigned in the constructor.
     */
    protected GrabbyManager grabbyManager;

    /**
     * Static: one buffer shared by all editors, created by getClipboard.
     */
    private static TransferBuffer clipboard = null;
    private HighlightContext highlightContext;
    /**
     * Built as the plug-in id plus ".tray.contextMenu"; initializeTrayViewer registers the tray
     * menu under it.
     */
    protected final String TRAY_CONTEXT_MENU_ID = new StringBuffer(String.valueOf(ActivityUIPlugin.PLUGIN_ID)).append(".tray.contextMenu").toString();  //$NON-NLS-1$
    
    /**
     * A previous manager is disposed first, and a CoreException during that disposal is ignored.
     * The new manager is tied to the file, the activity's EMF resource, the activity marker type
     * and the "activityObjectId" attribute. A failure in initialize is logged, not thrown, so the
     * editor still opens. The activity must be non-null because eResource is read from it.
     */
    protected void setupMarkerManager(IFile file, Activity activity) {
        try {
            if (markerManager != null)
                markerManager.dispose();
        } catch (CoreException e) {
            ;
        }

        markerManager = new ActivityEditorClosure4(this, file, activity.eResource(),
                IActivityMarkerConstants.MARKER_ACTIVITY, 
                "activityObjectId"); //$NON-NLS-1$

        try {
            markerManager.initialize();
        } catch (CoreException e) {
            ActivityUIPlugin.getPlugin().logError("", e); //$NON-NLS-1$
        }
    }

    public void dispose() {

        // The superclass is disposed first; then the marker manager, with a CoreException ignored.
        super.dispose();
        try {
            if (markerManager != null)
                markerManager.dispose();
        } catch (CoreException e) {
            ;
        }

        // The registry is disposed and then cleared so its actions are not reached after disposal.
        getActionRegistry().dispose();

        setActionRegistry(null);
        // Guarded because the site may be absent.
        if (getSite() != null)
            getSite().getPage().removePartListener(partListener);

        // Matches the registration done in init.
        UtilsPlugin.getVisualEditorGraphicsProvider().deregister(this);

    }


	/**
	 * Called once the systemInput has been completely prepared and an activity exists 
	 */
	public void setContext(JavaActivityEditorContext editorContext) {
		// Order: store the context, ask the subclass for the definition, make sure a context and
		// manager exist, fill in the context, set up and init the manager, build the marker
		// manager, set and validate the definition, then finalize the diagram.
		this.editorContext = editorContext;
		CompositeActivity activity = getActivityDefinition(editorContext);
		
		// Normally initContext has already created both, so these are only fallbacks.
		if (cbcontext == null) {
			cbcontext = ContextUtils.createEmptyContext(null);
		}
		
		if(contextMgr == null) {
			contextMgr = new EditorContextManager(cbcontext, this);
		}
	
		// The context's resource is the client file.
		IFile file = editorContext.getClientFile();
		cbcontext.setResource(file);
	
		// Without a client object the activity itself is the reference; a client object that is an
		// EObject becomes the reference; any other client object leaves the reference as it was.
		if(editorContext.getClientObject() == null) {
			cbcontext.setReferenceObject(activity);
	}
		else {
			if(editorContext.getClientObject() instanceof EObject) {
				cbcontext.setReferenceObject( (EObject)editorContext.getClientObject() );
			}
		}
	
		// setupContext precedes initContext, and both receive the subclass's activity.
		contextMgr.setupContext(
			editorContext,
			activity
		);
	
		contextMgr.initContext(activity);
	
	
		// Markers are set up before the definition is assigned, so gotoMarker works once the
		// diagram is filled.
		setupMarkerManager(editorContext.getClientFile(), activity);
	
		setActivityDefinition(activity);
	
		// Runs last because it needs the viewer contents that setActivityDefinition just
		// installed.
		finalizeDiagram();
	}
	

	/**
	 * Retrieves the input system business object from the system input that
	 * the activity editor is based on. For general purpose library activites, this could
	 * just return the activity. For specialized editors on BO specific activities, for example rules,
	 * the root business logic object will be returned.
	 */
	protected abstract CompositeActivity getActivityDefinition(
		JavaActivityEditorContext editorContext
	);


	/**
	 * Called from setContext once all context information has been setup and the client object and 
	 * editor context are available.
	 */

	protected void finalizeDiagram() {
		// The first child of the viewer's root edit part is taken as the diagram's top part; it
		// stays null when there is no viewer or no contents.
		GraphicalEditPart root = null;
		if (getGraphicalViewer() != null &&
			!getGraphicalViewer().getRootEditPart().getChildren().isEmpty()) {
			root = (GraphicalEditPart) getGraphicalViewer().getRootEditPart().getChildren().get(0);
	}
	
		/**
		 * The context manager inits and sets up the context for this editor
		 */
		getContextManager().initContextForEditPart(root);
	
		// The UI is revalidated from the root's model only when a top edit part was found;
		// initContextForEditPart above is called even with null.
		if (root != null){
			ActivityUIUtils.revalidateUI(getGraphicalViewer(), (EObject) root.getModel(), getContextManager());
	}
	}


	/**
	 * Retrieves the ECORE context object for this editor.  A subclass of ActivityEditor must override and
	 * provide an implementation of this method in order to arrive at the appropriate context object.
	 * 
	 * @return EObject The ECORE object that represents the context of this editor.
	 */
	public abstract EObject getEMFContextObject();
	


	/**
	 * Returns the JavaActivityEditorContext that
	 * was created for this editor.
	 * 
	 * @return JavaActivityEditorContext The context that was created for this editor.
	 */
	public JavaActivityEditorContext getEditorContext() {
		// Null until setContext has run.
		return editorContext;
	}

	
	public void gotoMarker(IMarker marker) {

		// Resolves the marker to its EMF object through the marker manager, which setContext must
		// have created.
		final EObject emfObject = markerManager.getEMFObject(marker);

		if (emfObject == null) {
			// the object the marker was created for is not known to this editor
			return;
		}

		// The viewer's edit part registry is keyed by model object, so this finds the part showing
		// that object.
		EditPart editPart = (EditPart) getGraphicalViewer().getEditPartRegistry().get(emfObject);

		if (editPart == null) {
			// the object the marker was created for is not shown in this editor
			return;
		}

		// An edit part that handles markers itself is made the only selection and revealed before
		// it receives the marker. Any other part is selected and revealed only.
		if( editPart instanceof IGotoMarker) {
			// If the subtype implements IGotoMarker, then select
			// the object first and then call its gotoMarker method.
			getGraphicalViewer().setSelection(new StructuredSelection(editPart));
			getGraphicalViewer().reveal(editPart);
			((IGotoMarker)editPart).gotoMarker(marker);
		} else {
			getGraphicalViewer().select(editPart);
			getGraphicalViewer().reveal(editPart);
		}	
	}



	/**
	 * The tray gets its own root edit part and factory but the editor's edit domain. Tray commands
	 * therefore go on the same command stack and count toward isDirty. Its context menu is
	 * registered against the site's selection provider, and its contents are the current
	 * definition, which setActivityDefinition refreshes later.
	 */
	protected void initializeTrayViewer() {
		// Set RootEdit Part first
		getTrayViewer().setRootEditPart(new ActivityMethodRootEditPart(this));
		// Set Editpart Factory 
		getTrayViewer().setEditPartFactory(new ActivityTrayEditPartFactory());
		// Set the editdomain
		getTrayViewer().setEditDomain(getEditDomain());
		// Add the tray viewer to the set of viewers in this editor
		getEditDomain().addViewer(getTrayViewer());
		// Register the tray viewer with the multi selection provider
		registerViewer(getTrayViewer());
		// Setup Context Menu
		ActivityEditorContextMenuProvider provider =
			new ActivityEditorContextMenuProvider(getTrayViewer(), getActionRegistry(), this);
		
		getTrayViewer().setContextMenu(provider);
		
		getSite().registerContextMenu(
			TRAY_CONTEXT_MENU_ID,
			provider,
			getSite().getSelectionProvider()
		);
		
		// Set the keyhandler
		getTrayViewer().setKeyHandler(new ActivityEditorClosure5(this, getTrayViewer()));
		
		// Add drag source transfer listener {copy / paste / cut / move} to the tray viewer
		getTrayViewer().addDragSourceListener(new ActivityEditorTrayDragSourceListener(getTrayViewer(), this));
		
		// set activity contents
		getTrayViewer().setContents(getActivityDefinition());
	}

	/**
	 * Created lazily by getMultiViewerSelectionProvider.
	 */
	private MultiViewerSelectionProvider multiViewerSelectionProvider;
	/**
	 * Creates a fresh context and context manager for this editor.
	 */
    public void initContext() {
		// Replaces both the context and its manager on every call; the root edit part, when
		// present, is switched to the new context.
		cbcontext = ContextUtils.createEmptyContext(null);
		contextMgr = new EditorContextManager(cbcontext, this);
		if (rootEditPart != null) rootEditPart.setContext(cbcontext);
	}

    private void registerViewer(GraphicalViewer viewer) {
        getMultiViewerSelectionProvider().addViewer(viewer);
    }

    protected MultiViewerSelectionProvider getMultiViewerSelectionProvider() {
        // Created on first use, so registerViewer and hookGraphicalViewer share one provider.
        if (multiViewerSelectionProvider == null)
            multiViewerSelectionProvider = new MultiViewerSelectionProvider();
        return this.multiViewerSelectionProvider;
    }

    


	/**
	 * Listener that reacts only when this editor is activated. If its file input no longer exists,
	 * it asks whether to save or close. Button index 0 is save: when performSaveAs returns false
	 * the question is asked again, and the close button closes without saving.
	 */
	protected IPartListener partListener =
		new IPartListener() {

			/* (non-Javadoc)
			 * @see org.eclipse.ui.IPartListener#partActivated(org.eclipse.ui.IWorkbenchPart)
			 */
			public void partActivated(IWorkbenchPart p) {
				if (p != ActivityEditor.this)
					return;
				if (getEditorInput() instanceof FileEditorInput) {
					IFile file = ((FileEditorInput) getEditorInput()).getFile();
					if (!file.exists()) {
						// The original file does not exist anymore.
						Shell shell = getSite().getShell();
						if (new MessageDialog(
							shell,
							Messages.getString("ActivityEditor.fileDeletedTitle"), //$NON-NLS-1$
							null,
							Messages.getString("ActivityEditor.fileDeletedWithoutSaveInfo"), //$NON-NLS-1$
							MessageDialog.QUESTION,
							new String[] {
								Messages.getString("ActivityEditor.saveButton"), //$NON-NLS-1$
					Messages.getString("ActivityEditor.closeButton") }, //$NON-NLS-1$
							0)
							.open()
							== 0) {
							// User wants to save
							if (!performSaveAs()) {
								partActivated(p);
								return;
							}
						} else {
							closeEditor(false);
						}
					}
				}
			}

			public void partBroughtToTop(IWorkbenchPart p) {
				//Do nothing

			}

			public void partClosed(IWorkbenchPart p) {
				//Do nothing

			}

			public void partDeactivated(IWorkbenchPart p) {
				//Do nothing

			}

			public void partOpened(IWorkbenchPart p) {
				//Do nothing

			}

		};

	/* (non-Javadoc)
	 * Method declared on GraphicalEditor
	 */
	protected PaletteRoot createPaletteRoot() {
		
		// The palette has three groups: a top corner group with the selection tool, a main group
		// of creation entries and a bottom corner group with zoom tools.
		ActivityUIPlugin plugin=ActivityUIPlugin.getPlugin();
		
		PaletteRoot palRoot = new PaletteRoot();
	
		//Create the Control group
		PaletteGroup controlGroup = new PaletteGroup(Messages.getString("ActivityEditor.topControlGroup")); //$NON-NLS-1$
		controlGroup.setType("top_corner"); //$NON-NLS-1$
	
	
		// The selection tool entry is also the palette's default entry, matching the selection
		// tool set in the constructor.
		ToolEntry tool = new ActivityEditorClosure6(this, Messages.getString("ActivityEditor.selection"), Messages.getString("ActivityEditor.selection")); //$NON-NLS-1$ //$NON-NLS-2$
		tool.setSmallIcon(
			UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
			"elcl16/select.gif" //$NON-NLS-1$
		));

		controlGroup.add(tool);
		palRoot.add(controlGroup);
		palRoot.setDefaultEntry(tool);
		
		PaletteGroup activityPaletteGroup = new PaletteGroup(Messages.getString("ActivityEditor.mainGroup")); //$NON-NLS-1$
		activityPaletteGroup.setType("single_tool"); //$NON-NLS-1$
	
		
		// Each creation entry pairs a create factory for one model class with a label and icon,
		// and gets this editor through setWorkbenchPart.
		ActivityEditorPaletteToolEntry entry =
			new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.expression"), //$NON-NLS-1$
				Messages.getString("ActivityEditor.expression"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getExpression()),
				plugin.getImageDescriptor("elcl16/expression_ab.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("elcl16/expression_ab.gif")  //$NON-NLS-1$
			);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		entry = new ActivityEditorPaletteToolEntry(
					Messages.getString("ActivityEditor.standard"),  //$NON-NLS-1$

			Messages.getString("ActivityEditor.standard"), //$NON-NLS-1$
			new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getLibraryActivity()),
			plugin.getImageDescriptor("pal/common_activity_20.gif"), //$NON-NLS-1$
			plugin.getImageDescriptor("pal/common_activity_20.gif")  //$NON-NLS-1$
		);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		entry =
			new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.java"), //$NON-NLS-1$
				Messages.getString("ActivityEditor.java"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getJavaActivity()),
				plugin.getImageDescriptor("pal/java_activity_20.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("pal/java_activity_20.gif")  //$NON-NLS-1$
			);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		entry =
			new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.choice"), //$NON-NLS-1$
				Messages.getString("ActivityEditor.choice"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityFactory.eINSTANCE.createBranchElement()),
				plugin.getImageDescriptor("pal/choice_pal20.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("pal/choice_pal20.gif")  //$NON-NLS-1$
			);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		entry =
			new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.while"), //$NON-NLS-1$
				Messages.getString("ActivityEditor.while"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityFactory.eINSTANCE.createWhileActivity()),
				plugin.getImageDescriptor("pal/while_pal20.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("pal/while_pal20.gif")  //$NON-NLS-1$
			);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		// For-each uses its own entry class but the same iteration activity class as repeat below.
		entry = new ForEachPaletteToolEntry( 
				Messages.getString("ActivityEditor.foreach"),  //$NON-NLS-1$
			Messages.getString("ActivityEditor.foreach"), //$NON-NLS-1$
			new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getIterationActivity()),
			plugin.getImageDescriptor("pal/foreach_pal20.gif"), //$NON-NLS-1$
			plugin.getImageDescriptor("pal/foreach_pal20.gif"));  //$NON-NLS-1$
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
	
	
		entry = new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.repeat"),  //$NON-NLS-1$
			Messages.getString("ActivityEditor.repeat"), //$NON-NLS-1$
			new EditorCreateFactory(
				this,
				ActivityPackage.eINSTANCE.getIterationActivity()
			),
			plugin.getImageDescriptor("pal/repeat_pal20.gif"), //$NON-NLS-1$
			plugin.getImageDescriptor("pal/repeat_pal20.gif")  //$NON-NLS-1$
		);
		entry.setWorkbenchPart(this);
			activityPaletteGroup.add(entry);
	
		entry =
			new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.throw"), //$NON-NLS-1$
				Messages.getString("ActivityEditor.throw"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getThrowActivity()),
				plugin.getImageDescriptor("pal/throw_pal20.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("pal/throw_pal20.gif")  //$NON-NLS-1$
			);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		// Return uses ActivityEditorCreationToolEntry and is added directly, without a
		// setWorkbenchPart call.
		activityPaletteGroup.add(
			new ActivityEditorCreationToolEntry(
				Messages.getString("ActivityEditor.return"), //$NON-NLS-1$
				Messages.getString("ActivityEditor.return"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getReturnElement()),
				plugin.getImageDescriptor("pal/return_pal20.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("pal/return_pal20.gif")  //$NON-NLS-1$
			));
	
		entry =
			new ActivityEditorPaletteToolEntry(
				Messages.getString("ActivityEditor.PaletteToolEntry.comment"),  //$NON-NLS-1$
				Messages.getString("ActivityEditor.PaletteToolEntry.comment"), //$NON-NLS-1$
				new EditorCreateFactory(this, ActivityPackage.eINSTANCE.getComment()),
				plugin.getImageDescriptor("pal/comment_pal20.gif"), //$NON-NLS-1$
				plugin.getImageDescriptor("pal/comment_pal20.gif")  //$NON-NLS-1$
			);
		entry.setWorkbenchPart(this);
		activityPaletteGroup.add(entry);
	
		palRoot.add(activityPaletteGroup);




		// The control group variable is reused for the bottom corner group.
		controlGroup = new PaletteGroup(Messages.getString("ActivityEditor.bottomControlGroup")); //$NON-NLS-1$
		controlGroup.setType("bottom_corner"); //$NON-NLS-1$


		// Zoom tools reuse the same registry icons as the zoom actions.
		tool = new ZoominToolEntry(Messages.getString("ActivityEditor.zoomIn"), Messages.getString("ActivityEditor.zoomIn")); //$NON-NLS-1$ //$NON-NLS-2$
 		tool.setSmallIcon(
 			UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
 			"elcl16/zoomin.gif" //$NON-NLS-1$
 		));
		controlGroup.add(tool);

		
		tool = new ZoomoutToolEntry(Messages.getString("ActivityEditor.zoomOut"), Messages.getString("ActivityEditor.zoomOut")); //$NON-NLS-1$ //$NON-NLS-2$
		tool.setSmallIcon(
 			UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
 			"elcl16/zoomout.gif" //$NON-NLS-1$
 		));
		controlGroup.add(tool);
		palRoot.add(controlGroup);
		
		return palRoot;
	}





	/**
	 * @return Returns the grabbyManager.
	 */
	public GrabbyManager getGrabbyManager() {
		return grabbyManager;
	}


	/**
	 * We don't handle this.
	 */
	public void prepareForDrop() {
	}


	public void setSkipNextValidation(boolean skipNextValidation) {
		this.skipNextValidation = skipNextValidation;
	}

	/**
	 * Caches filled once by createActions; shared by all editor instances.
	 */
	static Class inputsTrayEditPartClass;

	static Class resultsTrayEditPartClass;

	static Class exceptionsTrayEditPartClass;
}
