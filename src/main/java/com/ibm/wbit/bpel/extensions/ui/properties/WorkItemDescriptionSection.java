package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.extensions.ui.commands.SetDescriptionCommand;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.ChangeTracker;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.util.Assert;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * A section to display and edit the BPELPlus User Interface Description of
 * an activity or process.
 */
public class WorkItemDescriptionSection extends BPELPropertySection {
    private static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved."; //$NON-NLS-1$

    /**
     * A text for editing the BPELPlus Description property
     */
    protected Text descriptionText;

    /**
     * A tracker for the description text widget (the tracker is called
     * before and after the change is done (via a command)).
     */
    protected ChangeTracker descriptionTracker;

    /**
     * Is the update of this section affected by a change described by the
     * passed notification? This method can be used by subclasses to extend
     * the attributes of the model element this section works on that it
     * is interested in.
     */
    protected boolean isSummaryAffected(Notification msg) {
        // If the description extension has been added or deleted, that is interesting
        if (msg.getNotifier() instanceof Description) {
            // A change to any Description object counts, such as a change to its value, not only
            // its addition or removal.
            return true;
        } else if (ModelHelper.isExtensionListAffected(msg) == false) {
            // Notifications that do not touch the extension list cannot add or remove a
            // Description, so they are ignored.
            return false;
        } else if ((msg.getOldValue() instanceof Description)
                || (msg.getNewValue() instanceof Description)) {
            // A Description was added to or removed from the extension list.
            return true;
        }

        return false;
    }

    /**
     * Creates the adapter that listens for changes of the
     * Description extension object.
     * @see com.ibm.wbit.bpel.ui.properties.BPELPropertySection#createAdapters()
     */
    protected MultiObjectAdapter[] createAdapters() {
        return new MultiObjectAdapter[] {new DescriptionAdapter(this) };
    }

    /**
     * Creates the widget to edit and display the description.
     * Note, that the Text widget does not support titles and thus an
     * additional label is put next to it.
     * @param parent The parent composite
     */
    protected void createDescriptionWidgets(Composite parent) {
        //Create the widgets and their layout data (Top level) ///

        Label desc = wf.createLabel(parent,
                Messages.getString("WorkItemDescriptionDetails.Description__3")); //$NON-NLS-1$
        // The text starts empty; updateDescriptionWidgets fills it from the model.
        descriptionText = wf.createText(parent, ""); //$NON-NLS-1$
        // Input is capped at 254 characters, so longer descriptions cannot be typed in.
        descriptionText.setTextLimit(254);

        //--------------------------------------------
        //.. Layout the text field with the label to its left
        FlatFormData data = new FlatFormData();
        // The text starts right of the label column, whose width comes from the label text with
        // 106 passed as the base.
        data.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(desc, 106));
        data.right = new FlatFormAttachment(100, 0);
        data.top = new FlatFormAttachment(0, 0);
        descriptionText.setLayoutData(data);

        data = new FlatFormData();
        data.left = new FlatFormAttachment(0, 0);
        // The label ends 5 pixels left of the text field and is centred vertically on it.
        data.right = new FlatFormAttachment(descriptionText, -5);
        data.top = new FlatFormAttachment(descriptionText, 0, SWT.CENTER);
        desc.setLayoutData(data);
    }

    /**
     * Creates the widgets that allows you to display and edit
     * the description extension of the activity
     * @param parent The parent composite
     */
    protected void createClient(Composite parent) {
        final Composite flatFormComposite = createFlatFormComposite(parent);
        // The widgets must exist before the trackers, because the tracker is bound to
        // descriptionText.
        createDescriptionWidgets(flatFormComposite);
        createChangeTrackers();
        PlatformUI.getWorkbench().getHelpSystem().setHelp(flatFormComposite, "com.ibm.wbit.bpel.ui.CSC010"); //$NON-NLS-1$
    }

    /**
     * Create the change trackers for this section
     */
    protected void createChangeTrackers() {
        IOngoingChange descriptionUndoableChange = new IOngoingChange() {
            public String getLabel() {
                return IBPELUIConstants.CMD_EDIT_DESCRIPTION;
            }

            public Command createApplyCommand() {
                 // An empty text is stored as null, so clearing the field is applied as a null
                 // description.
                 String description = descriptionText.getText();
                 return wrapInShowContextCommand(
                        new SetDescriptionCommand(getInput(), 
                        		  ("".equals(description) ? null : description)) //$NON-NLS-1$
                 );
            }

            public void restoreOldState() {
                // When a change is abandoned, the widget is reloaded from the model.
                updateDescriptionWidgets();
            }
        };

        descriptionTracker = new ChangeTracker(descriptionText, descriptionUndoableChange, getCommandFramework());
    }

    /**
     * Update all the widgets that display the state of the Description extension element.
     */
    protected void updateDescriptionWidgets() {
        // This fails fast if the section has no input yet.
        Assert.isNotNull(getInput());

        EObject object = getInput();
        
		Description description = (Description) ModelHelper.getExtensibilityElement(object, Description.class);
        // A missing Description element and a null value both show as an empty field.
        String descriptionValue = description == null ? null : description.getValue();
        
        if (descriptionValue == null) {
            descriptionValue = ""; //$NON-NLS-1$
        }
        
        // The text is only rewritten when it differs, so no redundant modify events fire and the
        // caret is not reset.
        if (!descriptionValue.equals(descriptionText.getText())) {
            // Tracking is paused so that this programmatic setText is not recorded as a user edit;
            // the finally block resumes it even if setText throws.
            descriptionTracker.stopTracking();
            try {
                descriptionText.setText(descriptionValue);
            } finally {
                descriptionTracker.startTracking();
            }
        }
    }

    /**
     * Update this section based on the state of the underlying
     * model. The {@link ChangeTracker} must be suspended while
     * this method temporarily changes the input of this section
     * like e.g. the text of text widget.
     */
    public void refresh() {
        super.refresh();
        // The widgets are refreshed after the superclass refresh, so they reflect the current
        // input.
        updateDescriptionWidgets();
    }

	public Object getUserContext() {
		// This section keeps no user context of its own; restoring only returns focus to the text.
		return null;
	}

	public void restoreUserContext(Object context) {
		descriptionText.setFocus();
	}
}
