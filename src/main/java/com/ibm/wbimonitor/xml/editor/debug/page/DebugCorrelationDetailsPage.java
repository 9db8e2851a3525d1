/*
 * Shows, read-only, the correlation settings of a FanOut picked in a master part: its correlation
 * predicate and its delivery options for no, one and many matching instances. initialize must run
 * first, because createContents and createClientArea build their widgets through the toolkit of
 * the stored form. selectionChanged keeps the first selected element when it is a FanOut and
 * pushes its values into the text fields through updateFilterCorrelationText. Each delivery option
 * reaches the screen in two steps: its enum name selects a message key in fEventDeliveryOptions,
 * and Messages turns that key into text.
 */
package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.ui.rcp.MMEEditingDomain;
import com.ibm.wbimonitor.xml.editor.ui.rcp.framework.MultiSectionsDetailsPage;
import com.ibm.wbimonitor.xml.editor.ui.resources.Messages;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionMultipleMatches;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionNoMatches;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionOneMatch;
import com.ibm.wbimonitor.xml.ice.FanOut;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public class DebugCorrelationDetailsPage extends MultiSectionsDetailsPage  {
    public static final String COPYRIGHT = "Copyright Acme Software 2008."; //$NON-NLS-1$

	// selected correlation predicate.
	private FanOut fSelectedFanOut = null;
	/**
	 * Multi-line field for the correlation predicate; it and the three option fields stay null
	 * until createClientArea runs, so updateFilterCorrelationText must not run before that.
	 */
	private Text fFilterCorrelationText = null;
	// display the event delivery options
	private Text fNoMatchesText;
	private Text fOneMatchText;
	private Text fMultiMatchesText;
	
	// mapping from the enum name to the message key
	private final Map<String,String> fEventDeliveryOptions = new HashMap<String,String> ();

	
	/**
	 * Fills the enum-name-to-message-key table with four no-match literals, two multiple-match
	 * literals and one one-match literal. A FanOut whose no-match option is the ignore literal
	 * therefore shows the text Messages returns for the key "ignore".
	 */
	public DebugCorrelationDetailsPage(MMEEditingDomain editingDomain) {
		super(editingDomain);
		setUpdateOnSameInput( true );
		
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

	public void createContents(Composite parent) {
		GridLayout layout = new GridLayout();
		parent.setLayout(layout);
		// Relies on mform having been set by initialize; the two-column layout from
		// createClientArea goes on this child composite, not on parent.
		Composite client = mform.getToolkit().createComposite(parent);
		createClientArea(client);
	}

	public void createClientArea(Composite client) {
		
		// top level container.
		GridLayout glayout = new GridLayout();
        // Two columns put each delivery-option label beside its value field, while the title label
        // and the predicate field span both columns.
        glayout.numColumns = 2;
		glayout.marginHeight = 5;
		glayout.marginWidth = 2;
		glayout.verticalSpacing = 10;
		client.setLayout(glayout);
		
		Label label = mform.getToolkit().createLabel(client, 
				Messages.getString("InboundEventCorrelationSection.title")); //$NON-NLS-1$
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 2;
		label.setLayoutData(gd);

		// A FanOut selected before the widgets exist supplies the starting predicate; otherwise
		// the field starts empty until updateFilterCorrelationText fills it.
		String value = (fSelectedFanOut != null ? 
				fSelectedFanOut.getCorrelationPredicate() : ""); //$NON-NLS-1$
		fFilterCorrelationText = mform.getToolkit().createText(client, 
				value, SWT.MULTI | SWT.READ_ONLY);
		gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 2;
		// The 70 by 400 pixel hints give the predicate area a visible size even when empty, and
		// grabExcessHorizontalSpace lets it widen with the form.
		gd.heightHint = 70;
		gd.widthHint = 400;
		gd.grabExcessHorizontalSpace = true;
		fFilterCorrelationText.setLayoutData(gd);
		
		label = mform.getToolkit().createLabel(client, 
				Messages.getString("NO_INSTANCES_FOUND")); //$NON-NLS-1$
		label.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		fNoMatchesText = mform.getToolkit().createText(client, "",           //$NON-NLS-1$
				SWT.SINGLE | SWT.READ_ONLY );
		fNoMatchesText.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		
		label = mform.getToolkit().createLabel(client,
				Messages.getString( "ONE_INSTANCE_FOUND" ) );        //$NON-NLS-1$
		label.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		fOneMatchText = mform.getToolkit().createText(client, "",           //$NON-NLS-1$
				SWT.SINGLE | SWT.READ_ONLY );
		fOneMatchText.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		
		label = mform.getToolkit().createLabel(client,
				Messages.getString( "MULTI_INSTANCES_FOUND" ) );    //$NON-NLS-1$
		label.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );
		fMultiMatchesText = mform.getToolkit().createText(client, "",           //$NON-NLS-1$
				SWT.SINGLE | SWT.READ_ONLY );
		fMultiMatchesText.setLayoutData( new GridData( GridData.HORIZONTAL_ALIGN_FILL ) );

		
	}
		
	private void addListeners() {
		
	}
	
	private void removeListeners() {
	}
	
	
	/**
	 * Must be called before createContents, since widget creation reads the toolkit from mform.
	 */
	public void initialize(IManagedForm form) {
		mform = form;		

	}

	public void dispose() {
	}

	public void update() {
	}

	@Override
	public void selectionChanged(IFormPart part, ISelection selection) {
		removeListeners();
		
		super.selectionChanged(part, selection);
		// Only a non-empty structured selection whose first element is a FanOut changes the
		// display; any other selection keeps the previous FanOut and field texts.
		if ((!selection.isEmpty()) && (selection instanceof IStructuredSelection)) {
			Object ice = ((IStructuredSelection) selection).getFirstElement();
			if (ice instanceof FanOut) {
				fSelectedFanOut = (FanOut) ice;
				updateFilterCorrelationText();
			}
		}
		addListeners();
	}	
	
	private void updateFilterCorrelationText() {
		if (fSelectedFanOut != null) {
			// notNull turns a missing predicate into an empty string, because SWT Text.setText
			// rejects null.
			fFilterCorrelationText.setText( 
					notNull( fSelectedFanOut.getCorrelationPredicate() ) );
			
			fNoMatchesText.setText( 
					Messages.getString(
						fEventDeliveryOptions.get( 
							fSelectedFanOut.getNoMatches().getName() ) ) );
			fOneMatchText.setText(
					Messages.getString(
						fEventDeliveryOptions.get(
							fSelectedFanOut.getOneMatch().getName() ) ) );
			fMultiMatchesText.setText(
					Messages.getString(
						fEventDeliveryOptions.get(
							fSelectedFanOut.getMultipleMatches().getName() ) ) );
		}
	}
	
	private String notNull( String value ){
		return (value == null ? "" : value);  //$NON-NLS-1$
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

	protected void disposeModelAccessor() {
	}

	
	
}
