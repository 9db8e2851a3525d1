/*
 * Read-only form section showing one filter condition for a debug step. The OnEvent passed to
 * setStepModel decides whether refresh runs updateFilterConditionText. That method prefers the
 * filter expression of the section's model when the model is an InboundEventType, and otherwise
 * falls back to the OnEvent's own filter.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.model.mm.ExpressionSpecificationType;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Details section for an InboundEventType.  
 * We show a single filter condition.
 *
 */
public class DebugFilterSection extends TitleFormSection implements IDebugDetailsSection {

    public static final String COPYRIGHT = "(C) Copyright Acme Software 2008."; //$NON-NLS-1$

	// selected filter condition.
	private OnEvent fSelectedOnEvent = null;
	// displays the filter condition
	private Text fFilterConditionText = null;
	
	
	public DebugFilterSection(IManagedForm mform) {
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
	
	private void updateFilterConditionText() {

		// Stays empty when the InboundEventType has no filter or the filter has no expression.
		String value = "";         //$NON-NLS-1$
		
		if (getModel() != null && getModel() instanceof InboundEventType) {
		    ExpressionSpecificationType filter = 
		        ((InboundEventType) getModel()).getFilter();
		    if ( filter != null && filter.getExpression() != null ) {
		        value = filter.getExpression();
		    }
		}
		else {
		    // Reached only through refresh after setStepModel stored a non-null OnEvent, so
		    // fSelectedOnEvent is set here.
		    value = fSelectedOnEvent.getFilter();
		}
		fFilterConditionText.setText(value);
	}


	public Notifier getTarget() {
		return null;
	}

	public void selectGotoObject(EObject result, String attrName) {
		// dummy
	}

	protected Composite createClientArea(Composite client, BeFormToolkit toolkit) {
		// top level container.
		GridLayout glayout = new GridLayout();
		glayout.marginHeight = 5;
		glayout.marginWidth = 2;
		glayout.verticalSpacing = 10;
		client.setLayout(glayout);

		// An OnEvent set before the widgets are created gives the starting text; refresh later
		// overwrites it.
		String value = (fSelectedOnEvent != null ? fSelectedOnEvent.getFilter() : ""); //$NON-NLS-1$
		fFilterConditionText = toolkit.createText(client, 
				value, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.heightHint = 70;
		gd.widthHint = 400;
		gd.grabExcessHorizontalSpace = true;
		fFilterConditionText.setLayoutData(gd);
		return client;
	}

	public void notifyChanged(Notification arg0) {
		// dummy
	}

	public void disposeModelAccessor() {
		// dummy
	}

	@Override
	public void refresh() {
	    super.refresh();
        // Without a step model nothing is updated, so updateFilterConditionText never sees a null
        // fSelectedOnEvent.
        if ( getStepModel() != null ) {
        	updateFilterConditionText();
        }
	}

	public Object getStepModel() {
		return fSelectedOnEvent;
	}

	/**
	 * Accepts null or an OnEvent; any other object throws ClassCastException on the cast.
	 */
	public void setStepModel(Object model) {
		fSelectedOnEvent = (OnEvent) model;
	}

	
	
}
