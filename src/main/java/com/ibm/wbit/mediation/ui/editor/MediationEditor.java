/*
 * Hosts a GEF graphical editor for an interface-map model. On init it binds to an EditModelClient
 * for the input file and takes over that client's command stack. It then builds an
 * InterfaceMediationContainer from the loaded resource and renders it as a Form of sections whose
 * layout depends on the edit mode. A workspace resource-change listener sorts file deltas into
 * removed, added and changed sets; for WSDL files it ghosts or restores interface and operation
 * edit parts by comparing port type QNames and operation names with the interface index. An
 * adapter placed on the resource set lets static lookups find the editor from any model object,
 * and dispose strips adapters and listeners.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.mediation.model.DocumentRoot;
import com.ibm.wbit.mediation.model.InterfaceMediation;
import com.ibm.wbit.mediation.model.OperationBinding;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.util.InterfaceMediationResourceImpl;
import com.ibm.wbit.mediation.ui.HelpContextIDs;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.actions.AddInterfaceAction;
import com.ibm.wbit.mediation.ui.actions.AddReferenceAction;
import com.ibm.wbit.mediation.ui.actions.ChangeEditModeAction;
import com.ibm.wbit.mediation.ui.actions.DeleteSelectionAction;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceCanvasEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceOperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationEditorEditPartFactory;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationRootEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationBindingEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.InterfaceMediationContainer;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEPortType;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.OperationMapping;
import com.ibm.wbit.mediation.ui.editor.outline.MediationOutlineWrapper;
import com.ibm.wbit.mediation.ui.editor.outline.OutlineViewEditPartFactory;
import com.ibm.wbit.mediation.ui.editor.properties.JavaImportsSection;
import com.ibm.wbit.mediation.ui.editor.table.editparts.InterfaceTableCanvasEditPart;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.ui.FileEditorInputWithSourceObject;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WIDEditManager;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.ui.logicalview.model.MediatorArtifact;
import com.ibm.wbit.visual.editor.common.Form;
import com.ibm.wbit.visual.editor.common.FormEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditSelectionTool;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wbit.visual.editor.section.SectionEditPart;
import com.ibm.wbit.visual.utils.command.EditModelCommandFramework;
import com.ibm.wbit.visual.utils.command.ICommandFramework;
import com.ibm.wbit.visual.utils.editmodel.EditModelClient;
import com.ibm.wbit.visual.utils.editmodel.IEditModelListener;
import com.ibm.wbit.visual.utils.editmodel.ResourceInfo;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.impl.ReferenceImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Graphical editor for interface maps.
 * 
 */
public class MediationEditor extends GraphicalEditor implements
		IResourceChangeListener, ITabbedPropertySheetPageContributor, IEditModelListener {

	private static final String copyright = "Licensed Material - Property of Acme Ltd  " //$NON-NLS-1$
			+ "5724-I66 " //$NON-NLS-1$
			+ "(C) Copyright Acme Ltd 2005, 2007 " //$NON-NLS-1$
			+ "- All Rights Reserved. Note to U.S. Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd." //$NON-NLS-1$
			.intern();
	
	/**
	 * View id looked up in commandStackChanged; when no view with this id is open on the page, the
	 * tabbed property page is not refreshed.
	 */
	public static final String PROP_VIEW_ID = "org.eclipse.ui.views.PropertySheet";

	/**
	 * Filled only through addTargetInterfaceOperation; dispose empties it and then sets it to
	 * null, so both accessors must not be used after disposal.
	 */
	Collection targetInterfaceOperations = new ArrayList();

	/**
	 * Rebuilt from the resource by createModel and set to null by cleanModel; commandStackChanged
	 * tests it for null before touching the viewer.
	 */
	protected InterfaceMediationContainer mediationContainer;

	DropTarget dropTarget;

	/**
	 * Listener added to dropTarget in configureGraphicalViewer; dispose drops the reference before
	 * disposing the drop target.
	 */
	LocalTransferDropTargetListener dropTargetListener;

	protected TabbedPropertySheetPage tabbedPropertySheetPage;

	/**
	 * Lazily cached by getResourceSet from the primary resource of the edit model client; dispose
	 * clears its adapters, which requires that getResourceSet ran earlier, as
	 * initializeGraphicalViewer does.
	 */
	protected ResourceSet fResourceSet = null;

	/**
	 * Resolved lazily by getResource, replaced by loadResource when the viewer is re-initialised,
	 * and compared with removed resources in resourceChanged to detect a move of the edited file.
	 */
	protected InterfaceMediationResourceImpl fResource = null;

	/**
	 * Zero means not computed yet; getEditorWidth fills it on first use.
	 */
	private int editorWidth = 0;

	/**
	 * Zero means not computed yet; getEditorHeight fills it on first use.
	 */
	private int editorHeight = 0;

	protected DropTarget droptarget;

	protected EMFMarkerManager markerManager;

	/**
	 * False until the first initializeGraphicalViewer call finishes; later calls refetch the
	 * resource first and skip creating a second marker manager.
	 */
	private boolean initialized = false;

	private MediationKeyHandler keyHandler;

	/**
	 * createContents builds the two-section layout for 1 and the single table section for 2; the
	 * editor starts in mode 1.
	 */
	protected int fEditMode = 1;
	
	protected OutlinePage fOutlinePage;
	
	private GrabbyManager grabbyManager;
	
	/**
	 * Created in init from the input file; it supplies the command stack, the primary resource and
	 * hence the resource set, so those getters fail if called before init.
	 */
	EditModelClient editModelClient = null;
	
	private EditModelCommandFramework commandFramework;

	public MediationEditor() {
		// The edit domain must exist before init, because init replaces its command stack with the
		// edit model client's stack.
		setEditDomain(new DefaultEditDomain(this));
		// default tool that allows direct editing
		getEditDomain().setDefaultTool(new DirectEditSelectionTool());
	}

	protected void createGraphicalViewer(Composite parent) {
		// A DirectEditViewer is used in place of the default viewer; configure must run before
		// initialize so that the edit part factory and root edit part exist when contents are set.
		GraphicalViewer viewer = new DirectEditViewer();
		viewer.createControl(parent);
		setGraphicalViewer(viewer);
		configureGraphicalViewer();
		hookGraphicalViewer();
		initializeGraphicalViewer();
	}

	public void init(IEditorSite site, IEditorInput input)
			throws PartInitException {
		
		// Register with the graphics provider before initializing the part
		MediationUIPlugin.getGraphicsProvider().register(this);
		// Registration with the graphics provider comes first so the part is known there while the
		// superclass initialises; dispose deregisters it.
		super.init(site, input);
		
		// Built after super.init because only then does getEditorInput return the file input being
		// opened.
		editModelClient = new EditModelClient(this, ((IFileEditorInput)getEditorInput()).getFile(), this, null);
		
		// The editor is detached from the domain's default stack, the client's stack is installed,
		// and the editor is re-attached, so commandStackChanged and isDirty follow the stack that
		// actually records the edits.
		getCommandStack().removeCommandStackListener(this);
		getEditDomain().setCommandStack(editModelClient.getCommandStack());
		getCommandStack().addCommandStackListener(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.ui.parts.GraphicalEditor#getGraphicalViewer()
	 */
	public GraphicalViewer getGraphicalViewer() {
		return super.getGraphicalViewer();
	}

	/**
	 * Sets up the graphical viewer. Delegate drop operations.
	 */
	protected void configureGraphicalViewer() {
		// Installs the edit part factory, root part, key handler chain, context menu, drop support
		// and help context on the viewer.
		super.configureGraphicalViewer();
		GraphicalViewer viewer = getGraphicalViewer();

        viewer.setEditPartFactory(new MediationEditorEditPartFactory(this));
        viewer.setRootEditPart(new MediationRootEditPart());
        // Keys the viewer does not handle fall through to the editor-level handler from
        // getKeyHandler.
        viewer.setKeyHandler(new GraphicalViewerKeyHandler(viewer).setParent(getKeyHandler()));
        viewer.setContextMenu(new MediationMenuManager(viewer));
		
		// The drop target accepts copy, move and link drops on the viewer control, with transfer
		// types supplied by the listener class.
		this.dropTarget = new DropTarget(viewer.getControl(),
				DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK);
        dropTarget.setTransfer(LocalTransferDropTargetListener.getTransferTypes());
		
		this.dropTargetListener = new LocalTransferDropTargetListener(viewer, this);
		this.dropTarget.addDropListener(this.dropTargetListener);
		// Ties the canvas control to its help context so context help shows for the interface-map
		// canvas.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), HelpContextIDs.IFMAP_EDITOR_CANVAS);
	}

    private KeyHandler getKeyHandler() {
        // Built once; the key stroke is bound to whatever action is registered under the workbench
        // DELETE id, so createActions must have run before this is first called.
        if (keyHandler == null) {
            keyHandler = new MediationKeyHandler(getGraphicalViewer());
            keyHandler.put(KeyStroke.getPressed('\u007F', 127, 0),
                getActionRegistry().getAction(ActionFactory.DELETE.getId()));
        }
        return keyHandler;
    }

	protected void initializeGraphicalViewer() {
		// On re-entry, for example from updateInputFile, the primary resource is fetched again
		// before the model is rebuilt from it.
		if (initialized){
			loadResource();
		}
		createModel();
		// A fresh adapter is added on each call; getMediationEditor returns the first one it
		// meets, which always points at this editor.
		getResourceSet().eAdapters().add(new MediationEditorAdapter());
		try {
			// The marker manager is created only on the first pass, for the input file and the
			// resource found at that time.
			if (!initialized) {
				markerManager = new EMFMarkerManager(((IFileEditorInput)getEditorInput()).getFile(), getResource());
				markerManager.initialize();
			}
			// Any exception while building contents is logged, and initialized is still set
			// afterwards, so the next call takes the reload path.
			getGraphicalViewer().setContents(createContents(mediationContainer));
		}catch(Exception e){
			MediationUIPlugin.logError(e, "initializeGraphicalViewer");
		}

		initialized = true;
	}

	public Form createContents(InterfaceMediationContainer model) {
		// Builds the form the viewer shows: mode 1 gives an operations section with add-interface,
		// add-reference and change-mode actions plus a parameters section, mode 2 gives one table
		// section with only the change-mode action.
		Form form = new Form();
		IAction[] actions = (IAction[]) null;
		// Action ids here must equal the ids of the actions registered in createActions; a missing
		// id gives a null entry in the array.
		if (getEditMode() == 1) {
            actions = new IAction[] {
                    getActionRegistry().getAction("com.ibm.wbit.mediation.ui.actions.AddInterfaceAction"),
                    getActionRegistry().getAction("com.ibm.wbit.mediation.ui.actions.AddReferenceAction"),
                    Section.SEPARATOR,
                    getActionRegistry().getAction("com.ibm.wbit.mediation.ui.actions.ChangeEditModeAction") };
		} else if (getEditMode() == 2) {
			actions = new IAction[] {getActionRegistry().getAction("com.ibm.wbit.mediation.ui.actions.ChangeEditModeAction")};
		}
		Section details;

		// Any mode other than 1 takes the table-style branch, and for a mode other than 1 or 2 the
		// actions stay null.
		if (getEditMode() == 1)
			 details = Section.createSection(MediationUIPlugin.PLUGIN_ID,
					Messages.getString("editor.border.operations"),
					Messages.getString("editor.tip.operations"), actions, MediationUIPlugin.getGraphicsProvider());
		else {
			String label = Messages.getString("editor.border.table");
			// A looked-up label containing an exclamation mark is replaced by the fixed text
			// before the section is created.
			if (label.indexOf("!") > -1) {
				label = "Interface map";
			}
			 details = Section.createSection(MediationUIPlugin.PLUGIN_ID, label, "", actions, MediationUIPlugin.getGraphicsProvider());
		}
		// Both layouts use the container itself as the first section's content, so the edit part
		// factory receives the same model object in either mode.
		details.setContent(model);
		form.getSections().add(details);
		if (getEditMode() == 1) {
			Section parameters = Section.createSection(MediationUIPlugin.PLUGIN_ID,
					Messages.getString("editor.border.parameters"),
					Messages.getString("editor.tip.parameters"), new IAction[0], MediationUIPlugin.getGraphicsProvider());
			// The parameters section starts from a new, empty OperationMapping each time the
			// contents are rebuilt.
			parameters.setContent(new OperationMapping());
			form.getSections().add(parameters);
		}

		return form;
	}

	/**
	 * Get the MediationEditor that was adapted to the given
	 * ResourceSet.
	 */
	public static MediationEditor getMediationEditor(ResourceSet resourceSet) {
		// Scans the resource set's adapters in order and returns the editor of the first
		// MediationEditorAdapter; returns null when none is attached.
		for (Iterator i = resourceSet.eAdapters().iterator(); i.hasNext();) {
			Object next = i.next();
			if (next instanceof MediationEditorAdapter) {
				return ((MediationEditorAdapter) next).getMediationEditor();
			}
		}
		return null;
	}

	/**
	 * Get the MediationEditor that was adapted to the ResourceSet
	 * of the given object, which may be an EObject, a Resource or a ResourceSet
	 */
	public static MediationEditor getMediationEditor(Object object) {
		// An EObject that is not contained in a resource yields null; any other type, null
		// included, ends in an IllegalArgumentException.
		if (object instanceof EObject) {
			return ((EObject) object).eResource() != null ? getMediationEditor(((EObject) object).eResource().getResourceSet()) : null;
		} else if (object instanceof Resource) {
			return getMediationEditor(((Resource) object).getResourceSet());
		} else if (object instanceof ResourceSet) {
			return getMediationEditor((ResourceSet) object);
		}
        throw new IllegalArgumentException();
	}

	protected void createActions() {
		// Each action is registered and also listed as a selection action, so GEF updates its
		// enablement whenever the viewer selection changes.
		super.createActions();
		ActionRegistry registry = getActionRegistry();
		IAction action;

		action = new AddInterfaceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddReferenceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new DeleteSelectionAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ChangeEditModeAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
	}

	protected void replaceSelectionAction(ActionRegistry registry, IAction action) {
		// Any action already registered under the same id is removed from the registry and the
		// selection list first, so the id is held by exactly one action afterwards.
		IAction delete = registry.getAction(action.getId());
		if (delete != null) {
			registry.removeAction(delete);
			getSelectionActions().remove(delete.getId());
		}
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
	}

	public void doSave(final IProgressMonitor monitor) {
		// The closure does the actual save; the dialog runs it in the UI thread without forking
		// and without a cancel button.
		MediationEditorClosure2 operation = new MediationEditorClosure2(this);
		try {
			// When the project is no longer accessible, saving in place is impossible; the user is
			// asked for a new location and the editor is then closed once that save has succeeded.
			if (editModelClient.getPrimaryResourceInfo().getFile()
					.getProject().isAccessible()) {
				new ProgressMonitorDialog(getSite().getShell()).run(false,
						false, operation);
			} else {
				// If the user cancels the Save As dialog the stack stays dirty, so the editor
				// stays open.
				doSaveAs();
				if (!isDirty())
					closeEditor(false);
			}
		} catch (Exception e) {
			// Any failure during the save is logged and the editor remains open and dirty.
			MediationUIPlugin.logError(e, "editor.saving");
		}
	}

	public void doSaveAs() {
		// A null result means the dialog was cancelled, and nothing changes.
		SaveAsDialog dialog = new SaveAsDialog(getSite().getShell());
		dialog.open();
		IPath path = dialog.getResult();
		if (path == null) {
			return;
		}

		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		if (file != null) {
			// The chosen workspace path becomes a platform resource URI; the input is then set a
			// second time after the save.
			doSaveAs(URI.createPlatformResourceURI(file.getFullPath()
					.toString()), new FileEditorInput(file));
			setInput(new FileEditorInput(file));
		}
	}

	protected void doSaveAs(URI uri, IEditorInput editorInput) {
		// The first resource in the set is renamed to the new URI, so the editor's own resource
		// must stay at index 0.
		getResourceSet().getResources().get(0).setURI(uri);
		setInput(editorInput);
		setPartName(editorInput.getName());
		IProgressMonitor progressMonitor = new NullProgressMonitor();
		try {
			// Contents are reset to just the document root, so the saved file holds that root
			// only.
			fResource.getContents().clear();
			fResource.getContents().add(mediationContainer.getDocumentRoot());
			fResource.save(Collections.EMPTY_MAP);
			// Marking the save location makes isDirty false; on IOException this is skipped and
			// the editor stays dirty.
			getCommandStack().markSaveLocation();
		} catch (IOException e) {
			MediationUIPlugin.logError(e, "editor.saving");
		}
	}

	public boolean isDirty() {
		// Dirty state comes from the command stack taken over from the edit model client in init.
		return getCommandStack().isDirty();
	}

	public boolean isSaveAsAllowed() {
		// Always true; doSave falls back to Save As when the file's project is no longer
		// accessible.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see IResourceChangeListener#resourceChanged
	 */
	public void resourceChanged(IResourceChangeEvent event) {
		// Collects file-level deltas into removed, added and changed sets and then updates edit
		// parts in that order: ghost removed, restore created, reload changed.
		IResourceDelta delta = event.getDelta();
		try {
			class ResourceDeltaVisitor implements IResourceDeltaVisitor {
				protected ResourceSet resourceSet = getResourceSet();

				protected Collection changedResources = new ArrayList();

				protected Collection removedResources = new ArrayList();

				protected Collection createdResources = new ArrayList();

				public boolean visit(IResourceDelta delta) {
					// The test compares the flags for equality, so a delta carrying only marker
					// changes is skipped while marker changes mixed with other changes still pass;
					// folders and projects are ignored.
					if (delta.getFlags() != IResourceDelta.MARKERS
							&& delta.getResource().getType() == IResource.FILE) {
						if ((delta.getKind() & (IResourceDelta.CHANGED
								| IResourceDelta.ADDED | IResourceDelta.REMOVED)) != 0) {
							// A file not already in the set is represented by a detached resource
							// for its path, so the lists below hold one for any file.
							URI fileURI = URI.createURI(delta.getFullPath().toString());
							// Passing false looks the file up in the editor's resource set without
							// loading it.
							Resource resource = resourceSet.getResource(fileURI, false);
							if (resource == null) {
								resource = new ResourceImpl(fileURI);
							}
							if (resource != null) {
								// A delta with several kind bits is classified once, with removed
								// taking priority over added and added over changed.
								if ((delta.getKind() & (IResourceDelta.REMOVED)) != 0) {
									removedResources.add(resource);
								} else if ((delta.getKind() & (IResourceDelta.ADDED)) != 0) {
									createdResources.add(resource);
								} else {
									changedResources.add(resource);
								}
							}
						}
					}
					// Returning true lets the visitor descend into every child delta.
					return true;
				}

				public Collection getChangedResources() {
					return changedResources;
				}

				public Collection getRemovedResources() {
					return removedResources;
				}

				public Collection getCreatedResources() {
					return createdResources;
				}
			}
			;

			ResourceDeltaVisitor visitor = new ResourceDeltaVisitor();
			delta.accept(visitor);

			if (!visitor.getRemovedResources().isEmpty()) {
				IFile file = ((IFileEditorInput) getEditorInput()).getFile();
				// Contains compares resource objects, so the editor's own file matches only when
				// the set returned that same resource.
				if (visitor.getRemovedResources().contains(fResource)) {
					IResourceDelta memberDelta = delta.findMember(file
							.getFullPath());
					if (memberDelta != null
							&& memberDelta.getKind() == IResourceDelta.REMOVED
							&& memberDelta.getMovedToPath() != null) {
						final IFile movedTo = ResourcesPlugin.getWorkspace().getRoot()
								.getFile(memberDelta.getMovedToPath());
						// Re-targeting the input is posted to the display thread, since workspace
						// change events need not arrive on it; it happens only when the delta
						// reports a moved-to path.
						getSite().getShell().getDisplay().asyncExec(new Runnable() {
							public void run() {
								setInput(new FileEditorInput(movedTo));
							}
						});
					}
				}
				// Removed WSDL files are handled before created ones, so a file replaced in one
				// event ends up restored rather than ghosted.
				ghostEditParts(visitor.getRemovedResources());
				visitor.getRemovedResources().clear();
			}
			if (!visitor.getCreatedResources().isEmpty()) {
				createEditParts(visitor.getCreatedResources());
				visitor.getCreatedResources().clear();
			}
			if (!visitor.getChangedResources().isEmpty()) {
				updateEditParts(visitor.getChangedResources());
				visitor.getChangedResources().clear();
			}
		} catch (CoreException exception) {
			// Only a CoreException from visiting the delta is caught and logged; runtime failures
			// in the edit-part updates propagate.
			MediationUIPlugin.logError(exception, "editor.resourceChanged");
		}
	}

	/**
	 * For each changed WSDL file, the file's port types are re-read and compared by QName with
	 * every interface in the container; a match reloads that interface and its operations and
	 * connections, and no match checks the index and may ghost the file's interfaces.
	 */
	private void updateEditParts(Collection changedResources) {
		Iterator it = changedResources.iterator();
		Resource resource;
		Map portTypes;
		InterfaceEditPart ie;
		while (it.hasNext()) {
			resource = (Resource) it.next();
			// Only WSDL files can hold port types; files with no extension are skipped.
			if("wsdl".equals(resource.getURI().fileExtension())){
				portTypes = getPortTypes(resource);
				if (portTypes != null) {
					Iterator portTypeIt = portTypes.values().iterator();
					while(portTypeIt.hasNext()){
						PortType interfaceChanged = (PortType)portTypeIt.next();
						// check to see if an Interface exists in the Interface Map that is the same PortType
						Iterator interfaceIt = mediationContainer.getInterfaces().iterator();
						while(interfaceIt.hasNext()){
							boolean ghosted = false;
							MEPortType meType = (MEPortType)interfaceIt.next();
							
							if(interfaceChanged.getQName().equals(meType.getQName())){
								// match exists, get the EditPart for that Interface
								ie = (InterfaceEditPart)getGraphicalViewer().getEditPartRegistry().get(meType);
								// The interface edit part reloads from the changed resource, then
								// is ghosted only if no indexed interface in the project has the
								// same name and namespace.
								ie.reload(resource);
								
								if(isMEPortTypeVisible(meType)){
									ie.setGhost(false);
								} else {
									ie.setGhost(true);
									ghosted = true;
								}
									
								// Update the InterfaceOperations in the canvas
								Iterator interfaceChildrenIt = ie.getChildren().iterator();
								while (interfaceChildrenIt.hasNext()){
									Object child = interfaceChildrenIt.next();
									if(child instanceof InterfaceOperationEditPart)
										((InterfaceOperationEditPart) child).refresh();
								}
								
								// Update the OperationBindings, source/target operations, and operation connection Objects in the table
								List<EditPart> allEditParts = new ArrayList<EditPart>(getGraphicalViewer().getEditPartRegistry().values());
								// The interface's side of the mapping decides which operation of
								// each connection is checked further down.
								boolean sourceEP = ie.isSource();
								Iterator allEditPartsIt = allEditParts.iterator();
								while (allEditPartsIt.hasNext()){
									EditPart ep = (EditPart)allEditPartsIt.next();
									if(ep instanceof SectionEditPart){
										Iterator sectionIt = ((SectionEditPart)ep).getChildren().iterator();
										while(sectionIt.hasNext()){
											Object sectionChild = sectionIt.next();
											if(sectionChild instanceof OperationBindingEditPart){
												Iterator opEditPartIt = ((OperationBindingEditPart)sectionChild).getChildren().iterator();
												while(opEditPartIt.hasNext()){
													Object opEditPartObject = opEditPartIt.next();
													if(opEditPartObject instanceof OperationEditPart){
														OperationEditPart opEditPart = (OperationEditPart)opEditPartObject;
														/*
														 * Check the interfaces to ensure the EP is a part of the interfaceChanged PortType
														 */
														if((((MEOperation)(opEditPart.getModel())).getIeInterface().getQName() == meType.getQName())){
															// Operation edit parts that are not active are
															// reloaded from the new port type; every matched one
															// takes the interface's ghost state.
															if(!opEditPart.isActive()){
																opEditPart.reload(interfaceChanged);
															}
															opEditPart.setGhost(ghosted);
														}
													}
												}
											}
										}
									} else if(ep instanceof OperationConnectionEditPart){
										Iterator interfaceOperationIt;
										OperationConnection operationConnection = (OperationConnection)((OperationConnectionEditPart)ep).getModel();
										// The connection reloads its operation for the interface's
										// side, then that operation is ghosted unless the new port
										// type still has an operation with the same name; for
										// example, port type operations {a, b} and source
										// operation c give active false, so c is ghosted.
										operationConnection.reloadOperation(meType, sourceEP);
										MEOperation operationToCheck;
										interfaceOperationIt = (interfaceChanged.getOperations()).iterator();
										boolean active = false;
										if(sourceEP)
											operationToCheck = operationConnection.getSourceOperation();
										else
											operationToCheck = operationConnection.getTargetOperation();
										while(interfaceOperationIt.hasNext()){
											Operation operation = (Operation)interfaceOperationIt.next();
											if(operation.getName().equals(operationToCheck.getName()))
												active = true;
										}
										if(sourceEP){
											(operationConnection.getSourceOperation()).setGhost(!active);
										} else {
											(operationConnection.getTargetOperation()).setGhost(!active);
										}
										
										
										
									}
								}
							} else {
								// check to make sure the removed/changed PortType isn't visible another way
								InterfaceArtifact[] ims = IndexSystemUtils.getInterfaces(null,true);
								boolean visible = false;
								for (int k = 0; k < ims.length; k++) {
									if (ims[k].getIndexQName().equals(meType.getQName())){
										visible = true;
									}
								}
								if(!visible){
									Resource resource2 = resource;
									// The single resource is wrapped in a collection so that
									// ghostEditParts can be reused for it.
									Collection resourceColl = new ArrayList();
									resourceColl.add(resource2);
									ghostEditParts(resourceColl);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * For each removed WSDL file, each container interface loaded from that URI is ghosted
	 * together with every operation edit part on the same side of the mapping, unless the
	 * interface is still visible in the index.
	 */
	private void ghostEditParts(Collection deletedResources) {
		Iterator it = deletedResources.iterator();
		Resource resource;
		while (it.hasNext()) {
			resource = (Resource) it.next();
			if("wsdl".equals(resource.getURI().fileExtension())){
				// check to see if an Interface exists in the Interface Map that is the same PortType
				Iterator interfaceIt = mediationContainer.getInterfaces(resource.getURI()).iterator();
				while(interfaceIt.hasNext()){
					MEPortType meType = (MEPortType)interfaceIt.next();
					//check to make sure the interface isn't visible another way
					if(isMEPortTypeVisible(meType))
						return;
					
					// Interfaces with no live edit part, or one marked deleted, are not ghosted.
					InterfaceEditPart ie = (InterfaceEditPart)getGraphicalViewer().getEditPartRegistry().get(meType);
					if(ie == null || ie.isDeleted())
						return;
					ie.setGhost(true);
					Iterator editPartIt;
					// Iterate through each of the editPartRegistry's values, putting all OperationEditParts to ghost
					editPartIt = getGraphicalViewer().getEditPartRegistry().values().iterator();
					while(editPartIt.hasNext()){
						Object operationEditPartObject = editPartIt.next();
						if(operationEditPartObject instanceof OperationEditPart){
							OperationEditPart operationEditPart = (OperationEditPart)operationEditPartObject;
							// Only operation edit parts whose isSource equals the interface's
							// isSource are ghosted, which keeps a source-side removal from
							// ghosting target-side operations.
							boolean epIsSource = operationEditPart.isSource();
							boolean interfaceEPissource = ie.isSource();
							/*
							 * Ensures that only the EPs whose source = the source of the InterfaceEditPart are ghosted
							 */
							if((epIsSource && interfaceEPissource)||(!epIsSource && !interfaceEPissource))
								((OperationEditPart)operationEditPartObject).setGhost(true);
						}
					}
				}
				
			}
		}
		
	}

	/**
	 * For each added WSDL file, ghosted interfaces from that URI are compared by namespace with
	 * the file's port types; when an interface edit part exists it is un-ghosted and operations on
	 * its side are ghosted or restored by name.
	 */
	private void createEditParts(Collection collection) {
		Iterator it = collection.iterator();
		Iterator portTypesIt, operationIt, editpartIt;
		Resource resource;
		ArrayList matchingOps;
		Collection portTypesE;
		Map portTypes;
		while (it.hasNext()) {
			resource = (Resource) it.next();
			if("wsdl".equals(resource.getURI().fileExtension())){
				portTypes = getPortTypes(resource);
				if(portTypes != null){
					// Get the list of PortTypes in the changed/added resource
					portTypesIt = (portTypesE = portTypes.values()).iterator();
					
					// Iterate through each all Interfaces in the mediationContainer that are from this resource
					Iterator meIt = mediationContainer.getInterfaces(resource.getURI()).iterator();
					while(meIt.hasNext()){
						MEPortType meType = (MEPortType)meIt.next();
						// Only interfaces already shown as ghosts are candidates for restoring;
						// visible ones are left as they are.
						if(meType.isGhost()){
							portTypesIt = portTypesE.iterator();
							while(portTypesIt.hasNext()){
								// Get the changed/added PortType
								PortType portTypeCreated = (PortType)portTypesIt.next();
								// Match the target namespaces
								if((meType.getQName().getNamespaceURI()).equals(portTypeCreated.getQName().getNamespaceURI())){
									// Check to see that the editPart doesn't already exist
									InterfaceEditPart ie = (InterfaceEditPart)getGraphicalViewer().getEditPartRegistry().get(meType);
									if(ie == null){
										// editPart doesn't exist, so create it under each InterfaceCanvasEditPart
										editpartIt = getGraphicalViewer().getEditPartRegistry().values().iterator();
										
										while(editpartIt.hasNext()){
											EditPart tempIc = (EditPart)editpartIt.next();
											if(tempIc instanceof InterfaceCanvasEditPart){
												// The factory is asked for the interface edit part
												// under every interface canvas present in the
												// registry.
												getGraphicalViewer().getEditPartFactory().createEditPart((InterfaceCanvasEditPart)tempIc,meType);
											}
										}
									}
									if(ie == null)
										continue;
									(ie).setGhost(false);
									// Names of the operations of the new PortType
									List operations = portTypeCreated.getOperations();
									// Operation names of the new port type; for example {get, put}
									// restores an operation edit part named get and ghosts one
									// named delete on the same side.
									Iterator opsIt = operations.iterator();
									matchingOps = new ArrayList();
									while (opsIt.hasNext()){
										matchingOps.add(((Operation)(opsIt.next())).getName());
									}
									
									// Ghost or un-ghost each operation edit part on the same side as the interface
									editpartIt = getGraphicalViewer().getEditPartRegistry().values().iterator();
									// Side of the interface; both operation edit parts and
									// interface operation edit parts are changed only when their
									// isSource equals it.
									boolean sourceEP = ie.isSource();
									
									while(editpartIt.hasNext()){
										Object operationEditPartObject = editpartIt.next();
										if(operationEditPartObject instanceof OperationEditPart){
											OperationEditPart operationEditPart = (OperationEditPart)operationEditPartObject;
											// Operation edit parts are matched by getName while
											// interface operation edit parts are matched by
											// getOpName, each against the same name list.
											boolean epIsSource = ((OperationEditPart)operationEditPartObject).isSource();
											
											/*
											 * Ensures that only the EPs whose source = the source of the InterfaceEditPart are changed
											 */
											if((epIsSource && sourceEP)||(!epIsSource && !sourceEP)){
												// if the OperationEditPart isn't a part of the new PortType, it needs to be ghosted
												if(matchingOps.contains(operationEditPart.getName())){
													((OperationEditPart)operationEditPartObject).setGhost(false);
												} else {
													((OperationEditPart)operationEditPartObject).setGhost(true);
												}
											}
										} else if(operationEditPartObject instanceof InterfaceOperationEditPart){
											InterfaceOperationEditPart interfaceOperationEditPart = (InterfaceOperationEditPart)operationEditPartObject;
											boolean interfaceOperationEPisSource = ((InterfaceOperationEditPart)operationEditPartObject).isSource();
											
											/*
											 * Ensures that only the EPs whose source = the source of the InterfaceEditPart are changed
											 */
											if((interfaceOperationEPisSource && sourceEP)||(!interfaceOperationEPisSource && !sourceEP)){
												// if the InterfaceOperationEditPart isn't a part of the new PortType, it needs to be ghosted
												if(matchingOps.contains(interfaceOperationEditPart.getOpName())){
													((InterfaceOperationEditPart)operationEditPartObject).setGhost(false);
												} else {
													((InterfaceOperationEditPart)operationEditPartObject).setGhost(true);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/*
	 * Parameter: Resource - changed resource
	 * Return: Map - PortTypes of the changed resource only
	 */
	private Map getPortTypes(Resource resource) {
		// Loads the file into a separate ALResourceSetImpl, so the editor's own resource set and
		// any cached copy stay untouched; returns the first root Definition's port type map.
		try {
			ResourceSet rs = new ALResourceSetImpl();
			rs.createResource(resource.getURI());
			Resource res = rs.getResource(resource.getURI(), false);
			res.load(Collections.EMPTY_MAP);

			EList rootObj = res.getContents();
			// Null is returned when the file has no contents, when its first root is not a
			// Definition, or when loading fails with an IOException.
			if (rootObj != null && rootObj.size() > 0) {
				Object root = rootObj.get(0);
				if (root instanceof Definition) {
					Definition definition = (Definition) root;
					rootObj.clear();
					root = null;
					
					return definition.getPortTypes();

				}
			}
		} catch (IOException e) {
			MediationUIPlugin.logError(e,"getPortTypes");
		}
		return null;
	}

	private boolean isMEPortTypeVisible(MEPortType mePortType) {
		// Returns true on the first indexed interface in the container's project whose local name
		// and namespace both equal those of the given port type.
		InterfaceArtifact[] ims = IndexSystemUtils.getInterfaces(
				mediationContainer.getCurrentProject(), true);
		QName mePortTypeQName = mePortType.getQName();

		for (int k = 0; k < ims.length; k++) {
			if (mePortTypeQName.getLocalPart().equals(
					ims[k].getIndexQName().getLocalName())
					&& mePortTypeQName.getNamespaceURI().equals(
							ims[k].getIndexQName().getNamespace()))
				return true;
		}
		return false;
	}

	public void createModel() {
		// A new container is always created for the project of the current input, discarding the
		// previous one.
		if (mediationContainer != null) {
			mediationContainer = null;
		}
		if (mediationContainer == null) {
			IFileEditorInput editorInput = (IFileEditorInput) getEditorInput();
			mediationContainer = new InterfaceMediationContainer(
					editorInput.getFile().getProject());
		}

		try {
			// With no resource the container stays empty and no mediation or document root is set.
			if (getResource() == null)
				return;
			Iterator it;
			InterfaceMediation im = null;
			DocumentRoot dr = null;
			// Every top-level object is scanned; when several of one type exist, the last
			// InterfaceMediation and the last DocumentRoot are kept.
			if ((it = (getResource().getContents()).iterator()) != null) {
				while (it.hasNext()) {
					Object o = it.next();
					if (o instanceof InterfaceMediation) {
						im = (InterfaceMediation) o;
					}
					if (o instanceof DocumentRoot) {
						dr = (DocumentRoot) o;
					}
				}
			}
			if (im != null)
				mediationContainer.setMediation(im);
			if (dr != null)
				mediationContainer.setDocumentRoot(dr);

			InterfaceMediation mediation = mediationContainer.getMediation();
		} catch (Exception e) {
			// Failures while reading the resource are logged, leaving whatever the container had
			// received so far.
			MediationUIPlugin.logError(e,"editor.createModel");
		}
	}

	/*
	 * @see org.eclipse.ui.part.EditorPart#setInput(org.eclipse.ui.IEditorInput)
	 */
	public void setInput(IEditorInput input) {
		// A MediatorArtifact source object supplies the display name; a plain file input uses the
		// file name without its last extension, for example orders.map becomes orders.
		if (input instanceof FileEditorInputWithSourceObject) {
			FileEditorInputWithSourceObject feiwso = (FileEditorInputWithSourceObject) input;
			Object object = feiwso.getSourceObject();
			if (object instanceof MediatorArtifact) {
				setPartName(((MediatorArtifact) object).getDisplayName());
			}
		} else if (input instanceof IFileEditorInput) {
			IFileEditorInput ifei = (IFileEditorInput) input;
			StringBuffer sb = new StringBuffer(ifei.getFile().getName());
			setPartName(sb.substring(0, sb.lastIndexOf(".")));
		}
		super.setInput(input);
	}

	public void select(Object object) {
		// Selects and reveals the edit part registered for the model object, or clears the
		// selection when the object has none.
		EditPart part = (EditPart) getGraphicalViewer().getEditPartRegistry().get(object);
		if (part != null) {
			getGraphicalViewer().setSelection(new StructuredSelection(part));
			getGraphicalViewer().reveal(part);
		} else {
			getGraphicalViewer().setSelection(new StructuredSelection(Collections.EMPTY_LIST));
		}
	}

	public InterfaceMediationContainer getMediationContainer() {
		return mediationContainer;
	}

	public void addTargetInterfaceOperation(InterfaceOperationEditPart part) {
		this.targetInterfaceOperations.add(part);
	}

	public Collection getTargetInterfaceOperations() {
		return this.targetInterfaceOperations;
	}

	public ResourceSet getResourceSet() {
		// Cached on first call; it needs editModelClient, so it must not run before init.
		if (fResourceSet == null) {
			fResourceSet = editModelClient.getPrimaryResourceInfo().getResource().getResourceSet();
		}
		return fResourceSet;
	}

	public Resource getResource() {
		if (fResource == null) {
			// On first access the resource is taken from the edit model client, the editor starts
			// listening for POST_CHANGE workspace events, and the resource is loaded.
			try {
				fResource = (InterfaceMediationResourceImpl)editModelClient.getPrimaryResourceInfo().getResource();
			} catch (RuntimeException exception) {
				MediationUIPlugin.logError(exception, "editor.getResource");
			}
			try {
				// The listener is registered even when the resource lookup above failed.
				ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
				if (fResource != null)
					fResource.load(java.util.Collections.EMPTY_MAP);
			} catch (IOException exception) {
				MediationUIPlugin.logError(exception, "editor.getResource");
			}
		}
		if (fResource != null)
			return fResource;
		return null;
	}

	public void loadResource(){
		try {
			// Replaces the cached resource with the client's current primary resource, without
			// loading it and without registering the listener again.
			fResource = (InterfaceMediationResourceImpl) editModelClient.getPrimaryResourceInfo().getResource();
		} catch (Exception e) {
			MediationUIPlugin.logError(e, "editor.loadResource");
		}
	}
	
	public String getContributorId() {
		// The site id identifies this editor as the contributor of the tabbed property sheet.
		return getSite().getId();
	}

	/**
	 * Class objects loaded once by name through createClass and then compared by identity in
	 * getAdapter.
	 */
	static Class propertySheetPageClass;
	static Class commandStackClass;
	static Class contentOutlinePageClass;

	public Object getAdapter(Class type) {
		// Property sheet, command stack and content outline requests get the editor's own objects;
		// all other types go to the superclass.
		if (type == (propertySheetPageClass == null ? propertySheetPageClass = 
			createClass("org.eclipse.ui.views.properties.IPropertySheetPage") : propertySheetPageClass)) {
			return getPropertySheetPage();
		}
		if (type == (commandStackClass == null ? commandStackClass = 
			createClass("org.eclipse.gef.commands.CommandStack"): commandStackClass) ) {
			return getCommandStack();
		}
		if (type == (contentOutlinePageClass == null ? contentOutlinePageClass = 
			createClass("org.eclipse.ui.views.contentoutline.IContentOutlinePage"): contentOutlinePageClass)) {
			return getOutlinePage();
		}
		return super.getAdapter(type);
	}

	protected TabbedPropertySheetPage getPropertySheetPage() {
		// The page is recreated when absent or when its control is missing or disposed, so a
		// reopened Properties view gets a working page.
		if (tabbedPropertySheetPage == null || tabbedPropertySheetPage.getControl() == null || tabbedPropertySheetPage.getControl().isDisposed()) {
			tabbedPropertySheetPage = new MediationEditorClosure3(this, this);
		}
		return tabbedPropertySheetPage;
	}
	
	public void commandStackChanged(final EventObject event) {
		// The follow-up work is posted to the display thread so it runs after the command has
		// finished.
		super.commandStackChanged(event);
		getSite().getShell().getDisplay().asyncExec( new Runnable() {
			public void run () {
				// The dirty flag is fired first, then the root edit part is refreshed, then the
				// property page is brought up to date.
				firePropertyChange(IEditorPart.PROP_DIRTY);
		        // Only perform command dependent operation if the model is loaded
		        if (mediationContainer != null){
		        	getGraphicalViewer().getRootEditPart().refresh();
		        	
					/*
					 * Refresh the PropertySection so that model changes are reflected
					 * in the properties sheet. Nothing is done if
					 * 1: There is no view for the PropertySection
					 * 2: There are no tabs in the PropertySection
					 * 3: The PropertySection is showing the JavaImports section
					 */
		        	if(getSite().getPage().findView(PROP_VIEW_ID) == null)
		        		return;
				 	TabbedPropertySheetPage propertyPage = getPropertySheetPage();
		    		if (propertyPage.getCurrentTab() == null)
		    			return;
		    		if(propertyPage.getCurrentTab().getSections()[0] instanceof JavaImportsSection)
		    			return;
		    		
		         	// Pushing the viewer selection again makes property sections rebind to the
		         	// objects the command changed before the page refreshes.
		         	if(getGraphicalViewer().getSelection()!=null && getPropertySheetPage()!=null)
			            getPropertySheetPage().selectionChanged(MediationEditor.this, getGraphicalViewer().getSelection());
		            
		            if (propertyPage.getCurrentTab() != null)
		            	propertyPage.refresh();
		        	
		        }
			}
		});
	}

	private static Class createClass(final String className) {
		
		try {
			// A missing class becomes a NoClassDefFoundError, which is unchecked, so getAdapter
			// needs no throws clause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public int getEditorWidth() {
		if (editorWidth == 0) {
			// 70 percent of the shell width, rounded; for a 1000-pixel-wide shell this gives 700,
			// cached after the first non-zero result.
			editorWidth = Math.round((float) 0.7 * getSite().getShell().getSize().x);
		}
		return editorWidth;
	}

	public int getEditorHeight() {
		if (editorHeight == 0) {
			// Full shell height, cached after the first non-zero result.
			editorHeight = getSite().getShell().getSize().y;
		}
		return editorHeight;
	}

	public void deactivateOtherOperationConnections(OperationConnectionEditPart presentOpCon) {
		// Deactivates every operation connection edit part in the registry except the one passed
		// in, compared by equals.
		List<EditPart> allEditParts = new ArrayList<EditPart>(getGraphicalViewer().getEditPartRegistry().values());
		Iterator allEditPartsIt = allEditParts.iterator();
		while (allEditPartsIt.hasNext()) {
			EditPart ep = (EditPart) allEditPartsIt.next();
			if (ep instanceof OperationConnectionEditPart) {
				if(!(((OperationConnectionEditPart) ep).equals(presentOpCon)))
					((OperationConnectionEditPart) ep).deactivate();
			}
		}
	}

	protected boolean updateInputFile(IPath path) {
		// A null path returns false; otherwise the input, tooltip and viewer contents follow the
		// new file, and initializeGraphicalViewer takes its reload path.
		if (path == null) {
			return false;
		}
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
		if (file != null) {
			setInput(new FileEditorInput(file));
			setTitleToolTip(file.getFullPath().toString());
			initializeGraphicalViewer();
			return true;
		} else {
			return false;
		}
	}

	protected IFile[] getFilesBeingEdited() {
		// Single-element array holding the file of the current editor input.
		return new IFile[] { ((FileEditorInput) getEditorInput()).getFile() };
	}

	protected void closeEditor(final boolean save) {
		// Asks the workbench page to close this editor, saving first only when save is true.
		getSite().getPage().closeEditor(MediationEditor.this, save);
	}

	/**
	 * Marker adapter placed on the resource set: it ignores notifications and has no target, and
	 * exists only so getMediationEditor can find this editor from a resource set.
	 */
	protected class MediationEditorAdapter implements Adapter {

		static Class adapterClass;
		
		public Notifier getTarget() {
			return null;
		}

		public void setTarget(Notifier newTarget) {

		}

		public boolean isAdapterForType(Object type) {
			
			// True only for the adapter's own Class object, loaded once by name.
			if (type == (adapterClass == null ? adapterClass = 
				createClass("com.ibm.wbit.mediation.ui.editor.MediationEditor$MediationEditorAdapter") : adapterClass)) {
				return true;
			} else {
				return false;
			}
		}

		public void notifyChanged(Notification notification) {
			return;
		}

		public MediationEditor getMediationEditor() {
			return MediationEditor.this;
		}
	}

	protected void cleanModel() {
		
		if (mediationContainer.getMediation() != null) {
			if(mediationContainer.getMediation().eAdapters() != null)
				mediationContainer.getMediation().eAdapters().clear();
			
			InterfaceSet is = mediationContainer.getMediation().getInterfaces();
			if (is!=null){
				List l = is.getInterfaces();
				// Every entry of the interface set is cast to WSDLPortType and every reference
				// below to ReferenceImpl, so the model must hold only those types.
				for (int i = 0; i < l.size(); i++) {
					( (WSDLPortType) l.get(i)).eAdapters().clear();
				}
				is.eAdapters().clear();
			}
			
			ReferenceSet rs = mediationContainer.getMediation().getReferences();
			if (rs!=null){
				List ref = rs.getReferences();
				rs.eAdapters().clear();
				for (int i = 0; i < ref.size(); i++) {
					( (ReferenceImpl) ref.get(i)).eAdapters().clear();
				}
			}
			
			List ob = mediationContainer.getMediation().getOperationBinding();
			if (ob != null){ 
				Iterator obit = ob.iterator();
				OperationBinding op;
				while (obit.hasNext()){
					op = (OperationBinding)(obit.next());
					op.eAdapters().clear();
					List pm = op.getParameterMediation();
					if(pm != null){
						Iterator pmit = pm.iterator();
						ParameterMediation pMedia;
						while (pmit.hasNext()){
							pMedia = (ParameterMediation)(pmit.next());
							pMedia.eAdapters().clear();
							List pb = pMedia.getParameterBinding();
							if (pb != null){
								Iterator pbit = pb.iterator();
								ParameterBinding pb2;
								while(pbit.hasNext()){
									pb2 = (ParameterBinding)(pbit.next());
									pb2.eAdapters().clear();
								}
							}
						}
					}
				}
			}
		}
		
		mediationContainer = null;
	}

	@Override
	public void dispose() {
		// The edit model client is released first, then graphics registration, then the
		// superclass, before the model and listeners are cleared.
		editModelClient.dispose();
		MediationUIPlugin.getGraphicsProvider().deregister(this);
		super.dispose();
		this.targetInterfaceOperations.clear();
		targetInterfaceOperations = null;
		// Runs with the container still set; afterwards the container is null, so
		// commandStackChanged work posted later does nothing.
		cleanModel();
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		closeEditor(false);
		// Clears the editor adapters added by initializeGraphicalViewer, so getMediationEditor no
		// longer finds this editor through the set.
		fResourceSet.eAdapters().clear();
		fResourceSet = null;
		if (fOutlinePage != null) {
			fOutlinePage.dispose();
			fOutlinePage = null;
		}
		if (dropTarget != null) {
			dropTargetListener = null;
			dropTarget.dispose();
			dropTarget = null;
		}
		if (markerManager != null) {
			try {
				// A failure while disposing the marker manager is logged so the remaining cleanup
				// still runs.
				markerManager.dispose();
			} catch (CoreException exception) {
				MediationUIPlugin.logError(exception, "editor.dispose");
			}
		}
		WIDEditManager.INSTANCE.finishEdit(this);
	}

	protected void setSite(IWorkbenchPartSite site) {
		super.setSite(site);
		
		// The graphical viewer becomes the site's selection provider, so workbench selection
		// follows the canvas.
		site.setSelectionProvider(this.getGraphicalViewer());
	}

	public int getEditMode() {
		return fEditMode;
	}

	public void switchEditMode(int mode) {
		// Changes the mode and rebuilds the form right away; setEditMode only stores the value.
		fEditMode = mode;
		refreshEditor();
	}

	private void refreshEditor() {
		// Contents are rebuilt from the current container with the current mode, and the selection
		// is cleared because the old edit parts are gone.
		getGraphicalViewer().setContents(createContents(mediationContainer));
		getGraphicalViewer().deselectAll();
	}

	protected EditPart getCanvasEditPart(EditPart ep) {
		// Depth-first search returning the first InterfaceCanvasEditPart or
		// InterfaceTableCanvasEditPart, checking earlier children before later ones.
		if (ep == null)
			return null;
		if (ep instanceof InterfaceCanvasEditPart)
			return ep;
		if (ep instanceof InterfaceTableCanvasEditPart)
			return ep;
		List edits = ep.getChildren();
		for (int i = 0; i < edits.size(); i++) {
			EditPart epr = getCanvasEditPart((EditPart) edits.get(i));
			if (epr != null)
				return epr;
		}
		return null;
	}

	protected EditPart getForm(EditPart ep) {
		// Follows only the first child at each level, so a FormEditPart on any other branch is not
		// found.
		if (ep == null)
			return null;
		if (ep instanceof FormEditPart)
			return ep;
		List edits = ep.getChildren();
		// only the first child is searched
		if (edits.size() == 0)
			return null;
		return getForm((EditPart) edits.get(0));
	}

	public OutlinePage getOutlinePage() {
		// Created once with a tree viewer; dispose disposes and drops it.
		if (fOutlinePage == null) {
			fOutlinePage = new OutlinePage(this, (EditPartViewer)new TreeViewer());
		}
		return fOutlinePage;
	}
	
	public void setEditMode(int mode) {
		// Stores the mode without refreshing; the next createContents call uses it.
		this.fEditMode = mode;
	}

	/**
	 * Outline page of the editor.
	 *
	 */
	static class OutlinePage extends ContentOutlinePage {
		
		/**
		 * Editor whose edit domain, container and factory the outline viewer shares.
		 */
		final MediationEditor editor;

		public OutlinePage (MediationEditor editor, EditPartViewer viewer) {
			super(viewer);
			this.editor = editor;
		}
		
		public void dispose ( ) {
			getViewer();
			super.dispose();
		}
		
		/**
		 * Nothing is built on a disposed parent; otherwise the viewer is created and then
		 * configured.
		 */
		public void createControl (Composite parent) {
			if (parent.isDisposed()) {
				// Parent already disposed, do nothing.
			} else {
				super.createControl(parent);
				configureOutlineViewer();
			}
		}
		
		protected void configureOutlineViewer () {
			EditPartViewer viewer = getViewer();
			// Sharing the editor's edit domain makes outline commands go to the same command stack
			// as the canvas.
			viewer.setEditDomain(editor.getEditDomain());
			viewer.setEditPartFactory(new OutlineViewEditPartFactory(editor));
			viewer.setContents(new MediationOutlineWrapper(editor.getMediationContainer()));	
			viewer.addSelectionChangedListener(new MediationEditorClosure(this));
			PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getControl(), HelpContextIDs.IFMAP_EDITOR_OUTLINE_VIEW);
		}
		
	}
	
	public GrabbyManager getGrabbyManager() {		
		// Created once, with a creation factory for operation bindings and the localized mapping
		// label.
		if (grabbyManager == null) {
			grabbyManager = new GrabbyManager(new OperationBindingCreationFactory(), this, Messages.getString("editor.grabby.mapping"));
		}
		return grabbyManager;
	}

	public void modelDeleted(ResourceInfo resourceInfo) {
		// Deletion of the model closes the editor without saving.
		closeEditor(false);
		
	}

	public void modelReloaded(ResourceInfo resourceInfo) {
		// Only reloads of the primary resource are handled, and only when its first root is a
		// DocumentRoot; the old model is stripped and rebuilt, the new mediation installed, and
		// the part renamed when its name differs.
		ResourceInfo info = editModelClient.getPrimaryResourceInfo();
		if (info == resourceInfo) {
			Object docObject = info.getResource().getContents().get(0);
			if(docObject instanceof DocumentRoot){
				InterfaceMediation mediationModelNew = ((DocumentRoot)docObject).getInterfaceMediation();
				cleanModel();
				createModel(); 
				mediationContainer.setMediation(mediationModelNew);
				boolean isDiff = true;
				if (mediationModelNew.getName().equals(getPartName())){
					isDiff = false;
				}
				if(isDiff){
					setPartName(mediationModelNew.getName());
				}
				refreshEditor();
			}
		}
		
	}

	public void modelLocationChanged(ResourceInfo resourceInfo, IFile file) {
		// Only a move of the primary resource re-targets the editor, through updateInputFile with
		// the new path.
		if (resourceInfo == editModelClient.getPrimaryResourceInfo()) {
			updateInputFile(file.getFullPath());
		}
	}

	public void modelDirtyStateChanged(ResourceInfo resourceInfo) {
		// Passes the edit model's dirty change on to the workbench.
		this.firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	public ICommandFramework getCommandFramework() {
		// Created once, wrapping the same command stack that init installed on the edit domain.
		if (commandFramework == null){
			commandFramework = new EditModelCommandFramework(editModelClient.getCommandStack());
		}
		return commandFramework;
	}

	public EditModelClient getEditModelClient() {
		return editModelClient;
	}
}
