/*
 * Edits a module's wiring diagram. It resolves the opened file to its module file, builds an
 * SCDLModelManager over a resource set owned by this editor, and fills the graphical viewer either
 * inline or from a scheduled workspace job. Edit-model events go to editModelChanged, which either
 * marks the editor dirty or runs a synchronize command and then restores the previous selection.
 * commandStackChanged refreshes action enablement, the dirty state and optional auto-layout on the
 * UI thread. Save, revert and reload each clear the dirty flag and recompute the module edit
 * part's unknown-elements state. Actions are registered once in createActions, and undo and redo
 * are wrapped so that running them can give focus back to the editor.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.component.tracking.ComponentToImplTracker;
import com.ibm.wbit.component.tracking.IComponentToImplTracker;
import com.ibm.wbit.sca.model.manager.ui.SCAEditModel;
import com.ibm.wbit.sca.model.manager.ui.util.GEFToEMFCommandStack;
import com.ibm.wbit.sca.model.manager.util.internal.SCAEditModelUtils;
import com.ibm.wbit.sca.moduletype.IModuleType;
import com.ibm.wbit.sca.moduletype.IModuleTypeRegistry;
import com.ibm.wbit.sca.moduletype.index.IModuleTypeIndexManager;
import com.ibm.wbit.sca.moduletype.internal.ModuleTypeRegistry;
import com.ibm.wbit.visual.utils.UtilsPlugin;
import com.ibm.wbit.visual.utils.actions.ShowPropertiesViewAction;
import com.ibm.wbit.visual.utils.details.GraphicalEditorWithPalette;
import com.ibm.wbit.visual.utils.details.palette.PaletteCategory;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.actions.AddInterfaceAction;
import com.ibm.wbit.wiring.ui.actions.AddInterfaceShortCutAction;
import com.ibm.wbit.wiring.ui.actions.AddReferenceAction;
import com.ibm.wbit.wiring.ui.actions.AddReferenceShortCutAction;
import com.ibm.wbit.wiring.ui.actions.AutoLayoutAction;
import com.ibm.wbit.wiring.ui.actions.AutoWireAction;
import com.ibm.wbit.wiring.ui.actions.ChangeComponentTypeAction;
import com.ibm.wbit.wiring.ui.actions.CollapseReferencesAction;
import com.ibm.wbit.wiring.ui.actions.ConvertComponentToImportAction;
import com.ibm.wbit.wiring.ui.actions.CreateExportAction;
import com.ibm.wbit.wiring.ui.actions.CreateExportBindingAction;
import com.ibm.wbit.wiring.ui.actions.CreateExportBindingAsAction;
import com.ibm.wbit.wiring.ui.actions.CreateImplementationAction;
import com.ibm.wbit.wiring.ui.actions.CreateImplementationAsAction;
import com.ibm.wbit.wiring.ui.actions.CreateImportBindingAction;
import com.ibm.wbit.wiring.ui.actions.CreateImportBindingAsAction;
import com.ibm.wbit.wiring.ui.actions.CreateNodeAction;
import com.ibm.wbit.wiring.ui.actions.ExpandReferencesAction;
import com.ibm.wbit.wiring.ui.actions.LayoutContentsAction;
import com.ibm.wbit.wiring.ui.actions.MergeImplementationAction;
import com.ibm.wbit.wiring.ui.actions.MoveReferenceDownAction;
import com.ibm.wbit.wiring.ui.actions.MoveReferenceUpAction;
import com.ibm.wbit.wiring.ui.actions.OpenImplementationAction;
import com.ibm.wbit.wiring.ui.actions.OpenInterfaceAction;
import com.ibm.wbit.wiring.ui.actions.PickImplementationAction;
import com.ibm.wbit.wiring.ui.actions.PickImplementationAsAction;
import com.ibm.wbit.wiring.ui.actions.RefactoringMoveAction;
import com.ibm.wbit.wiring.ui.actions.RefactoringRenameAction;
import com.ibm.wbit.wiring.ui.actions.RemoveBindingAction;
import com.ibm.wbit.wiring.ui.actions.RemoveOperationAction;
import com.ibm.wbit.wiring.ui.actions.ReplaceWSDLWithJavaAction;
import com.ibm.wbit.wiring.ui.actions.RevertAction;
import com.ibm.wbit.wiring.ui.actions.SCDLCopyAction;
import com.ibm.wbit.wiring.ui.actions.SCDLDeleteAction;
import com.ibm.wbit.wiring.ui.actions.SCDLPasteAction;
import com.ibm.wbit.wiring.ui.actions.SCDLPrintAction;
import com.ibm.wbit.wiring.ui.actions.SCDLRenameAction;
import com.ibm.wbit.wiring.ui.actions.SCDLSelectAllAction;
import com.ibm.wbit.wiring.ui.actions.SelectInterfaceAction;
import com.ibm.wbit.wiring.ui.actions.SelectModuleAction;
import com.ibm.wbit.wiring.ui.actions.SelectServiceToImportAction;
import com.ibm.wbit.wiring.ui.actions.ShowDisplayNameAction;
import com.ibm.wbit.wiring.ui.actions.SynchronizeFromImplementationAction;
import com.ibm.wbit.wiring.ui.actions.SynchronizeJavaReferenceAction;
import com.ibm.wbit.wiring.ui.actions.SynchronizeToImplementationAction;
import com.ibm.wbit.wiring.ui.actions.UpdatePhantomAction;
import com.ibm.wbit.wiring.ui.commands.ITriggerAutoLayoutCommand;
import com.ibm.wbit.wiring.ui.commands.LayoutContentsCommand;
import com.ibm.wbit.wiring.ui.commands.LayoutUnknownNodesCommand;
import com.ibm.wbit.wiring.ui.commands.SCDLSynchronizeCommand;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.editparts.PreLoadEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootTreeEditPart;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.factories.SCDLDialogFactory;
import com.ibm.wbit.wiring.ui.factories.SCDLEditPartFactory;
import com.ibm.wbit.wiring.ui.factories.SCDLTreeEditPartFactory;
import com.ibm.wbit.wiring.ui.factories.WireCreationFactory;
import com.ibm.wbit.wiring.ui.factories.misc.ISCDLDialogFactory;
import com.ibm.wbit.wiring.ui.junit.ITestableEditor;
import com.ibm.wbit.wiring.ui.listeners.SCDLActivationListener;
import com.ibm.wbit.wiring.ui.listeners.SCDLCloseProjectListener;
import com.ibm.wbit.wiring.ui.menu.framework.MenuContribtionAction;
import com.ibm.wbit.wiring.ui.menu.framework.MenuContributionEntry;
import com.ibm.wbit.wiring.ui.menu.framework.MenuContributionRegistry;
import com.ibm.wbit.wiring.ui.preferences.PreferenceConstants;
import com.ibm.wbit.wiring.ui.properties.InterfaceOperationsManager;
import com.ibm.wbit.wiring.ui.properties.common.PropertiesContributionFrameworkMenuHandler;
import com.ibm.wbit.wiring.ui.properties.common.SelectionProviderAdapter;
import com.ibm.wbit.wiring.ui.properties.common.WiringUITabbedPropertySheetPage;
import com.ibm.wbit.wiring.ui.tools.SCDLCreationToolEntry;
import com.ibm.wbit.wiring.ui.transfer.SCDLDropTargetFromNavigatorListener;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wtp.emf.workbench.edit.EditModelEvent;
import com.ibm.wtp.emf.workbench.edit.EditModelListener;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.Clipboard;
import org.eclipse.gef.ui.actions.DirectEditAction;
import org.eclipse.gef.ui.actions.StackAction;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.PropertySheet;

/**
 * Graphical editor with a palette. It also listens to its edit model, navigates to problem
 * markers, reacts to preference changes, supplies the tabbed property sheet page and exposes the
 * hooks declared by ITestableEditor.
 */
public class SCDLGraphicalEditor extends GraphicalEditorWithPalette 
	implements EditModelListener, IGotoMarker, IPropertyChangeListener, ITabbedPropertySheetPageContributor, ITestableEditor {
	
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "   //$NON-NLS-1$
		+ "restricted by GSA ADP Schedule Contract with Example Corp.".intern(); //$NON-NLS-1$

	/**
	 * Contributor id returned by getContributorId. It is static and not final, so assigning it
	 * changes the id for every instance of this editor.
	 */
	protected static String propertiesContributionID = "com.ibm.wbit.wiring.ui.editor.SCDLDetailsEditor"; //$NON-NLS-1$

	/**
	 * Last mouse position over the viewer control, in control coordinates. The listener added in
	 * configureGraphicalViewer updates it, and it stays null until the mouse first moves.
	 */
	protected Point location;
	protected SelectionSynchronizer synchronizer;
	/**
	 * Created lazily by getResourceSet and set to null again in dispose.
	 */
	protected ResourceSet editorResourceSet;
	/**
	 * Assigned in initializeGraphicalViewer once the module file is resolved. getSCDLModelManager
	 * falls back to an empty manager when it is null, while getModelManager returns the field as
	 * it is, possibly null.
	 */
	protected SCDLModelManager modelManager;
	protected Clipboard clipboard;
	protected SCDLActivationListener fActivationListener;
	protected SCDLCloseProjectListener fCloseProjectListner;
	protected IComponentToImplTracker fComponentTracker;
	protected GrabbyManager fGrabbyManager;
	protected SCDLOutlinePage fOutlinePage;

	// handles menu contributions
	protected PropertiesContributionFrameworkMenuHandler propertiesContributionFrameworkMenuHandler;

	/**
	 * Created lazily by getDialogFactory and replaceable through setDialogFactory. Save and revert
	 * route their error dialogs through it.
	 */
	protected ISCDLDialogFactory fDialogFactory;

	/**
	 * Reentrancy guard for editModelChanged. An event that arrives while another is being handled
	 * on the same path, for example one raised by the synchronize command, is dropped. The finally
	 * block clears it, even when an exception is thrown.
	 */
	private boolean fIsSynchronizing = false;

	/**
	 * Dirty state that does not come from the command stack, set by edit-model change events.
	 * isDirty combines it with the stack's own dirty state using OR.
	 */
	private boolean dirty = false;

	// lazy load
	protected Job loadJob;

	/**
	 * Makes the null check on loadJob and the registration of a job listener in gotoMarker one
	 * step.
	 */
	protected Object loadJobLock = new Object();

	// refresh
	protected Job refreshJob;
	
	// dispose
	protected Job disposeJob;

	/**
	 * Set to true, along with secondLoad, by synchronizedLoad, and read through isFirstLoad.
	 */
	protected boolean firstLoad = false;

	protected boolean secondLoad = false;

	/**
	 * True only when the IFile constructor is used. It makes initializeGraphicalViewer load the
	 * model inline instead of scheduling loadJob.
	 */
	protected boolean synchronizedLoad = false;

	/**
	 * Module type cached by getModuleType on its first successful lookup.
	 */
	private IModuleType fModuleType;

	/**
	 * True when another editor already has the module file open. In that case this editor never
	 * loads a model, and gotoMarker forwards to that editor.
	 */
	private boolean delegateToEditorForModule = false;
	
	/**
	 * Created once in the constructor and handed out unchanged by getInterfaceOperationsManager.
	 */
	InterfaceOperationsManager interfaceOperationsManager = null; 
	
	// last page created for the ITabbedPropertySheetPageContributor implementation
	protected TabbedPropertySheetPage _lastTabbedPropertySheetPage;

	/**
	 * Sets the edit domain before anything else so the command stack exists for later setup. The
	 * close-project listener is only created here; init adds it to the workspace and dispose
	 * removes it.
	 */
	public SCDLGraphicalEditor() {
		super();
		setEditDomain(new SCDLEditDomain(this));
		// register for workspace events
		fCloseProjectListner = new SCDLCloseProjectListener(this);
		
		interfaceOperationsManager = new InterfaceOperationsManager();
	}

	/**
	 * Sets the Input
	 * 
	 * @param file -
	 *            the file to set as input.
	 */
	public SCDLGraphicalEditor(IFile file) {
		// setInput runs before the flag is set. The flag is read only later, when
		// initializeGraphicalViewer runs.
		this();
		setInput(new FileEditorInput(file));
		synchronizedLoad = true;
	}

	/**
	 * The palette depends on the module type, which is derived from the editor input, so the input
	 * must be set before the palette is built.
	 */
	protected PaletteRoot createPaletteRoot() {
		return SCDLPaletteProvider.buildPaletteRoot(getModuleType());
	}

	/**
	 * For a file input, looks up the module type by the name of the file's project; for any other
	 * input, uses the registry's business module. A non-null result is cached, so later input
	 * changes such as reload do not recompute it. A null lookup result is retried on the next
	 * call.
	 */
	public IModuleType getModuleType() {
		if (fModuleType == null) {
			if (getEditorInput() instanceof IFileEditorInput) {
				String moduleName = ((IFileEditorInput) getEditorInput()).getFile().getProject().getName();
				fModuleType = IModuleTypeIndexManager.eINSTANCE.getModuleTypeFromModuleName(moduleName);
			} else {
				fModuleType = ((ModuleTypeRegistry) IModuleTypeRegistry.eINSTANCE).getBusinessModule();
			}
		}
		return fModuleType;
	}

	/**
	 * Left empty. isSaveAsAllowed returns false, so the workbench does not offer Save As.
	 */
	public void doSaveAs() {
		// saveAs unsupported
	}

	/**
	 * True when an edit-model event set the private flag or the command stack is past its save
	 * location.
	 */
	public boolean isDirty() {
		if (dirty || getCommandStack().isDirty()) {
			return true;
		}
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Overriding with the same protected access makes these inherited accessors callable from
	 * classes in this editor package.
	 */
	protected CommandStack getCommandStack() {
		return super.getCommandStack();
	}

	protected DefaultEditDomain getEditDomain() {
		return super.getEditDomain();
	}

	protected GraphicalViewer getGraphicalViewer() {
		return super.getGraphicalViewer();
	}

	/**
	 * Casts the root installed by configureGraphicalViewer. It fails with ClassCastException if a
	 * different root edit part is set on the viewer.
	 */
	public ISCDLRootEditPart getRootEditPart() {
		return (ISCDLRootEditPart) getGraphicalViewer().getRootEditPart();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.ui.parts.GraphicalEditor#hookGraphicalViewer()
	 */
	protected void hookGraphicalViewer() {
		// Runs after the superclass hooks the viewer, so the site's selection provider ends up as
		// SCDLSelectionProvider rather than the viewer itself.
		super.hookGraphicalViewer();
		getSite().setSelectionProvider(new SCDLSelectionProvider(this));
	}

	protected void setInput(IEditorInput input) {
		super.setInput(input);
		// Passing null makes the title fall back to names taken from the input.
		updateEditorTitle(null);
	}

	/**
	 * Picks the title name in this order: module name, then the project of a file input, then the
	 * input's name, then the empty string. Example: with a null module and a file input in project
	 * Orders, Orders is formatted into the SCDL_EDITOR_TITLE message.
	 */
	public void updateEditorTitle(Module module) {
		String moduleName = null;
		if (module != null) {
			moduleName = module.getName();
		} else if (getEditorInput() instanceof IFileEditorInput) {
			moduleName = ((IFileEditorInput) getEditorInput()).getFile().getProject().getName();
		}
		if (moduleName == null && getEditorInput() != null) {
			moduleName = getEditorInput().getName();
		}
		// if something is not initialized when the editor title is set the module name will be null.
		setPartName(MessageFormat.format(Messages.getString("SCDL_EDITOR_TITLE"), new String[] { moduleName == null ? "" : moduleName })); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Keeps the superclass handling, then updates the selection actions, fires PROP_DIRTY and may
	 * trigger auto-layout. The extra work runs on the UI thread whichever thread raised the event.
	 */
	public void commandStackChanged(final EventObject event) {
		super.commandStackChanged(event);

		// Runs directly on the UI thread, otherwise asynchronously on it
		Runnable runnable = new Runnable() {
			public void run() {
				updateActions(getSelectionActions());				
		        firePropertyChange(IEditorPart.PROP_DIRTY);
		        // Auto-layout runs only when the preference is on and either the top undo or the
		        // top redo command is an ITriggerAutoLayoutCommand. Checking the redo side also
		        // covers the moment just after such a command has been undone.
		        if (PreferenceConstants.getPreferenceBooleanValue("com.ibm.wbit.wiring.ui.auto.layout") //$NON-NLS-1$
		        		&& (getCommandStack().getUndoCommand() instanceof ITriggerAutoLayoutCommand || getCommandStack().getRedoCommand() instanceof ITriggerAutoLayoutCommand)) {
		        	// The module edit part is found in the registry under the key module.model.id.
		        	// Nothing happens if that entry is missing or is not a ModuleEditPart.
		        	Object editPart = getGraphicalViewer().getEditPartRegistry().get("module.model.id"); //$NON-NLS-1$
		        	if (editPart instanceof ModuleEditPart) {
		        		((ModuleEditPart)editPart).doAutoLayout();
		            }
		        }
			}
		};
		
		// Display.getCurrent is non-null only on a UI thread; any other thread falls back to the
		// default display.
		Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		
		if (display == null) {
			return;
		}
		
		Thread uiThread = display.getThread();

		// Runs at once when already on the display's thread; otherwise asyncExec queues the work
		// without blocking the caller.
		if (uiThread != null && uiThread.equals(Thread.currentThread())) {
			runnable.run();
		} else {
			display.asyncExec(runnable);
		}
	}

	/*
	 * @see EditModelListener#editModelChanged(EditModelEvent)
	 */
	public void editModelChanged(EditModelEvent anEvent) {

		// Drops nested events; the flag is set before the switch so that events raised by the
		// handling itself are ignored.
		if (fIsSynchronizing) {
			return;
		}
		fIsSynchronizing = true;

		try {
			switch (anEvent.getEventCode()) {
			case 2:
				// Code 2 is handled only when resources changed. syncExec blocks this thread until
				// the UI thread has set the dirty flag and rerun commandStackChanged, which fires
				// PROP_DIRTY.
				if (!anEvent.getChangedResources().isEmpty()) {
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							setDirty(true);
							commandStackChanged(new EventObject(this));
						}
					});

				}
				break;

			case 4:
			case 6:
				// Codes 4 and 6 are ignored while the model manager reports adding, renaming or
				// saving. The modulex check runs on the calling thread before the work is passed
				// to the UI thread.
				if (!getSCDLModelManager().isAdding() && !getSCDLModelManager().isRenaming() && !getSCDLModelManager().isSaving()){
					final boolean isModuleXEvent = loadExtension(anEvent);

					Display.getDefault().syncExec(new SCDLGraphicalEditorClosure3(this, isModuleXEvent));
				}
				break;
			case 7:
				/*
				 * Need to get all selected parts and store them before we refresh. Once the refresh is complete, we
				 * will attempt to select those parts again.
				 */
				Iterator iter = ((StructuredSelection)getSelection()).toList().iterator();
				List resourceList = new LinkedList();
				while (iter.hasNext()) {
					EditPart editpart = (EditPart)iter.next();
					if (((EObject)editpart.getModel()).eResource() != null) { 
						resourceList.add(((EObject)editpart.getModel()).eResource());
					}
				}
				
				boolean isModuleX = loadExtension(anEvent);

				// The synchronize command for code 7 is told whether a modulex resource changed.
				SCDLSynchronizeCommand command = new SCDLSynchronizeCommand(getRootEditPart(), true, isModuleX);
				
				try {
					// A GEFToEMFCommandStack gets its three-argument execute. An
					// InterruptedException from it is logged, and processing continues with the
					// save-location check.
					if (getCommandStack() instanceof GEFToEMFCommandStack) {
						((GEFToEMFCommandStack)getCommandStack()).execute(command, true, true);
					} else {
						getCommandStack().execute(command);
					}
				} catch (InterruptedException e) {
					SCDLLogger.logError(this, "editModelChanged", e); //$NON-NLS-1$
				}
				
				// If nothing changed, the stack is still at its saved state
				if (!command.isDirty()) {
					getCommandStack().markSaveLocation();
				}
				// Raised directly so action enablement and the dirty indicator reflect the
				// synchronize result.
				commandStackChanged(new EventObject(this));

				// if we have removed all unknowns then we allow a layout
				boolean isUnknowns = !(getSCDLModelManager().getUnknownVisibleContents().isEmpty() && getSCDLModelManager()
						.getUnknownInvisibleContents().isEmpty());
				if (isUnknowns) {
					getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
				} else if ("state.unknown.elements.found".equals(getModuleEditPart().getState())) { //$NON-NLS-1$
					getModuleEditPart().setState("state.no.pop"); //$NON-NLS-1$
				}

				
				/*
				 * Attempt to select the part(s) that were selected previous to the refresh.
				 */
				Iterator it = resourceList.iterator();
				List resSelection = new LinkedList();
				while (it.hasNext()) {					
					Resource eres = (Resource)it.next();
					if (eres != null) {
						resSelection.add(SCAEditModelUtils.getSCARoot(eres));
					}
				}
				if (!resSelection.isEmpty()) {
					select(resSelection);
				}
				 
				break;

			default:
			}
		} finally {
			// Runs even when the synchronize or the UI work throws, so later events are not
			// blocked for good.
			fIsSynchronizing = false;
		}
	}

	/**
	 * Does not load anything. It returns true as soon as a changed resource has a URI with the
	 * extension modulex. Example: changed resources a.component and b.modulex give true at the
	 * second entry; an empty list gives false.
	 */
	protected boolean loadExtension(EditModelEvent anEvent) {
		boolean isModuleX = false;
		List changedRes = anEvent.getChangedResources();
		for (int i=0;i<changedRes.size();i++) {
			Resource res = (Resource)changedRes.get(i);
			URI uri = res.getURI();
			if (uri != null && "modulex".equals(uri.fileExtension())) { //$NON-NLS-1$
				isModuleX = true;
				break;
			}
		}
		return isModuleX;
	}

	/**
	 * Places the unknown nodes first, then selects them. When every node is unknown, the whole
	 * diagram is laid out instead.
	 */
	public void layoutUnknownContents() {
		// Run the layout unknown nodes command		
		new LayoutUnknownNodesCommand(getGraphicalViewer(), getSCDLModelManager()).execute();
		
		List unknowns = new ArrayList();		
		unknowns.addAll(getSCDLModelManager().getUnknownInvisibleContents());
		unknowns.addAll(getSCDLModelManager().getUnknownVisibleContents());
		// when every node is unknown, lay out all contents
		if (unknowns.size() == getSCDLModelManager().getContents().size()) {
			new LayoutContentsCommand(getGraphicalViewer(), getSCDLModelManager().getContents()).execute();			
			for (int i=0;i<unknowns.size();++i) {
				((NodeExtension) getSCDLModelManager().getVisualExtension(unknowns.get(i))).setUnknown(true);				
			}		
			SCDLUIUtils.setAnimated(false);						
		}
		
		((SCDLRootEditPart) getGraphicalViewer().getRootEditPart()).getFigure().getUpdateManager().performUpdate();
		
		// Selects the unknowns in the viewer; unknowns that have no selectable edit part are
		// skipped.
		select(unknowns);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.ui.parts.GraphicalEditor#configureGraphicalViewer()
	 */
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		// The root edit part must be installed first, because the zoom manager and the zoom
		// actions are taken from it.
		getGraphicalViewer().setRootEditPart(new SCDLRootEditPart(this));

		ZoomManager manager = ((SCDLRootEditPart) getGraphicalViewer().getRootEditPart()).getZoomManager();
		ZoomInAction zoomInAction = new ZoomInAction(manager);
		zoomInAction.setImageDescriptor(UtilsPlugin.getPlugin().getImageRegistry()
				.getDescriptor("elcl16/zoomin.gif")); //$NON-NLS-1$
		getActionRegistry().registerAction(zoomInAction);

		ZoomOutAction zoomOutAction = new ZoomOutAction(manager);
		zoomOutAction.setImageDescriptor(UtilsPlugin.getPlugin().getImageRegistry().getDescriptor(
				"elcl16/zoomout.gif")); //$NON-NLS-1$
		getActionRegistry().registerAction(zoomOutAction);

		getGraphicalViewer().setEditPartFactory(new SCDLEditPartFactory());
		getGraphicalViewer().setContextMenu(
				new SCDLContextMenuProvider(getGraphicalViewer(), getActionRegistry(), new SCDLGraphContextMenuProvider(
						getModuleType())));
		getGraphicalViewer().setKeyHandler(
				new SCDLGraphicalViewerKeyHandler(getGraphicalViewer()).setParent(new SCDLKeyHandler(getActionRegistry())));
		((ScrollingGraphicalViewer) getGraphicalViewer())
			.addDropTargetListener(new SCDLDropTargetFromNavigatorListener(getGraphicalViewer(), getModuleType()));
		((ScrollingGraphicalViewer) getGraphicalViewer()).addDropTargetListener(new SCDLDropTargetFromNavigatorListener(
				getGraphicalViewer(), FileTransfer.getInstance(), getModuleType()));
		// Records every mouse move, so getMouseLocation reports the last position over the
		// diagram.
		getGraphicalViewer().getControl().addMouseMoveListener(new MouseMoveListener() {
			public void mouseMove(MouseEvent e) {
				location = new Point(e.x, e.y);
			}			
		});
		
		// The context menu is registered with the site only when a site exists.
		if (getSite() != null) {
			getSite().registerContextMenu(
				"com.ibm.wbit.wiring.editor.contextmenu", //$NON-NLS-1$
				getGraphicalViewer().getContextMenu(), getSite().getSelectionProvider());
		}
	}

	/**
	 * Works only for file inputs. Any other input leaves the viewer without contents and the model
	 * manager unset.
	 */
	protected void initializeGraphicalViewer() {
		if (getEditorInput() instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) getEditorInput()).getFile();
				
			IFile moduleFile = SCDLModelUtils.getModule(file);
			// If the opened file is not the module file itself, this editor either defers to an
			// editor already open on the module or changes its own input to the module file.
			if (moduleFile != null && !moduleFile.equals(file)) {
				// if another editor already has the module open, delegate to it
				IEditorPart editor = getSite().getPage().findEditor(new FileEditorInput(moduleFile));
				if (editor != null && !editor.equals(this)) {
					delegateToEditorForModule = true;
				} else {
					setInput(new FileEditorInput(moduleFile));
				}
			} 
			
			// The manager is built over the module file when one was found, otherwise over the
			// file that was opened.
			if (moduleFile != null) {
				modelManager = new SCDLModelManager(getResourceSet(), moduleFile);
			} else {
				modelManager = new SCDLModelManager(getResourceSet(), file);
			}
			updateEditorTitle(null);
			modelManager.addViewer(getGraphicalViewer());

			// The placeholder shows until a load replaces it with a ModuleEditPart. While
			// delegating, no load runs, so the placeholder stays.
			getGraphicalViewer().setContents(new PreLoadEditPart());
			if (!delegateToEditorForModule) {
				if (synchronizedLoad) {
					// if synchronized load, block till we load
					synchronizedLoad();
				} else {
					// lazy load all of the contents
					scheduleLoad();
				}
			}
		}
	}

	/**
	 * Listener registration done here is undone in dispose.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		ResourcesPlugin.getWorkspace().addResourceChangeListener(fCloseProjectListner);
		SCDLUIPlugin.getDefault().getPreferenceStore().addPropertyChangeListener(this);
	}

	/**
	 * Cancels the load job and the job stored in refreshJob before taking down the viewers, so
	 * those jobs do not go on working with a disposed editor.
	 */
	public void dispose() {
		if (loadJob != null) {
			loadJob.cancel();
		}
		
		if (refreshJob != null) {
			refreshJob.cancel();
		}
		
		if (getEditDomain() != null) {
			getEditDomain().setPaletteViewer(null);
		}
		
		if (getPaletteViewer() != null) {
			getPaletteViewer().setGraphicalViewer(null);
		}
		
		// The superclass is disposed only when a site exists.
		if (getSite() != null) {	// only dispose of the super if we registered!
			super.dispose();
		}

		synchronizer = null;
		editorResourceSet = null;
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(fCloseProjectListner);
		SCDLUIPlugin.getDefault().getPreferenceStore().removePropertyChangeListener(this);		
		// Detaches the control only after the superclass dispose has run.
		getGraphicalViewer().setControl(null);
		
		disposeJob = new SCDLGraphicalEditorClosure6(this, ""); //$NON-NLS-1$
		
    	// The workspace-root rule is the same one used by the load and refresh jobs, so the
    	// dispose job cannot run at the same time as either of them.
    	disposeJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
    	disposeJob.setSystem(true);
    	disposeJob.schedule();  
	}

	/**
	 * Actions added to the selection actions are re-evaluated on selection and command stack
	 * changes. Actions added to the property actions are re-evaluated in propertyChange when the
	 * auto-layout preference changes.
	 */
	protected void createActions() {
		super.createActions();

		// Replace the undo/redo StackActions with actions that redirect to them
		ActionRegistry registry = getActionRegistry();
		IAction action;

		// The wrapper reports the nested action's id, so lookups by the standard undo and redo ids
		// find the wrapper that replaced the original.
		action = registry.getAction(ActionFactory.UNDO.getId());
		if (action != null) {
			registry.removeAction(action);
			registry.registerAction(new RedirectingStackAction(this, (StackAction) action, this));
		}

		action = registry.getAction(ActionFactory.REDO.getId());
		if (action != null) {
			registry.removeAction(action);
			registry.registerAction(new RedirectingStackAction(this, (StackAction) action, this));
		}

		action = new ShowPropertiesViewAction();
		((ShowPropertiesViewAction) action).setPage(getEditorSite().getPage());
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AutoLayoutAction(this);
		registry.registerAction(action);
		getPropertyActions().add(action.getId());
		
		action = new LayoutContentsAction(this);
		registry.registerAction(action);
		getPropertyActions().add(action.getId());

		action = new RevertAction(this);
		registry.registerAction(action);
		getPropertyActions().add(action.getId());

		action = new DirectEditAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SCDLCopyAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SCDLPasteAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SCDLRenameAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SCDLPrintAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SelectModuleAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new SCDLDeleteAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		((SCDLDeleteAction) action).setSelectionProvider(getSite().getSelectionProvider());

		// Select All is installed as the global handler instead of being added to the selection
		// actions, so its enablement does not follow the selection.
		action = new SCDLSelectAllAction(this, getSelectionSynchronizer());
		registry.registerAction(action);
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), action);

		action = new UpdatePhantomAction(this, "ghost_to_component"); //$NON-NLS-1$
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new UpdatePhantomAction(this, "ghost_to_import"); //$NON-NLS-1$
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AutoWireAction(this, "auto_wire_advanced"); //$NON-NLS-1$
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new AutoWireAction(this, "auto_wire_existing"); //$NON-NLS-1$
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AutoWireAction(this, "auto_wire_new_component"); //$NON-NLS-1$
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AutoWireAction(this, "auto_wire_new_import"); //$NON-NLS-1$
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new CreateImplementationAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new MergeImplementationAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new PickImplementationAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new OpenImplementationAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new CreateExportBindingAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new CreateImportBindingAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new OpenInterfaceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SelectInterfaceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new MoveReferenceUpAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new MoveReferenceDownAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new CollapseReferencesAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new ExpandReferencesAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new RemoveBindingAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new ReplaceWSDLWithJavaAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SynchronizeJavaReferenceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddInterfaceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddReferenceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SelectServiceToImportAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ConvertComponentToImportAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SynchronizeFromImplementationAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new SynchronizeToImplementationAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new RefactoringRenameAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new RefactoringMoveAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddInterfaceShortCutAction(this); 
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new AddReferenceShortCutAction(this); 
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		// Change-type action for the default handler component type, registered separately from
		// the per-type actions in the loops below.
		action = new ChangeComponentTypeAction(this, SCDLComponentFwUtils.getTypeDescriptor(SCDLComponentFwUtils.DEFAULT_HANDLER_COMPONENT)); 
		registry.registerAction(action);
		getSelectionActions().add(action.getId());		
		
		action = new RemoveOperationAction(this); 
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new ShowDisplayNameAction(this); 
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
				
		// Component-specific actions
		ITypeDescriptor[] types = SCDLComponentFwUtils.getComponentTypesForEditorActions();
		for (int i=0; i < types.length; i++) {
			action = new ChangeComponentTypeAction(this, types[i]);
			registry.registerAction(action);			
			getSelectionActions().add(action.getId());
			
			action = new CreateImplementationAsAction(this, types[i]);
			registry.registerAction(action);
			getSelectionActions().add(action.getId());

			action = new PickImplementationAsAction(this, types[i]);
			registry.registerAction(action);
			getSelectionActions().add(action.getId());
			
		}
		// Export-specific actions
		types = SCDLComponentFwUtils.getExportTypesForEditorActions();
		for (int i=0; i < types.length; i++) {
			action = new CreateExportAction(this, types[i]);
			registry.registerAction(action);			
			getSelectionActions().add(action.getId());
			
			action = new CreateExportBindingAsAction(this, types[i]);
			registry.registerAction(action);
			getSelectionActions().add(action.getId());			
		}
		// Import-specific actions
		types = SCDLComponentFwUtils.getImportTypesForEditorActions();
		for (int i=0; i < types.length; i++) {
			action = new CreateImportBindingAsAction(this, types[i]);
			registry.registerAction(action);
			getSelectionActions().add(action.getId());		
		}

		// handle menu contributions
		PropertiesContributionFrameworkMenuHandler.createActions(this, getSelectionActions(), registry);

		// Each registry entry becomes a MenuContribtionAction bound to this editor, and items that
		// are not Map.Entry are skipped. Registration depends on isValid, while collecting the id
		// depends on isSelectionAction.
		Iterator iter = MenuContributionRegistry.getMenuContributionRegistry().getEntries().entrySet().iterator();
		while (iter.hasNext()) {
			Object someObj = iter.next();
			if (someObj instanceof Map.Entry) {
				Map.Entry entry = (Map.Entry) someObj;
				MenuContribtionAction mca = new MenuContribtionAction(this, (MenuContributionEntry) entry.getValue());
				if(mca.isValid()) {
					registry.registerAction(mca);
				}
				if (mca.isSelectionAction()) {
					getSelectionActions().add(mca.getId());
				}
			}
		}

		// iterate through the pallete and pull all of the actions from
		// SCDLCreationTools and add them to the registry and selection actions
		// used in contributing to the selectionsProvider

		List categories = getPaletteRoot().getChildren();
		for (int i=0; i < categories.size(); i++) {
			Object o = categories.get(i);
			if (o instanceof PaletteCategory) {
				List creationTools = ((PaletteCategory)o).getChildren();
				for (int j=0; j < creationTools.size(); j++) {
					if (creationTools.get(j) instanceof SCDLCreationToolEntry) {
						SCDLCreationToolEntry toolEntry = (SCDLCreationToolEntry) creationTools.get(j);
						action = new CreateNodeAction(this, toolEntry);
						registry.registerAction(action);
						getSelectionActions().add(action.getId());
					}
				}
			}
		}

	}

	/**
	 * After the controls exist, adds a focus listener to the viewer control that uses the site's
	 * selection provider, obtained through getAdapter.
	 */
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// contribute the same menu to the properties view that we do the editor
		
		Control c = getGraphicalViewer().getControl();
		
		// for this to work, we need to use the selection provider defined on the
		// site
		try {
			// The interface is looked up by name. A ClassNotFoundException is rethrown as
			// NoClassDefFoundError because it cannot happen for a class that is loaded.
			c.addFocusListener(new SelectionProviderAdapter((ISelectionProvider)this.getAdapter(Class.forName("org.eclipse.jface.viewers.ISelectionProvider")), null)); //$NON-NLS-1$
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}		
	}
	
	public PaletteRoot getPaletteRoot() {
		return super.getPaletteRoot();
	}

	/**
	 * Refuses with an error dialog when there is no model manager or edit model, and stops quietly
	 * when checkSave returns false.
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			if (getSCDLModelManager() == null || getSCDLModelManager().getEditModel() == null ){
				SCDLLogger.displayError(getDialogFactory(), Messages.getString("SCDLGraphicalEditor.SAVE"), Messages.getString("SCDLGraphicalEditor.ERROR_CANNOT_SAVE")); //$NON-NLS-1$ //$NON-NLS-2$
				return;
			}
			if (!((SCAEditModel) getSCDLModelManager().getEditModel()).checkSave(fActivationListener)) {
				return;
			}
			
			ProgressMonitorDialog md = new ProgressMonitorDialog(getSite().getShell());
			SCDLGraphicalEditorClosure7 op = new SCDLGraphicalEditorClosure7(this);

			// Passing false, false runs the save operation on the UI thread with no cancel button.
			md.run(false, false, op);
			setDirty(false);
			firePropertyChange(IEditorPart.PROP_DIRTY);

			// After saving, the dirty flag is cleared and the unknown-elements state is recomputed
			// under the same rules as in editModelChanged.
			boolean isUnknowns = !(getSCDLModelManager().getUnknownVisibleContents().isEmpty() && getSCDLModelManager()
					.getUnknownInvisibleContents().isEmpty());
			if (isUnknowns) {
				getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
			} else if ("state.unknown.elements.found".equals(getModuleEditPart().getState())) { //$NON-NLS-1$
				getModuleEditPart().setState("state.no.pop"); //$NON-NLS-1$
			}

			updateEditorTitle(getSCDLModelManager().getModule());
			// update the visuals of all top-level components, imports and exports
			List roots =  getSCDLModelManager().getContents();
			for (int i=0; i < roots.size(); i++) {
				Object next = roots.get(i);
				if (next instanceof Component || next instanceof Import || next instanceof Export)
					getSCDLModelManager().updateVisuals(next);
			}

		} catch (CoreException e1) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("SCDLGraphicalEditor.SAVE"), Messages.getString("SCDLGraphicalEditor.ERROR_CANNOT_SAVE")); //$NON-NLS-1$ //$NON-NLS-2$
			SCDLLogger.logError(this, "doSave", e1); //$NON-NLS-1$
			monitor.setCanceled(true);
		} catch (InvocationTargetException e1) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("SCDLGraphicalEditor.SAVE"), Messages.getString("SCDLGraphicalEditor.ERROR_CANNOT_SAVE")); //$NON-NLS-1$ //$NON-NLS-2$
			SCDLLogger.logError(this, "doSave", e1); //$NON-NLS-1$
			monitor.setCanceled(true);
		} catch (InterruptedException e1) {
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("SCDLGraphicalEditor.SAVE"), Messages.getString("SCDLGraphicalEditor.ERROR_CANNOT_SAVE")); //$NON-NLS-1$ //$NON-NLS-2$
			SCDLLogger.logError(this, "doSave", e1); //$NON-NLS-1$
			monitor.setCanceled(true);
		}
	}

	/**
	 * Runs the revert operation on the UI thread through a progress dialog, then clears dirty,
	 * recomputes the unknown state and lays out unknowns if there are any.
	 */
	public void doRevertToSaved(IProgressMonitor monitor) {
		SCDLGraphicalEditorClosure8 operation = new SCDLGraphicalEditorClosure8(this);
		try {
			new ProgressMonitorDialog(getSite().getShell()).run(false, false, operation);

			setDirty(false);
			firePropertyChange(IEditorPart.PROP_DIRTY);
			boolean isUnknowns = !(getSCDLModelManager().getUnknownVisibleContents().isEmpty() && getSCDLModelManager()
					.getUnknownInvisibleContents().isEmpty());
			if (isUnknowns) {
				getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
			} else if ("state.unknown.elements.found".equals(getModuleEditPart().getState())) { //$NON-NLS-1$
				getModuleEditPart().setState("state.no.pop"); //$NON-NLS-1$
			}

			if (isUnknowns) {
				// Run the layout unknown nodes command
				layoutUnknownContents();
			}
			updateEditorTitle(getSCDLModelManager().getModule());
		} catch (Exception e) {
			String errMsg = MessageFormat.format(Messages.getString("RevertFailed.message"), //$NON-NLS-1$
					new String[] { e.getLocalizedMessage() });
			SCDLLogger.displayError(getDialogFactory(), Messages.getString("RevertAction.TITLE"), errMsg); //$NON-NLS-1$
			SCDLLogger.logError(this, "doRevertToSaved", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * Sets the new input at once, then rebuilds the model on the UI thread later. The listener is
	 * removed from the old edit model before setResource and reload, and a new activation listener
	 * is attached to the edit model obtained afterwards.
	 */
	public void reload(IEditorInput input) {
		setInput(input);
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// clear the undo/redo history
				getCommandStack().flush();
				// Set to null so getComponentTracker creates a new tracker for the reloaded model.
				fComponentTracker = null;
				getSCDLModelManager().getEditModel().removeListener(SCDLGraphicalEditor.this);				
				getSCDLModelManager().setResource(((FileEditorInput) getEditorInput()).getFile());				
				getSCDLModelManager().reload();
				fActivationListener = new SCDLActivationListener(SCDLGraphicalEditor.this, getSCDLModelManager().getEditModel());
				getSCDLModelManager().getEditModel().addListener(SCDLGraphicalEditor.this);								
				setDirty(false);
				firePropertyChange(IEditorPart.PROP_DIRTY);
				boolean isUnknowns = !(getSCDLModelManager().getUnknownVisibleContents().isEmpty() && getSCDLModelManager()
						.getUnknownInvisibleContents().isEmpty());
				if (isUnknowns) {
					getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
				} else if ("state.unknown.elements.found".equals(getModuleEditPart().getState())) { //$NON-NLS-1$
					getModuleEditPart().setState("state.no.pop"); //$NON-NLS-1$
				}
				if (isUnknowns) {
					// Run the layout unknown nodes command
					layoutUnknownContents();
				}
				updateEditorTitle(getSCDLModelManager().getModule());
			}
		});
	}
	
	/**
	 * Each supported adapter type is matched by comparing the requested class to a class looked up
	 * by name; any other type goes to the superclass.
	 */
	public Object getAdapter(Class type) {
		try {
	        if (type == Class.forName("org.eclipse.ui.views.contentoutline.IContentOutlinePage")) { //$NON-NLS-1$
	        	return getContentOutlinePage();
	        }
	        if (type == Class.forName("org.eclipse.ui.views.properties.IPropertySheetPage")) { //$NON-NLS-1$
	        	// Every request builds a new property sheet page through
	        	// getTabbedPropertySheetPage.
	        	return getTabbedPropertySheetPage();
	        }
	        if (type == Class.forName("org.eclipse.jface.viewers.ISelectionProvider")) { //$NON-NLS-1$
	        	return getSite().getSelectionProvider();
	        }
	        if (type == Class.forName("com.ibm.wbit.visual.utils.details.palette.DetailsPaletteViewer")) { //$NON-NLS-1$
	        	return getPaletteViewer();
	        }
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return super.getAdapter(type);
	}	

	/**
	 * Created lazily; dispose sets it to null, so a later call creates a new synchronizer.
	 */
	protected SelectionSynchronizer getSelectionSynchronizer() {
		if (synchronizer == null) {
			synchronizer = new SCDLSelectionSynchronizer();
		}
		return synchronizer;
	}

	/**
	 * A disposed outline page is thrown away and rebuilt. The new tree viewer shares this editor's
	 * edit domain, action registry and selection synchronizer, and is registered with the model
	 * manager.
	 */
	protected SCDLOutlinePage getContentOutlinePage() {
		if (fOutlinePage != null && fOutlinePage.isDisposed()) {
			fOutlinePage = null;
		}
		if (fOutlinePage == null) {
			TreeViewer viewer = new TreeViewer();
			viewer.setEditDomain(getEditDomain());
			viewer.setEditPartFactory(new SCDLTreeEditPartFactory());
			viewer.setRootEditPart(new SCDLRootTreeEditPart(this));
			viewer.setContextMenu(new SCDLContextMenuProvider(viewer, getActionRegistry(), new SCDLOutlineContextMenuProvider(
					getModuleType())));
			viewer.setKeyHandler(new SCDLKeyHandler(getActionRegistry()));

			getSCDLModelManager().addViewer(viewer);
			// register a context menu on the tree viewer for this outline
			// page.
			getSite().registerContextMenu(
					"com.ibm.wbit.wiring.outline.contextmenu", //$NON-NLS-1$
					viewer.getContextMenu(), getSite().getSelectionProvider());
			fOutlinePage = new SCDLOutlinePage(this, viewer, getActionRegistry(), getSelectionSynchronizer());

			fOutlinePage.setGraphicalViewer(getGraphicalViewer());
		}
		return fOutlinePage;
	}

	/**
	 * Only the auto-layout preference matters; it re-evaluates the property actions, which include
	 * auto layout, layout contents and revert.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		if ("com.ibm.wbit.wiring.ui.auto.layout".equals(event.getProperty())) //$NON-NLS-1$
			updateActions(getPropertyActions());
	}

	/**
	 * Created on first use; the model manager is built over it in initializeGraphicalViewer.
	 */
	protected ResourceSet getResourceSet() {
		if (editorResourceSet == null) {
			editorResourceSet = new ALResourceSetImpl();
		}
		return editorResourceSet;
	}

	public Clipboard getClipboard() {
		if (clipboard == null) {
			clipboard = new Clipboard();
		}
		return clipboard;
	}

	/**
	 * Never returns null. If no manager has been assigned yet, it creates an empty one and keeps
	 * it, so later calls return the same instance.
	 */
	public SCDLModelManager getSCDLModelManager() {
		if (modelManager == null) {
			modelManager = new SCDLModelManager();
		}
		return modelManager;
	}

	public IComponentToImplTracker getComponentTracker() {
		if (fComponentTracker == null) {
			fComponentTracker = new ComponentToImplTracker();
		}
		return fComponentTracker;
	}

	/**
	 * @return GrabbyManager to be used
	 */
	public GrabbyManager getGrabbyManager() {
		// Created on first use with a wire creation factory and a tooltip, then reused.
		if(fGrabbyManager == null){
			fGrabbyManager = new SCDLGrabbyManager(new WireCreationFactory(), this, Messages.getString("Grabby.ToolTip")); //$NON-NLS-1$
		}
		return fGrabbyManager;
	}

	/**
	 * May be null if the mouse has not yet moved over the viewer.
	 */
	public Point getMouseLocation() {
		return location;
	}
		
	// properties contributor
	public String getContributorId() {
		return propertiesContributionID;
	}
	
	public TabbedPropertySheetPage getLastTabbedPropertySheetPage(){
		return _lastTabbedPropertySheetPage;
	}
	
	/**
	 * Builds a new page on every call and remembers it, so getLastTabbedPropertySheetPage returns
	 * the page built most recently.
	 */
	public TabbedPropertySheetPage getTabbedPropertySheetPage(){
		_lastTabbedPropertySheetPage = new WiringUITabbedPropertySheetPage(this, this);
		return _lastTabbedPropertySheetPage;		
	}

	/* IGotoMarker */
	public void gotoMarker(IMarker marker) {
		// When delegating, this editor activates the editor open on the module, closes itself
		// without saving and forwards the marker. If that editor cannot be found, it carries on
		// with its own, unloaded model.
		if (delegateToEditorForModule) {
			// best case, is that this module edit is already open for editing.
			// just activate and close this one
			IFile moduleFile = SCDLModelUtils.getModule(((IFileEditorInput) getEditorInput()).getFile());
			IEditorPart editor = getSite().getPage().findEditor(new FileEditorInput(moduleFile));
			if (editor != null && !editor.equals(this)) {
				// delegate and close
				getEditorSite().getPage().activate(editor);
				getEditorSite().getPage().closeEditor(this, false);
				if (editor instanceof IGotoMarker) {
					((IGotoMarker) editor).gotoMarker(marker);
				}
				return;
			}
		}
		// Under the lock, the marker is handled at once when no load job exists; otherwise a
		// listener on loadJob handles it later.
		synchronized (loadJobLock) {
			if (loadJob == null) {
				gotoMarker1(marker);
				return;
			}
			loadJob.addJobChangeListener(new SCDLGraphicalEditorClosure10(this, marker));
		}
	}

	/**
	 * Resolves the marker to a model object and walks up its containers until one has a selectable
	 * edit part. If none has one, nothing is selected.
	 */
	protected void gotoMarker1(IMarker marker) {
		EObject modelObject = getSCDLModelManager().getEditModel().getMarkerReferenceObject(marker);
		while (modelObject != null) {
			EditPart part = (EditPart) getGraphicalViewer().getEditPartRegistry().get(modelObject);
			if (part != null && part.isSelectable()) {
				getGraphicalViewer().setSelection(new StructuredSelection(part));
				getGraphicalViewer().reveal(part);
				final EditPart editpart = part;
				if (editpart instanceof ModuleEditPart) {
					((ModuleEditPart) editpart).setErrorState("errorstate.show"); //$NON-NLS-1$
					Display display = Display.getDefault();
					// For the module part, the properties action runs only when the diagram
					// control has focus, and it is queued to run after the current event has been
					// handled.
					if (display.getFocusControl() == getGraphicalViewer().getControl()) {
						display.asyncExec(new Runnable() {
							public void run() {
								final IAction action = getActionRegistry().getAction("com.ibm.wbit.visual.utils.actions.ShowPropertiesAction"); //$NON-NLS-1$
								if (action != null) {
									action.run();
								}
							}
						});
					}
				}
				return;
			}
			modelObject = modelObject.eContainer();
		}
	}

	public void select(EObject object) {
		List list = new ArrayList();
		list.add(object);
		select(list);
	}

	/**
	 * Looks each model up in the edit-part registry. A miss for an EObject is retried with the
	 * object resolved by URI through the manager's helper, so an equal object from another
	 * resource set can still be matched. An empty result leaves the selection unchanged.
	 */
	public void select(List arg) {
		List parts = new ArrayList();
		for (int i = 0; i < arg.size(); i++) {
			Object model = arg.get(i);
			EditPart part = (EditPart) getGraphicalViewer().getEditPartRegistry().get(model);
			if (part == null && model instanceof EObject) {
				model = getSCDLModelManager().getHelper().getObject(EcoreUtil.getURI((EObject) model));
				part = (EditPart) getGraphicalViewer().getEditPartRegistry().get(model);
			}
			if (part != null && part.isSelectable()) {
				parts.add(part);
			} 
		}

		if (!parts.isEmpty()) {
			// flush the viewer so that the editparts are properly sorted
			getGraphicalViewer().flush();
			getGraphicalViewer().setSelection(new StructuredSelection(parts));
			// Only the last selected part is scrolled into view.
			getGraphicalViewer().reveal((EditPart) parts.get(parts.size() - 1));
		}
	}

	public EditPart getEditPart(EObject object) {
		return (EditPart) getGraphicalViewer().getEditPartRegistry().get(object);
	}

	/**
	 * Valid only once a load has replaced the PreLoadEditPart placeholder; before that the cast
	 * fails.
	 */
	protected ModuleEditPart getModuleEditPart() {
		return (ModuleEditPart) getGraphicalViewer().getContents();
	}

	public ISelection getSelection() {
		return getGraphicalViewer().getSelection();
	}

	/**
	 * Goes through the editor's command stack, so the command can be undone and affects the dirty
	 * state.
	 */
	public void execute(Command cmd) {
		getCommandStack().execute(cmd);
	}

	/**
	 * Does not fire PROP_DIRTY; callers fire it themselves when they need the workbench to notice.
	 */
	protected void setDirty(boolean dir) {
		dirty = dir;
	}

	/**
	 * @return the ISCDLDialogFactory for this editor
	 */
	public ISCDLDialogFactory getDialogFactory() {
		if (fDialogFactory == null) {
			fDialogFactory = new SCDLDialogFactory();
		}
		return fDialogFactory;
	}

	/**
	 * @param factory
	 *            the ISCDLDialogFactory for this editor
	 */
	public void setDialogFactory(ISCDLDialogFactory factory){
		fDialogFactory = factory;
	}

	/**
	 * @return SCDLModelManager for this editor
	 */
	public SCDLModelManager getModelManager() {
		return modelManager;
	}

	/**
	 * Wraps an undo or redo StackAction. Identity, labels, images, enablement and run are
	 * forwarded to the nested action, and running it can return focus to the editor.
	 */
	protected static class RedirectingStackAction extends StackAction {
		protected StackAction _nestedAction;
		final SCDLGraphicalEditor graphicalEditor;

		protected RedirectingStackAction(SCDLGraphicalEditor g, StackAction action, IWorkbenchPart workbenchPart) {
			super(workbenchPart);
			graphicalEditor = g;
			_nestedAction = action;
		}

		public void addPropertyChangeListener(IPropertyChangeListener listener) {
			_nestedAction.addPropertyChangeListener(listener);
		}

		/**
		 * Enablement comes from the nested action, not from this wrapper's own command stack.
		 */
		protected boolean calculateEnabled() {
			return isEnabled();
		}

		/**
		 * Disposes both the wrapper and the nested action it owns.
		 */
		public void dispose() {
			super.dispose();
			_nestedAction.dispose();
		}

		protected void execute(Command command) {
			super.execute(command);
		}

		protected CommandStack getCommandStack() {
			return super.getCommandStack();
		}

		protected IWorkbenchPart getWorkbenchPart() {
			return super.getWorkbenchPart();
		}

		protected String getLabelForCommand(Command command) {
			return super.getLabelForCommand(command);
		}

		public void setLazyEnablementCalculation(boolean aBoolean) {
			super.setLazyEnablementCalculation(aBoolean);
		}

		protected void setWorkbenchPart(IWorkbenchPart part) {
			super.setWorkbenchPart(part);
		}

		/**
		 * Updates both actions, so the nested action's label and enablement follow the command
		 * stack.
		 */
		public void update() {
			super.update();
			_nestedAction.update();
		}

		public int getAccelerator() {
			return _nestedAction.getAccelerator();
		}

		public String getActionDefinitionId() {
			return _nestedAction.getActionDefinitionId();
		}

		public String getDescription() {
			return _nestedAction.getDescription();
		}

		public ImageDescriptor getDisabledImageDescriptor() {
			return _nestedAction.getDisabledImageDescriptor();
		}

		public HelpListener getHelpListener() {
			return _nestedAction.getHelpListener();
		}

		public ImageDescriptor getHoverImageDescriptor() {
			return _nestedAction.getHoverImageDescriptor();
		}

		/**
		 * Forwarding the id makes the wrapper take the nested action's place in the action
		 * registry.
		 */
		public String getId() {
			return _nestedAction.getId();
		}

		public ImageDescriptor getImageDescriptor() {
			return _nestedAction.getImageDescriptor();
		}

		public IMenuCreator getMenuCreator() {
			return _nestedAction.getMenuCreator();
		}

		public int getStyle() {
			return _nestedAction.getStyle();
		}

		public String getText() {
			return _nestedAction.getText();
		}

		public String getToolTipText() {
			return _nestedAction.getToolTipText();
		}

		public boolean isEnabled() {
			return _nestedAction.isEnabled();
		}

		public boolean isChecked() {
			return _nestedAction.isChecked();
		}

		public void removePropertyChangeListener(IPropertyChangeListener listener) {
			_nestedAction.removePropertyChangeListener(listener);
		}

		/**
		 * Runs the nested action, then applies the focus rule in setEditorFocus.
		 */
		public void run() {
			_nestedAction.run();
			setEditorFocus();
		}

		public void runWithEvent(Event event) {
			_nestedAction.runWithEvent(event);
			setEditorFocus();
		}

		/**
		 * Focus returns to this part only when the active part is a property sheet whose current
		 * page is a WiringUITabbedPropertySheetPage.
		 */
		protected void setEditorFocus() {
			IWorkbenchPart part = ((IWorkbenchSite) getWorkbenchPart().getSite()).getWorkbenchWindow().getActivePage()
					.getActivePart();

			// Give focus back to the editor when the wiring properties page is active
			if (part instanceof PropertySheet) {
				Object page = ((PropertySheet) part).getCurrentPage();
				if (page instanceof WiringUITabbedPropertySheetPage) {
					getWorkbenchPart().setFocus();
				}
			}
		}

		public void setAccelerator(int keycode) {
			_nestedAction.setAccelerator(keycode);
		}

		public void setActionDefinitionId(String id) {
			_nestedAction.setActionDefinitionId(id);
		}

		public void setChecked(boolean set) {
			_nestedAction.setChecked(set);
		}

		public void setDescription(String text) {
			_nestedAction.setDescription(text);
		}

		public void setDisabledImageDescriptor(ImageDescriptor newImage) {
			_nestedAction.setDisabledImageDescriptor(newImage);
		}

		public void setEnabled(boolean enabled) {
			_nestedAction.setEnabled(enabled);
		}

		public void setHelpListener(HelpListener listener) {
			_nestedAction.setHelpListener(listener);
		}

		public void setHoverImageDescriptor(ImageDescriptor newImage) {
			_nestedAction.setHoverImageDescriptor(newImage);
		}

		public void setId(String id) {
			_nestedAction.setId(id);
		}

		public void setImageDescriptor(ImageDescriptor newImage) {
			_nestedAction.setImageDescriptor(newImage);
		}

		public void setMenuCreator(IMenuCreator creator) {
			_nestedAction.setMenuCreator(creator);
		}

		public void setText(String text) {
			_nestedAction.setText(text);
		}

		public void setToolTipText(String text) {
			_nestedAction.setToolTipText(text);
		}

	}

	/**
	 * A system job at interactive priority under the workspace-root rule, so it waits for any
	 * operation holding a conflicting rule. The job is stored in loadJob so gotoMarker and dispose
	 * can reach it.
	 */
	protected void scheduleLoad() {
		loadJob = new SCDLGraphicalEditorClosure13(this, Messages.getString("Job.LOADING_ASSEMBLY_DIAGRAM")); //$NON-NLS-1$
		loadJob.setRule(ResourcesPlugin.getWorkspace().getRoot());
		loadJob.setPriority(Job.INTERACTIVE);
		loadJob.setSystem(true);
		loadJob.schedule();

	}

	/**
	 * Shows the progress indicator before scheduling. The job is kept only in a local variable and
	 * uses the same rule and priority as the load job.
	 */
	protected void scheduleRefresh() {
		getModuleEditPart().setProgressState("progressstate.show"); //$NON-NLS-1$
		Job job = new SCDLGraphicalEditorClosure15(this, Messages.getString("Job.LOADING_ASSEMBLY_DIAGRAM")); //$NON-NLS-1$
		job.addJobChangeListener(new SCDLGraphicalEditorClosure17(this));
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		job.setPriority(Job.INTERACTIVE);
		job.setSystem(true);
		job.schedule();
	}

	/**
	 * Order matters here: the model is loaded first, then the edit domain's command stack is
	 * replaced with the edit model's GEF stack, and only afterwards is the module edit part added
	 * as a listener on that stack. The activation listener is created only when a site exists.
	 */
	protected void synchronizedLoad() {
		getSCDLModelManager().load();
		if (modelManager.getEditModel() instanceof SCAEditModel) {
			SCAEditModel model = (SCAEditModel) modelManager.getEditModel();
			model.addListener(this);
			getEditDomain().setCommandStack(model.getGEFCommandStack());
			if (getSite() != null) {
				fActivationListener = new SCDLActivationListener(this, model);
			}
		}

		setFirstLoad(true);
		setSecondLoad(true);
		ModuleEditPart moduleEditPart = new ModuleEditPart();
		getGraphicalViewer().setContents(moduleEditPart);
		// The module edit part is set as contents and selected before its state is set; found
		// unknowns take precedence over the newly-created state.
		getGraphicalViewer().setSelection(new StructuredSelection(moduleEditPart));
		boolean isUnknowns = !(getSCDLModelManager().getUnknownVisibleContents().isEmpty() && getSCDLModelManager()
				.getUnknownInvisibleContents().isEmpty());
		if (isUnknowns) {
			getModuleEditPart().setState("state.unknown.elements.found"); //$NON-NLS-1$
		} else if (getSCDLModelManager().isNewlyCreated()) {
			getModuleEditPart().setState("state.new.model"); //$NON-NLS-1$
		}
		getCommandStack().addCommandStackListener(getModuleEditPart());
		if (isUnknowns) {
			// Run the layout unknown nodes command
			layoutUnknownContents();
		}
	}

	public boolean isFirstLoad() {
		return firstLoad;
	}

	protected void setFirstLoad(boolean firstLoad) {
		this.firstLoad = firstLoad;
	}

	public boolean isSecondLoad() {
		return secondLoad;
	}

	protected void setSecondLoad(boolean secondLoad) {
		this.secondLoad = secondLoad;
	}

	public SCDLActivationListener getActivationListener() {
		return fActivationListener;
	}

	public Job getLoadJob() {
		return loadJob;
	}

	/**
	 * Shows the message on the module edit part, so the diagram must already be loaded.
	 */
	public void displayErrorIndicatorLabel(String message) {
		getModuleEditPart().displayError(message);		
	}

	public InterfaceOperationsManager getInterfaceOperationsManager() {
		return interfaceOperationsManager;
	}
}
