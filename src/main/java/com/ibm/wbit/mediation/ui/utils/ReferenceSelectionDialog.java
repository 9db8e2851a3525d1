/*
 * Extends the interface selection dialog with a text field for naming a reference to the chosen
 * interface. The field defaults to a name formatted from the selected interface and, when a
 * reference set is given, adjusted against that set. The default flag lets the name follow the
 * selection until the user types a different one. Validation runs in two layers: the validator
 * installed by setReferenceSet rejects a name the set already uses, and validateCurrentSelection
 * adds an error for an empty name. The typed text is mirrored into a field that callers read after
 * the dialog closes.
 */
package com.ibm.wbit.mediation.ui.utils;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.ui.InterfaceSelectionDialog;
import com.ibm.wbit.ui.logicalview.model.InterfaceArtifact;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.text.MessageFormat;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

public class ReferenceSelectionDialog extends InterfaceSelectionDialog {

	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Examplesoft.";
	 
	protected Text _referenceNameText ;
	/**
	 * True while the field holds the generated name or is empty, which lets a selection change
	 * overwrite it.
	 */
	protected boolean _referenceNameIsDefault = true;
	/**
	 * Copy of the field text kept by the modify listener, so getReferenceName still answers after
	 * the dialog's widgets are disposed.
	 */
	protected String _referenceName;
	/**
	 * When null, default names are not adjusted and no uniqueness validator is installed.
	 */
	protected ReferenceSet referenceSet; 
	
	public ReferenceSelectionDialog(Shell parent, QName qname, IProject project){       
        super(parent, qname, project); 
        setStatusLineAboveButtons(true);
		setExitAfterNew(false);
        
	}
	
	 /* (non-Javadoc)
     * @see org.eclipse.ui.dialogs.TwoPaneElementSelector#createMessageArea(org.eclipse.swt.widgets.Composite)
     */
    protected Label createMessageArea(Composite parent) {       
        //Reference name entry        
        Label label = new Label(parent, SWT.NONE);
        
        // The name widgets are created before the superclass message area, so they sit above it in
        // the parent.
        label.setText(Messages.getString("ReferenceSelectionDialog.nameTitle")); 
        
        _referenceNameText = new Text ( parent,  SWT.SINGLE | SWT.BORDER);
        
        _referenceNameText.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
                                                               
        _referenceNameText.addKeyListener (new KeyAdapter () {
			// On each key release the flag is recomputed: a non-empty name counts as default only
			// if it equals the name generated for the current selection, and an empty field counts
			// as default so the next selection refills it.
			public void keyReleased(KeyEvent e){
				if(_referenceNameText.getText() != null && _referenceNameText.getText().length() > 0){
            		Object artifact = getLowerSelectedElement();                    		
            		String defaultName = "";
            		if(artifact instanceof InterfaceArtifact){
            			defaultName = generateDefaultReferenceName( ((InterfaceArtifact) artifact).getDisplayName());
            		}
            		_referenceNameIsDefault =  _referenceNameText.getText().equals( defaultName);            		
            	}else{
            		_referenceNameIsDefault = true;
            	}
            	validateCurrentSelection();
            }
        });
        
        // SWT fires modify events for setText too, so generated names reach _referenceName as well
        // as typed ones.
        _referenceNameText.addModifyListener(new ModifyListener (){
		   public void modifyText(ModifyEvent evt){
			   _referenceName = _referenceNameText.getText();
		   } 
        });

        		        
        return super.createMessageArea(parent);
    }     
    
    /**
     * Updates the default reference name when the selection changes
     */
    @Override
    protected void handleSelectionChanged() {
        super.handleSelectionChanged();  

        //Keep the reference name in step with the selected interface while it is still the default
        if(_referenceNameIsDefault){
        	Object artifact = getLowerSelectedElement();
        	if( artifact instanceof InterfaceArtifact){
        		 _referenceNameText.setText( generateDefaultReferenceName(((InterfaceArtifact) artifact).getDisplayName()));
        	}
            
            // Validation reruns only here; once the user has a custom name, only the superclass
            // handling runs on selection changes.
            validateCurrentSelection();
        }
    }  
    
      /*
     * (non-Javadoc)
     * @see com.ibm.wbit.ui.InterfaceSelectionDialog#validateCurrentSelection()
     */
    @Override
    protected boolean validateCurrentSelection() {    	
    	// The superclass result is checked first, so a selection error is reported before an
    	// empty-name error.
    	boolean valid = super.validateCurrentSelection();

    	if(!valid){
    		return valid;
    	}
    	
    	IStatus status = null;
    	// An empty name sets an error status and returns false; a non-empty name returns true
    	// without touching the status here, leaving uniqueness to the validator.
    	if (_referenceNameText.getText() == null || _referenceNameText.getText().length() == 0) {
    		status = new Status(IStatus.ERROR, MediationUIPlugin.PLUGIN_ID, 0, Messages.getString("ReferenceSelectionDialog.error.nameRequired"), null); //$NON-NLS-1$
    	}        
        
    	if (status != null) {
            updateStatus(status);
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    protected void setDialogLabels() {
    	super.setDialogLabels();	
    	this.setTitle(Messages.getString("ReferenceSelectionDialog.title"));
	}

	public String getReferenceName(){    	
    	return _referenceName;
    }
	
	public String generateDefaultReferenceName(String interfaceName){
		// The interface name fills the format's placeholder; without a reference set that
		// formatted name is returned unchanged.
		String defaultName = MessageFormat.format(Messages.getString("NewReferenceName.format"), new String[]{interfaceName});

		if(referenceSet != null){
			return  SCDLModelUtils.createNewReferenceName(referenceSet, defaultName);        		            	
		}			
		return defaultName;
	}

	public void setReferenceSet(ReferenceSet references) {
		this.referenceSet = references;		
		// Replaces any earlier validator; the new one reads the current name from this dialog each
		// time it runs.
		setValidator(new ReferenceDialogValidator( referenceSet, this));
	}
	
	protected class ReferenceDialogValidator implements ISelectionStatusValidator{
		
		protected ReferenceSet _references;
		protected ReferenceSelectionDialog _dialog;
		
		public ReferenceDialogValidator(ReferenceSet references, ReferenceSelectionDialog dialog){
			_references = references;
			_dialog = dialog;
		}
		
		/**
		 * The selection array is not used; an error results only when the name is non-empty and
		 * the set already has a reference by that name, while a null set or dialog gives OK.
		 */
		public IStatus validate(Object[] selection) {						
			
			if(_references != null && _dialog != null){				
				String name = _dialog.getReferenceName();
				if(name != null && name.length() > 0 &&
				   _references.getReference(name) != null){
					String error = Messages.getString("ReferenceSelectionDialog.error.nameNotUnique"); //$NON-NLS-1$
					return new Status(IStatus.ERROR, MediationUIPlugin.PLUGIN_ID, 0, error, null);
				}			
			}
		
			return new Status(IStatus.OK,MediationUIPlugin.PLUGIN_ID, 0, "",null);
		};		
	}


}
