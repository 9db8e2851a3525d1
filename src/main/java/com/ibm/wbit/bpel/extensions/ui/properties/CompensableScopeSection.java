/*
 * Shows one check box for whether the selected scope is compensable, and keeps it in sync with the
 * Compensable extension element. createClient lays out the box, then creates the ChangeTracker
 * that turns user toggles into SetCompensableCommand. A model adapter and refresh both call
 * updateCompensableWidgets to reread the model. lastChangeContext records the last edit so
 * restoreUserContext can return focus to the box.
 */
package com.ibm.wbit.bpel.extensions.ui.properties;

import com.ibm.wbit.bpel.ui.IBPELUIConstants;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.commands.SetCompensableCommand;
import com.ibm.wbit.bpel.ui.properties.BPELPropertySection;
import com.ibm.wbit.bpel.ui.properties.ChangeTracker;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.activity.ui.utils.MultiObjectAdapter;
import com.ibm.wbit.bpelpp.Compensable;
import com.ibm.wbit.visual.utils.details.IOngoingChange;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class CompensableScopeSection extends BPELPropertySection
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
	 * The only valid context; lastChangeContext stays -1 until the box is first changed, and
	 * restoreUserContext throws for -1.
	 */
	protected static final int COMPENSABLE_CONTEXT = 1;
	protected int lastChangeContext = -1;
	
	protected ChangeTracker compensableTracker;
	protected Composite parentComposite;
	protected Button compensableButton;

	/**
	 * Rereads the check box whenever isCompensableAffected matches the notification.
	 */
	protected MultiObjectAdapter[] createAdapters() {
		return new MultiObjectAdapter[] {
			new MultiObjectAdapter() {
				public void notify(Notification msg) {
					if (isCompensableAffected(getInput(), msg))
						updateCompensableWidgets();
				}
			},
		};
	}

	/**
	 * Class cache for the process model type, filled by whichever of the two static tests runs
	 * first.
	 */
	static Class processClass;
	/**
	 * Compares the notification's feature ID, taken relative to the Process class, with the
	 * isolated attribute's ID; the input argument is not read.
	 */
	public static boolean isIsolatedAffected(Object input, Notification msg) {
		Class class2 = processClass;
		if (class2 == null) {
			try {
				class2 = Class.forName("com.ibm.wbit.bpel.Process");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			processClass = class2;
		}
		// feature ID of the isolated attribute on a process
		if (msg.getFeatureID(class2) == 9)
			return true;
		return false;
	}

	static Class compensableClass;
	/**
	 * Returns true for any change on a Compensable element, or when the feature ID relative to the
	 * Process class is 4; input is not used.
	 * It shares the processClass cache with isIsolatedAffected; compensableClass is filled in only
	 * by updateCompensableWidgets.
	 */
	public static boolean isCompensableAffected(Object input, Notification msg) {
		if (msg.getNotifier() instanceof Compensable)
			return true;
		Class class2 = processClass;
		if (class2 == null) {
			try {
				class2 = Class.forName("com.ibm.wbit.bpel.Process");
			}
			catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
			processClass = class2;
		}
		// feature ID of the compensable attribute on a process
		if (msg.getFeatureID(class2) == 4)
			return true;
		return false;
	}

	/**
	 * Must run after createScopeWidgets, which creates compensableButton.
	 */
	protected void createChangeTrackers() {
		IOngoingChange command = new IOngoingChange() {
			public String getLabel() {
				return IBPELUIConstants.CMD_SELECT_COMPENSABLE;
			}
			public Command createApplyCommand() {
				lastChangeContext = COMPENSABLE_CONTEXT;
				// Always passes an explicit Boolean taken from the box, so unchecking passes FALSE
				// and checking passes TRUE.
				return wrapInShowContextCommand(new SetCompensableCommand(getInput(), new Boolean(compensableButton.getSelection())));
			}
			// On cancel the box is reread from the model.
			public void restoreOldState() {
				updateCompensableWidgets();
			}
		};
		compensableTracker = new ChangeTracker(compensableButton, command, getCommandFramework());
	}

	protected void createScopeWidgets(final Composite parent) {
		FlatFormData data = null;
		
		// The box is anchored at the top-left of the parent's form layout.
		compensableButton = wf.createButton(parent, Messages.getString("VariableImplDetails.Compensable"), SWT.CHECK); //$NON-NLS-1$
		data = new FlatFormData();
		data.top = new FlatFormAttachment(0, 0);
		data.left = new FlatFormAttachment(0, 0);
		compensableButton.setLayoutData(data);	
	}
	
	protected void createClient(Composite parent) {
		// Zero margins keep the check box flush with the section edge.
		parentComposite = wf.createComposite(parent, SWT.NONE);

		FlatFormLayout formLayout = new FlatFormLayout();
		formLayout.marginHeight = 0;
		formLayout.marginWidth = 0;
		parentComposite.setLayout(formLayout);

		createScopeWidgets(parentComposite);
		createChangeTrackers();
	}

	protected void updateCompensableWidgets() {
		// Tracking is paused so the programmatic selection is not recorded as an edit; the finally
		// block restarts it even if the lookup throws.
		compensableTracker.stopTracking();
		try {
			EObject bo = getInput();

			Class class2 = compensableClass;
			if (class2 == null) {
				try {
					class2 = Class.forName("com.ibm.wbit.bpelpp.Compensable");
				}
				catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				compensableClass = class2;
			}
			Compensable c = (Compensable) ModelHelper.getExtensibilityElement(bo, class2);
			// A missing element or a missing value counts as compensable; only an explicit value
			// changes this, so an element holding FALSE unchecks the box.
			boolean b = true;
			if (c != null) {
				Boolean ob = c.getCompensable();
				if (ob != null)
					b = ob.booleanValue();
			}
			if (compensableButton.getSelection() != b)
				compensableButton.setSelection(b);
		} finally {
			compensableTracker.startTracking();
		}
	}	
	
	/**
	 * Rereads the check box after the base refresh.
	 */
	public void refresh() {
		super.refresh();
		updateCompensableWidgets();
	}
	
	public Object getUserContext() {
		return new Integer(lastChangeContext);
	}
	
	/**
	 * Any context other than COMPENSABLE_CONTEXT, including the initial -1, throws
	 * IllegalStateException.
	 */
	public void restoreUserContext(Object userContext) {
		switch (((Integer) userContext).intValue()) {
		case COMPENSABLE_CONTEXT:
			compensableButton.setFocus();
			break;
		default:
			throw new IllegalStateException();
		}
	}
}
