/*
 * Shows the gating condition expression of a trigger step in a multi-line text field. setStepModel
 * stores the step, createClientArea builds the field filled from it, and refresh rewrites the text
 * whenever a step is set. The text is empty when there is no step, when the step does not
 * reference a TriggerType, or when the trigger has no gating condition.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;

public class DebugTriggerSection extends TitleFormSection implements IDebugDetailsSection {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2008.";
	
	private MmStep fMapStep = null;
	
	private Text fTriggerConditionText = null;
	/**
	 * Constructs the trigger section.
	 * @param mform
	 */
	public DebugTriggerSection(IManagedForm mform) {
		super(mform);
	}
	private void addListeners() {
		
	}
	private void removeListeners() {
		
	}


	@Override
	public void dispose() {
		
	}

	public void update() {
		
    }
    
    private void updateTriggerConditionText() {
    	// Needs createClientArea to have built the text field first.
    	fTriggerConditionText.setText(getTriggerCondition());
    }
    
    private String getTriggerCondition() {
    	String value = "";
    	
    	if (fMapStep != null) {
    		if (fMapStep.getMmRef() instanceof TriggerType) {
    			TriggerType trigger = (TriggerType)fMapStep.getMmRef();
    			
    			if (trigger.getGatingCondition() != null) {
    				value = trigger.getGatingCondition().getExpression();
    			}
    		}
    	}
    	
    	return value;
    }

	public Notifier getTarget() {
		
		// Always returns null.
		return null;
	}

	public void selectGotoObject(EObject result, String attrName) {

	}

	protected Composite createClientArea(Composite client, BeFormToolkit toolkit) {
		GridLayout glayout = new GridLayout();
		glayout.marginHeight = 5;
		glayout.marginWidth = 2;
		glayout.verticalSpacing = 10;
		client.setLayout(glayout);
		
		// Filled from whatever step is set at creation time; refresh rewrites it later.
		fTriggerConditionText = toolkit.createText(client, getTriggerCondition(), SWT.FLAT | SWT.MULTI | SWT.WRAP);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.heightHint = 70;
		gd.widthHint = 400;
		gd.grabExcessHorizontalSpace = true;
		fTriggerConditionText.setLayoutData(gd);
		
		return client;
	}

	public void notifyChanged(Notification notification) {
		
	}

	public void disposeModelAccessor() {
		
	}
	
    @Override
    public void refresh() {
        // The superclass refresh runs before the text is rewritten.
        super.refresh();
        
        if (getStepModel() != null) {
           updateTriggerConditionText();
        }
    }
    
    public Object getStepModel() {
        return fMapStep;
    }
    
    public void setStepModel(Object model) {
        // The cast accepts null, but any model that is not an MmStep throws ClassCastException.
        this.fMapStep = (MmStep)model;
    }
}
