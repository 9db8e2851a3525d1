/*
 * Wraps a ClassifierAction so the adapter framework shows the action's own text as the name and
 * its tool-tip text as the tool tip.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.properties.common.QualifiersContextMenuProvider.ClassifierAction;

/**
 * The action that adds a qualifier, named by its label.
 */
public class QualifierActionAdapter extends SCDLAdapterStub {

	public QualifierActionAdapter(ClassifierAction action) {
		super(action);
	}

	public String getName() {
		return ((ClassifierAction) getModel()).getText();
	}

	public String getToolTip() {
		return ((ClassifierAction) getModel()).getToolTipText();
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Qualifier.format"); //$NON-NLS-1$
	}
}
