/*
 * Builds a property section that shows four radio buttons for transactional behavior and a
 * continue-on-error check box, and keeps them in step with extension elements on the selected
 * model object. createClient lays out the radio group, then places the check box below it, then
 * creates the change tracker that turns check-box edits into commands. Radio clicks go straight to
 * the command framework through TransactionalBehaviourListener. A model adapter and refresh both
 * call the two update methods, which read the extension elements and set the widget selections.
 * lastChangeContext records which widget last produced a command, so restoreUserContext can put
 * focus back on it.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.extensions.ui.commands.SetContinueOnErrorCommand;
import com.ibm.wbit.bpel.extensions.ui.commands.SetTransactionalBehaviorCommand;
import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.ChangeTracker;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.ContinueOnError;
import com.ibm.wbit.bpelpp.TransactionalBehavior;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class BPELPlusInvokeSection extends BPELPropertySection
{
  private static final String copyright =
   "Licensed Material - Property of Example Corp "
   + "<<PART NUMBER - 5724-D15>> "
   + "(C) Copyright Example Corp. 2004, 2007 - "
   + "All Rights Reserved. "
   + "US Government Users Restricted Rights - Use, "
   + "duplication or disclosure restricted by GSA ADP Schedule "
   + "Contract with Example Corp.";

	/**
	 * Context codes stored in lastChangeContext; the initial -1 means no command has come from
	 * this section yet, and restoreUserContext throws for it.
	 */
	protected static final int CONTINUE_ON_ERROR_CONTEXT = 1;
	protected static final int COMMIT_BEFORE_CONTEXT = 2;
	protected static final int COMMIT_AFTER_CONTEXT = 3;
	protected static final int PARTICIPATES_CONTEXT = 4;
	protected static final int REQUIRES_OWN_CONTEXT = 5;
	protected int lastChangeContext = -1;
	
	/**
	 * Model string for each mode, indexed by the mode constants below, so COMMIT_BEFORE to
	 * REQUIRES_OWN must stay 0 to 3 in this same order.
	 */
	public static final String[] transactionalBehaviorValues = {
		"commitBefore", //$NON-NLS-1$
		"commitAfter", //$NON-NLS-1$
		"participates", //$NON-NLS-1$
		"requiresOwn"}; //$NON-NLS-1$
	public static final int COMMIT_BEFORE = 0;
	public static final int COMMIT_AFTER = 1;
	public static final int PARTICIPATES = 2;
	public static final int REQUIRES_OWN = 3;

	protected Composite parentComposite;
	protected Composite continueOnErrorComposite;
	protected Button continueOnErrorButton;
	protected ChangeTracker transactionalBehaviorTracker;
	protected ChangeTracker continueOnErrorTracker;
	protected Composite transactionalBehaviorComposite;
	protected Button commitBeforeRadio;
	protected Button commitAfterRadio;
	protected Button participatesRadio;
	protected Button requiresOwnRadio;
	
	
	/**
	 * One adapter reacts to either extension; the two checks are independent, so a notification
	 * that matches both refreshes both widget groups.
	 */
	protected MultiObjectAdapter[] createAdapters() {
		return new MultiObjectAdapter[] {
			new MultiObjectAdapter() {
				public void notify(Notification msg) {
					if (isContinueOnErrorAffected(msg))
						updateContinueOnErrorWidgets();
					if (isTransactionalBehaviorAffected(msg))
						updateTransactionalBehaviorWidgets();
				}
			},
		};
	}

	/**
	 * Affected when the notifier is itself a ContinueOnError element, or when the extension list
	 * changed and the removed or added value is a ContinueOnError.
	 */
	protected boolean isContinueOnErrorAffected(Notification msg) {
		if (msg.getNotifier() instanceof ContinueOnError)
			return true;
		if (!ModelHelper.isExtensionListAffected(msg))
			return false;
		if (msg.getOldValue() instanceof ContinueOnError
		|| msg.getNewValue() instanceof ContinueOnError)
			return true;
		return false;
	}

	/**
	 * Same test as isContinueOnErrorAffected, applied to TransactionalBehavior elements.
	 */
	protected boolean isTransactionalBehaviorAffected(Notification msg) {
		if (msg.getNotifier() instanceof TransactionalBehavior)
			return true;
		if (!ModelHelper.isExtensionListAffected(msg))
			return false;
		if (msg.getOldValue() instanceof TransactionalBehavior
		|| msg.getNewValue() instanceof TransactionalBehavior)
			return true;
		return false;
	}

	/**
	 * Only the check box uses a ChangeTracker, while the radios execute their commands directly;
	 * this must run after createContinueOnErrorWidgets because it reads continueOnErrorButton.
	 */
	protected void createChangeTrackers() {
		IOngoingChange command = new IOngoingChange() {
			public String getLabel() {
				return IBPELUIConstants.CMD_SELECT_CONTINUEONERROR;
			}
			public Command createApplyCommand() {
				lastChangeContext = CONTINUE_ON_ERROR_CONTEXT;
				// A checked box passes null and an unchecked box passes FALSE; since
				// updateContinueOnErrorWidgets shows a missing element as checked, checked acts as
				// the default.
				return wrapInShowContextCommand(new SetContinueOnErrorCommand(getInput(), continueOnErrorButton.getSelection() ? null : Boolean.FALSE));
			}
			// On cancel the check box is simply reread from the model.
			public void restoreOldState() {
				updateContinueOnErrorWidgets();
			}
		};
		continueOnErrorTracker = new ChangeTracker(continueOnErrorButton, command, getCommandFramework());
	}
	
	protected void createContinueOnErrorWidgets(final Composite parent) {
		continueOnErrorComposite = wf.createComposite(parent);
		FlatFormData data = new FlatFormData();
		data.left = new FlatFormAttachment(0, 0);
		// Attached 4 pixels below the transactional behavior group, so that group must already
		// exist when this runs.
		data.top = new FlatFormAttachment(transactionalBehaviorComposite, 4);
		continueOnErrorComposite.setLayoutData(data);
		continueOnErrorComposite.setLayout(new FillLayout());
		continueOnErrorButton = wf.createButton(continueOnErrorComposite, Messages.getString("BPELPlusInvokeDetails.Continue_On_Error_5"), SWT.CHECK); //$NON-NLS-1$
	}
	
	protected class TransactionalBehaviourListener implements SelectionListener {
		int mode;
		public TransactionalBehaviourListener(int mode) {
			this.mode = mode;
		}
		/**
		 * The mode is read from the radio states in order: commit-before, then commit-after, then
		 * participates, with requires-own as the fallback. SWT also notifies the radio that lost
		 * selection, but because every radio is read, that event produces the same value.
		 */
		public void widgetSelected(SelectionEvent e) {
			int mode = commitBeforeRadio.getSelection() ? COMMIT_BEFORE :
							commitAfterRadio.getSelection() ? COMMIT_AFTER :
							participatesRadio.getSelection() ? PARTICIPATES :
							REQUIRES_OWN;
			// Records the focus context matching the chosen radio.
			switch (mode) {
			case COMMIT_BEFORE:
				lastChangeContext = COMMIT_BEFORE_CONTEXT;
				break;
			case COMMIT_AFTER:
				lastChangeContext = COMMIT_AFTER_CONTEXT;
				break;
			case PARTICIPATES:
				lastChangeContext = PARTICIPATES_CONTEXT;
				break;
			case REQUIRES_OWN:
				lastChangeContext = REQUIRES_OWN_CONTEXT;
				break;
			}
			// Choosing this input's default mode passes null rather than the string. For example,
			// on a script activity the default is PARTICIPATES (2), so selecting participates
			// passes null, while commit-after passes "commitAfter".
			getCommandFramework().execute(wrapInShowContextCommand(new SetTransactionalBehaviorCommand(getInput(), 
					mode == getTransactionalBehaviorDefaultValue() ? null : transactionalBehaviorValues[mode])));
		}
		
		/**
		 * A default selection is handled exactly like a click.
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}
	}

	protected void createTransactionalBehaviorWidgets(final Composite parent) {
		transactionalBehaviorComposite = createFlatFormComposite(parent);
		FlatFormData data = new FlatFormData();
		data.left = new FlatFormAttachment(0, 0);
		data.top = new FlatFormAttachment(0, 0);
		transactionalBehaviorComposite.setLayoutData(data);

		final Label label = wf.createLabel(transactionalBehaviorComposite, Messages.getString("BPELPlusInvokeDetails.Transactional_Behavior__6")); //$NON-NLS-1$
		
		commitBeforeRadio = wf.createButton(transactionalBehaviorComposite, Messages.getString("BPELPlusInvokeDetails.Commit_Before_7"), SWT.RADIO); //$NON-NLS-1$
		data = new FlatFormData();
		// The first radio starts at the offset that BPELUtil.calculateLabelWidth returns for the
		// label, so the radios clear the label text.
		data.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(label, 127));
		data.top = new FlatFormAttachment(0, 2);
		commitBeforeRadio.setLayoutData(data);
		commitBeforeRadio.addSelectionListener(new TransactionalBehaviourListener(COMMIT_BEFORE));
		
		commitAfterRadio = wf.createButton(transactionalBehaviorComposite, Messages.getString("BPELPlusInvokeDetails.Commit_After_8"), SWT.RADIO); //$NON-NLS-1$
		data = new FlatFormData();
		// Each later radio is attached 5 pixels right of the previous one, which keeps the four in
		// a single row in this order.
		data.left = new FlatFormAttachment(commitBeforeRadio, 5);
		data.top = new FlatFormAttachment(0, 2);
		commitAfterRadio.setLayoutData(data);
		commitAfterRadio.addSelectionListener(new TransactionalBehaviourListener(COMMIT_AFTER));
		
		participatesRadio = wf.createButton(transactionalBehaviorComposite, Messages.getString("BPELPlusInvokeDetails.Participates_9"), SWT.RADIO); //$NON-NLS-1$
		data = new FlatFormData();
		data.left = new FlatFormAttachment(commitAfterRadio, 5);
		data.top = new FlatFormAttachment(0, 2);
		participatesRadio.setLayoutData(data);
		participatesRadio.addSelectionListener(new TransactionalBehaviourListener(PARTICIPATES));
		
		requiresOwnRadio = wf.createButton(transactionalBehaviorComposite, Messages.getString("BPELPlusInvokeDetails.Requires_Own_10"), SWT.RADIO); //$NON-NLS-1$
		data = new FlatFormData();
		data.left = new FlatFormAttachment(participatesRadio, 5);
		data.top = new FlatFormAttachment(0, 2);
		requiresOwnRadio.setLayoutData(data);
		requiresOwnRadio.addSelectionListener(new TransactionalBehaviourListener(REQUIRES_OWN));
		
		// The label sits at the group's top-left corner, to the left of the radio row.
		data = new FlatFormData();
		data.left = new FlatFormAttachment(0, 0);
		data.top = new FlatFormAttachment(0, 0);
		label.setLayoutData(data);
	}

	/**
	 * Order matters: the check box attaches below the transactional group, and the trackers need
	 * the check box to exist.
	 */
	protected void createClient(Composite parent) {
		parentComposite = createFlatFormComposite(parent);
		((FlatFormLayout) parentComposite.getLayout()).marginHeight += 3;
		createTransactionalBehaviorWidgets(parentComposite);
		createContinueOnErrorWidgets(parentComposite);
		createChangeTrackers();
	}
	
	/**
	 * Class object for ContinueOnError, loaded by name on first use and then shared by every
	 * instance through this static field.
	 */
	static Class continueOnErrorClass;
	protected void updateContinueOnErrorWidgets() {
		// Tracking is paused so the programmatic selection below is not taken as a user edit; the
		// finally block restarts it even if the lookup throws.
		continueOnErrorTracker.stopTracking();
		try {
			EObject bo = getInput();

			Class class2 = continueOnErrorClass;
			if (class2 == null) {
				try {
					class2 = Class.forName("com.ibm.wbit.bpelpp.ContinueOnError");
				}
				catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				continueOnErrorClass = class2;
			}
			ContinueOnError ce = (ContinueOnError) ModelHelper.getExtensibilityElement(bo, class2);
			// A missing element, or one whose value is TRUE, shows as checked; an element holding
			// FALSE or null unchecks the box.
			boolean checked = ce == null || Boolean.TRUE.equals(ce.getContinueOnError());;
			// The selection is only set when it differs from the computed value.
			if (continueOnErrorButton.getSelection() != checked)
				continueOnErrorButton.setSelection(checked);
		} finally {
			continueOnErrorTracker.startTracking();
		}
		
	}
	
	/**
	 * Maps a model string to its index, and maps null or an unknown string to the input's default.
	 * For example, null gives PARTICIPATES (2) for a script activity and COMMIT_AFTER (1)
	 * otherwise.
	 */
	protected int getTransactionalBehaviorValue(String val) {
		for (int i = 0; i < transactionalBehaviorValues.length; i++) {
			if (transactionalBehaviorValues[i].equals(val))
				return i;
		}
		return getTransactionalBehaviorDefaultValue();
	}
	
	/**
	 * The default depends on whether the input carries a JavaScriptActivity extension element.
	 */
	protected int getTransactionalBehaviorDefaultValue() {
		return isScript() ? PARTICIPATES : COMMIT_AFTER;
	}
	
	static Class transactionalBehaviorClass;
	/**
	 * No tracker is paused here because the radios are not tracked, and SWT's setSelection does
	 * not fire selection events.
	 */
	protected void updateTransactionalBehaviorWidgets() {
		EObject bo = getInput();

		Class class2 = transactionalBehaviorClass;
		if (class2 == null) {
			try {
				class2 = Class.forName("com.ibm.wbit.bpelpp.TransactionalBehavior");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			transactionalBehaviorClass = class2;
		}
		TransactionalBehavior tb = (TransactionalBehavior) ModelHelper.getExtensibilityElement(bo, class2);
		// A missing element and a missing enumerator both become null and so the default mode;
		// otherwise the enumerator name must match an entry in transactionalBehaviorValues.
		int mode = getTransactionalBehaviorValue(tb == null || tb.getTransactionalBehavior() == null ? null : tb.getTransactionalBehavior().getName());
		// Exactly one radio ends up selected, and each radio is only changed when it differs.
		if (commitBeforeRadio.getSelection() != (mode == COMMIT_BEFORE))
			commitBeforeRadio.setSelection(mode == COMMIT_BEFORE);
		if (commitAfterRadio.getSelection() != (mode == COMMIT_AFTER))
			commitAfterRadio.setSelection(mode == COMMIT_AFTER);
		if (participatesRadio.getSelection() != (mode == PARTICIPATES))
			participatesRadio.setSelection(mode == PARTICIPATES);
		if (requiresOwnRadio.getSelection() != (mode == REQUIRES_OWN))
			requiresOwnRadio.setSelection(mode == REQUIRES_OWN);
		
	}

	/**
	 * Rereads both widget groups after the base refresh.
	 */
	public void refresh() {
		super.refresh();
		updateContinueOnErrorWidgets();
		updateTransactionalBehaviorWidgets();
	}
	
	/**
	 * Returns -1 until a command has been created from this section.
	 */
	public Object getUserContext() {
		return new Integer(lastChangeContext);
	}
	
	/**
	 * Focuses the widget matching the stored context; any other value, including -1, throws
	 * IllegalStateException.
	 */
	public void restoreUserContext(Object userContext) {
		switch (((Integer) userContext).intValue()) {
		case CONTINUE_ON_ERROR_CONTEXT:
			continueOnErrorButton.setFocus();
			break;
		case COMMIT_BEFORE_CONTEXT:
			commitBeforeRadio.setFocus();
			break;
		case COMMIT_AFTER_CONTEXT:
			commitAfterRadio.setFocus();
			break;
		case PARTICIPATES_CONTEXT:
			participatesRadio.setFocus();
			break;
		case REQUIRES_OWN_CONTEXT:
			requiresOwnRadio.setFocus();
			break;
		default:
			throw new IllegalStateException();
		}
	}
	
	static Class javaScriptActivityClass;
	/**
	 * True when the input has a JavaScriptActivity extension element; its Class is cached in a
	 * static field like the others.
	 */
	protected boolean isScript() {
		EObject bo = getInput();

		Class class2 = javaScriptActivityClass;
		if (class2 == null) {
			try {
				class2 = Class.forName("com.ibm.wbit.bpelpp.JavaScriptActivity");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			javaScriptActivityClass = class2;
		}
		if (ModelHelper.getExtensibilityElement(bo, class2) != null)
			return true;
		return false;
	}
	
	static Class taskClass;
	/**
	 * Same test as isScript, applied to a Task extension element.
	 */
	protected boolean isHumanTask() {
		EObject bo = getInput();

		Class class2 = taskClass;
		if (class2 == null) {
			try {
				class2 = Class.forName("com.ibm.wbit.bpelpp.Task");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			taskClass = class2;
		}
		if (ModelHelper.getExtensibilityElement(bo, class2) != null)
			return true;
		return false;
	}	
}
