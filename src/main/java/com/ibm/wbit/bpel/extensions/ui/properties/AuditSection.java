/*
 * Shows one check box that displays and edits whether the selected process element is marked
 * business relevant for auditing. createClient builds the composite and the button, then hands the
 * button and an IOngoingChange to a ChangeTracker. When the user toggles the box,
 * createApplyCommand picks one of three commands based on the kind of input. Both the model
 * adapter and refresh call updateBusinessRelevantWidgets. That method reads the value from the
 * element itself, from its variable or from its onMessageParameters extension, and pauses tracking
 * while it writes to the button.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.extensions.ui.commands.SetBusinessRelevantCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetOnEventBundledBusinessRelevantCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetVariableBusinessRelevantCommand;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.ChangeTracker;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.OnMessageParameters;
import com.ibm.wbit.bpelpp.VariableIsBusinessRelevant;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.wbit.wpc.TBoolean;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * This is the detail section for the business relevant audit setting.
 */
public class AuditSection extends BPELPropertySection {
    private static final String copyright = "Licensed Material - Property of Acme Corp <<PART NUMBER - 5724-D15>> (C) Copyright Acme Corp. 2004, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.".intern();

    // user's last modified context

    protected static final int BUSINESS_RELEVANT_CONTEXT = 0;

    /**
     * Stays -1 until createApplyCommand first runs. restoreUserContext accepts only
     * BUSINESS_RELEVANT_CONTEXT and throws for any other value, including this initial -1.
     */
    protected int lastChangeContext = -1;

    /**
     * The flat-form composite made in createClient; rearrangeWidgets lays it out again whenever
     * the input changes.
     */
    protected Composite parentComposite;

    protected Composite businessRelevantComposite;

    protected Button businessRelevantButton;

    /**
     * Built in createChangeTrackers. updateBusinessRelevantWidgets calls stopTracking and
     * startTracking on it, so it must exist before the first refresh or notification.
     */
    protected ChangeTracker businessRelevantTracker;    
    
    /**
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#createAdapters()
     */
    protected MultiObjectAdapter[] createAdapters() {
        // One adapter for the whole section: it reloads the button from the model on every
        // notification that isBusinessRelevantAffected accepts and ignores all others.
        return new MultiObjectAdapter[] { new MultiObjectAdapter() {
            public void notify(Notification msg) {
               if(isBusinessRelevantAffected(msg)) {
                    updateBusinessRelevantWidgets();
                }
            }
        } };
    }

    /**
     * Method to check if the business relevant property was affected 
     * 
     * @param msg the model notification
     * 
     * @return true if the business relevant setting may have changed
     */
    protected boolean isBusinessRelevantAffected(Notification msg) {
        // always update - if an attribute changed
        if (msg.getNotifier() instanceof BusinessRelevant) {
            return true;
        }        
        // A change inside the variable-level element counts just like a change to the
        // element-level BusinessRelevant.
        if (msg.getNotifier() instanceof VariableIsBusinessRelevant) {
            return true;
        }   
        if (msg.getNotifier() instanceof OnMessageParameter) {
        	// feature 8: the parameter's variableIsBusinessRelevant attribute
        	if (msg.getFeatureID(OnMessageParameter.class) == 8) {
        		return true;
        	}
        }
        // update only if extension list affected
        if (!ModelHelper.isExtensionListAffected(msg))
            return false;
        // Past the extension-list check, only adding or removing one of the two audit elements
        // counts; adding some unrelated extension falls through to false.
        if(msg.getOldValue() instanceof BusinessRelevant || msg.getNewValue() instanceof BusinessRelevant) {
            return true;
        }
        if(msg.getOldValue() instanceof VariableIsBusinessRelevant || msg.getNewValue() instanceof VariableIsBusinessRelevant) {
            return true;
        }        
        return false;
    }

    protected void basicSetInput(EObject newInput) {
        super.basicSetInput(newInput);
        // rearrangeWidgets uses businessRelevantComposite and parentComposite, so createClient
        // must have run before any input is set.
        rearrangeWidgets();
    }

    protected void rearrangeWidgets() {     
        businessRelevantComposite.setVisible(true);
        
        // Passing true makes SWT discard cached layout data, so the visibility change takes effect
        // at once.
        parentComposite.layout(true);   
    }
    
    protected void createBusinessRelevantWidgets(Composite parent) {
        businessRelevantComposite = wf.createComposite(parent);
        
        // Pins the composite to the top-left corner of the flat form with zero offset on both
        // sides.
        FlatFormData data = new FlatFormData();
        data.left = new FlatFormAttachment(0, 0);
        data.top = new FlatFormAttachment(0, 0);
               
        businessRelevantComposite.setLayoutData(data);
        
        // FillLayout lets the single check box fill the composite.
        businessRelevantComposite.setLayout(new FillLayout());
        
        businessRelevantButton = wf.createButton(businessRelevantComposite, Messages.getString("AuditDetails.Business_Relevant_1"), SWT.CHECK); //$NON-NLS-1$
    }
    
    /**
     * Method to create change trackers for each widget
     */
    protected void createChangeTrackers() {
        IOngoingChange change = new IOngoingChange() {
            public String getLabel() {
                return IBPELUIConstants.CMD_SELECT_BUSINESSRELEVANT;
            }
            
            public Command createApplyCommand() {
                // Recorded before the command is built, so getUserContext reports the check box as
                // the last edited control even before the command runs.
                lastChangeContext = BUSINESS_RELEVANT_CONTEXT;
                
                // Reads the check state that the user has just set, which is the new value each
                // command writes.
                Boolean selected = businessRelevantButton.getSelection() ? Boolean.TRUE : Boolean.FALSE;                

                // An onEvent carrying an onMessageParameters extension is updated through
                // that extension rather than through a variable.
                if (getInput() instanceof OnEvent) {
                	OnEvent event = (OnEvent)getInput();
                	EObject object = event;                	
                	
                	// An onEvent that carries this extension returns here, so it never reaches the
                	// variable command below. An onEvent without the extension falls through to
                	// the next branch.
                	OnMessageParameters onMessageParameters = (OnMessageParameters) ModelHelper.getExtensibilityElement(object, OnMessageParameters.class);
                	if (onMessageParameters != null) {
                    	return wrapInShowContextCommand(new SetOnEventBundledBusinessRelevantCommand(event, selected));    
                	}
                }

                
                // Catch and onEvent without the extension get the variable command; every other
                // input type gets SetBusinessRelevantCommand on the element itself.
                if (getInput() instanceof Catch || getInput() instanceof OnEvent) {
                	// catch/onEvent store the setting on their variable
                    return wrapInShowContextCommand(new SetVariableBusinessRelevantCommand(getInput(), selected));        
                } 
                
                return wrapInShowContextCommand(new SetBusinessRelevantCommand(getInput(), selected));                    
 
            }
            
            // Discards the unapplied check state by reloading the button from the model.
            public void restoreOldState() {
                updateBusinessRelevantWidgets();
            }

        };
                
        // Ties the button, the change logic and the command framework together; the tracker holds
        // the button, so the button must already exist.
        businessRelevantTracker = new ChangeTracker(businessRelevantButton, change, getCommandFramework());        
    }
    
    /**
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#createClient(org.eclipse.swt.widgets.Composite)
     */
    protected void createClient(Composite parent) {
        parentComposite = createFlatFormComposite(parent);
        
        // add 3 extra pixels to give the widgets a bit more room 
        FlatFormLayout flatFormLayout = (FlatFormLayout)parentComposite.getLayout();
        flatFormLayout.marginHeight += 3;
                
        createBusinessRelevantWidgets(parentComposite); 
                    
        // Must follow createBusinessRelevantWidgets, because the tracker receives
        // businessRelevantButton, which is null until then.
        createChangeTrackers();           
    }
    
    protected boolean getBusinessRelevantValue() {
        EObject input = getInput();
        
        BusinessRelevant businessRelevantElement = (BusinessRelevant) ModelHelper.getExtensibilityElement(input, BusinessRelevant.class);
        if (businessRelevantElement != null) {
            // True only when the stored value equals Boolean.TRUE, so a null value reads as false
            // rather than falling back to the default.
            return Boolean.TRUE.equals(businessRelevantElement.getBusinessRelevant());
        }
        
        return ModelHelper.getDefaultBusinessRelevant(getInput());       
    }
    
    protected boolean getVariableBusinessRelevantValue() {
    	EObject input = getInput();        

    	// When the extension exists, the VariableIsBusinessRelevant element is never consulted,
    	// even if the parameter list is empty.
    	OnMessageParameters parameters = 
    		(OnMessageParameters)ModelHelper.getExtensibilityElement(input, OnMessageParameters.class);
    	if (parameters != null ) {
    		if (!parameters.getParameter().isEmpty()) {
    			// Only the first parameter decides the result; for example, parameters [YES, NO]
    			// give true and [NO, YES] give false.
    			OnMessageParameter param = (OnMessageParameter)parameters.getParameter().get(0);
    			// Any value other than YES_LITERAL, including null, reads as false.
    			return TBoolean.YES_LITERAL.equals(param.getVariableIsBusinessRelevant()); 
    		}
    	} else {
    		
    		VariableIsBusinessRelevant variableElement = (VariableIsBusinessRelevant) 
    			ModelHelper.getExtensibilityElement(input, VariableIsBusinessRelevant.class);
    		if (variableElement != null) {               
    			return Boolean.TRUE.equals(variableElement.getVariableIsBusinessRelevant());      
    		}
    	}

    	// Reached when the extension exists with no parameters, or when neither extension element
    	// is present.
    	return ModelHelper.getDefaultBusinessRelevant(getInput());     
 
    }    
    
    /**
     * Copies the model value into the check box and enables or disables it. Tracking is paused so
     * that this programmatic setSelection is not taken as a user edit that would create a command.
     */
    protected void updateBusinessRelevantWidgets() {
        // stop tracking we shouldn't get user selection
        businessRelevantTracker.stopTracking();
        
        EObject input = getInput();
        
        try {
            boolean updateEnablement = true;
            boolean businessRelevantValue;
            
            // onEvent and Catch read the setting from their variable or parameters
            if (input instanceof OnEvent) {
                // An onEvent without a variable is editable only when its onMessageParameters
                // extension lists at least one parameter; otherwise the box shows the default and
                // is disabled.
                if (((OnEvent) input).getVariable() == null) {  
                	// without a variable, read from the onMessageParameters extension if it has parameters
            		EObject object = getInput();

                	OnMessageParameters parameters = 
                		(OnMessageParameters)ModelHelper.getExtensibilityElement(object, OnMessageParameters.class);
                	if (parameters != null && !parameters.getParameter().isEmpty()) {
                    	businessRelevantValue = getVariableBusinessRelevantValue();
            		} else{
            			updateEnablement = false;
                        businessRelevantValue = ModelHelper.getDefaultBusinessRelevant(getInput());
            		}                	
                } else {
                    // read business relevant value from business object
                    businessRelevantValue = getVariableBusinessRelevantValue();
                }
            } else if (input instanceof Catch) {
                // do not enable the button for catch without a fault variable
                if (((Catch) input).getFaultVariable() == null) {
                    // Without a fault variable there is nothing to store the setting on, so the
                    // box shows the default and cannot be changed.
                    updateEnablement = false;
                    businessRelevantValue = ModelHelper.getDefaultBusinessRelevant(getInput());
                } else {
                    // read business relevant value from business object
                    businessRelevantValue = getVariableBusinessRelevantValue();
                }
            } else {
                // read business relevant value from the extension or the default
                businessRelevantValue = getBusinessRelevantValue();
            }      
            
            // only update if value changed
            if (businessRelevantButton.getSelection() != businessRelevantValue) {
                // Writes only when the value differs, so a button that already matches is left
                // alone.
                businessRelevantButton.setSelection(businessRelevantValue);
            }
            
            // Set on every pass, so a box disabled for a catch without a fault variable is enabled
            // again once that variable exists.
            businessRelevantButton.setEnabled(updateEnablement);             
            
        } finally {
            // In a finally block so tracking resumes even if reading the model throws; otherwise
            // later user clicks would be ignored.
            businessRelevantTracker.startTracking();
        }
    }    
    
    public void refresh() {
    	super.refresh();
        
        // Runs after the superclass refresh, so the button always reflects the current input.
        updateBusinessRelevantWidgets();
    }
    
    /**
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#getUserContext()
     */
    public Object getUserContext() {
        // Boxed so restoreUserContext can get the int back.
        return new Integer(lastChangeContext);
    }
    
    /**
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#restoreUserContext(java.lang.Object)
     */
    public void restoreUserContext(Object context) {
        // The context must be an Integer, as getUserContext returns; any other object causes a
        // ClassCastException here.
        int guiContext = ((Integer) context).intValue();
        switch (guiContext) {
            case BUSINESS_RELEVANT_CONTEXT:
                // The only known context puts focus back on the check box the user last changed.
                businessRelevantButton.setFocus();
                return;
            default:
                throw new IllegalStateException();
        }
    } 
}
