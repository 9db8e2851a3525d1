package com.ibm.wbit.bomap.ui.wizard;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.ui.INewWIDWizard;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.LogicalElement;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Cursors;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 *
 * A create new BO Map wizard.
 *
 */
public class NewBOMapWizard extends BasicNewResourceWizard implements INewWIDWizard {

	protected NewBOMapWizardPage fMappingPage = null;
	protected NewBOMapInputsOutputsWizardPage fInputsOutputsPage = null;

	protected boolean openEditorWhenFinished = true;
	protected IWorkbench workbench = null;
	protected IFile mapFile = null;
	protected QName fMapQName = null;
	protected BusinessObjectMap boMap;
	protected List fDefaultInBOs = null;
	protected List fDefaultOutBOs = null;
	private Listener resizeListener = null;

	/**
	 * Constructor for NewBOMapWizard.
	 * Creates a wizard for creating a new Mapping.
	 */
	public NewBOMapWizard() {
		super();
		setWindowTitle(BOMapUIPlugin.getResourceString("wizard.window.title")); //$NON-NLS-1$
	}

	/**
	 * Adds the mapping page and the inputs/outputs page
	 */
	@Override
	public void addPages() {
		// Add listener for and update the description.
		addShellListener();
		// The inputs/outputs page reads its target project from the mapping page, so the mapping
		// page is created and added first.
		fMappingPage = new NewBOMapWizardPage();
		if (selection != null) {
			fMappingPage.setSelection(selection);
		}
		addPage(fMappingPage);
    	fInputsOutputsPage = new NewBOMapInputsOutputsWizardPage(fMappingPage);
    	if (selection != null) {
    	    fInputsOutputsPage.setSelection(selection);	
    	}
    	addPage(fInputsOutputsPage);
	}

	/**
	 * Add a listener to the shell so we can update the description based on the size of the shell
	 */
	private void addShellListener() {
		// The shell may not exist yet when pages are added; in that case no resize listener is
		// installed.
		Shell shell = getShell();
		if (shell != null) {
			resizeListener = new Listener() {
				private boolean descriptionSet = false;
				public void handleEvent(Event event) {
					// Check not already done
					if (descriptionSet)
						return;

					if (event.widget instanceof Shell) {
						if (getStartingPage() instanceof NewBOMapWizardPage) {
							// The flag is set before the call, so the description is set once, on
							// the first resize of the shell, and later resizes are ignored.
							descriptionSet = true;
							((NewBOMapWizardPage)getStartingPage()).setPageDescription();
						}
					}
				}
			};
			shell.addListener(SWT.Resize, resizeListener);
		}
	}

	@Override
	public void dispose() {
		super.dispose();

		Shell shell = getShell();
		// The shell may already be disposed by this point; the listener is removed only while it
		// is still alive.
		if (resizeListener != null && shell != null && !shell.isDisposed()) {
			shell.removeListener(SWT.Resize, resizeListener);
		}
	}

	/**
	 * Return the current selection.
	 *
	 * @return IStructuredSelection  The current selection.
	 */
	protected IStructuredSelection getCurrentSelection() {
		IWorkbenchWindow window = BOMapUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			ISelection selection = window.getSelectionService().getSelection();
			if (selection instanceof IStructuredSelection) {
				return (IStructuredSelection)selection;
			}
			else {
				return null;
			}
		}
		else {
			return null;
		}
	}

	/**
	 * This method is called by the workbench to set up the wizard.
	 */
	public void init(IWorkbench aWorkbench, IStructuredSelection currentSelection) {
		this.workbench = aWorkbench;
		this.selection = currentSelection;
		setDefaultPageImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/wizban/new_mapping_wiz.gif")); //$NON-NLS-1$
	}

	/**
	 * Returns the bo map file representing the genreated bo map.
	 */
	public IFile getMappingFile() {
		return mapFile;
	}

	/**
	 * Indicates if BO Map wizard should open the editor in the active
	 * window after the wizard is complete.
	 */
	public void setOpenEditorWhenFinish(boolean open) {
		openEditorWhenFinished = open;
	}

	public boolean performFinish() {
		getContainer().getShell().setCursor(Cursors.WAIT);

		try {
			String namespaceUri = NamespaceUtils.convertNamespaceToUri(fMappingPage.getNamespace());
			NewMappingOperation operation = new NewMappingOperation(fMappingPage.getProject(),
				fMappingPage.getFolder() == null ? null : fMappingPage.getFolder().getProjectRelativePath().toString(),
				fMappingPage.getArtifactName(),
				fInputsOutputsPage.getInputBOs(),
				fInputsOutputsPage.getOutputBOs(),
				namespaceUri);
			try {
			    // Runs in the UI thread and cannot be cancelled. Failures are logged, and
			    // finishing then stops without closing the wizard.
			    getContainer().run(false, false, operation);
		    } catch (Exception e) {
			    BOMapUIPlugin.log(e);
			    return false;
		    }

			// The operation logs its own failures, so finishing also stops when it made no map file.
			if (operation.getMapFile() == null || !operation.getMapFile().exists())
				return false;
			mapFile = operation.getMapFile();
			fMapQName = new QName(operation.getMapURI(), fMappingPage.getArtifactName());
			boMap = operation.getBusinessObjectMap();

			// Set the default editor of the map file to the BO Map editor
			IDE.setDefaultEditor(mapFile, "com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor"); //$NON-NLS-1$

			// When editors are not to be opened, finishing counts as successful as soon as the
			// file exists.
			if (!openEditorWhenFinished)
				return true;

			IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
			IWorkbenchPage page = window.getActivePage();
			try {
				// The editor opens the file named by the mapping page rather than mapFile from the
				// operation; the two refer to the same map only if both name the same path.
				page.openEditor(new FileEditorInput(fMappingPage.getMappingFile()), "com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor"); //$NON-NLS-1$
				selectAndReveal(fMappingPage.getMappingFile(), window);
				return true;
			} catch (PartInitException e) {
				BOMapUIPlugin.log(e);
			}
		} finally {
			getContainer().getShell().setCursor(null);
		}

		// Reached only when opening the editor throws PartInitException; the map has still been
		// created.
		return false;
	}

	public LogicalElement getCreatedArtifact() {
		IFile mapFile = this.mapFile;
		// Returns null until performFinish has set both the file and the map's QName.
		if (mapFile == null									||
			fMapQName == null)
			return null;

		QNamePair qnp = new QNamePair(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, fMapQName);
		ElementInfo ei = new ElementInfo(qnp);
		return IndexSystemUtils.createArtifactElementFor(ei, mapFile);
	}

	// ------------------------------------------------------------------------------------------------

    /* (non-Javadoc)
     * @see com.ibm.wbit.ui.INewWIDWizard#setOpenEditor(boolean)
     */
    public void setOpenEditor(boolean open) {
	    setOpenEditorWhenFinish(open);
    }
	// -------------------------------------------------------------------------------------------
	/**
	 * Set the default inputs BO's to be used in the BOMap
	 * @param defaultInputBOs
	 */
	public void setDefaultInputBOs(java.util.List defaultInputBOs){
		fDefaultInBOs = defaultInputBOs;
	}

	/**
	 * Returns the bos to be used as default values in the wizard
	 */
	public List getDefaultInputBOs(){
		return fDefaultInBOs;
	}

	/**
	 * Set the default output BO's to be used in the BOMap
	 * @param defaultOutputBOs
	 */
	public void setDefaultOutputBOs(java.util.List defaultOutputBOs){
		fDefaultOutBOs = defaultOutputBOs;
	}

	/**
	 * Returns the bos to be used as default values in the wizard
	 */
	public List getDefaultOutputBOs(){
		return fDefaultOutBOs;
	}

	// -------------------------------------------------------------------------------------------

	public BusinessObjectMap getBusinessObjectMap() {
	    return this.boMap;
    }

	public Listener getResizeListener() {
        return resizeListener;
    }

}
