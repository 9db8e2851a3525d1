/*
 * Shows an outline of the editor in a PageBook that holds two pages: a tree viewer of edit parts
 * and a scrollable thumbnail of the graphical viewer. Two toolbar actions switch between the pages
 * and keep their checked states in step. The tree viewer is registered with the shared
 * SelectionSynchronizer when the page is built and removed when it is disposed. Adapter requests
 * are passed to the supplied adaptable. setGraphicalViewer must be called before createControl for
 * the overview to have content.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.editparts.ISCDLRootEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;
import com.ibm.wbit.wiring.ui.properties.common.SelectionProviderAdapter;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.AbstractTreeEditPart;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.parts.ContentOutlinePage;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.PageBook;

public class SCDLOutlinePage extends ContentOutlinePage implements IAdaptable {

    private static final String copyright = 
        "Licensed Material - Property of Sample Vendor  5724-I66 (C) Copyright Sample Vendor 2005, 2007 - All Rights Reserved. " +
        "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
        
    /**
     * The ids of the outline and overview pages
     */
    protected static final int OUTLINE_ID = 0;
    /**
     * These are the only page ids that show acts on; any other value leaves the current page
     * unchanged.
     */
    protected static final int OVERVIEW_ID= 1;
    /**
     * The <code>ActionRegistry</code>
     */
    protected ActionRegistry actionRegistry;
    /**
     * The <code>GraphicalViewer</code>
     */
    protected GraphicalViewer gviewer;
    /**
     * The 'Outline' action
     */
    protected org.eclipse.jface.action.IAction showOutlineAction;
    /**
     * The 'Overview' action
     */
    protected org.eclipse.jface.action.IAction showOverviewAction;
    /**
     * The <code>PageBook</code> control
     */
    protected PageBook pageBook;
    /**
     * The control of the outline tree
     */
    protected Control outline;
    /**
     * The control of the overview
     */
    protected FigureCanvas overview;
    /**
     * The scrollable thumbnail
     */
    protected ScrollableThumbnail thumbnail;
    /**
     * The adapter this editor will delegate <code>getAdapter</code> calls to.
     */
    protected IAdaptable delegateAdapter;
    /**
     * The selection synchronizer used to synch viewers
     */
    protected SelectionSynchronizer selectionSynchronizer;
    /**
     * Indicates whether or not this outline page has been disposed.
     */
    private boolean disposed = false;

    /**
     * Creates a new SCDLOutlinePage
     */
    public SCDLOutlinePage(IAdaptable adapter, EditPartViewer viewer,
                           ActionRegistry registry,
                           SelectionSynchronizer selectionSynchronizer) {

        super(viewer);
        actionRegistry = registry;
        delegateAdapter = adapter;
        // Kept so that dispose can remove this page's viewer from the same synchronizer it was
        // added to.
        this.selectionSynchronizer = selectionSynchronizer;
        // Add this outline page's viewer to the synchronizer
        selectionSynchronizer.addViewer(getViewer());
    }

    /**
     * @see org.eclipse.ui.part.IPage#createControl(Composite)
     */
    public void createControl(Composite parent) {
        
        // The order matters: initializeOutlineViewer creates both controls inside pageBook, and
        // show needs those controls and the actions from configureOutlineViewer.
        pageBook = new PageBook(parent, SWT.NONE);
        configureOutlineViewer();
        initializeOutlineViewer();
        show(OUTLINE_ID);
        // The root shows the module node only during the first load
        getViewer().setContents(new AbstractTreeEditPart() {
            // The root must be an ISCDLRootEditPart. During the editor's first load the tree has
            // one child, the id string "module.model.id"; after that it has none.
            protected List getModelChildren() {
                if (((ISCDLRootEditPart)getRoot()).getEditor().isFirstLoad()) {
                    List toRet = new ArrayList();
                    toRet.add("module.model.id"); //$NON-NLS-1$
                    return toRet;
                }
                else
                    return Collections.EMPTY_LIST;
            }
        });
    }

    /**
     * @see org.eclipse.ui.part.IPage#getControl()
     */
    public Control getControl() {

        // The page book is the control the workbench shows, so both the tree and the overview live
        // inside it.
        return pageBook;
    }

    protected EditPartViewer getViewer() {
        return super.getViewer();
    }

    /**
     * @see org.eclipse.ui.part.IPageBookViewPage#init(IPageSite)
     */
    public void init(IPageSite pageSite) {

        // The global undo, redo, delete and select-all handlers are routed to the editor's
        // registry actions, so these commands keep working while the outline has focus.
        // updateActionBars applies the change.
        super.init(pageSite);
        IActionBars bars = pageSite.getActionBars();
        bars.setGlobalActionHandler(ActionFactory.UNDO.getId(),
                                    getActionRegistry().getAction(ActionFactory.UNDO.getId()));
        bars.setGlobalActionHandler(ActionFactory.REDO.getId(),
                                    getActionRegistry().getAction(ActionFactory.REDO.getId()));
        bars.setGlobalActionHandler(ActionFactory.DELETE.getId(),
                                    getActionRegistry().getAction(ActionFactory.DELETE.getId()));
        bars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(),
                                    getActionRegistry().getAction(ActionFactory.SELECT_ALL.getId()));
        bars.updateActionBars();
    }

    /**
     * Sets the graphial viewer this outline page sets it
     * contents to.
     * @param viewer  <code>SCDLGraphicalEditor</code>'s <code>GraphicalViewer</code>
     */
    public void setGraphicalViewer(GraphicalViewer viewer) {

        // This is read only in initializeOutlineViewer, so setting it after createControl leaves
        // the overview empty.
        gviewer = viewer;
    }

    /**
     * Configures the outline viewer
     */
    protected void configureOutlineViewer() {
        
        // Both actions are added to the toolbar of the page site and select a page when run.
        IToolBarManager tbm = getSite().getActionBars().getToolBarManager();

        // Show Outline action
        showOutlineAction = new Action(Messages.getString("SCDLOutlinePage.SHOW_OUTLINE"), //$NON-NLS-1$
                                       SCDLImageConstants.getImageDescriptor("icon_outline", "_16")) { //$NON-NLS-1$ //$NON-NLS-2$

            public void run() {

                show(OUTLINE_ID);
            }
        };
        showOutlineAction.setToolTipText(Messages.getString("SCDLOutlinePage.SHOW_OUTLINE")); //$NON-NLS-1$
        tbm.add(showOutlineAction);

        // Show Overview action
        showOverviewAction = new Action(Messages.getString("SCDLOutlinePage.SHOW_OVERVIEW"), //$NON-NLS-1$
                                        SCDLImageConstants.getImageDescriptor("icon_overview", "_16")) { //$NON-NLS-1$ //$NON-NLS-2$

            public void run() {

                show(OVERVIEW_ID);
            }
        };
        showOverviewAction.setToolTipText(Messages.getString("SCDLOutlinePage.SHOW_OVERVIEW")); //$NON-NLS-1$
        tbm.add(showOverviewAction);
    }

    /**
     * Initializes the outline viewer
     */
    protected void initializeOutlineViewer() {

        // The tree control is created as a child of pageBook, so pageBook can switch it with the
        // overview.
        outline = getViewer().createControl(pageBook);
        PropertiesUtils.setHelp(getViewer().getControl(), "com.ibm.wbit.wiring.ui.wedt0010"); //$NON-NLS-1$
        overview= new FigureCanvas(pageBook);
        // The overview canvas is always created, but it receives a thumbnail only when a graphical
        // viewer was set beforehand.
        if (gviewer != null) {

            LightweightSystem lws= new LightweightSystem(overview);            
            SCDLRootEditPart root=(SCDLRootEditPart)gviewer.getRootEditPart();
            // The thumbnail tracks the root figure's viewport and draws its printable layers.
            thumbnail= new ScrollableThumbnail((Viewport)root.getFigure());
            thumbnail.setSource(root.getLayer(LayerConstants.PRINTABLE_LAYERS));
            lws.setContents(thumbnail);
        }
        PropertiesUtils.setHelp(overview, "com.ibm.wbit.wiring.ui.wedt0015"); //$NON-NLS-1$
        
        // Hook the selection provider to focus changes of both controls
        getViewer().getControl().addFocusListener(new SelectionProviderAdapter((ISelectionProvider) getAdapter(ISelectionProvider.class), null));
        // Both the tree control and the overview canvas get a focus listener that uses the
        // selection provider obtained through the delegate adapter.
        overview.addFocusListener(new SelectionProviderAdapter((ISelectionProvider) getAdapter(ISelectionProvider.class), null));
    }

    /**
     * @see org.eclipse.ui.part.IPage#dispose()
     */
    public void dispose() {
        // Remove this outline page's viewer from the synchronizer
        selectionSynchronizer.removeViewer(getViewer());
        
        // The viewer is removed from the synchronizer before super.dispose, while getViewer still
        // returns it.
        super.dispose();

        if (pageBook != null) {
            pageBook.dispose();
        }

        if (outline != null) {
            outline.dispose();
        }

        if (overview != null) {
            overview.dispose();
        }

        if (thumbnail != null) {
            // The thumbnail was created only if a graphical viewer was set, so it is deactivated
            // only when it exists.
            thumbnail.deactivate();
        }

        gviewer = null;
        showOutlineAction = null;
        showOverviewAction = null;
        // Read by isDisposed so callers can tell that the page's controls are gone.
        disposed = true;
    }

    /**
     * @return  the action registry for this outline page
     */
    protected ActionRegistry getActionRegistry() {

        return actionRegistry;
    }

    /**
     * Shows the in the outline page specified
     * by <code>pageId</code>
     * @param pageId  the id of the outline page to show
     */
    protected void show(int pageId) {

        // Switches the visible page and checks only the action that matches it.
        switch (pageId) {
        case OUTLINE_ID :
            pageBook.showPage(outline);
            showOutlineAction.setChecked(true);
            showOverviewAction.setChecked(false);
            break;
        case OVERVIEW_ID :
            pageBook.showPage(overview);
            showOutlineAction.setChecked(false);
            showOverviewAction.setChecked(true);
            break;
        default:
            break;
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class type) {
    
        // Every adapter request goes to the adaptable given at construction; the page answers none
        // itself.
        return delegateAdapter.getAdapter(type);
    }
    
    public void select(EObject scdlObject) {
        
        // The model object is mapped to its tree edit part. If one is found it is selected and
        // scrolled into view; otherwise the selection is cleared.
        EditPart part = getEditPart(scdlObject);
        if (part != null) {
            getViewer().setSelection(new StructuredSelection(part));
            getViewer().reveal(part);
        }
        else {
            getViewer().setSelection(new StructuredSelection(Collections.EMPTY_LIST));
        }
    }

    public EditPart getEditPart(EObject scdlObject) {
        
        // The registry is keyed by model object, so this returns null for an object that has no
        // edit part in the tree.
        return (EditPart)getViewer().getEditPartRegistry().get(scdlObject);
    }
    
    public boolean isDisposed() {
        
        return disposed;
    }
}
