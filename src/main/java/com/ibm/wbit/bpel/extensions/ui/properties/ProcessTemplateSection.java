/*
 * Shows and edits the process template name of the partner link that is this section's input. The
 * text field shows the local part of the QName held by the input's ProcessResolver extension
 * element. User edits go through a ChangeTracker that builds a SetProcessResolverCommand. Model
 * notifications about Description objects reload the field. Each refresh reloads the field and
 * then shows or hides the whole section depending on the partner link's roles.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.extensions.ui.commands.SetProcessResolverCommand;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.ChangeTracker;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.bpelpp.ProcessResolver;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ProcessTemplateSection extends BPELPropertySection {

	private static final String copyright = ("Licensed Material - Property of Acme " + //$NON-NLS-1$
			"<<PART NUMBER - 5724-D15>> " + //$NON-NLS-1$
			"(C) Copyright Acme 2004, 2007 - All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with Acme.").intern(); //$NON-NLS-1$

	protected Composite parentComposite;
	
	/**
	 * Process Template widgets
	 */
	protected Label processTemplateLabel;

	protected Text processTemplateText;

	protected ChangeTracker processTemplateTracker;

	/**
	 * True when the notifier is itself a Description, or when the extension list changed and a
	 * Description was the value removed or added. Any other notification is ignored and leaves the
	 * field as it is.
	 */
	protected boolean isSummaryAffected(final Notification notification) {
		if (notification.getNotifier() instanceof Description)
			return true;

		if (ModelHelper.isExtensionListAffected(notification)) {
			Object oldValue = notification.getOldValue();
			Object newValue = notification.getNewValue();
			if (oldValue instanceof Description || newValue instanceof Description) {
				return true;
			}
		}
		
		return false;
	}
			
	protected MultiObjectAdapter[] createAdapters() {
		return new MultiObjectAdapter[] { new MultiObjectAdapter() {
			public void notify(final Notification notification) {
				if (isSummaryAffected(notification)) {
					updateProcessTemplateWidgets();
				}
			}
		} };
	}
	

	/**
	 * Create Process Template label and text widgets
	 */
	protected void createProcessTemplateWidgets(Composite parent) {
		// The label is created first because the text's left offset is computed from the label's
		// width.
		Composite contentParent = parent;
		// Create the widgets
		processTemplateLabel = wf.createLabel(contentParent,Messages.getString("ProcessTemplateSection.Process_Template_1")); //$NON-NLS-1$
		processTemplateText = wf.createText(contentParent, ""); //$NON-NLS-1$
		
		// Layout the text
		final FlatFormData processTemplateTextLayoutData = new FlatFormData();
		processTemplateTextLayoutData.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(processTemplateLabel, 106));
		processTemplateTextLayoutData.right = new FlatFormAttachment(100, 0);
		processTemplateTextLayoutData.top = new FlatFormAttachment(0, 0);
		processTemplateText.setLayoutData(processTemplateTextLayoutData);
		
		// Layout the label
		FlatFormData processTemplateLabelLayoutData = new FlatFormData();
		processTemplateLabelLayoutData.left = new FlatFormAttachment(0, 0);
		// The label ends 5 pixels left of the text and is centred vertically on it, so the two
		// line up at any text height.
		processTemplateLabelLayoutData.right = new FlatFormAttachment(processTemplateText, -5);
		processTemplateLabelLayoutData.top = new FlatFormAttachment(processTemplateText, 0, SWT.CENTER);
		processTemplateLabel.setLayoutData(processTemplateLabelLayoutData);
	}

	protected void createClient(Composite parent) {
		// Widgets must exist before the trackers, because the tracker is bound to the text widget.
		parentComposite = createFlatFormComposite(parent);

		// Create the widgets
		createProcessTemplateWidgets(parentComposite);
		
		// Create the trackers
		createChangeTrackers();
	}

	/**
	 * Create the helper objects that will apply the changes to the model
	 */
	protected void createChangeTrackers() {
		// Create Process Template tracker
		IOngoingChange processTemplateChange = new IOngoingChange() {
			public String getLabel() {
				return IBPELUIConstants.CMD_EDIT_DESCRIPTION;
			}

			public Command createApplyCommand() {
				String text = processTemplateText.getText();
				// An empty field is stored as null rather than as an empty string, so clearing the
				// text passes null to the command.
				return wrapInShowContextCommand(new SetProcessResolverCommand(getInput(), "".equals(text) ? null : text)); //$NON-NLS-1$
			}

			public void restoreOldState() {
				updateProcessTemplateWidgets();
			}
		};

		// The tracker reports typing in the text as an ongoing change to the command framework,
		// which later calls createApplyCommand.
		processTemplateTracker = new ChangeTracker(processTemplateText, processTemplateChange, getCommandFramework());
	}

	/**
	 * Make sure the Process Template text widget's text matches the value in our wrapped EObject.
	 */
	protected void updateProcessTemplateWidgets() {
		Assert.isNotNull(getInput());
		ProcessResolver processResolver = (ProcessResolver) ModelHelper.getExtensibilityElement(getInput(), 
				processResolverClass != null ? processResolverClass : (processResolverClass = com.ibm.wbit.bpelpp.ProcessResolver.class));
		// A missing resolver or a missing name both end up as an empty string. For example, a
		// template QName with local part "Foo" shows as "Foo", while no resolver shows "".
		QName qName = (processResolver == null ? null : (QName) processResolver.getProcessTemplateName());
		String processTemplate = (qName == null ? null : qName.getLocalPart());
		if (processTemplate == null)  processTemplate = ""; //$NON-NLS-1$
		
		// The text is only set when it differs, so a matching value leaves the field and the
		// cursor untouched.
		if (!processTemplate.equals(processTemplateText.getText())) {
			// Stop tracking so that setting the text is not recorded as a user change.
			processTemplateTracker.stopTracking();
			try {
				processTemplateText.setText(processTemplate);
			}
			finally {
				processTemplateTracker.startTracking();
			}
		}
	}

	public void refresh() {
		super.refresh();
		updateProcessTemplateWidgets();
		doChildLayout();
	}

	/**
	 * Shows the parentComposite only if the partner link has a partner role
	 * or has no my role.
	 */
	protected void doChildLayout(){
		PartnerLink partnerLink = (PartnerLink)getInput();			
		// The section is hidden only when there is no partner role but there is a my role; both
		// roles null, or any partner role, keep it visible.
		boolean enabled = (partnerLink.getPartnerRole() != null || partnerLink.getMyRole()==null);
		parentComposite.setVisible(enabled);
	}
	
	public Object getUserContext() {
		return null;
	}

	public void restoreUserContext(Object userContext) {
		// The saved context is ignored; restoring only puts focus back in the text field.
		processTemplateText.setFocus();
	}
	
	/**
	 * Lazily cached ProcessResolver Class, filled on first use by the lookup in
	 * updateProcessTemplateWidgets.
	 */
	static Class processResolverClass;
	
}
