package com.ibm.wbit.mediation.ui.wizards;

import com.ibm.etools.validate.ValidatorManager;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.mediation.ui.actions.NewImplementationFileAction;
import com.ibm.wbit.mediation.ui.editor.model.MEInterface;
import com.ibm.wbit.ui.NamespaceUtils;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage;
import com.ibm.wbit.ui.WBIUIConstants;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

/**
 * Wizard that creates a new mediation (.ifm) file and opens it in its default editor.
 *
 */
public class NewMediatorWizard extends BasicNewResourceWizard 
                               
{

    /** The workbench. */
    protected IWorkbench workbench;

    /** The resource name page. */
    protected NewWIDArtifactWizardPage newMediatorPage;
    
    /** The Select Interfaces page. */
    protected SelectInterfacesPage selectInterfacesPage;
    
    /** The Listener for the resizing of the wizard dialog */
    private Listener resizeListener = null;
    
    /**
     * Constructor for NewMediationWizard.
     */
    public NewMediatorWizard()
    {
        super();
        // Finish runs the creation work through the container's run method, which needs a progress
        // monitor part in the dialog.
        setNeedsProgressMonitor(true);
    }

    /**
     * Adding the page to the wizard.
     */
    public void addPages() 
    {
    	// Need to add a resize listener to the shell. When the first page
    	// is set to "visible", and the shell exists, the shell size is not yet
    	// set, so, setting the description at that time will not calculate
    	// the length correctly.
    	addShellListener();
    	
        newMediatorPage = new NewWIDArtifactWizardPage( 
            Messages.getString("newmed.wizardpage.pageName"), //$NON-NLS-1$
            Messages.getString("newmed.wizardpage.title"), //$NON-NLS-1$
            MediationUIPlugin.getDefault().getImageDescriptor("icons/full/wizban/new_mediation_wizban.gif")) //$NON-NLS-1$
        {
        	/* (non-Javadoc)
        	 * @see com.ibm.wbit.ui.NewWIDArtifactWizardPage#getFileNameExtension()
        	 */
        	protected String getFileNameExtension()
        	{
        		return "ifm";  //$NON-NLS-1$
        	}
        	
            /* (non-Javadoc)
             * @see org.eclipse.jface.dialogs.IDialogPage#setVisible(boolean)
             */
        	public void setVisible(boolean visible)   
        	{
        		// The description is set here only when no resize listener was registered, as when
        		// the shell did not exist yet in addPages; otherwise the listener sets it on the
        		// first resize so it is measured against the final shell size.
        		IWizard wizard = getWizard();
        		if (wizard instanceof NewMediatorWizard && (((NewMediatorWizard)wizard).getResizeListener()) == null)
        		{
        			final String MED_WIZARDPAGE_DESCRIPTION = Messages.getString("newmed.wizardpage.description");
        			    setDescription(MED_WIZARDPAGE_DESCRIPTION);
        		}
 
        		super.setVisible(visible);
        	}
        };
        // The page offers only general modules and indexes mediator artifacts; the file extension
        // it validates against comes from getFileNameExtension.
        newMediatorPage.setModuleType(WBIUIConstants.SELECTION_QNAME_GENERAL_MODULES);
        newMediatorPage.setArtifactType(WBIUIConstants.INDEX_QNAME_MEDIATORS);
        // selection is filled by init; when the wizard is opened without init it stays null and
        // the page starts with no preset project or folder.
        if (selection != null)
        	newMediatorPage.setSelection(selection);
        addPage(newMediatorPage);
        
        // This page reads its project from the page before it, so it must be added after
        // newMediatorPage.
        selectInterfacesPage = new SelectInterfacesPage();

        addPage(selectInterfacesPage);
    }

    // Hooks a resize listener on the wizard shell. The first time the shell is resized,
    // the description of the first wizard page is set, so that it is laid out with the
    // final shell size.
    private void addShellListener()
    {
    	// The shell can still be null when addPages runs; then no listener is hooked and the page
    	// sets its own description when first shown.
    	Shell shell = getShell(); 	  
    	if (shell != null)
    	{
    	    resizeListener = new Listener()
     	    {
     	    	private boolean descriptionSet = false;
    			public void handleEvent(Event event)
    			{
    				// The flag makes the listener act once; later resizes keep the description
    				// already set.
    				if (descriptionSet)
   				        return;  // listener has done its job, don't do it again.
    			    
    				if (event.widget instanceof Shell)
    				{
    				    // Only the starting page being a NewWIDArtifactWizardPage arms the flag,
    				    // so a resize seen earlier does not use it up.
    				    IWizardPage firstPage = getStartingPage();
      				    if (firstPage instanceof NewWIDArtifactWizardPage)
       				    {
    				        descriptionSet = true;
    				        final String MED_WIZARDPAGE_DESCRIPTION = Messages.getString("newmed.wizardpage.description");
    				        newMediatorPage.setDescription(MED_WIZARDPAGE_DESCRIPTION);
    				    }
    				}
    				
    			}
            		
            };
            shell.addListener(SWT.Resize, resizeListener);
    	}         	 
 
    }
    
    /**
     * @see org.eclipse.jface.wizard.IWizard#dispose()
     */
    public void dispose()
    {
    	super.dispose();
    	// The listener is removed only while the shell still exists; removing from a disposed
    	// widget would throw.
    	Shell shell = getShell();
    	if (resizeListener != null && shell != null && !shell.isDisposed())
    	{
    		shell.removeListener(SWT.Resize, resizeListener);
    	}
    } 
    
    /**
     * This method is called when 'Finish' button is pressed in the wizard. We
     * will create an operation and run it using wizard as execution container.
     */
    public boolean performFinish()
    {
        // Validation stays suspended while the file is created and the editor opens, and the
        // finally block always resumes it, also when creation fails.
        ValidatorManager vmgr = ValidatorManager.getManager();
      
        WorkspaceModifyOperation workspaceModifyOperation = null;
		 
        try
        {
        	final IFile modelFile = getModelFile();
        	
            final String mediatorName;
            // A missing artifact name becomes an empty string, so the mediation name set on the
            // action is never null.
            if (newMediatorPage.getArtifactName() != null)
            	mediatorName = newMediatorPage.getArtifactName();
            else
            	mediatorName = ""; //$NON-NLS-1$
            final String targetNameSpace = NamespaceUtils.convertNamespaceToUri(newMediatorPage.getNamespace());
        	vmgr.suspendAllValidation(true);

        	workspaceModifyOperation = new WorkspaceModifyOperation()
        	{
           		/**
        		 * This method is run to create the empty mediation definition and open an editor.
        		 * 
        		 * @param monitor - the progress monitor used to
        		 * display progress and receive cancellation requests
        		 */
        		protected void execute(IProgressMonitor monitor) 
        		{
        			try {
        				// Five steps of 200 units each: source WSDL, target WSDL, file creation,
        				// selection, editor.
        				monitor.beginTask(Messages.getString("newmed.task.create"), 5 * 200); //$NON-NLS-1$
        				
        				// Read source interface WSDL
        				Object sourceInterfaceName = null;
        				// No source interface means no source QName; the file is created without
        				// it and its 200 units are never reported.
        				if (selectInterfacesPage.getSourcePortName() != null)
        				{
        					monitor.subTask(Messages.getString("newmed.task.loadsource")); //$NON-NLS-1$
        					MEInterface sourceInterface = new MEInterface(true, selectInterfacesPage.getSourcePortName());
        					sourceInterface.readFromWsdl(selectInterfacesPage.getSourceInterfaceFile());
        					// A namespace of one character or less counts as missing; after the
        					// warning the file is still created, with no source QName.
        					if (sourceInterface.getTargetNameSpace().length() <=1)
                            {
        						MessageBox box = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
        						box.setText(Messages.getString("dialog.warning"));
        						box.setMessage(Messages.getString("dialog.warning.sourceNoNS"));
        						while(box.open() != SWT.OK) this.wait(100);
                            }
                            else
                            {
                            	// The port type name is passed as both the local part and the
                            	// prefix of the QName.
                            	sourceInterfaceName = XMLTypeUtil.createQName( 
                                        sourceInterface.getTargetNameSpace(), 
                                        sourceInterface.getPortTypeName(), 
                                        sourceInterface.getPortTypeName() );
                            }			              
        					// Reported after the warning box too, so the step counts whether or
        					// not a QName was built.
        					monitor.worked(200);
        				}
        			   
        				Object targetInterfaceName = null;
        				if (selectInterfacesPage.getTargetPortName() != null)
        				{
        		            monitor.subTask(Messages.getString("newmed.task.loadtarget")); //$NON-NLS-1$
        		            MEInterface targetInterface = new MEInterface(false, selectInterfacesPage.getTargetPortName());
        		            targetInterface.readFromWsdl(selectInterfacesPage.getTargetInterfaceFile());
        		            // Same rule as for the source: a namespace of one character or less
        		            // gives only a warning and no target QName.
        		            if (targetInterface.getTargetNameSpace().length() <=1)
                            {
        		            	MessageBox box = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
        		            	box.setText(Messages.getString("dialog.warning"));
        		            	box.setMessage(Messages.getString("dialog.warning.targetNoNS"));
        		            	while(box.open() != SWT.OK) this.wait(100);
                            }
                            else
                            {
                            	targetInterfaceName = XMLTypeUtil.createQName( 
                                             targetInterface.getTargetNameSpace(), 
                                             targetInterface.getPortTypeName(), 
                                             targetInterface.getPortTypeName() );
                            }	            
                    	    monitor.worked(200);
        			    }
        				
        				monitor.subTask(Messages.getString("newmed.task.createfile"));
        				// The action gets the workspace path of the file from getModelFile, built
        				// from the first page's folder or project.
        				NewImplementationFileAction newFileAction = new NewImplementationFileAction(modelFile.getFullPath().toString());
        				if (sourceInterfaceName != null)
        					newFileAction.setSourceQName(sourceInterfaceName);
                        if (targetInterfaceName != null)
        					newFileAction.setTargetQName(targetInterfaceName);
        				if (mediatorName != null)
        					newFileAction.setMediationName(mediatorName);
        				if (targetNameSpace != null)
        					newFileAction.setTargetNameSpace(targetNameSpace);
        				newFileAction.run();
        				monitor.worked(200);
        				 
        				monitor.subTask(Messages.getString("newmed.task.selectingmediation")); //$NON-NLS-1$
        				
        				// The workbench comes from init; this runs in the UI thread, so the active
        				// window and page are looked up directly.
        				IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
        				IWorkbenchPage workbenchPage = workbenchWindow.getActivePage();
        				
        				final IWorkbenchPart activePart = workbenchPage.getActivePart();
        				// Only parts that can reveal a selection, such as navigator views, get the
        				// new file selected.
        				if (activePart instanceof ISetSelectionTarget) {
        					final ISelection selection = new StructuredSelection(modelFile);
        					// selectReveal is posted to run later so it happens after the
        					// operation ends and the new resource is in place.
        					getShell().getDisplay().asyncExec(new Runnable() { 
        						public void run() {
        							((ISetSelectionTarget) activePart).selectReveal(selection);
        						}
        					});
        				}
        				monitor.worked(200);
        				
                        monitor.subTask(Messages.getString("newmed.task.openingeditor")); //$NON-NLS-1$
        				
        				// open an editor;
        				IEditorDescriptor editorDescriptor = workbench.getEditorRegistry().getDefaultEditor(modelFile.getFullPath().toString());
        				// A failure to open the editor shows an error dialog but does not stop the
        				// operation; the file remains created.
        				try {
        					// Get an editor input object from the file and open with the appropriate editor.
        					workbenchPage.openEditor(new FileEditorInput(modelFile), editorDescriptor.getId());
        				} catch (PartInitException exception) {
        					MessageDialog.openError(workbenchWindow.getShell(),  Messages.getString("_UI_OpenEditorError_label"),  exception.getMessage());
        				}
        				monitor.worked(200);
        			}
        			catch(Exception e)
        			{
        				// Any other failure in the operation is passed on; performFinish logs it,
        				// returns false and the wizard stays open.
        				throw new RuntimeException(e);
        			}
        			finally 
        			{
        				monitor.done();
        			}
        		}
        	};
           
            // invoke operation in the UI thread (no fork, not cancelable),
            // using wizard container to display progress
            getContainer().run(false, false, workspaceModifyOperation);
        }
        catch (Exception e)
        {
        	// Only failures from building or running the operation reach here; returning false
        	// keeps the wizard open.
        	MediationUIPlugin.logError(e, "NewMediationWizard.performFinish");
            e.printStackTrace();
            return false;
        }
        finally
        {
        	vmgr.suspendAllValidation(false);
        }
		 
        return true;
    }
    
    /**
     * We will accept the selection in the workbench to see if we can initialize
     * from it.
     * 
     * @param workbench
     * @param currentSelection
     */
    public void init(IWorkbench workbench, IStructuredSelection currentSelection) 
    {
    	this.workbench = workbench;
    	// Stored in the inherited field that addPages passes to the first page to preset its
    	// project and folder.
    	selection = currentSelection;
    	// Back and Next show only when pages ask for them; nothing is forced.
    	setForcePreviousAndNextButtons(false);
    	this.setWindowTitle(Messages.getString("newmed.wizard.title"));
    }
    
    /**
     * Returns the current selection in the workbench or null
     * if no selection is available.
     */
    protected IStructuredSelection getCurrentSelection() 
    {
    	IStructuredSelection currentSelection = null;
    	IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();

    	if (workbenchWindow != null)
    	{
    		ISelection selection = workbenchWindow.getSelectionService().getSelection();
    		if (selection instanceof IStructuredSelection) 
    		{
    			currentSelection = (IStructuredSelection) selection;
    		}
    	}
    	return currentSelection;
    }
    
    /**
     * Get the file referenced by the "mediator artifact name" and "folder" fields.
     */
    public IFile getModelFile()
    {
    	// When the first page has a folder the file goes in it; otherwise it goes at the project
    	// root.
    	if (newMediatorPage.getFolder() != null)
    		return ResourcesPlugin.getWorkspace().getRoot().getFile(newMediatorPage.getFolder().getFullPath().append(getFileName()));
    	else
    		return ResourcesPlugin.getWorkspace().getRoot().getFile(newMediatorPage.getProject().getFullPath().append(getFileName()));
    }

    /**
     * Get the file name for a model file referenced by the "mediator artifact name" and "folder" fields.
     */
    private String getFileName()
    {
    	// This int goes to the StringBuffer capacity constructor, so the buffer starts empty and
    	// no separator is written; name "Order" gives "Order.ifm".
    	StringBuffer path = new StringBuffer(File.separatorChar);
    	path.append(newMediatorPage.getArtifactName());
    	path.append("."); //$NON-NLS-1$
    	path.append("ifm");  //$NON-NLS-1$
    	return path.toString();
    }
    
	/**
	 * Get the IPath for this model file.
	 */
	public IPath getContainerFullPath()
	{
		// With no project chosen, the workspace root's project-relative path is returned.
		if (newMediatorPage.getProject() != null)
			return newMediatorPage.getProject().getFullPath();
		else
			return ResourcesPlugin.getWorkspace().getRoot().getProjectRelativePath();
	}
	
	/**
	 * Get the resize Listener for this wizard 
	 * 
	 * @return <code>Listener</code> The resize listener that is added to
	 *         the shell of this wizard.
	 */
	public Listener getResizeListener()
	{
		// Null when the shell did not exist in addPages; the first page's setVisible then sets the
		// description itself.
		return resizeListener;
	}
}
