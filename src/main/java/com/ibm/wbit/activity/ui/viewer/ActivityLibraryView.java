/*
 * Shows the activity library as a tree, with a read-only details area two lines high above it,
 * built on LibraryTreeViewer and its content and label providers. init keeps the workbench
 * memento. createPartControl builds the widgets, menus and listeners, then restores tree expansion
 * and selection from that memento, and saveState writes them back. Selection changes refill the
 * details text with names, parameter signatures and descriptions, a double-click toggles a
 * category or opens an activity, and the context menu is rebuilt from the current selection each
 * time it opens. selectReveal maps incoming selections, including workspace resources, onto tree
 * nodes.
 */
package com.ibm.wbit.activity.ui.viewer;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.actions.DeleteCustomActivityAction;
import com.ibm.wbit.activity.ui.actions.OpenCustomActivityAction;
import com.ibm.wbit.activity.ui.actions.ShowFileAction;
import com.ibm.wbit.activity.ui.refactor.ActivityMoveAction;
import com.ibm.wbit.activity.ui.refactor.ActivityRefactorAction;
import com.ibm.wbit.activity.ui.refactor.ActivityRenameAction;
import com.ibm.wbit.activity.ui.refactor.ActivityRenamespaceAction;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.ui.WBIUIMessages;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IResource;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.IContributedContentsView;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.part.ViewPart;

public class ActivityLibraryView extends ViewPart implements ISetSelectionTarget {

    public static final String LIBRARY_VIEW_ID = "com.ibm.wbit.activity.ui.viewer.ActivityLibraryView"; //$NON-NLS-1$
    
    /**
     * Memento keys: expansion entries sit under one child node holding category and activity
     * children, and selection entries sit under TAG_SELECTION with one TAG_PATH string per
     * element.
     */
    private static final String MEMENTO_ACTIVITY_TREE_EXPANSION_STATE = "activityTreeExpansion"; //$NON-NLS-1$    
    private static final String MEMENTO_EXPANDED_ACTIVITY = "expandedActivity"; //$NON-NLS-1$
    private static final String MEMENTO_EXPANDED_CATEGORY = "expandedCategory"; //$NON-NLS-1$
    private static final String MEMENTO_EXPANDED_ATT_ACTIVITY_NAME = "activityName"; //$NON-NLS-1$
    private static final String MEMENTO_EXPANDED_ATT_CATEGORY = "activityCategory"; //$NON-NLS-1$
    private static final String TAG_SELECTION = "selection"; //$NON-NLS-1$    
    private static final String TAG_ELEMENT = "element"; //$NON-NLS-1$    
    private static final String TAG_PATH = "path"; //$NON-NLS-1$    

    protected Text detailsText;
    protected LibraryTreeViewer viewer;
    /**
     * Memento passed to init, held only until createPartControl has restored from it and then
     * cleared.
     */
    private IMemento memento;
   
	public void createPartControl(Composite parent) {
		
		// The viewer must exist before menus and listeners attach to its tree, and restoreState
		// reads the content provider's current input, so this order is required.
		createViewer(parent);
		createMenus();
		hookListeners();
		
		if (memento != null) {
			restoreState();
		}
		// Cleared so that saveState, once the viewer exists, writes the live tree state rather
		// than copying the startup memento.
		memento = null;
		PlatformUI.getWorkbench().getHelpSystem().setHelp(viewer.getTreeViewer().getControl(), IHelpContextIds.LIBRARY_VIEW);
	}

	protected void createViewer(Composite composite) {
	    
	    // Create main view composite
	    GridLayout layout = new GridLayout();
	    layout.numColumns = 1;
	    layout.verticalSpacing = 3;
	    layout.marginWidth = 3;
	    layout.marginHeight = 3;
	    composite.setLayout(layout);
	    
	    // Create details text
	    detailsText = new Text(composite, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
	    GridData gridData = new GridData();
	    gridData.grabExcessHorizontalSpace = true;
	    gridData.horizontalAlignment = GridData.FILL;
	    // Two text lines high; longer details wrap, and the same text is also set as the tooltip.
	    gridData.heightHint = detailsText.getLineHeight() * 2;
	    detailsText.setLayoutData(gridData);

	    // Create library activity treeview
	    this.viewer = new LibraryTreeViewer(composite);
	    gridData = new GridData();
	    gridData.grabExcessHorizontalSpace = true;
	    gridData.grabExcessVerticalSpace = true;
	    gridData.horizontalAlignment = GridData.FILL;
	    gridData.verticalAlignment = GridData.FILL;
	    this.viewer.getTreeViewer().getControl().setLayoutData(gridData);
	}

	/**
	 * Restores expansion first, then selection, from the memento kept by init; createPartControl
	 * calls it only when that memento is non-null.
	 */
	protected void restoreState() {
	    
	    // Restore expansion state
	    LibraryContentProvider contentProvider = (LibraryContentProvider)viewer.getTreeViewer().getContentProvider();
	    IMemento expansionMemento = memento.getChild(MEMENTO_ACTIVITY_TREE_EXPANSION_STATE);
        if (expansionMemento != null) {
	        // Only category entries are read, and they are matched only against the input's direct
	        // children, so activity entries written by saveStateForElement are not re-expanded
	        // here.
	        IMemento[] categoryMementos = expansionMemento.getChildren(MEMENTO_EXPANDED_CATEGORY);
	        for (int i=0; i<categoryMementos.length; i++) {
	            String category = categoryMementos[i].getString(MEMENTO_EXPANDED_ATT_CATEGORY);
	            Object[] children = contentProvider.getChildren(contentProvider.getCurrentInput());
	            for (int j=0; j<children.length; j++) {
	                if (children[j] instanceof ActivityDefinitionTree) {
		                ActivityDefinitionTree currentChild = (ActivityDefinitionTree)children[j];
		                // A node with no definition is a category node, and its category string
		                // must equal the saved one exactly to be expanded.
		                if (currentChild.definition == null && currentChild.category.equals(category)) {
		                    viewer.getTreeViewer().setExpandedState(children[j], true);
		                }
	                }
	            }
	        }
	    }
       
        // Restore selection state
        ActivityDefinitionTree root = (ActivityDefinitionTree)contentProvider.getCurrentInput();
	    IMemento selectionMemento = memento.getChild(TAG_SELECTION);
        if (selectionMemento != null) {
    	    ArrayList elements = new ArrayList();
            IMemento[] elementMementos = selectionMemento.getChildren(TAG_ELEMENT);
            for (int i = 0; i < elementMementos.length; i++) {
                // Paths are the ones saveState wrote; findNode is called with false so nothing is
                // created, and a path whose node no longer exists yields null and is dropped.
                Object value = ActivityDefinitionTree.findNode(elementMementos[i].getString(TAG_PATH), root, false);
                if (value != null) {
                    elements.add(value);
                }
            }
            // Applied even when every path was dropped, which gives an empty selection.
            viewer.getTreeViewer().setSelection(new StructuredSelection(elements));
        }
	}
	
	/**
	 * Writes one child per expanded element: an activity node records its name, a category node
	 * its category string, and a node with neither, or a non-tree object, writes nothing.
	 */
	protected void saveStateForElement(Object element, IMemento expansionMemento) {
	    if (element instanceof ActivityDefinitionTree) {
	        ActivityDefinitionTree treeElement = (ActivityDefinitionTree)element;
	        if (treeElement.definition != null) {
	            IMemento childMemento = expansionMemento.createChild(MEMENTO_EXPANDED_ACTIVITY);
	            childMemento.putString(MEMENTO_EXPANDED_ATT_ACTIVITY_NAME, treeElement.name);
	        } else if (treeElement.category != null) {
	            IMemento childMemento = expansionMemento.createChild(MEMENTO_EXPANDED_CATEGORY);
	            childMemento.putString(MEMENTO_EXPANDED_ATT_CATEGORY, treeElement.category);
	        }
	    }
	}
	
	public void saveState(IMemento m) {
	    // Before createPartControl has built the viewer, the memento received in init is copied
	    // through unchanged, so its saved state carries over to the next session.
	    if (viewer == null || viewer.getTreeViewer() == null) {
    		if (memento != null) {
    			m.putMemento(memento);
    		}
	        return;
	    }
	    
		// Save expansion state
    	Object[] elements = viewer.getTreeViewer().getVisibleExpandedElements();
    	// With no expanded elements the method returns here, so the selection is not saved in that
    	// case either.
    	if (elements.length == 0) {
    	    return;
    	}
	    IMemento expansionMemento = m.createChild(MEMENTO_ACTIVITY_TREE_EXPANSION_STATE);
	    for (int i=0; i<elements.length; i++) {
	        saveStateForElement(elements[i], expansionMemento);
	    }
		
		// Save selection state
		Object[] selectedElements = ((IStructuredSelection)viewer.getTreeViewer().getSelection()).toArray();
		if (selectedElements.length > 0) {
	        IMemento selectionMemento = m.createChild(TAG_SELECTION);
            for (int i = 0; i < selectedElements.length; i++) {
                // Only tree nodes get an element entry; other selected objects are skipped.
                if (selectedElements[i] instanceof ActivityDefinitionTree) {
                    IMemento elementMemento = selectionMemento.createChild(TAG_ELEMENT);
                    if (selectedElements[i] instanceof ActivityDefinitionTree) {
                        ActivityDefinitionTree definition = (ActivityDefinitionTree)selectedElements[i];
                        // For an activity named Sum in category a.b the stored path is a.b.Sum,
                        // while a category node stores just its category, such as a.b;
                        // restoreState hands these strings to findNode.
                        if (definition.definition == null) {
                            // if tree element represents a category store the category string in the memento
            				elementMemento.putString(TAG_PATH, definition.category);
                        } else {
                            // if tree element represents an activity store full category and activity name in the memento
            				elementMemento.putString(TAG_PATH, definition.definition.getCategory() + "." + definition.name); //$NON-NLS-1$
                        }
                    }
                }
            }
		}
	}

	/**
	 * Called by the workbench before createPartControl; the memento is null when there is no saved
	 * state, and then restoreState is skipped.
	 */
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		super.init(site, memento);
		this.memento = memento;
    }

    protected ISelection getSelection() {
        return viewer.getTreeViewer().getSelection();
    }

    protected void createMenus() {
        // Remove-all-when-shown empties the menu before every showing, so fillContextMenu rebuilds
        // it against the selection at that moment.
        MenuManager menuMgr = new MenuManager("#PopupMenu"); //$NON-NLS-1$
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager mgr) {
            	fillContextMenu(mgr);
            }
        });
        Menu menu = menuMgr.createContextMenu(viewer.getTreeViewer().getTree());
        viewer.getTreeViewer().getTree().setMenu(menu);
    }

    /**
     * Each action is built from the current selection and added only if it reports itself enabled,
     * so the menu may end up empty. The refactor submenu appears only when
     * ActivityRefactorAction.isEnabled accepts the selection, and it then always holds rename,
     * move and renamespace.
     */
    protected void fillContextMenu(IMenuManager menu) {
        
        // Open
        OpenCustomActivityAction openAction = 
            new OpenCustomActivityAction(getSite().getPage(), getSelection());
        if (openAction.isEnabled()) {
            menu.add(openAction);
        }
        
        // Delete
        DeleteCustomActivityAction deleteAction =
            new DeleteCustomActivityAction(getSite().getPage(), getSelection());
        if (deleteAction.isEnabled()) {
            menu.add(deleteAction);
        }
        
        // Show File
        ShowFileAction showFileAction = 
            new ShowFileAction(this, getSite().getPage(), getSelection());
        if (showFileAction.isEnabled()) {
            menu.add(showFileAction);
        }
               
        // Refactor
        if (ActivityRefactorAction.isEnabled(getSelection())) {
            ActivityRefactorAction rename = new ActivityRenameAction(getSite().getShell(), getSelection());
            ActivityRefactorAction move = new ActivityMoveAction(getSite().getShell(), getSelection());
            ActivityRefactorAction renamespace = new ActivityRenamespaceAction(getSite().getShell(), getSelection());
                        
            MenuManager refactorSubMenu = new MenuManager(WBIUIMessages.getString("REFACTOR_MENU_LABEL")); //$NON-NLS-1$
            menu.add(refactorSubMenu);
            refactorSubMenu.add(rename);
            refactorSubMenu.add(move);
            refactorSubMenu.add(renamespace);
        }
    }
    
	public void setFocus() {
	}

	/**
	 * Class object for IContributedContentsView, looked up by name on the first getAdapter call
	 * and shared by all instances of this view.
	 */
	static Class contentsViewClass;
	
	public Object getAdapter(Class adapter) {
		Class ccClass = contentsViewClass;
		if (ccClass == null) {
			try {
				ccClass = Class.forName("org.eclipse.ui.part.IContributedContentsView");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			contentsViewClass = ccClass;			
		}
		if (adapter == ccClass) {
			// Reports the page's active editor, not this view, as the contributing part; it is
			// looked up on each call, so it follows editor switches.
			return new IContributedContentsView() {
				public IWorkbenchPart getContributingPart() {
					return ActivityLibraryView.this.getSite().getPage().getActiveEditor();
				}
			};
		}
		return super.getAdapter(adapter);
	}

    /**
     * Only the first element of the clicked selection decides: an expandable node is toggled open
     * or closed, and any other node is opened through OpenCustomActivityAction using the view's
     * whole current selection.
     */
    protected void handleDoubleClick(DoubleClickEvent event) {
        	    
        // Toggle expanded state of a category 
        Object element = ((IStructuredSelection)event.getSelection()).getFirstElement();
        if (viewer.getTreeViewer().isExpandable(element)) {
            viewer.getTreeViewer().setExpandedState(element, !viewer.getTreeViewer().getExpandedState(element));
        }
        // Open an activity 
        else {
            // Runs the action directly, without the isEnabled check the context menu applies.
            new OpenCustomActivityAction(getSite().getPage(), getSelection()).run();
        }
    }
    
    /**
     * Updates the specified details text with the corresponding text of the selection.
     * @param selection The current selection.
     */
    private void updateDetailsText(ISelection selection) {
        // Reset details text to empty
        if (selection.isEmpty()) {
            detailsText.setText(""); //$NON-NLS-1$
            detailsText.setToolTipText(""); //$NON-NLS-1$
            return;
        }
        // A non-empty selection that is not structured leaves the previous text in place.
        if (selection instanceof IStructuredSelection) {
            IStructuredSelection structuredSelection = (IStructuredSelection)selection;
            StringBuffer buffer = new StringBuffer();
            Iterator iterator = structuredSelection.iterator();
            // Loop through all selected elements
            while (iterator.hasNext()) {
                // Every selected element is assumed to be an ActivityDefinitionTree, and the cast
                // fails for any other type.
                ActivityDefinitionTree currentTreeElement = (ActivityDefinitionTree)iterator.next();
                // Append the currently selected element name
                buffer.append(viewer.getLabelProvider().getText(currentTreeElement));
                buffer.append(" ");  //$NON-NLS-1$
                // Append the signature if the currently selected element corresponds to an activity
                Activity activity = currentTreeElement.definition;
                if (activity != null) {
                    // Parameters render as (name:type, name:type); an activity with no parameters
                    // gets no parentheses at all.
                    for(int i=0; i<activity.getParameters().size(); i++) {
                        if (i==0) {
                            buffer.append("(");                     //$NON-NLS-1$
                        }
                        String parameterDisplayName = ((Parameter)(activity.getParameters().get(i))).getDisplayName();
                        // The display name falls back to the parameter name when it is blank, and
                        // then to an empty string when that is null too.
                        if (parameterDisplayName == null || parameterDisplayName.trim().length() == 0) {
                        	parameterDisplayName = ((Parameter)(activity.getParameters().get(i))).getName();
                        }
                        if (parameterDisplayName == null) {
                        	parameterDisplayName = "";
                        }
                        buffer.append(parameterDisplayName); 
                        buffer.append(":");                         //$NON-NLS-1$
                        buffer.append(ActivityModelUtils.getTypeString(((Parameter)(activity.getParameters().get(i))).getType()));
                        if (i==activity.getParameters().size()-1) {
                            buffer.append(")");                     //$NON-NLS-1$
                        } else {
                            buffer.append(", ");                       //$NON-NLS-1$
                        }
                    }
                }
                
                // The description goes on its own line after the signature, and only for library
                // activities whose description is not blank.
                if (activity instanceof LibraryActivity) {
                	LibraryActivity la = (LibraryActivity) activity;
                	if (la.getDescription()!=null && la.getDescription().trim().length()>0) {
                		buffer.append("\r\n"); //$NON-NLS-1$
                		buffer.append(la.getDescription());
                	}
                }
                // Each element ends with a comma and a space that the trim below removes once: two
                // categories X and Y build "X , Y , ", and dropping the last two characters leaves
                // "X , Y ".
                buffer.append(", ");  //$NON-NLS-1$
            }
            // Remove the trailing comma and space after the last activity
            if (buffer.length() > 0) {
                buffer.setLength(buffer.length()-2);
            }
            // Finally update the text of the details view
            detailsText.setText(buffer.toString());
            detailsText.setToolTipText(buffer.toString());
        }
    }
    
    protected void hookListeners() {
        
        // Update text when tree selection changes
	    this.viewer.getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                updateDetailsText(event.getSelection());
            }
	    });
        
        // Handle double click to open/edit activity 
        this.viewer.getTreeViewer().addDoubleClickListener(new IDoubleClickListener(){
            public void doubleClick(DoubleClickEvent event) {
                handleDoubleClick(event);
            }});

        initDragAndDrop();
	}

	public void dispose() {
		super.dispose();
	}
	
	// ------------------------------------------------------------
	// Drag and Drop support
	// ------------------------------------------------------------

	private void initDragAndDrop() {
		// Drags offer copy, move and link through LocalTransfer only, and ViewerDragAdapter is
		// given the tree viewer to work from.
		this.viewer.getTreeViewer().addDragSupport(DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK,
				new Transfer[] { LocalTransfer.getInstance() },
				new ViewerDragAdapter(this.viewer.getTreeViewer()));		
	}

	/**
	 * Helper to convert the IStructuredSelection which is being passed to
	 * viewer.setSelection method when global sync between linked viewers
	 * occurs into StructuredSelection which does not contain IFile entries but
	 * contains corresponding ActivityDefinitionTree nodes instead.
	 * @param structuredSelection - entry selection
	 * @return conversionResult - output selection
	 */
	private StructuredSelection convertSelection(ISelection structuredSelection)
	{
		ArrayList arrayList = new ArrayList();
		
		if(structuredSelection instanceof IStructuredSelection)
		{
			Iterator iterator = ((IStructuredSelection) structuredSelection).iterator();
			
			while(iterator.hasNext())
			{
				Object object = iterator.next();
				
				ActivityDefinitionTree adt = null;
				
				// object is already ActivityDefinitionTree ....
				if(object instanceof ActivityDefinitionTree) 
				{
					adt = (ActivityDefinitionTree) object;
				} 
				else if(object instanceof IResource)
				{
					IResource ifile = (IResource) object;
					Object input = viewer.getContentProvider().getCurrentInput();
					
					ActivityDefinitionTree activityTree;
					
					if ((input != null) && (input instanceof ActivityDefinitionTree)) {
						// A resource is mapped by its project-relative path without extension,
						// with slashes turned into dots, so pkg/sub/Foo.x becomes pkg.sub.Foo,
						// looked up in the current input without creating nodes.
						String activityFQName = ifile.getProjectRelativePath().removeFileExtension().toString().replaceAll("/", "."); //$NON-NLS-1$ //$NON-NLS-2$
						activityTree = ActivityDefinitionTree.findNode(activityFQName, (ActivityDefinitionTree) input, false);
						adt = activityTree;
					}
				} 
				// Objects of other types, and resources with no matching node, are left out, so
				// the result can be smaller than the input or empty.
				if(adt != null)
					arrayList.add(adt);
				
			}
		}
		
		StructuredSelection conversionResult = new StructuredSelection(arrayList);

		return conversionResult;
	}

	/**
	 * Called through ISetSelectionTarget; when nothing maps to a tree node, the current selection
	 * is left untouched.
	 */
	public void selectReveal(ISelection selection) {
		
		StructuredSelection structuredSelection = convertSelection(selection);
		if(!structuredSelection.isEmpty())
		{
			// Suspend redraw while the selection is being applied
			viewer.getTreeViewer().getControl().setRedraw(false);
			// Passing true asks the viewer to reveal the selected nodes, expanding and scrolling
			// as needed, while redraw is off to avoid flicker.
			viewer.getTreeViewer().setSelection(structuredSelection, true);
			viewer.getTreeViewer().getControl().setRedraw(true);
		}

		return;
	}
}
