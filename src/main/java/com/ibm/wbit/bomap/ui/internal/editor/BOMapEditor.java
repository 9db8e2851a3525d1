/*
 * Edits a business object map file in a GEF graphical editor. The file is loaded into an EMF
 * resource set that carries an adapter pointing back to this editor, and the viewer shows a form
 * with two sections: the map root, and a transformations section whose toolbar depends on the edit
 * mode. Every edit goes through the command stack, which keeps the dirty flag and the viewer
 * refresh in step. Workspace changes to map and schema files reach resourceChanged, which merges
 * them into a RefreshJob that unloads stale resources and refreshes or rebuilds the view on the UI
 * thread. Selection, reveal and marker navigation turn PropertyMaps into MappingTypes through the
 * model manager so they can find edit parts in the viewer's registry.
 */
package com.ibm.wbit.bomap.ui.internal.editor;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.impl.MapPackageImpl;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.bo.ui.internal.boeditor.BOKeyHandler;
import com.ibm.wbit.bo.ui.utils.ResourceUtils;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.actions.AddInputAction;
import com.ibm.wbit.bomap.ui.actions.AddInputBOAction;
import com.ibm.wbit.bomap.ui.actions.AddNewConnectionAction;
import com.ibm.wbit.bomap.ui.actions.AddOutputAction;
import com.ibm.wbit.bomap.ui.actions.AddOutputBOAction;
import com.ibm.wbit.bomap.ui.actions.AddReverseMapAction;
import com.ibm.wbit.bomap.ui.actions.AddVariableAction;
import com.ibm.wbit.bomap.ui.actions.AutoMapByNameAction;
import com.ibm.wbit.bomap.ui.actions.ChangeEditModeAction;
import com.ibm.wbit.bomap.ui.actions.CreateOneToOneMappingAction;
import com.ibm.wbit.bomap.ui.actions.CreateRelationshipTransformAction;
import com.ibm.wbit.bomap.ui.actions.IMappingDisplayChangeListener;
import com.ibm.wbit.bomap.ui.actions.MappingCopyAction;
import com.ibm.wbit.bomap.ui.actions.MappingCutAction;
import com.ibm.wbit.bomap.ui.actions.MappingDeleteAction;
import com.ibm.wbit.bomap.ui.actions.MappingDisplayChangedEvent;
import com.ibm.wbit.bomap.ui.actions.MappingPasteAction;
import com.ibm.wbit.bomap.ui.actions.MappingRevertAction;
import com.ibm.wbit.bomap.ui.actions.OrderByExecutionOrderAction;
import com.ibm.wbit.bomap.ui.actions.OrderBySourceAction;
import com.ibm.wbit.bomap.ui.actions.OrderByTargetAction;
import com.ibm.wbit.bomap.ui.actions.ShowAllAttributeAction;
import com.ibm.wbit.bomap.ui.actions.ShowMappedAttributeAction;
import com.ibm.wbit.bomap.ui.actions.ShowUnmappedAttributeAction;
import com.ibm.wbit.bomap.ui.actions.StepBackwardAction;
import com.ibm.wbit.bomap.ui.actions.StepForwardAction;
import com.ibm.wbit.bomap.ui.actions.ToggleContainerCollapseAction;
import com.ibm.wbit.bomap.ui.actions.ToggleShowCSESAction;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapCompositeEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapEditPartFactory;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapRootEditPart;
import com.ibm.wbit.bomap.ui.internal.editparts.IMappingEditPartReveal;
import com.ibm.wbit.bomap.ui.internal.outline.OutlineTreePartFactory;
import com.ibm.wbit.bomap.ui.internal.properties.CustomImplementTypeComboBoxSection;
import com.ibm.wbit.bomap.ui.internal.table.BOMapTableEditPart;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.visual.editor.common.Form;
import com.ibm.wbit.visual.editor.common.FormEditPart;
import com.ibm.wbit.visual.editor.section.Section;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;
import com.ibm.wbit.visual.utils.markers.UIEMFMarkerManager;
import com.ibm.wbit.visual.utils.tray.AdaptingSelectionProvider;
import com.ibm.wbit.visual.utils.tray.MultiViewerSelectionProvider;
import com.ibm.xtools.common.ui.properties.ISection;
import com.ibm.xtools.common.ui.properties.ITabbedPropertySheetPageContributor;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EcorePackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.gef.ui.parts.TreeViewer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IGotoMarker;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.progress.WorkbenchJob;
import org.eclipse.ui.views.properties.PropertySheet;

/**
 * The editor listens to its own display-change events, to workspace resource changes and to marker
 * navigation, and supplies the contributor id for the tabbed property page.
 */
public class BOMapEditor extends GraphicalEditor implements ITabbedPropertySheetPageContributor, IMappingDisplayChangeListener, IResourceChangeListener, IGotoMarker {
	
	private static final String copyright = "Licensed Material - Property of Example Corp. " //$NON-NLS-1$
		+ "All Rights Reserved. ".intern(); //$NON-NLS-1$
	
	/**
	 * View id of the workbench properties view, which showPropertiesView opens in the editor's
	 * page.
	 */
	public static final String PROP_VIEW_ID = "org.eclipse.ui.views.PropertySheet"; //$NON-NLS-1$

	/**
	 * The ID of the section in which the transformation statements are presented
	 */
	protected static final String TRANSFORM_SECTION_ID = "com.ibm.wbit.bomap.uitransformations";
	
	/**
	 * Created lazily by getResourceSet. reloadFile and RefreshJob set it back to null, so the next
	 * access builds a new set with a new editor adapter.
	 */
	protected ResourceSet fResourceSet = null;
	
	/**
	 * Stays false until createGraphicalViewer finishes. Until then getPropertySheetPage never
	 * builds a page and returns whatever page exists, which may be null.
	 */
	protected boolean fCreatePropertyPage = false;
	protected Resource fResource = null;
	protected BusinessObjectMap fMappingRoot = null;
	protected BOMapModelManager fModelManager = null;
	/**
	 * fIsLoading blocks re-entry into createAndSetContents, and fRefreshing blocks re-entry into
	 * refreshEditor. While either flag is set, both refreshEditor and RefreshJob skip their work.
	 * fDisposed makes a pending RefreshJob cancel itself.
	 */
	protected boolean fIsLoading, fRefreshing, fDisposed;
	protected DocumentRoot fDocumentRoot = null;
	protected KeyHandler keyHandler = null;
	/**
	 * Listeners that fireDisplayChangeEvent notifies. The constructor adds the editor itself, so
	 * displayChanged sees every event the actions fire.
	 */
	protected List fDisplayChangeListeners = new ArrayList();
	/**
	 * Filter and transform-order values arrive as Integer payloads in displayChanged and are read
	 * back by the getters.
	 */
	protected int fFilterMode = 0;
	protected int fTransformOrder = 0;
	/**
	 * Starts at 1. createContents builds a toolbar for mode 1 and for mode 2. Any other value
	 * leaves the transformations section with a null action array.
	 */
	protected int fEditMode = 1;
	protected ContextMenuProvider fMenuProvider = null;
	/**
	 * Modification stamp of the file at its last load. checkEditorFile compares the file's current
	 * stamp with it to notice changes made outside the editor.
	 */
	protected long lastModificationStamp;
	
	private AdaptingSelectionProvider adaptingSelectionProvider;
	private WeakMultiViewerSelectionProvider multiViewerSelectionProvider;
	
	/**
	 * A single listener is shared by the graphical viewer and the outline viewer (see
	 * configureOutlineViewer). It forwards single edit-part selections to the property page.
	 */
	ISelectionChangedListener selectionChangeListener;
	/**
	 * The last single edit part selected in either viewer. Selecting the same part again is not
	 * forwarded to the property page a second time.
	 */
	protected EditPart lastSelectedEditPart;
	
	/**
	 * Runs checkEditorFile whenever this editor becomes active, or the properties view becomes
	 * active while it shows this editor's page. Changes on disk are therefore noticed on focus,
	 * not only through resource deltas.
	 */
	private IPartListener partListener = new IPartListener(){
		public void partActivated(IWorkbenchPart part) {
			if(part == BOMapEditor.this) checkEditorFile();
			else if(part instanceof PropertySheet){
				 // The page-identity check ignores the properties view when it shows another
				 // editor's page.
				 if(((PropertySheet)part).getCurrentPage()==tabbedPropertySheetPage )checkEditorFile();
			}
		}
		public void partBroughtToTop(IWorkbenchPart part) {}
		public void partClosed(IWorkbenchPart part){}
		public void partDeactivated(IWorkbenchPart part){}
		public void partOpened(IWorkbenchPart part) {}
	};
	
	private TabbedPropertySheetPage tabbedPropertySheetPage;
	private DropTarget dropTarget;
	private LocalTransferDropTargetListener dropTargetListener;
	private OutlinePage outlinePage;
	
	/** the generic object used to reveal objects */
	protected RectangleFigure fGenericRevealFigure;
	
	/** the marker manager for the edited file */
	protected EMFMarkerManager fEMFMarkerManager = null;
	
	/**
	 * Listeners notified by fireSaveEvent just before each save writes the file.
	 */
	protected List fSaveListeners = new ArrayList();
	
	private GrabbyManager fGrabbyManager = null;
	
	/** amount the reveal figure extends beyond the edit part bounds */
	private static int FEEDBACK_EXPAND_BOUNDS = 1;

	/** custom reveal figure line width */
	private static int FEEDBACK_LINE_WIDTH = 2;

	/**
	 * Set in createGraphicalViewer when the viewer's control is a FigureCanvas, and handed out by
	 * getAdapter. It stays null otherwise.
	 */
	FigureCanvas fCanvas;
	
	/**
	 * Created on first use by getRefreshJob and reused for the life of the editor, so later
	 * refresh requests are merged into the same job.
	 */
	protected RefreshJob fRefreshJob;
	
	/**
	 * The graphics provider supplies the highlight colour. getRevealFigure reads it once, when it
	 * first builds the figure.
	 */
	public Color getFeedbackColor() {
		return BOMapUIPlugin.getGraphicsProvider().getColor("com.ibm.wbit.bomap.uifeedback_colour", 0);
	}
	
	/**
	 * Constructor for BOMapEditor.
	 */
	public BOMapEditor() {
		// The edit domain, the command stack and the selection tool are set up before init, so
		// they exist before the workbench gives the editor a site. The command stack is given this
		// editor.
		setEditDomain(new DefaultEditDomain(this));
		getEditDomain().setCommandStack(new BOMapEditorCommandStack(this));
		BOMapSelectionTool tool = new BOMapSelectionTool();
		getEditDomain().setDefaultTool(tool);
		getEditDomain().setActiveTool(tool);
		// The editor registers as its own display-change listener so that its filter, order and
		// edit-mode fields follow the events the actions fire.
		addDisplayChangeListener(this);
	}

	/**
	 * Built on first use. The attached BOMapEditorAdapter lets the static getBOMapEditor find this
	 * editor from any resource or object loaded into this set.
	 */
	public ResourceSet getResourceSet(){
		if(fResourceSet == null){
			fResourceSet = new ALResourceSetImpl();
			fResourceSet.eAdapters().add(new BOMapEditorAdapter());
		}
			
		return fResourceSet;
	}

	public Resource getResource(){
		if(fResource == null)
			loadResource();
	
		return fResource;
	}

	/**
	 * Synchronized and re-checks fResource, so two callers cannot load the file twice. The URI is
	 * the workspace path prefixed with platform:/resource; a file at /Proj/maps/A.map gives
	 * platform:/resource/Proj/maps/A.map.
	 */
	protected synchronized void loadResource(){
		if (fResource == null) {
			fResourceSet = getResourceSet();
			URI uri = URI.createURI("platform:/resource" + ((IFileEditorInput) getEditorInput()).getFile().getFullPath().toString());
			fResource = fResourceSet.getResource(uri, true);
			try {
				// Removing the listener before adding it keeps a single registration when the
				// resource is loaded again after a reload.
				ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
				ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
				// The stamp is taken before the explicit load, so checkEditorFile compares against
				// the version being read. A load IOException is logged and fResource stays set.
				lastModificationStamp = ((IFileEditorInput) getEditorInput()).getFile().getModificationStamp();
				fResource.load(Collections.EMPTY_MAP);
			} catch (IOException ex) {
				BOMapUIPlugin.log(ex);
			}
		}
	}

	/**
	 * Returns the editor from the first BOMapEditorAdapter among the set's adapters. A set with no
	 * such adapter, that is one not built by getResourceSet, gives null.
	 */
	public static BOMapEditor getBOMapEditor(ResourceSet set){
		Iterator it = set.eAdapters().iterator();
		
		while(it.hasNext()){
			Object obj = it.next();
			
			if(obj instanceof BOMapEditorAdapter)
				return ((BOMapEditorAdapter) obj).getBOMapEditor();
		}
			
		return null;
	}

	/**
	 * Accepts an EObject, a Resource or a ResourceSet. An EObject that is not in a resource gives
	 * null. Any other argument, null included, throws IllegalArgumentException.
	 */
	public static BOMapEditor getBOMapEditor(Object obj){
		if(obj instanceof EObject){
			if(((EObject) obj).eResource() != null)
				return getBOMapEditor(((EObject) obj).eResource().getResourceSet());
		}else if(obj instanceof Resource)
			return getBOMapEditor(((Resource) obj).getResourceSet());
		else if(obj instanceof ResourceSet)
			return getBOMapEditor((ResourceSet) obj);
		else
			throw new IllegalArgumentException();
		
		return null;
	}

	/**
	 * Only file inputs are accepted. The editor registers with the graphics provider before
	 * super.init; if init fails with a RuntimeException, the failure is logged, the editor is
	 * disposed and a PartInitException is thrown.
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if(input instanceof IFileEditorInput){
			try{
				BOMapUIPlugin.getGraphicsProvider().register(this);
				super.init(site, input);
				// Removing before adding leaves exactly one command-stack registration, whatever
				// super.init has already done.
				getCommandStack().removeCommandStackListener(this);
				getCommandStack().addCommandStackListener(this);
			}catch(RuntimeException ex){
				BOMapUIPlugin.log(ex);
				dispose();
				throw new PartInitException("Error opening editor.  Can't read input file.", ex);
			}
		}else
			throw new PartInitException("Error opening editor.  Can't read input file.");
	}

	/**
	 * Runs when the viewer is created and again from reloadFile. Each run creates a new marker
	 * manager and selection listener and then sets new contents.
	 */
	protected void initializeGraphicalViewer() {
		
		GraphicalViewer graphicalViewer = getGraphicalViewer();
		
		graphicalViewer.setEditPartFactory(new BOMapEditPartFactory(this));
		graphicalViewer.setContextMenu(getMenuProvider());

		try{
			
			// Calling getResource here loads the file if needed. The marker manager links the
			// file's markers to objects in that resource.
			fEMFMarkerManager = new UIEMFMarkerManager(((IFileEditorInput) getEditorInput()).getFile(), getResource());
			fEMFMarkerManager.initialize();
			
			// Empty selections and selections of more than one element are ignored. A single edit
			// part is forwarded only if it differs from the last one, is not a FormEditPart, the
			// viewer that raised the event still has a selection, and the property page has a
			// site.
			selectionChangeListener = new ISelectionChangedListener() {
				
				public void selectionChanged(SelectionChangedEvent event) {
					StructuredSelection selection = (StructuredSelection) event.getSelection();

					if (selection.isEmpty())
						return;

					if (selection.size() <= 1) {
						Object firstObj = selection.getFirstElement();
						if (firstObj instanceof EditPart) {
							if (!firstObj.equals(lastSelectedEditPart) && !(firstObj instanceof FormEditPart)) {
								if ((((event.getSource() instanceof BOMapGraphicalViewer) && (getGraphicalViewer().getSelectedEditParts().size() != 0)) || ((event.getSource() instanceof TreeViewer) && (outlinePage.getViewer().getSelectedEditParts().size() != 0)))
										&& (getPropertySheetPage() != null) && (getPropertySheetPage().getSite() != null)) {
									getPropertySheetPage().selectionChanged(BOMapEditor.this, selection);
								}
							}
							// The remembered part is updated even when nothing was forwarded,
							// including for FormEditParts.
							lastSelectedEditPart = (EditPart) firstObj;
						}
					}
				}
			};
			getGraphicalViewer().addSelectionChangedListener(selectionChangeListener);
			
			
		}
		catch(Exception ex){
			BOMapUIPlugin.log(ex);
		}

		// Contents are set before selecting, because select looks the map root up in the edit part
		// registry that setContents fills.
		createAndSetContents();
		select(getMappingRoot());
	}

	/** Sets freshly created contents on the graphical viewer unless contents are already being loaded. */
	protected void createAndSetContents(){
		if(fIsLoading)
			return;
		
		// fIsLoading is cleared in finally, so an exception during setContents does not block
		// later refreshes and rebuilds for good.
		try{
			fIsLoading = true;
			getGraphicalViewer().setContents(createContents());
		}finally{
			fIsLoading = false;
		}
	}

	/**
	 * Builds a Form with two sections. The first shows the map root and has no toolbar actions.
	 * The second wraps the transformations in a TransformationsWrapper, with a toolbar chosen by
	 * edit mode: mode 1 adds auto-map and the filter and source/target ordering actions, while
	 * mode 2 adds input/output actions and keeps only execution ordering.
	 */
	protected Object createContents(){
		IAction[] actions = null;
		
			if(getEditMode() == 1)
				actions = new IAction[]{
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddInputBOAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddOutputBOAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddVariableAction"),
					Section.SEPARATOR,
					getActionRegistry().getAction(MappingDeleteAction.ACTION_ID),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.CreateOneToOneMappingAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.CreateRelationshipTransformAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AutoMapByNameAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddReverseMapAction"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ToggleShowCS_ES"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ShowUnmappedAttributeAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ShowMappedAttributeAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ShowAllAttributeAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.orderbysource"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.orderbytarget"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.orderbyexecution"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.step_forward"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.step_back"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ChangeEditModeAction")
				};
			else if(getEditMode() == 2)
				actions = new IAction[]{
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddInputBOAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddOutputBOAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddVariableAction"),
					
					Section.SEPARATOR,
					getActionRegistry().getAction(MappingDeleteAction.ACTION_ID),

					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ToggleShowCS_ES"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.CreateOneToOneMappingAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.CreateRelationshipTransformAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddReverseMapAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddInputAction"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.AddOutputAction"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.orderbyexecution"),
					Section.SEPARATOR,
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.step_forward"),
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.step_back"),
					Section.SEPARATOR,
					
					getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ChangeEditModeAction")
				};
				
		// The first section's group id is this class's fully qualified name.
		final Section s1 = Section.createSection("com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor", BOMapUIPlugin.getResourceString("editor.section.title"), null, new IAction[0], BOMapUIPlugin.getGraphicsProvider());
		s1.setContent(getMappingRoot());
		
		// Its group id is TRANSFORM_SECTION_ID, which getCompositeEditPart uses to find this
		// section again among the root's children.
		final Section s2 = Section.createSection(TRANSFORM_SECTION_ID, BOMapUIPlugin.getResourceString("editor.section.transformations"), null, actions, BOMapUIPlugin.getGraphicsProvider());
		s2.setContent(new TransformationsWrapper(this));
		
		ArrayList l = new ArrayList(2);
		l.add(s1);
		l.add(s2);
		
		Form f = new Form(l);
				
		return f;
	}
		
	/**
	 * The editor site id is what links the tabbed property page to its property contributions.
	 */
	public String getContributorId(){
		return getSite().getId();
	}

	/**
	 * Returns a new root edit part bound to this editor. The other overload passes in the input
	 * file.
	 */
	public BOMapRootEditPart createRootEditPart(IFile file){
		return new BOMapRootEditPart(this);
	}

	public BOMapRootEditPart createRootEditPart(){
		return createRootEditPart(((IFileEditorInput) getEditorInput()).getFile());
	}

	/**
	 * Runs before initializeGraphicalViewer, so the root part, the key handler and the selection
	 * providers are in place before contents are set.
	 */
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		
		GraphicalViewer graphicalViewer = getGraphicalViewer();
		
		graphicalViewer.setRootEditPart(createRootEditPart());
		
		graphicalViewer.setKeyHandler(getKeyHandler());
				
		registerViewer(graphicalViewer);
		
		// Drops on the viewer control are accepted for the transfer types
		// LocalTransferDropTargetListener declares, and that listener handles them.
		dropTarget = new DropTarget(graphicalViewer.getControl(), 7);
		dropTarget.setTransfer(LocalTransferDropTargetListener.getTransferTypes());
		dropTargetListener = new LocalTransferDropTargetListener(graphicalViewer, this);
		dropTarget.addDropListener(dropTargetListener);
		
		// The site's selection provider is the adapting provider, which merges every viewer
		// registered through registerViewer.
		getSite().setSelectionProvider(getAdaptingSelectionProvider());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(getGraphicalViewer().getControl(), "com.ibm.wbit.bomap.ui.bomp0000"); //$NON-NLS-1$
	}

	private AdaptingSelectionProvider getAdaptingSelectionProvider(){
		if(adaptingSelectionProvider == null)
			adaptingSelectionProvider = new AdaptingSelectionProvider();
			
		return adaptingSelectionProvider;
	}

	private MultiViewerSelectionProvider getMultiViewerSelectionProvider(){
		if(multiViewerSelectionProvider == null)
			multiViewerSelectionProvider = new WeakMultiViewerSelectionProvider();
			
		return multiViewerSelectionProvider;
	}

	/**
	 * Built once and cached. The Delete keystroke runs the registry's global delete action. Two
	 * '-' keystrokes and two '+' keystrokes, with differing key codes and state masks, each get
	 * their own ToggleContainerCollapseAction.
	 */
	protected KeyHandler getKeyHandler(){
		if(keyHandler == null){
			keyHandler = new BOKeyHandler(getGraphicalViewer());
			
			keyHandler.put(KeyStroke.getPressed('\u007f', 127, 0), getActionRegistry().getAction(ActionFactory.DELETE.getId()));
			keyHandler.put(KeyStroke.getPressed('-', 45, 0), new ToggleContainerCollapseAction(this));
			keyHandler.put(KeyStroke.getPressed('-', 16777261, 0), new ToggleContainerCollapseAction(this));
			keyHandler.put(KeyStroke.getPressed('+', 61, 131072), new ToggleContainerCollapseAction(this));
			keyHandler.put(KeyStroke.getPressed('+', 16777259, 0), new ToggleContainerCollapseAction(this));
		}
		
		return keyHandler;
	}

	/**
	 * Makes sure the Ecore and map packages are initialised before reading the resource. The first
	 * DocumentRoot in the contents supplies both cached roots. If there is none, both stay null
	 * and the next call scans again.
	 */
	public BusinessObjectMap getMappingRoot(){
		if(fMappingRoot == null){
			EcorePackageImpl.init();
			MapPackageImpl.init();
		
			Iterator it = getResource().getContents().iterator();

			while(it.hasNext()){
				Object obj = it.next();
			
				if(obj instanceof DocumentRoot){
					fDocumentRoot = (DocumentRoot) obj;
					fMappingRoot = ((DocumentRoot) obj).getBusinessObjectMap();
					break;
				}
			}
		}

		return fMappingRoot;
	}

	/**
	 * Created around the current map root. reloadFile and a RefreshJob that recreates contents
	 * dispose it and set it back to null, so the next call builds it from the new root.
	 */
	public BOMapModelManager getModelManager(){
		if(fModelManager == null)
			fModelManager = new BOMapModelManager(getMappingRoot());
			
		return fModelManager;
	}


	/**
	 * Reverts to the last saved version
	 */
	public void doRevertToSaved(IProgressMonitor monitor) {
	
		// The revert work runs inside a progress dialog on the UI thread and cannot be cancelled
		// (fork and cancelable are both false). Afterwards the dirty state is announced again.
		// Failures are only logged.
		BOMapEditorClosure3 op = new BOMapEditorClosure3(this);

		try {
			new ProgressMonitorDialog(getSite().getShell()).run(false, false, op);
			firePropertyChange(IEditorPart.PROP_DIRTY);
		} catch (Exception e) {
			BOMapUIPlugin.log(e);
		}
	}


	public void doSave(IProgressMonitor monitor){
		// validateEdit may reload a file changed on disk or refuse the edit; in either refusal the
		// save stops before listeners are told.
		if(!validateEdit()) return;	//the file was not edited.
		
		// Save listeners run outside the try block, so an exception from one of them stops the
		// save before anything is written.
		fireSaveEvent();
		
		BOMapEditorClosure4 op = new BOMapEditorClosure4(this);
	
		try{
			// The resource listener is removed while the file is written, so the editor does not
			// react to the deltas of its own save. finally adds it back even when the save fails.
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
			new ProgressMonitorDialog(getSite().getShell()).run(false, false, op);
			fEMFMarkerManager.saveChanges();
			// Markers are saved and the save location is marked only after the write succeeds, so
			// a failed write leaves the editor dirty.
			getEditDomain().getCommandStack().markSaveLocation();
			firePropertyChange(IEditorPart.PROP_DIRTY);
		}catch(Exception ex){
			BOMapUIPlugin.log(ex);
		} finally {
			ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
		}
	}

	public void doSaveAs(){
		performSaveAs();
	}

	/**
	 * A missing .map extension is added, so Proj/newmap becomes Proj/newmap.map. The resource URI
	 * and the editor input are switched to the new file before doSave writes it. A cancelled
	 * dialog returns false.
	 */
	protected boolean performSaveAs(){
		SaveAsDialog dialog = new SaveAsDialog(getSite().getShell());
		dialog.setOriginalFile(((FileEditorInput) getEditorInput()).getFile());
		dialog.open();
		
		IPath path = dialog.getResult();
		
		if(path != null){
			if(!"map".equalsIgnoreCase(path.getFileExtension()))
				path = path.addFileExtension("map");
				
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			
			if(file != null){
				getResource().setURI(URI.createPlatformResourceURI(file.getFullPath().toString()));
				setInput(new FileEditorInput(file));
				doSave(null);
				return true;
			}			
		}
		return false;
	}

	/**
	 * Dirty exactly when the command stack has moved away from its save location.
	 */
	public boolean isDirty(){
		return getCommandStack().isDirty();
	}

	public boolean isSaveAsAllowed(){
		return false;
	}

	/**
	 * The part listener is added to the site's workbench window here and removed again in dispose.
	 */
	protected void setSite(IWorkbenchPartSite site){
		super.setSite(site);
		site.getWorkbenchWindow().getPartService().addPartListener(partListener);
	}

	/**
	 * If the part already has a non-empty name, the new name comes from the map root; otherwise it
	 * is the input file's name.
	 */
	public void setInput(IEditorInput input){
		super.setInput(input);
		
		if(getPartName() != null && getPartName().length() >= 1)
			setPartName(getMappingRoot().getName());
		else if(input instanceof IFileEditorInput)
			setPartName(((IFileEditorInput) input).getFile().getName());
	}
	
	/**
	 * @see org.eclipse.gef.commands.CommandStackListener#commandStackChanged(EventObject)
	 */
	public void commandStackChanged(EventObject event){
		// Every executed, undone or redone command updates the dirty flag and refreshes the viewer
		// without rebuilding its contents.
		super.commandStackChanged(event);
		firePropertyChange(IEditorPart.PROP_DIRTY);
		refreshEditor(false);
	}

	/** 
	 * Refreshes the viewer contents and, if requested, recreates them.
	 */
	public void refreshEditor(boolean recreateContents){
		if(fRefreshing || fIsLoading)
			return;
			
		try{
			fRefreshing = true;
			getGraphicalViewer().getContents().refresh();
			setTitleToolTip(getEditorInput().getToolTipText());
			if(recreateContents)
				createAndSetContents();
			
			EditPart ep = getCompositeEditPart(getGraphicalViewer().getContents());
			if(ep != null){
				ep.refresh();
			}
		}finally{
			fRefreshing = false;
		}
	}

	/** gets the composite edit part of the transformations section. */
	protected EditPart getCompositeEditPart(EditPart root){
		if(root == null)
			return null;
			
		if(root instanceof BOMapCompositeEditPart)
			return root;
					
		List l = root.getChildren();
		
		for(int i = 0; i < l.size(); i++){
			EditPart ep = (EditPart) l.get(i);
			
			Object model = ep.getModel();
			
			if(model instanceof Section){
				Section s = (Section) model;
				
				if(s.getGroupID() == TRANSFORM_SECTION_ID)
					return getCompositeEP(ep);
			}
		}

		return null;
	}

	/**
	 * The first direct child that is a BOMapCompositeEditPart, or null.
	 */
	private BOMapCompositeEditPart getCompositeEP(EditPart ep){
		List l = ep.getChildren();
		
		for(int i = 0; i < l.size(); i++){
			Object obj = l.get(i);
			
			if(obj instanceof BOMapCompositeEditPart)
				return (BOMapCompositeEditPart) obj;
		}
		
		return null;
	}

	protected void closeEditor(boolean save){
		getSite().getPage().closeEditor(this, save);
	}

	public void dispose(){
		// fDisposed is set first, so a RefreshJob that is already scheduled cancels instead of
		// touching a disposed viewer.
		fDisposed = true;
		// The workspace listener is removed before the part is torn down, so no new refresh
		// requests arrive during disposal.
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);
		super.dispose();
		BOMapUIPlugin.getGraphicsProvider().deregister(this);
		getGraphicalViewer().removeSelectionChangedListener(selectionChangeListener);
		getGraphicalViewer().setContents(null);
		if(outlinePage != null && outlinePage.getViewer()!=null)outlinePage = null;
		lastSelectedEditPart = null;
		// Undoes the partListener registration made in setSite.
		getSite().getWorkbenchWindow().getPartService().removePartListener(partListener);
		partListener = null;
		if(adaptingSelectionProvider != null){
			// The site loses its selection provider only if this editor had set one.
			getSite().setSelectionProvider(null);
			adaptingSelectionProvider = null;
		}
		if(dropTarget != null){
			dropTarget.dispose();
			dropTarget = null;
		}
		// getModelManager creates a manager if none exists, and then disposes it.
		getModelManager().dispose();
		getSelectionActions().clear();
		getPropertyActions().clear();
		getActionRegistry().dispose();
		// Selection and property action id lists are cleared and the registry is disposed and
		// dropped, so no action keeps running against this editor.
		setActionRegistry(null);
		if(tabbedPropertySheetPage != null){
			tabbedPropertySheetPage.dispose();
		}
		try {
			// Marker manager disposal can throw CoreException, which is logged so the rest of
			// dispose still completes.
			if(fEMFMarkerManager != null) {
				fEMFMarkerManager.dispose();
			}
		} catch (CoreException e) {
			BOMapUIPlugin.log(e);
		}
	}

	/**
	 * Adapter class objects, each looked up by name on first use in getAdapter and shared by every
	 * editor instance.
	 */
	static Class propertySheetPageClass;
	static Class commandStackClass;
	static Class contentOutlinePageClass;
	static Class figureCanvasClass;
	static Class editPartViewerClass;
	static Class unusedClass;
	
	/**
	 * Answers, in this order: property sheet page, command stack, content outline page (built
	 * lazily with a GEF tree viewer), FigureCanvas, and EditPartViewer, which gets the graphical
	 * viewer. Every other type goes to the superclass. A class that cannot be found is rethrown as
	 * NoClassDefFoundError.
	 */
	public Object getAdapter(Class adapter){
		Class required = propertySheetPageClass;
		if(required == null){
            try {
                required = Class.forName("org.eclipse.ui.views.properties.IPropertySheetPage");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            propertySheetPageClass = required;
        }
        if(adapter == required)return getPropertySheetPage();
        required = commandStackClass;
        if(required == null){
            try {
                required = Class.forName("org.eclipse.gef.commands.CommandStack");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            commandStackClass = required;
        }
        if(adapter == required)return getCommandStack();
        required = contentOutlinePageClass;
        if(required == null){
            try {
                required = Class.forName("org.eclipse.ui.views.contentoutline.IContentOutlinePage");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            contentOutlinePageClass = required;
        }
        if(adapter == required){
            if(outlinePage == null)outlinePage = new OutlinePage(this, new TreeViewer());
            return outlinePage;
        }
        required = figureCanvasClass;
        if(required == null){
            try {
                required = Class.forName("org.eclipse.draw2d.FigureCanvas");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            figureCanvasClass = required;
        }
        if(adapter == required)return fCanvas;
        required = editPartViewerClass;
        if(required == null){
            try {
                required = Class.forName("org.eclipse.gef.EditPartViewer");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            editPartViewerClass = required;
        }
        if(adapter == required)return getGraphicalViewer();
        return super.getAdapter(adapter);
	}

	/**
	 * Returns a property sheet page.
	 */
	protected TabbedPropertySheetPage getPropertySheetPage(){
		if(fCreatePropertyPage && ((tabbedPropertySheetPage == null) || (tabbedPropertySheetPage.getControl() == null) || tabbedPropertySheetPage.getControl().isDisposed())){
			tabbedPropertySheetPage = new BOMapEditorClosure5(this, this);
		}			
		
		return tabbedPropertySheetPage;
	}

	/** Creates the actions for this editor. */
	protected void createActions(){
		// Each action is registered, and its id is added to the selection actions, so its
		// enablement is updated on every selection change. Cut, copy and paste are listed under
		// the standard workbench ids.
		super.createActions();
		
		ActionRegistry registry = getActionRegistry();
		IAction action;

		action = new MappingCutAction(this);
		registry.registerAction(action);
		getSelectionActions().add(ActionFactory.CUT.getId());

		action = new MappingCopyAction(this);
		registry.registerAction(action);
		getSelectionActions().add(ActionFactory.COPY.getId());

		action = new MappingPasteAction(this);
		registry.registerAction(action);
		getSelectionActions().add(ActionFactory.PASTE.getId());

		action = new MappingDeleteAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new MappingRevertAction(this);
		registry.registerAction(action);
		// Revert is listed among the property actions, so its enablement follows editor property
		// changes rather than selection.
		getPropertyActions().add(action.getId());

		action = new ShowUnmappedAttributeAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ShowMappedAttributeAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ShowAllAttributeAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new CreateOneToOneMappingAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddVariableAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddInputBOAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddOutputBOAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddReverseMapAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddInputAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddOutputAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new MappingDeleteAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AutoMapByNameAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new CreateRelationshipTransformAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ToggleShowCSESAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ChangeEditModeAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new OrderBySourceAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new OrderByTargetAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
		
		action = new OrderByExecutionOrderAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new StepForwardAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new StepBackwardAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AddNewConnectionAction(this);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
	}

	/**
	 * Overridden as public so that actions and helpers outside the subclass chain can reach the
	 * viewer.
	 */
	public GraphicalViewer getGraphicalViewer(){
		return super.getGraphicalViewer();
	}

	protected void createGraphicalViewer(Composite parent){
		// The custom viewer's control is kept as fCanvas when it is a FigureCanvas; getAdapter
		// returns it.
		GraphicalViewer viewer = new BOMapGraphicalViewer();
		Control control = viewer.createControl(parent);

		if(control instanceof FigureCanvas)
			fCanvas = (FigureCanvas) control;
		
		((BOMapGraphicalViewer) viewer).addWorkaroundListener();
		setGraphicalViewer(viewer);
		// The order matters: configure sets the root part, key handler and drop target; hook
		// connects selection; initialize sets the factory, markers and contents, and needs the
		// first two done.
		configureGraphicalViewer();
		hookGraphicalViewer();
		initializeGraphicalViewer();
		// Set last, so the property page is created only once the viewer and its contents exist.
		fCreatePropertyPage = true;
	}
	
	public void addDisplayChangeListener(IMappingDisplayChangeListener listener) {
		fDisplayChangeListeners.add(listener);
	}

	public void removeDisplayChangeListener(IMappingDisplayChangeListener listener) {
		fDisplayChangeListeners.remove(listener);
	}

	/**
	 * @return java.util.List
	 */
	public List getDisplayChangeListeners() {
		return fDisplayChangeListeners;
	}

	/**
	 * A filter change is only stored. A transform-order change rebuilds the contents. An edit-mode
	 * change rebuilds the contents, which swaps the toolbar, and then updates selection action
	 * enablement. The CS/ES toggle does nothing here, because getShowCSES reads the action's state
	 * directly. Payloads are cast to Integer.
	 */
	public void displayChanged(MappingDisplayChangedEvent event) {
		if(event.getType() == MappingDisplayChangedEvent.EVENT_FILTERED_ATTR_LIST) {
			fFilterMode = ((Integer) event.getNewValue()).intValue();
		} else if(event.getType() == MappingDisplayChangedEvent.EVENT_CHANGE_TRANSFORM_ORDERING) {
			fTransformOrder = ((Integer) event.getNewValue()).intValue();
			refreshEditor(true);
		} else if(event.getType() == MappingDisplayChangedEvent.EVENT_TOGGLE_SHOW_CS_ES) {
				
		} else if(event.getType() == MappingDisplayChangedEvent.EVENT_CHANGE_EDIT_MODE) {
			fEditMode = ((Integer) event.getNewValue()).intValue();
			refreshEditor(true);
			updateActions(getSelectionActions());
		}
	}

	/**
	 * @return int
	 */
	public int getFilterMode() {
		return fFilterMode;
	}

	public GrabbyManager getGrabbyManager() {
		// The grabby manager is built once, with the transform creation factory and a localised
		// label, and then reused.
		if(fGrabbyManager == null)
			fGrabbyManager = new GrabbyManager(new BOMapTransformCreationFactory(), this, BOMapUIPlugin.getResourceString("editor.grabby.createTransform"));
			
		return fGrabbyManager;
	}

	/**
	 * @return int
	 */
	public int getEditMode() {
		return fEditMode;
	}

	/**
	 * @return whether client-side and enterprise-side objects are shown
	 */
	public boolean getShowCSES() {
		// If the toggle action is missing or of another type, this reports false.
		IAction action = getActionRegistry().getAction("com.ibm.wbit.bomap.ui.actions.ToggleShowCS_ES");
		
		if(action != null && action instanceof ToggleShowCSESAction)
			return ((ToggleShowCSESAction) action).isShowCSES();
		else
			return false;
	}


	/**
	 * @return int
	 */
	public int getTransformOrder() {
		return fTransformOrder;
	}
	
	/**
	 * @return ContextMenuProvider
	 */
	protected ContextMenuProvider getMenuProvider() {
		// Cached. Reloads set it back to null, so the next initializeGraphicalViewer builds a
		// provider for the new contents.
		if(fMenuProvider == null)
			fMenuProvider = new BOMapContextMenuProvider(this, getGraphicalViewer());
		
		return fMenuProvider;
	}
	
	/**
	 * if necessary refreshes the edited file.
	 *  this happens if the underlying file has been deleted, or modified.
	 */	 	
	protected void checkEditorFile(){
		
		IFile file = ((FileEditorInput) getEditorInput()).getFile();

		if(!file.exists()){
			// look the map up in the index by its qualified name
			QName qn = new QName(getMappingRoot().getTargetNamespace(), getMappingRoot().getName());
			ArtifactElement ae = IndexSystemUtils.createArtifactElementFor(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, qn, null, false);

			if(ae != null){
				setInput(new FileEditorInput(ae.getPrimaryFile()));
				reloadFile();
			}else{
				Shell shell = getSite().getShell();
				String title = BOMapUIPlugin.getResourceString("editor.file_deleted_title");
				String text = BOMapUIPlugin.getResourceString("editor.file_deleted_text");
				String[] buttons = new String[]{BOMapUIPlugin.getResourceString("editor.savebutton"), BOMapUIPlugin.getResourceString("editor.closebutton")};
				MessageDialog d = new MessageDialog(shell, title, null, text, MessageDialog.QUESTION, buttons, 0);
				
				// Index 0 is the first button, the save label, which starts Save As. Any other
				// result, including dismissing the dialog, closes the editor without saving.
				if(d.open() == 0)
					performSaveAs();
				else
					closeEditor(false);
			}
			// After handling a missing file, the stamp check is skipped.
			return;
		}else if(file.getModificationStamp() != lastModificationStamp || !file.isSynchronized(IFile.DEPTH_ZERO)){
			// The stamp is updated before asking, so declining the reload does not bring the same
			// prompt back on the next activation.
			lastModificationStamp = file.getModificationStamp();
			if(isDirty()){
				boolean answer = MessageDialog.openQuestion(getSite().getShell(), BOMapUIPlugin.getResourceString("prompt.fileHasChanged.title"), BOMapUIPlugin.getResourceString("prompt.fileHasChanged.text"));
				
				if(answer){
					reloadFile();
				}
				return;
			}
			
			reloadFile();
		}
	}
	
	/**
	 * Reloads the edited file from the workspace.
	 */
	protected void reloadFile() {
		IFile file = ((FileEditorInput) getEditorInput()).getFile();
		
		if(!file.isSynchronized(IFile.DEPTH_ZERO)){
			try{
				file.refreshLocal(IFile.DEPTH_ZERO, new NullProgressMonitor());
			}catch(CoreException ex){
				BOMapUIPlugin.log(ex);
			}
		}
		
		getCommandStack().flush();

		fMappingRoot = null;
		fMenuProvider = null;

		if(fResource != null){
			// Unloading the old resource before dropping it stops stale objects from staying
			// reachable through it.
			fResource.unload();
			fResource = null;
		}
			
		fResourceSet = null;
			
		if(fModelManager != null){
			fModelManager.dispose();
			fModelManager = null;
		}
			
		initializeGraphicalViewer();
		// The part name is taken again from the freshly loaded map root.
		setPartName(getMappingRoot().getName());
	}

	/** With the provided delta collects the deltas of files that have been added, removed or changed
	 *  (other than by marker changes).
	 */
	protected void getModifiedFilesFromDelta(IResourceDelta delta, Set files){
		IResourceDelta[] children;

		if(delta == null)
			return;

		if((delta.getKind() & (IResourceDelta.ADDED | IResourceDelta.REMOVED)) != 0 || (delta.getKind() & IResourceDelta.CHANGED) != 0 && (delta.getFlags() & IResourceDelta.MARKERS) == 0){
			if(delta.getResource() instanceof IFile){
				files.add(delta);	 			
			}
		}

		children = delta.getAffectedChildren();

		for(int i = 0; i < children.length; i++){
			getModifiedFilesFromDelta(children[i], files);
		}
	}

	/** when a resource change is detected the resources are examined to determine whether the map needs to be
	 * refreshed.  
	 * the map will be refreshed when a map or schema file has been changed in the workspace.
	 */
	public void resourceChanged(IResourceChangeEvent event){
		if(event.getType() != IResourceChangeEvent.POST_CHANGE)
			return;

		IFile file = ((IFileEditorInput) getEditorInput()).getFile();
		
		IResourceDelta delta = event.getDelta();

		Set files = new HashSet();

		getModifiedFilesFromDelta(delta, files);


		boolean createContents = false;
		boolean refresh = false;
		Set unload = new HashSet();
		boolean reloadAll = false;

		for(Iterator i = files.iterator(); i.hasNext();){
			IResourceDelta temp = (IResourceDelta) i.next();
			IFile f = (IFile) temp.getResource();

			if("map".equalsIgnoreCase(f.getFileExtension())){
				if(f.equals(file)){
					// Looks the file's delta up again from the root delta. If there is none, or it
					// is not a removal, nothing happens, and the editor's own resource is not
					// queued for unloading.
					IResourceDelta target = delta.findMember(f.getFullPath());

					if(target == null || target.getKind() != IResourceDelta.REMOVED)
						continue;

					if(target.getMovedToPath() == null){
						Display.getDefault().asyncExec(new Runnable(){
							
							public void run(){
								getSite().getPage().closeEditor(BOMapEditor.this, false);
							}
						});
						
						// The editor is closing, so nothing is scheduled for this event.
						return;
					}else{
						final IFile newFile = ResourcesPlugin.getWorkspace().getRoot().getFile(target.getMovedToPath());
						Display.getDefault().asyncExec(new Runnable(){
							
							public void run(){
								setInput(new FileEditorInput(newFile));
							}
						});
						// A moved file keeps the editor open on the new path. The new input is
						// applied later on the UI thread, and a refresh is queued.
						refresh = true;
					}
				}else{
					refresh = true;
				}
			}else if("xsd".equalsIgnoreCase(f.getFileExtension())){
				createContents = true;
				refresh = true;

				// A newly added schema while the editor is clean sets reloadAll, which drops the
				// whole resource set instead of unloading single resources.
				if((temp.getKind() & IResourceDelta.ADDED) != 0 && !isDirty())
					reloadAll = true;
			}else
				continue;
			
			// Every resource in the editor's set that was loaded from this file is queued for
			// unloading. The comparison goes through ResourceUtils.getFile.
			for(Iterator i1 = getResourceSet().getResources().iterator(); i1.hasNext();){
				Resource r = (Resource) i1.next();
				
				if(f.equals(ResourceUtils.getFile(r)))
					unload.add(r);
			}
		}
		
		// Nothing is scheduled unless a map or schema change asked for a refresh.
		if(refresh)
			getRefreshJob().schedule(reloadAll, createContents, unload);
	}

	/**
	 * Double-checked locking, so concurrent callers from resource-change threads create only one
	 * job.
	 */
	public RefreshJob getRefreshJob(){
		if(fRefreshJob == null){
			synchronized(this){
				if(fRefreshJob == null)
					fRefreshJob = new RefreshJob(this, getSite().getShell().getDisplay());
			}
		}
		
		return fRefreshJob;
	}

	/**
	 * A UI-thread job that gathers refresh requests. Each schedule call ORs in the flags and adds
	 * the resources to unload under a lock. Requests that arrive before a run are merged into one
	 * pass.
	 */
	static class RefreshJob extends WorkbenchJob{
		protected boolean fReloadAll, fCreateContents;
		protected Set fResourcesToUnload;
		final BOMapEditor boMapEditor;

		public RefreshJob(BOMapEditor editor, Display display){
			super(display, "BO Map Editor refresh");
			this.boMapEditor = editor;
			fResourcesToUnload = new HashSet();
			// A system job, so it does not show in the progress UI.
			setSystem(true);
			setPriority(10);
		}

		public void schedule(boolean reloadAll, boolean createContents, Set resources){
			synchronized(fResourcesToUnload){
				fReloadAll |= reloadAll;
				fCreateContents |= createContents;
				fResourcesToUnload.addAll(resources);
			}
			
			// The run starts 500 milliseconds after the request, giving several deltas a chance to
			// add to the same pass.
			schedule(500);
		}

		/**
		 * Cancels if the editor has been disposed. While the editor is loading or refreshing, the
		 * job tries again after 100 milliseconds and leaves the pending state untouched. Otherwise
		 * the state is copied and cleared under the lock, so requests arriving during the run are
		 * kept for the next one. Exceptions are logged and the job still reports OK.
		 */
		public IStatus runInUIThread(IProgressMonitor monitor){
			if(boMapEditor.fDisposed)
				return Status.CANCEL_STATUS;

			if(boMapEditor.fIsLoading || boMapEditor.fRefreshing){
				schedule(100);
				return Status.OK_STATUS;
			}
				
			boolean reloadAll, createContents;
			Set resources = new HashSet();
			
			synchronized(fResourcesToUnload){
				reloadAll = fReloadAll;
				fReloadAll = false;
				createContents = fCreateContents;
				fCreateContents = false;
				resources.addAll(fResourcesToUnload);
				fResourcesToUnload.clear();
			}
			
			try{
				unloadAndRefresh(reloadAll, createContents, resources);
			}catch(Exception ex){
				BOMapUIPlugin.log(ex);
			}
			
			return Status.OK_STATUS;
		}
		
		/**
		 * Without reloadAll, each queued resource is unloaded, so it is read again from disk on
		 * next access. With reloadAll, the undo history is flushed and the cached set, root, menu
		 * and resource are dropped; a new marker manager then calls getResource, which builds a
		 * new set and loads the file again. After that, contents are rebuilt with a fresh model
		 * manager, or only refreshed.
		 */
		protected void unloadAndRefresh(boolean reloadAll, boolean createContents, Set resources){
			if(!reloadAll){
				for(Iterator i = resources.iterator(); i.hasNext();){
					Resource r = (Resource) i.next();
					r.unload();
				}
			}else{	//process ones for .map file.
				boMapEditor.getCommandStack().flush();
				boMapEditor.fResourceSet = null;
				boMapEditor.fMappingRoot = null;
				boMapEditor.fMenuProvider = null;

				if(boMapEditor.fResource != null)
					boMapEditor.fResource = null;
				try{
					if(boMapEditor.fEMFMarkerManager != null)
						boMapEditor.fEMFMarkerManager.dispose();
					boMapEditor.fEMFMarkerManager = new UIEMFMarkerManager(((IFileEditorInput) boMapEditor.getEditorInput()).getFile(), boMapEditor.getResource());
					boMapEditor.fEMFMarkerManager.initialize();
				}catch(Exception ex){
					BOMapUIPlugin.log(ex);
				}
			}

			if(createContents){
				if(boMapEditor.fModelManager != null){
					boMapEditor.fModelManager.dispose();
					boMapEditor.fModelManager = null;
				}
				
				boMapEditor.createAndSetContents();
			}else
				boMapEditor.refreshEditor(false);
		}
	}

	/**
	 * Selects the edit part of the given model object (if it exists) in the editor.
	 */
	public void select(Object obj) {
		EditPart ep = (EditPart) getGraphicalViewer().getEditPartRegistry().get(obj);
		
		if(ep != null)
			select(ep);
		else if(obj instanceof PropertyMap) {
			PropertyMap pm = (PropertyMap) obj;
			
			if(getEditMode() == 1)
				select(getMappingType(pm));
			else
				select(((BOMapTableEditPart) getGraphicalViewer().getEditPartRegistry().get(getMappingRoot())).getWrapperFromMap(pm));
		}
	}

	/**
	 * Selects the editPart
	 */
	public void select(EditPart editPart) {
		// A null part clears the viewer's selection. Otherwise the part is selected, made primary
		// and scrolled into view.
		if(editPart != null) {
			getGraphicalViewer().setSelection(new StructuredSelection(editPart));
			getGraphicalViewer().select(editPart);
			getGraphicalViewer().reveal(editPart);
		} else
			getGraphicalViewer().setSelection(new StructuredSelection(Collections.EMPTY_LIST));
	}

	public void selectAndReveal(String type, Object obj, Color color){
		select(obj);
		reveal(type, obj, color);
	}

	public void selectAndReveal(String type, Object obj){
		// Defaults the highlight colour to blue.
		selectAndReveal(type, obj, ColorConstants.blue);
	}

	public void selectAndReveal(Object obj){
		// Defaults the reveal type to the string "testing".
		selectAndReveal("testing", obj);
	}

	/** Selects and reveals the marker in the editor.  the marker must be EMf marker to be converted over to
	 * an EObject.
	 */
	public void selectAndReveal(String type, IMarker marker){
		try{
			EObject obj = EMFMarkerManager.getEMFObject(marker, getResource());
			selectAndReveal(type, obj);
			
			if(obj instanceof PropertyMapImpl){
				PropertyMapImpl pm = (PropertyMapImpl) obj;
				int mapType = pm.getMapType();
				
				if(mapType == 5 || mapType == 12 || mapType == 13){
					showPropertiesView();
					TabbedPropertySheetPage page = getPropertySheetPage();
					
					if(page.getCurrentTab() != null){
						ISection[] sections = page.getCurrentTab().getSections();
						
						for(int i = 0; i < sections.length; i++){
							if(sections[i] instanceof CustomImplementTypeComboBoxSection){
								((CustomImplementTypeComboBoxSection) sections[i]).gotoMarker(marker);
								break;
							}
						}
					}
				}
			}
		}catch(CoreException ex){
			BOMapUIPlugin.log(ex);
		}
	}

	public void reveal(String type, Object obj){
		reveal(type, obj, ColorConstants.blue);
	}

	public void reveal(Object obj){
		reveal("testing", obj);
	}

	/** Reveals the obj (if it exists) in the editor.  Only PropertyMap
	 * instances are revealed, through their MappingType.
	 */
	public void reveal(String type, Object obj, Color color){
		MappingType mt = null;
		
		if(obj instanceof PropertyMap)
			mt = getMappingType((PropertyMap) obj);
		
		EditPart ep = (EditPart) getGraphicalViewer().getEditPartRegistry().get(mt);
		
		if(ep != null){
			if(ep instanceof IMappingEditPartReveal)
				((IMappingEditPartReveal) ep).reveal(type, color);
			else
				genericEditPartReveal(ep);
		}
	}


	/**
	 * Reveals a property.  The generic show properties will be revealed and the changable property found.
	 */
	public void revealProperty(Object mapType, Object arg1, String key){
		EditPart ep = (EditPart) getGraphicalViewer().getEditPartRegistry().get(mapType);
		
		if(ep != null){
			select(ep);
			
			if(ep instanceof IMappingEditPartReveal)
				((IMappingEditPartReveal) ep).revealProperty(key, arg1);
		}
	}

	/**
	 * Copies the figure's bounds so the part's own rectangle is left alone, then grows the copy by
	 * 1 on every side: (10,20,100,30) becomes (9,19,102,32). The single shared figure is placed on
	 * the part's feedback layer, so revealing another part moves the same highlight.
	 */
	private void genericEditPartReveal(EditPart ep){
		RectangleFigure fig = getRevealFigure();
		Rectangle r = ((AbstractGraphicalEditPart) ep).getFigure().getBounds().getCopy();
		r.expand(FEEDBACK_EXPAND_BOUNDS, FEEDBACK_EXPAND_BOUNDS);
		fig.setBounds(r);
		fig.setVisible(true);
		fig.getUpdateManager().performUpdate();
		LayerManager.Helper.find(ep).getLayer(LayerConstants.FEEDBACK_LAYER).add(fig);
	}

	/**
	 * Hides the shared highlight but leaves it on the layer. The part argument is not consulted.
	 */
	private void genericEditPartUnreveal(EditPart ep){
		getRevealFigure().setVisible(false);
	}

	public void unreveal(Object obj){
		unreveal("testing", obj);
	}

	/** unreveals the obj (if it exists) in the editor.  Only PropertyMap
	 * instances are unrevealed, through their MappingType.
	 */
	public void unreveal(String type, Object obj){
		MappingType mt = null;
		
		if(obj instanceof PropertyMap)
			mt = getMappingType((PropertyMap) obj);
		
		EditPart ep = (EditPart) getGraphicalViewer().getEditPartRegistry().get(mt);

		if(ep != null){
			if(ep instanceof IMappingEditPartReveal)
				((IMappingEditPartReveal) ep).unreveal(type);
			else
				genericEditPartUnreveal(ep);
		}
	}

	/** Unreveals the marker in the editor.  the marker must be EMf marker to be converted over to
	 * an EObject.
	 */
	public void unreveal(String type, IMarker marker){
		try{
			// The marker is resolved to its EMF object in the current resource before the
			// object-based unreveal runs. CoreException is logged.
			unreveal(type, EMFMarkerManager.getEMFObject(marker, getResource()));
		}catch(CoreException ex){
			BOMapUIPlugin.log(ex);
		}
	}

	/**
	 * Built once. It is an outline-only rectangle in the feedback colour with a line width of 2,
	 * reused for every generic reveal.
	 */
	protected RectangleFigure getRevealFigure(){
		if(fGenericRevealFigure == null){
			fGenericRevealFigure = new RectangleFigure();
			fGenericRevealFigure.setFill(false);
			fGenericRevealFigure.setForegroundColor(getFeedbackColor());
			fGenericRevealFigure.setOutline(true);
			fGenericRevealFigure.setLineWidth(FEEDBACK_LINE_WIDTH);
			fGenericRevealFigure.setOpaque(true);
		}

		return fGenericRevealFigure;
	}

	public EMFMarkerManager getMarkerManager(){
		return fEMFMarkerManager;
	}

	public void setMarkerManager(EMFMarkerManager manager) {
		this.fEMFMarkerManager = manager;
	}

	public void fireDisplayChangeEvent(MappingDisplayChangedEvent e) {
		// Each listener is called in turn. An exception from one is logged and the remaining
		// listeners are still notified.
		List l = MappingUtils.copyList(fDisplayChangeListeners);
		
		for(int i = 0; i < l.size(); i++) {
			try {
				((IMappingDisplayChangeListener) l.get(i)).displayChanged(e);
			} catch (Exception ex) {
				BOMapUIPlugin.log(ex);
			}
		}
	}

	/**
	 * @return DocumentRoot
	 */
	public DocumentRoot getDocumentRoot() {
		return fDocumentRoot;
	}

	/**
	 * Resolves the marker to an EMF object; a PropertyMap is looked up through its MappingType. If
	 * there is no object or no edit part, the method returns. The part is selected and revealed,
	 * and then either handles the marker itself through IGotoMarker or is highlighted using the
	 * marker type as the reveal type.
	 */
	public void gotoMarker(IMarker marker){
		try{
			EObject obj = EMFMarkerManager.getEMFObject(marker, getResource());
			if(obj == null) return;
			
			Object key = obj;
			if(obj instanceof PropertyMap)
				key = getMappingType((PropertyMap) obj);
				
			EditPart ep = (EditPart) getGraphicalViewer().getEditPartRegistry().get(key);

			if(ep == null) return;
			
			getGraphicalViewer().select(ep);
			getGraphicalViewer().reveal(ep);
			if(ep instanceof IGotoMarker) ((IGotoMarker) ep).gotoMarker(marker);
			else selectAndReveal(marker.getType(), obj);
		}catch(CoreException ex){
			BOMapUIPlugin.log(ex);
		}
	}

	/**
	 * Gets the {@link BOType} using the generated id.
	 */
	public BOType getBOType(String id){
		// These type lookups and registrations all delegate to the model manager, which
		// getModelManager creates lazily around the current map root.
		return getModelManager().getBOType(id);
	}

	/**
	 * Gets the {@link VariableType} using the generated id.
	 */
	public VariableType getVariableType(String id){
		return getModelManager().getVariableType(id);
	}

	/**
	 * Registers a new BOType
	 */	
	public void registerNewBOType(String id, BOType boType) {
		getModelManager().registerNewBOType(id, boType);
	}

	/**	
	 * Registers a new VariableType
	 */
	public void registerNewVarType(String id, VariableType varType) {
		getModelManager().registerNewVariableType(id, varType);
	}

	/**
	 * Removes a BOType using the generated id
	 */	
	public void removeBOType(String id) {
		getModelManager().removeBOType(id);
	}

	/**
	* Removes a VariableType using the generated id
	 */
	public void removeVarType(String id) {
		getModelManager().removeVariableReferenceType(id);
	}

	/**
	 * Gets the attributeType using the generated id of the attribute
	 */
	public AttributeType getAttributeType(String id){
		return getModelManager().getAttributeType(id);
	}

	/**
	 * Registers a new attributeType
	 */
	public void registerNewAttrType(String id, AttributeType at){
		getModelManager().registerNewAttrType(id, at);
	}

	/**
	 * Removes an attributeType using the generated id
	 */
	public void removeAttrType(String id){
		getModelManager().removeAttrType(id);
	}
	
	public void setMappingRoot(BusinessObjectMap root) {
		// Replaces the cached root only. The model manager and the viewer contents are not rebuilt
		// here.
		fMappingRoot = root;
	}
	
	public void setGraphicalViewer(GraphicalViewer viewer) {
		super.setGraphicalViewer(viewer);
	}
	
	/**
	 * @see BOMapModelManager#registerMappingTypes(PropertyMap, MappingType)
	 */
	public void registerMappingTypes(PropertyMap pm, MappingType mt) {
		getModelManager().registerMappingTypes(pm, mt);
	}

	/**
	 * @see BOMapModelManager#getMappingType(PropertyMap)
	 */
	public MappingType getMappingType(PropertyMap pm) {
		return getModelManager().getMappingType(pm);
	}

	/**
	 * @see BOMapModelManager#removeMappingType(PropertyMap)
	 */
	public void removeMappingType(PropertyMap pm) {
		getModelManager().removeMappingType(pm);
	}

	/**
	 * Registers the {@link AdaptingSelectionProvider} and {@link MultiViewerSelectionProvider}
	 */
	protected void registerViewer(EditPartViewer viewer){
		// Both providers must know every viewer, so selections in the graphical and outline
		// viewers both reach the site and the outline page.
		getAdaptingSelectionProvider().addViewer(viewer);
		getMultiViewerSelectionProvider().addViewer(viewer);
	}
	
	public void addSaveListener(IBOMapSaveListener listener){
		fSaveListeners.add(listener);
	}
	
	public void removeSaveListener(IBOMapSaveListener listener){
		fSaveListeners.remove(listener);
	}
	
	/**
	 * Every listener gets the same event object, in the order they were added. An exception is not
	 * caught here, so it reaches doSave and stops the save.
	 */
	public void fireSaveEvent(){
		BOMapEditorSaveEvent evt = new BOMapEditorSaveEvent(this);
		
		for(int i = 0; i < fSaveListeners.size(); i++){
			((IBOMapSaveListener) fSaveListeners.get(i)).editorSave(evt);
		}
	}

	/** Opens the properties view in the editor's page. */
	protected void showPropertiesView(){
		// Does nothing when the editor site has no page. A PartInitException from opening the view
		// is logged.
		IWorkbenchPage page = getEditorSite().getPage();
		
		if(page != null){
			try{
				page.showView(PROP_VIEW_ID);
			}catch(PartInitException ex){
				BOMapUIPlugin.log(ex);
			}
		}
	}

	/**
	 * The outline page holds a PageBook with a tree outline and a canvas for a thumbnail overview,
	 * and shows the tree when it is created. Its tree viewer shares the editor's edit domain and
	 * selection listener.
	 */
	static class OutlinePage extends ContentOutlinePage {
		
		private PageBook pageBook;
		
		private Control outline;
		
		private Canvas overview;
		
		private IAction showOutlineAction, showOverviewAction;
		
		final static int ID_OUTLINE = 0;
		
		final static int ID_OVERVIEW = 1;
		
		private Thumbnail thumbnail;
		final BOMapEditor boMapEditor;

		public OutlinePage(BOMapEditor editor, EditPartViewer viewer) {
			super(viewer);
			this.boMapEditor = editor;
		}
		
		public EditPartViewer getViewer() {
			return super.getViewer();
		}
		
		private void configureOutlineViewer() {
			// Sharing the editor's edit domain makes commands from the outline go to the same
			// command stack as the graphical viewer.
			getViewer().setEditDomain(boMapEditor.getEditDomain());
			getViewer().setEditPartFactory(new OutlineTreePartFactory());
			
			boMapEditor.registerViewer(getViewer());
			// The outline's site publishes the editor's multi-viewer selection provider, so the
			// workbench sees one selection across both viewers.
			getSite().setSelectionProvider(boMapEditor.getMultiViewerSelectionProvider());
			getViewer().addSelectionChangedListener(boMapEditor.selectionChangeListener);
			PlatformUI.getWorkbench().getHelpSystem().setHelp(getViewer().getControl(), "com.ibm.wbit.bomap.ui.bomp0005");
		}

		public Control getControl() {
			return pageBook;
		}
		
		/**
		 * The tree control is created before it is configured, and the contents are set last, once
		 * the factory is installed.
		 */
		public void createControl(Composite parent) {
			pageBook = new PageBook(parent, 0);
			
			outline = getViewer().createControl(pageBook);
			overview = new Canvas(pageBook, 0);
			
			pageBook.showPage(outline);
				
			configureOutlineViewer();
				
			getViewer().setContents(boMapEditor.getMappingRoot());
		}

		/**
		 * Builds a scrollable thumbnail of the printable layers inside the root viewport. Only a
		 * BOMapRootEditPart root gets one; otherwise thumbnail stays unset.
		 */
		private void initializeOverview() {
			LightweightSystem lightweightSystem = new LightweightSystem(overview);
			RootEditPart rep = boMapEditor.getGraphicalViewer().getRootEditPart();

			if(rep instanceof BOMapRootEditPart) {
				BOMapRootEditPart rootEditPart = (BOMapRootEditPart) rep;
				thumbnail = new ScrollableThumbnail((Viewport) rootEditPart.getFigure());
				thumbnail.setSource(rootEditPart.getLayer(LayerConstants.PRINTABLE_LAYERS));
				lightweightSystem.setContents(thumbnail);
			}
		}

		private void showPage(int id) {
			// Showing the outline hides the thumbnail only if one was created.
			if(id == ID_OUTLINE) {
				showOutlineAction.setChecked(true);
				showOverviewAction.setChecked(false);
				pageBook.showPage(outline);
				
				if(thumbnail != null)
					thumbnail.setVisible(false);
					
			} else if(id == ID_OVERVIEW) {
				// The overview is initialised on every switch to it, so it always points at the
				// current root edit part.
				initializeOverview();
				showOutlineAction.setChecked(false);
				showOverviewAction.setChecked(true);
				pageBook.showPage(overview);
				thumbnail.setVisible(true);
			}
		}

		public void dispose(){
			super.dispose();
		}
		
		/**
		 * Routes global undo, redo, delete and revert to the editor's registry actions, so they
		 * keep working while the outline has focus.
		 */
		public void init(IPageSite pageSite) {
			super.init(pageSite);
			ActionRegistry registry = boMapEditor.getActionRegistry();
			IActionBars bars = pageSite.getActionBars();
			String id = ActionFactory.UNDO.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			id = ActionFactory.REDO.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			id = ActionFactory.DELETE.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			id = ActionFactory.REVERT.getId();
			bars.setGlobalActionHandler(id, registry.getAction(id));
			bars.updateActionBars();
		}
	}	//end OutlinePage

	public boolean isLoading() {
		return fIsLoading;
	}
	
	/**
	 * An adapter with no target that ignores every notification. It is a tag on the resource set
	 * that lets getBOMapEditor recover the enclosing editor.
	 */
	protected class BOMapEditorAdapter implements Adapter{

		public BOMapEditorAdapter(){
			super();
		}

		public Notifier getTarget(){
			return null;
		}

		public void setTarget(Notifier target){
		}

		/**
		 * True only when the type asked for is this adapter class itself, which is looked up by
		 * name once and cached.
		 */
		public boolean isAdapterForType(Object target){
			Class required = adapterClass;
			if(required == null){
				try {
					required = Class.forName("com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor$BOMapEditorAdapter");
				} catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				adapterClass = required;
			}
			return target == required;
		}
		static Class adapterClass;

		public void notifyChanged(Notification obj){}

		public BOMapEditor getBOMapEditor(){
			return BOMapEditor.this;
		}
	}	
	
	/**
	 * Calls checkEditorFile first when the file exists, so changes on disk are dealt with before
	 * the edit is checked. Then asks the workspace to validate editing the files. A status that is
	 * not OK gives false with no message. An OK status passes unless a child failed, and the first
	 * failed child shows its message, except a null or "NOTOK" message, and gives false.
	 */
	protected boolean validateEdit(){
		// Changes on disk to an existing file are dealt with before the edit is checked, so a
		// reload happens before saving.
		if(((FileEditorInput) getEditorInput()).getFile().exists())
			checkEditorFile();
		
		IFile[] files = getFilesBeingEdited();
		IStatus status = ResourcesPlugin.getWorkspace().validateEdit(files, getSite().getShell());
		
		if(status.isOK()){
			IStatus[] children = status.getChildren();
			
			// A null children array counts as success.
			if(children == null)
				return true;
				
			for(int i = 0; i < children.length; i++){
				if(!children[i].isOK()){
					if(children[i].getMessage() != null && !children[i].getMessage().equalsIgnoreCase("NOTOK")){
						MessageDialog.openError(getSite().getShell(), BOMapUIPlugin.getResourceString("error.editbomap.title"), children[i].getMessage());
					}
					return false;
				}
			}
			
			return true;
		}
		
		return false;
	}

    /**
     * The only file checked is the editor's input file.
     */
    protected IFile[] getFilesBeingEdited(){
        return new IFile[] { ((FileEditorInput) getEditorInput()).getFile() };
    }
}
