package com.ibm.wbit.bomap.ui.internal.reverse;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.DocumentRoot;
import com.ibm.wbiserver.map.plugin.model.impl.MapPackageImpl;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.ui.INewWIDWizard;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.LogicalElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Cursors;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.EcorePackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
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
 * Reverse BO Map wizard.
 * This creates the reverse of an existing BO Map. 
 * 
 */
public class NewReverseBOMapWizard extends BasicNewResourceWizard implements INewWIDWizard  {
	// Wizard pages.
	protected NewRevBOMapWizardPage fMappingPage = null;
	protected ReverseTransformTypeSelectionWizardPage fTransformSelectionPage = null;
	
	// Controls whether the created BO Map is opened in the BO Map editor.
	protected boolean fOpenEditorWhenFinished = true;
	
	protected IWorkbench fWorkbench = null;
	protected IFile fMapFile = null;
	protected EMap fXMLNSPrefixMap = null;	
	protected BusinessObjectMap fMappingRoot = null;
	protected DocumentRoot fDocumentRoot = null;
	protected IFile fRevMapFile = null;
	protected QName fMapQName = null;
	protected BusinessObjectMap fBoMap;
	
    protected Resource fMapResource = null;
    protected ResourceSet fResourceSet = null;
    
    private Listener fResizeListener = null;
    
	   
	/**
	 * Create the new reverse BO Map wizard and set its title.
	 * 
	 * @param mapFile The map file.
	 */
	public NewReverseBOMapWizard(IFile mapFile) {
		super();
		fMapFile = mapFile;
		setNeedsProgressMonitor(true);
		setWindowTitle(BOMapUIPlugin.getResourceString("wizard.reverse.window.title"));
		// The source map is loaded in the constructor, so the pages added later can already read
		// its root and namespace prefixes.
		initialMapVariables();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	public void addPages() {
		// Listen to shell events
		addShellListener();
		
		// Add the BO Map wizard page (element name, folder, etc).
		fMappingPage = new NewRevBOMapWizardPage();
		if (selection != null) {
			fMappingPage.setSelection(selection);
		}
		addPage(fMappingPage);
		
		// Add the BO type wizard page.
		fTransformSelectionPage = new ReverseTransformTypeSelectionWizardPage(this,fMapFile);
		addPage(fTransformSelectionPage);
	}
	
	/**
	 * The shell listener.
	 */
	private void addShellListener() {
		// addPages may run before the shell exists. In that case no listener is added, and the
		// page sets its own description in setVisible.
		Shell shell = getShell();
		if (shell != null) {
			fResizeListener = new Listener() {
				private boolean descriptionSet = false;
				
				/**
				 * (non-Javadoc)
				 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
				 */
				public void handleEvent(Event event) {
					// Only the first resize of the shell sets the description; later resizes are
					// ignored.
					if (descriptionSet) {
						return;
					}
	
					if (event.widget instanceof Shell) {
						if (getStartingPage() instanceof NewRevBOMapWizardPage) {
							descriptionSet = true;
							((NewRevBOMapWizardPage)getStartingPage()).setPageDescription();
						}
					}
				}		
			};
			shell.addListener(SWT.Resize, fResizeListener);
		}
	}
	
	/**
	 * Disposes of the display resources.
	 */
	public void dispose() {
		super.dispose();
		Shell shell = getShell();
		// Removal is skipped when the shell is already disposed, because SWT would throw on a
		// disposed widget.
		if (fResizeListener != null && shell != null && ! shell.isDisposed()) {
			shell.removeListener(SWT.Resize, fResizeListener);
		}
	}
	
	/**
	 * Return the current workbench selection.
	 * 
	 * @return The current workbench selection.
	 */
	protected IStructuredSelection getCurrentSelection() {
		IStructuredSelection currentSelection = null;
		
		IWorkbenchWindow workbenchWindow = BOMapUIPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow();
		
		if (workbenchWindow != null) {
			ISelection selection = workbenchWindow.getSelectionService().getSelection();
			
			if (selection instanceof IStructuredSelection) {
				currentSelection = (IStructuredSelection) selection;
			}
		}
		
		return currentSelection;
	}	

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench, org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		fWorkbench = workbench;
		selection = currentSelection;
		
		setDefaultPageImageDescriptor(BOMapUIPlugin.getDefault().getImageDescriptor("icons/wizban/reversemap_wiz.gif"));	
	}
	
	public IFile getMappingFile() {
		return fRevMapFile;
	}
	
	/**
	 * Sets the option for opening the BO Map in the BO Map editor after done.
	 * 
	 * @param option The option for opening the BO Map in the BO Map editor after done.
	 */
	public void setOpenEditorWhenFinish(boolean option) {
		fOpenEditorWhenFinished = option;
	}
    /*
     * Same as setOpenEditorWhenFinish
     */
	public void setOpenEditor(boolean option){
		this.setOpenEditorWhenFinish(option);
		
	}
	

	public BusinessObjectMap getBusinessObjectMap() {
		return fBoMap;
	}

	/**
	 * Processes the finish by creating the new BO Map under the selected folder. 
	 * 
	 * @return The success/failure of processing the finish.
	 */
	public boolean performFinish() {
		
		getContainer().getShell().setCursor(Cursors.WAIT);
		try{

			String mapURI = NamespaceUtils.convertNamespaceToUri(fMappingPage.getNamespace());
			NewReverseMappingOperation op = new NewReverseMappingOperation(this, mapURI);
			try {
				// The operation is forked and cannot be cancelled. Its failures are logged and
				// the finish is reported as failed.
				getContainer().run(true, false, op);
			} catch (Exception e) {
				BOMapUIPlugin.log(e);
				return false;
			} 
			fRevMapFile = op.getMapFile();
			fMapQName = new QName(op.getMapURI(), fMappingPage.getArtifactName());
			fBoMap = op.getBusinessObjectMap();
				
			// Binds the new file to the BO Map editor, even when the editor is not opened now.
			IDE.setDefaultEditor(fRevMapFile, "com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor");
			
			// A caller that turned off opening the editor gets true without any editor being
			// opened.
			if (! fOpenEditorWhenFinished) {
				return true;
			}	
			
			IWorkbenchWindow window = fWorkbench.getActiveWorkbenchWindow();
			IWorkbenchPage page = window.getActivePage();
			try {
				page.openEditor(new FileEditorInput(fMappingPage.getMappingFile()), "com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor");
				selectAndReveal(fMappingPage.getMappingFile(), window);
			} catch (PartInitException e) {
				BOMapUIPlugin.log(e);
				
				return false;
			}
	
			return true;
		}finally { // reset the cursor to no-wait
			// The wait cursor is reset on every exit path, including early returns and exceptions.
			getContainer().getShell().setCursor(null);
		}
		
	}
	
    /*
     * Loads the map file
     */   
	protected Resource loadMapFile()  {
    	// The resource is loaded once and cached; later calls return the same instance.
    	if (fMapResource != null) return fMapResource;
    	fResourceSet = getResourceSet();
    	// A platform resource URI, so the resource set resolves the file relative to the
    	// workspace.
    	URI mapResourceURI = URI.createURI("platform:/resource" + fMapFile.getFullPath().toString());
    	fMapResource = fResourceSet.getResource(mapResourceURI, true);
    	try {
    		// A load failure is only logged, and the resource is returned even if it has no
    		// contents.
    		fMapResource.load(Collections.EMPTY_MAP);
    	}
        catch (IOException e) {
			BOMapUIPlugin.log(e);
        }
		return fMapResource;
    }
	
	protected void initialMapVariables(){
	
		if (fMappingRoot != null) return ;
		
	
		// The EMF packages are initialised before loading, so the map model is registered when the
		// file is parsed.
		EcorePackageImpl.init();
		MapPackageImpl.init();

		Resource root =  loadMapFile();

		EList list = root.getContents();

		// Only the first DocumentRoot is used. If none is present, the map root and prefix map
		// stay null.
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			Object obj = iter.next();
			if (obj instanceof DocumentRoot) {
				fDocumentRoot = (DocumentRoot) obj;
				fXMLNSPrefixMap = fDocumentRoot.getXMLNSPrefixMap();
				fMappingRoot = ((DocumentRoot) obj)
						.getBusinessObjectMap();
				return;
			}
		}

	}
	
	public BusinessObjectMap getBOMap(){
		return fMappingRoot;
	}
	
	public EMap getXMLNS(){
		return fXMLNSPrefixMap;
	}
	
	public NewRevBOMapWizardPage getWizardPage(){
		return fMappingPage;
	}
	
	public ArrayList getUserSelection(){
		return fTransformSelectionPage.getSelection();
	}
	/*
	 * Returns the resource set, creating it on first use.
	 */
	public ResourceSet getResourceSet(){
		
		if (fResourceSet != null)
			return fResourceSet;
		fResourceSet = new ALResourceSetImpl();
		return fResourceSet;
		
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.wbit.ui.INewWIDWizard#getCreatedArtifact()
	*/
	public LogicalElement getCreatedArtifact() {
		// Returns null until finish has produced both the file and its qualified name.
		if (fRevMapFile != null && fMapQName != null) {
			return IndexSystemUtils.createArtifactElementFor(
					new ElementInfo(
							new QNamePair(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, fMapQName)),
							fRevMapFile);
		}		
		return null;
	}

	public Listener getResizeListener(){
		return fResizeListener ;
		
	}
	
}
