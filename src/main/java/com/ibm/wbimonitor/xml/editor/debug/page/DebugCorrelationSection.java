/*
 * Read-only form section that shows the correlation settings of a debug step: the correlation
 * predicate expression and the options for no, one and multiple matching instances. The FanOut
 * stored through setStepModel only decides whether refresh updates the display. The shown values
 * come from the section's model when that model is an InboundEventType, and are cleared otherwise.
 * createClientArea must run before refresh reaches updateFilterCorrelationText, since that method
 * writes into the fields it creates.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.BeFormToolkit;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.TitleFormSection;
import com.ibm.wbimonitor.xml.editor.ui.resources.Messages;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionMultipleMatches;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionNoMatches;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionOneMatch;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;
import com.ibm.wbimonitor.xml.model.mm.NamedElementType;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Details section for an InboundEventType.  
 * We show all the correlations filter type defined
 *
 */
public class DebugCorrelationSection extends TitleFormSection implements IDebugDetailsSection {

    public static final String COPYRIGHT = "(C) Copyright Acme Software 2008."; //$NON-NLS-1$

	// selected correlation predicate.
	private FanOut fSelectedFanOut = null;
	// displays the correlation predicate
	private Text fFilterCorrelationText = null;
	// display the event delivery options
	private Text fNoMatchesText;
	private Text fOneMatchText;
	private Text fMultiMatchesText;

	// mapping from the enum name to the message key
	private final Map<String,String> fEventDeliveryOptions = new HashMap<String,String> ();

	/**
	 * Fills the enum-name-to-message-key table with four no-match, two multiple-match and one
	 * one-match literal; updateFilterCorrelationText in this class passes option names straight to
	 * Messages rather than looking them up here.
	 */
	public DebugCorrelationSection(IManagedForm mform) {
		super(mform);
		
		// setup the mapping for the event delivery options contributions
		fEventDeliveryOptions.put( 
				EventDeliveryOptionNoMatches.CREATENEWTARGET_LITERAL.getName(),
				"createNewContext" ); //$NON-NLS-1$
		fEventDeliveryOptions.put(
				EventDeliveryOptionNoMatches.IGNORE_LITERAL.getName(),
				"ignore" ); //$NON-NLS-1$
		fEventDeliveryOptions.put(
				EventDeliveryOptionNoMatches.RETRY_LITERAL.getName(),
				"retry" ); //$NON-NLS-1$
		fEventDeliveryOptions.put(
				EventDeliveryOptionNoMatches.TREATASERROR_LITERAL.getName(),
				"raiseException" ); //$NON-NLS-1$
		fEventDeliveryOptions.put( 
				EventDeliveryOptionMultipleMatches.DELIVERTOALL_LITERAL.getName(),
				"deliverToAll" ); //$NON-NLS-1$
		fEventDeliveryOptions.put(
				EventDeliveryOptionMultipleMatches.DELIVERTOANY_LITERAL.getName(),
				"deliverToAny"); //$NON-NLS-1$
		fEventDeliveryOptions.put(
				EventDeliveryOptionOneMatch.DELIVERTOTARGET_LITERAL.getName(),
				"deliverEvent"); //$NON-NLS-1$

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
	
	/**
	 * Maps null to an empty string because SWT Text.setText does not accept null.
	 */
	private String notNull( String value ){
		return (value == null ? "" : value);  //$NON-NLS-1$
	}

	private void updateFilterCorrelationText() {

		if (fSelectedFanOut != null) {
		    // getModel() must yield null or a NamedElementType, because this cast comes before the
		    // instanceof test.
		    NamedElementType source = (NamedElementType) getModel();
		    if ( (source != null) && (source instanceof InboundEventType) ) {
		        InboundEventType ie = (InboundEventType) source;
		        
				// A missing predicate object and a predicate with no expression both produce an
				// empty field.
				fFilterCorrelationText.setText( 
						( ie.getCorrelationPredicate() == null ?
								"" :
								notNull( ie.getCorrelationPredicate().getExpression() ) ) );
				// The option's enum name is itself the message key here, so the ignore literal is
				// looked up in Messages under its own name.
				fNoMatchesText.setText( 
						Messages.getString( ie.getNoCorrelationMatches().getName() ) );
				fOneMatchText.setText(
						Messages.getString( ie.getOneCorrelationMatch().getName() ) );
				fMultiMatchesText.setText(
						Messages.getString( ie.getMultipleCorrelationMatches().getName() ) );
		    }
		    else {
		        // A model that is not an InboundEventType blanks all four fields, so values from
		        // an earlier model do not stay on screen.
		        fFilterCorrelationText.setText( "" );
		        fNoMatchesText.setText( "" );
		        fOneMatchText.setText( "" );
		        fMultiMatchesText.setText( "" );
		    }
		}
	}


	/**
	 * Always returns null.
	 */
	public Notifier getTarget() {
		return null;
	}

	public void selectGotoObject(EObject result, String attrName) {
		// dummy
	}

	protected Composite createClientArea(Composite client, BeFormToolkit toolkit) {
		// top level container.
		GridLayout glayout = new GridLayout();
        // Two columns pair each option label with its value field; the predicate field spans both.
        glayout.numColumns = 2;
		glayout.marginHeight = 5;
		glayout.marginWidth = 2;
		glayout.verticalSpacing = 10;
		client.setLayout(glayout);

		// A FanOut set through setStepModel before the widgets are built supplies the starting
		// text; the next refresh replaces it.
		String value = (fSelectedFanOut != null ? 
				fSelectedFanOut.getCorrelationPredicate() : ""); //$NON-NLS-1$
		// SWT.WRAP makes long predicates break across lines inside the 400-pixel-wide area.
		fFilterCorrelationText = toolkit.createText(client, 
				value, SWT.MULTI | SWT.WRAP | SWT.READ_ONLY);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 2;
		gd.heightHint = 70;
		gd.widthHint = 400;
		gd.grabExcessHorizontalSpace = true;
		fFilterCorrelationText.setLayoutData(gd);
		
		
		Label label = toolkit.createLabel(client, 
				Messages.getString("NO_INSTANCES_FOUND")); //$NON-NLS-1$
		label.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		fNoMatchesText = toolkit.createText(client, "",           //$NON-NLS-1$
				SWT.SINGLE | SWT.READ_ONLY );
		fNoMatchesText.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		
		label = toolkit.createLabel(client,
				Messages.getString( "ONE_INSTANCE_FOUND" ) );        //$NON-NLS-1$
		label.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		fOneMatchText = toolkit.createText(client, "",           //$NON-NLS-1$
				SWT.SINGLE | SWT.READ_ONLY );
		fOneMatchText.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		
		label = toolkit.createLabel(client,
				Messages.getString( "MULTI_INSTANCES_FOUND" ) );    //$NON-NLS-1$
		label.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		fMultiMatchesText = toolkit.createText(client, "",           //$NON-NLS-1$
				SWT.SINGLE | SWT.READ_ONLY );
		fMultiMatchesText.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		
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
	    // The fields change only once a step model has been set; before that they keep their
	    // creation-time text.
	    if ( getStepModel() != null ) {
	    	updateFilterCorrelationText();
	    }
	}

    public Object getStepModel() {
    	return fSelectedFanOut;
    }

    /**
     * Accepts null or a FanOut; any other object fails the cast with a ClassCastException.
     */
    public void setStepModel(Object model) {
    	fSelectedFanOut = (FanOut) model;
    }

}
