/*
 * Shows a title-area dialog in which the user picks a monitor model file, one whose extension is
 * mm in any letter case, from the workspace. createDialogArea builds a filtered tree, and the
 * inner provider serves as both its content and label provider. The top level lists open projects
 * that have the required project nature. Below that, a resource is shown only if its subtree holds
 * a model file, which the MmFinder visitor decides. Selection and double-click listeners keep
 * fSelectedMonitorModel and the OK button in step. Callers may set an initial model before opening
 * the dialog and read getSelectedMonitorModel after it closes.
 */
package com.ibm.wbimonitor.xml.editor.debug.platform;

import com.ibm.wbimonitor.xml.core.util.ProjectUtils;
import com.ibm.wbimonitor.xml.editor.EditorPlugin;
import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;
import com.ibm.wbimonitor.xml.editor.debug.util.Logger;

import java.util.ArrayList;

import org.eclipse.core.internal.resources.WorkspaceRoot;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Dialog to select a monitor model from the workspace
 */
public class SelectMonitorModelDialog extends TitleAreaDialog {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
    
    private TreeViewer fViewer;
    private FilteredTree fFilteredTree;
    private PatternFilter fPatternFilter;
    /**
     * Holds the chosen model file, or null whenever the current selection is not a model file.
     */
    private IFile fSelectedMonitorModel;
    /**
     * One instance serves as both content provider and label provider for the tree.
     */
    private MonitorModelWorkspaceResourceProvider fMonitorModelResourceProvider =
        new MonitorModelWorkspaceResourceProvider();
    /**
     * Optional preselection that createDialogArea reads, so it must be set before the dialog is
     * opened.
     */
    private IFile fInitialMonitorModel;
    
    public SelectMonitorModelDialog(Shell shell) {
        super(shell);
    }
    
    /**
     * Returns the selected monitor model
     * @return the selected monitor model
     */
    public IFile getSelectedMonitorModel() {
        return fSelectedMonitorModel;
    }
    
    /**
     * Sets the initial monitor model to be selected when the dialog is opened
     * @param monitorModelFile initial selection.  Can be set to null.
     */
    public void setInitialMonitorModel(IFile monitorModelFile) {
        fInitialMonitorModel = monitorModelFile;
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea(Composite parent) {
        // Sets the shell text, title and message before the controls are built.
        createDialogText();
        
        Composite mainComp = new Composite(parent, SWT.NONE);
        GridLayout glayout = new GridLayout();
        glayout.marginHeight = 10;
        glayout.marginWidth = 10;
        mainComp.setLayout(glayout);
        // The area fills both directions, with a preferred height of 200 pixels.
        GridData gd = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
        gd.heightHint = 200;
        mainComp.setLayoutData(gd);
        
        fPatternFilter = new PatternFilter();
        fFilteredTree = new FilteredTree(mainComp, SWT.SINGLE | SWT.BORDER, fPatternFilter);
        fViewer = fFilteredTree.getViewer();       
        fViewer.setContentProvider(fMonitorModelResourceProvider);
        fViewer.setLabelProvider(fMonitorModelResourceProvider);
        
        // getElements returns projects only for a WorkspaceRoot input, so the workspace root must
        // be the input.
        fViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
        // The initial selection is applied before the listener below is added, so
        // fSelectedMonitorModel is set here when the initial model could be selected.
        if(fInitialMonitorModel != null){
            fViewer.setSelection(new StructuredSelection(fInitialMonitorModel));
            // If the viewer could not select the initial file, the selection stays empty and
            // fSelectedMonitorModel stays null.
            if(!fViewer.getSelection().isEmpty()){
                fSelectedMonitorModel = fInitialMonitorModel;
            }
        }
        fViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                // OK is enabled only when the first selected element is a model file. An empty
                // selection, a folder or a project clears the field and disables OK.
                if (!event.getSelection().isEmpty()) {
                    Object sel = ((StructuredSelection)event.getSelection()).getFirstElement();
                    if (sel instanceof IResource && isMonitorModel((IResource)sel)) {
                        fSelectedMonitorModel = (IFile) sel;
                        getButton(Dialog.OK).setEnabled(true);
                        return;
                        }                            
                }
                fSelectedMonitorModel = null;
                getButton(Dialog.OK).setEnabled(false);
            }
        });
        fViewer.addDoubleClickListener(new IDoubleClickListener() {

            public void doubleClick(DoubleClickEvent event) {
                // Double-clicking a model file acts like pressing OK. Double-clicking a folder or
                // project does nothing here.
                Object sel = ((StructuredSelection)event.getSelection()).getFirstElement();
                if (sel instanceof IResource && isMonitorModel((IResource)sel)) {
                    okPressed();
                }
                
            }
            
        });
        return mainComp;
    }

    protected Control createButtonBar(Composite parent) {
        // JFace creates the dialog area before the button bar, so fViewer already exists here. OK
        // starts disabled unless the initial model was selected.
        Control bbar = super.createButtonBar(parent);
        if(fViewer.getSelection().isEmpty()){
            getButton(Dialog.OK).setEnabled(false);
        }
        return bbar;
    }

    protected void createDialogText() {
        getShell().setText(Messages.getString("MONITOR_SELECT_DIALOG_TITLE")); //$NON-NLS-1$
        setTitle(Messages.getString("MONITOR_SELECT_DIALOG_PAGE_TITLE")); //$NON-NLS-1$
        setMessage(Messages.getString("MONITOR_SELECT_DIALOG_PAGE_DESC")); //$NON-NLS-1$
    }         
    
    protected boolean isMonitorModel(IResource r){
        // The extension test ignores case, so Orders.MM counts, but only resources of type FILE
        // qualify. A folder named x.mm does not.
        if (r.getType() == IResource.FILE && "mm".equalsIgnoreCase(r.getFileExtension())) { //$NON-NLS-1$
            return true;
        }
        return false;
    }
    
    /**
     * The found flag carries over between visit calls within one traversal, so reset must be
     * called before the visitor is reused for another root.
     */
    private class MmFinder implements IResourceVisitor
    {
    	private boolean hasMonitorModel = false;
    	
		public boolean visit(IResource resource) throws CoreException {
			// After a hit, every later visit returns false at once, so no further children are
			// entered.
			if(hasMonitorModel)
				return false; // already found it - we don't want to keep going
			if(isMonitorModel(resource)){
				hasMonitorModel = true;
				return false;
			}
			return true;
		}
		
		public boolean isFoundMonitorModel(){
			return hasMonitorModel;
		}
		
		public void reset(){
			hasMonitorModel = false;
		}
    	
    }
    
    public class MonitorModelWorkspaceResourceProvider implements ITreeContentProvider, ILabelProvider {
        
        /**
         * A child is kept only if it, or a resource below it, is a model file. A non-container
         * element, or a container whose members cannot be read, gets null, and the CoreException
         * is logged.
         */
        public Object[] getChildren(Object element) {
            if (element instanceof IContainer) {
                IContainer container = (IContainer)element;
                try {
                    IResource[] children = container.members();
                    ArrayList<IResource> filteredChildren = new ArrayList<IResource>();
                    MmFinder finder = new MmFinder();
                    for (IResource r : children) {
                    	// One finder is reused for every child, so its flag is cleared before each
                    	// traversal.
                    	finder.reset();
                    	r.accept(finder);
                        if (finder.isFoundMonitorModel()) {
                            filteredChildren.add(r);
                        }
                    }
                    return filteredChildren.toArray();
                }
                catch (CoreException e) {
                    Logger.log(IStatus.ERROR, "Error getting children from resource " + container + ". The resource may not exist or may be a project that is closed.", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
            return null;
        }

        public Object getParent(Object element) {
            if (element instanceof IResource) {
                return ((IResource)element).getParent();
            }
            return null;
        }

        /**
         * Looks at all raw members and does not apply the model filter that getChildren uses.
         */
        public boolean hasChildren(Object element) {
            if (element instanceof IContainer) {
                IContainer container = (IContainer)element;
                try {
                    if (container.members().length > 0) {
                        return true;
                    }
                    else {
                        return false;
                    }
                }
                catch (CoreException e) {
                    Logger.log(IStatus.ERROR, "Error getting children from resource " + container + ". The resource may not exist or may be a project that is closed.", e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
            }
            return false;
        }

        /**
         * Only open projects that have the required nature are listed, and any other input gets
         * null.
         */
        public Object[] getElements(Object input) {
            if (input instanceof WorkspaceRoot) {
                WorkspaceRoot wRoot = (WorkspaceRoot)input;
                IProject[] projects = wRoot.getProjects();
                ArrayList<IProject> filteredProjects = new ArrayList<IProject>();
                for (IProject p : projects) {
                    if (p.isOpen() && ProjectUtils.hasNature(p, "com.ibm.wbimonitor.xml.core.BeProjectNature")) { //$NON-NLS-1$
                        filteredProjects.add(p);
                    }
                }
                return filteredProjects.toArray();
            }
            return null;
        }

        public void dispose() {
           
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
          
        }

        public Image getImage(Object element) {
            // Projects are checked first, so they always get the project icon. Files that are not
            // models get null.
            if (element instanceof IProject) {
                return EditorPlugin.getDefault().getImage("monitorproject"); //$NON-NLS-1$
            }
            if (element instanceof IResource) {
                IResource r = (IResource)element;
                if (isMonitorModel(r)) {
                    return EditorPlugin.getDefault().getImage("observation_model"); //$NON-NLS-1$
                }
                if (r.getType() == IResource.FOLDER) {
                    return EditorPlugin.getDefault().getImage("IMG_OBJ_FOLDER"); //$NON-NLS-1$
                }
            }
            return null;
        }

        public String getText(Object element) {
            // The label is the resource's plain name, and any element that is not a resource gets
            // null.
            if (element instanceof IResource) {
                return ((IResource)element).getName();
            }
            return null;
        }

        public void addListener(ILabelProviderListener listener) {
            
        }

        public boolean isLabelProperty(Object element, String property) {
            return false;
        }

        public void removeListener(ILabelProviderListener listener) {
            
        }
    }

}
