package com.ibm.wbit.mediation.ui.wizards;

import com.ibm.wbit.mediation.ui.HelpContextIDs;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.Messages;
import com.ibm.wbit.ui.DialogFieldFactory;
import com.ibm.wbit.ui.ISelectionField;
import com.ibm.wbit.ui.ISelectionFilter;
import com.ibm.wbit.ui.NewWIDArtifactWizardPage;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.ui.logicalview.model.LogicalElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;

/**
 * Second page of the new mediation wizard, used to choose the source and
 * target interfaces.
 * 
 */
public class SelectInterfacesPage extends WizardPage 

{   
	protected ISelectionField sourceInterfaceField;
	
	protected ISelectionField targetInterfaceField;
  
	protected NewWIDArtifactWizardPage firstPage;
	
	/**
	 * Stays false until both fields exist, so selection events during createControl do not reach
	 * handleSelection.
	 */
	private boolean canUpdateSelection = false;
	
	/**
	 * Create a new wizard page instance.
	 */
	public SelectInterfacesPage() 
	{
        super(
            Messages.getString("newmed.wizardpage.pageName"), //$NON-NLS-1$
            Messages.getString("newmed.wizardpage.title"), //$NON-NLS-1$
            MediationUIPlugin.getDefault().getImageDescriptor("icons/full/wizban/new_mediation_wizban.gif")); //$NON-NLS-1$
        
		setDescription(Messages.getString("newmed.interfaces.description")); //$NON-NLS-1$
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) 
	{
		// Create the top level container for all other widgets
		Composite topLevelContainer = new Composite(parent, SWT.NONE);
		// Six equal columns; each selection field is created with the values 4 and 3.
		topLevelContainer.setLayout(new GridLayout(6,true));
		
	    // create Source Interface Selection field
	    sourceInterfaceField = DialogFieldFactory.createSelectionField(
	    		WBIUIConstants.INDEX_QNAME_INTERFACE, 4, 3);
	    sourceInterfaceField.setLabelText(Messages.getString("newmed.source")); //$NON-NLS-1$
	    // Either interface may be left empty; finish then builds the mediation without that QName.
	    sourceInterfaceField.setAllowEmptySelection(true);
	    sourceInterfaceField.searchAllSharedArtifactModules(true);
	    sourceInterfaceField.createControls(topLevelContainer);
	  
	    // create Target Interface Selection field
	    targetInterfaceField = DialogFieldFactory.createSelectionField(
	    		WBIUIConstants.INDEX_QNAME_INTERFACE, 4, 3);
	    targetInterfaceField.setLabelText(Messages.getString("newmed.target")); //$NON-NLS-1$
	    targetInterfaceField.setAllowEmptySelection(true);
	    targetInterfaceField.searchAllSharedArtifactModules(true);
	    targetInterfaceField.createControls(topLevelContainer);
	    
	    setControl(topLevelContainer);
        
	    // attach listeners and filters to the selection field
	    attachListeners();
	 
	    // set up the contents of the selection field
	    populateComboBoxes();
	    // Turned on only after the fields are filled, so filling them does not set off
	    // handleSelection.
	    canUpdateSelection = true;
	    
        // The page counts as complete from the start because both interfaces are optional.
        setPageComplete(true);		
	
        PlatformUI.getWorkbench().getHelpSystem().setHelp(
        	    topLevelContainer,
                HelpContextIDs.IFMAP_WIZARD_PAGE2);	
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.IWizardPage#dispose()
	 */
	public void dispose()
	{
		super.dispose();
		
		//dispose the selection fields
		if( sourceInterfaceField != null ) { sourceInterfaceField.dispose(); }
		if( targetInterfaceField != null ) { targetInterfaceField.dispose(); }
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#setVisible(boolean)
	 */
	public void setVisible(boolean visible) 
	{
		if (visible)
		{
		  // Scopes are refreshed on each showing, since the project on the first page may have
		  // changed after this page was built.
		  populateComboBoxes();
		}
		super.setVisible(visible);
	}

	
	/**
	 * Attach the listeners to the fields
	 */
	protected void attachListeners()
	{
		// selection filter -
		// only wsdl artifacts can be exposed as Interfaces, hide all others
        // and hide what was selected in the other field
		sourceInterfaceField.addSelectionFilter( new ISelectionFilter()
        {
        	public Object[] filter(Object[] selection) 
        	{
        		// Each field hides the interface chosen in the other, so source and target cannot
        		// be the same artifact.
        		return filterSelection(selection, targetInterfaceField.getSelection());
            }
       });
		
        sourceInterfaceField.addEventListener(new Listener()
        {
        	public void handleEvent(Event event) 
        	{
        		handleSelection(targetInterfaceField);
        	}
        });
        
		// selection filter -
		// only wsdl artifacts can be exposed as Interfaces, hide all others
        // and hide what was selected in the other field
		targetInterfaceField.addSelectionFilter( new ISelectionFilter()
        {
        	public Object[] filter(Object[] selection) 
        	{
        		return filterSelection(selection, sourceInterfaceField.getSelection());
            }
       });
		
        targetInterfaceField.addEventListener(new Listener()
        {
        	public void handleEvent(Event event) 
        	{
        		handleSelection(sourceInterfaceField);
        	}
        });       
	}

	/**
	 * Keep only WSDL interfaces, excluding the exact instance selected in the other field.
	 */
	private Object[] filterSelection(Object[] selectionItemsArray, Object theOtherSelection)
	{
		List interfaceList = new ArrayList(selectionItemsArray.length);
		// Only an InterfaceArtifact array is filtered; any other array gives an empty result.
		if(selectionItemsArray != null && selectionItemsArray instanceof InterfaceArtifact[])
    	{
    		for (int counter = 0; counter < selectionItemsArray.length; counter++) 
    		{
    			InterfaceArtifact selectableObject = (InterfaceArtifact) selectionItemsArray[counter];
   				// exclude the other selection, keep only wsdl Interfaces
				if (!selectableObject.equals(theOtherSelection) &&  selectableObject.isWSDL()) 
	    		{
					interfaceList.add(selectableObject);
	    		}
    		}
    	}
    	
		return interfaceList.toArray();    	

	}
	
	
	/**
	 * A selection was made so set the scope of the project for the other combo box
	 */
	private void handleSelection(ISelectionField other)
	{
		if (canUpdateSelection)
		{
		    // The flag is cleared during the call so that setSelectionScope firing events on the
		    // other field cannot set this one's scope back in a loop.
		    canUpdateSelection = false;
            // The scope is always reset to the first page's project; the choice made is not used.
            other.setSelectionScope(getFirstPage().getProject());
            canUpdateSelection = true;
		}
	}
	
	/**
	 * Populate the combo boxes with Interfaces that are in this project
	 */
    private void populateComboBoxes()
    {
		// populate the combo boxes with the Interface 
		IProject project = getFirstPage().getProject();
		// With no project on the first page the fields keep their previous scope and selection.
		if (project != null)
		{
		    sourceInterfaceField.setSelectionScope(project);
		    sourceInterfaceField.setNewWizardSelection(project);
		    targetInterfaceField.setSelectionScope(project);
		    targetInterfaceField.setNewWizardSelection(project);
		}
    }

	/**
	 * Get the name of the source port.
	 * 
	 * @return <code>String</code> the name of the source port
	 */
	public String getSourcePortName()
	{	
		return getSelectionName(sourceInterfaceField.getSelection());
	}
	
	/**
	 * Get the name of the target port.
	 * 
	 * @return <code>String</code> the name of the target port
	 */
	public String getTargetPortName()
	{	
		return getSelectionName(targetInterfaceField.getSelection());
	}
	
	/**
	 * Get the name of the Interface for the specified selection.
	 * 
	 * @param selection <code>Object</code> that has been selected
	 * @return <code>String</code> name of the interface, null means no name could be
	 *         obtained from the selection.
	 */
	private String getSelectionName(Object selection)
	{
	    String name = null;
	    // Any LogicalElement gives its display name, used as the port name; anything else gives
	    // null.
	    if (selection != null && selection instanceof LogicalElement)
	    {
	    	if (selection instanceof LogicalElement)
	    	{
	    		name = ((LogicalElement)selection).getDisplayName();
    		}          
	    }
	    return name;
	}
	
	/**
	 * Get the WSDL IFile that represents the source port's InterfaceArtifact.
	 * 
	 * @return <code>IFile</code> The WSDL file handle
	 */
	public IFile getSourceInterfaceFile()
	{	
		return getSelectionFile(sourceInterfaceField.getSelection());
	}
	
	/**
	 * Get the WSDL IFile that represents the target port's InterfaceArtifact.
	 * 
	 * @return <code>IFile</code> The WSDL file handle
	 */
	public IFile getTargetInterfaceFile()
	{	
		return getSelectionFile(targetInterfaceField.getSelection());
	}
	
	/**
	 * Get the IFile that represents the specified selection's InterfaceArtifact.
	 * 
	 * @param selection <code>Object</code> that has been selected
	 * @return <code>IFile</code> The file handle
	 */
	private IFile getSelectionFile(Object selection)
	{
	    IFile file = null;
	    if (selection != null && selection instanceof LogicalElement)
	    {
	    	// Only an InterfaceArtifact has a primary file; other logical elements give null.
	    	if (selection instanceof InterfaceArtifact)
	    	{
	    		file = ((InterfaceArtifact)selection).getPrimaryFile();
    		}          
	    }
	    return file;
	}
	
	
	
	/**
	 * Get the first page of the wizard. Return null if the previous page is not
	 * a <code>NewWIDArtifactWizardPage</code>.
	 * 
	 * @return <code>NewWIDArtifactWizardPage</code> The first page of the wizard
	 */
	private NewWIDArtifactWizardPage getFirstPage()
	{
	    // Cached after the first lookup; if the previous page is not a NewWIDArtifactWizardPage it
	    // stays null and the lookup repeats on the next call.
	    if (firstPage == null)
	    {
		    IWizardPage previousPage = super.getPreviousPage();
		    if (previousPage instanceof NewWIDArtifactWizardPage)
		    {
		    	firstPage = (NewWIDArtifactWizardPage)previousPage;
		    }
	    }
	    return firstPage;
	}
}
