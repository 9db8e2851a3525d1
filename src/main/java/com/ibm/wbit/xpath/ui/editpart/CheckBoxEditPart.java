package com.ibm.wbit.xpath.ui.editpart;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.CheckBox;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

import com.ibm.wbit.xpath.ui.XPathUIPlugin;
import com.ibm.wbit.xpath.ui.utils.XPathEditPartHelper;
import com.ibm.wbit.xpath.ui.wizard.IXPathStatusMessageHandler;

/**
 * Part of the override check box. Clicking it switches the builder between building the XPath
 * from its location and predicate and typing the full XPath (the other side's parts become read
 * only; the location and predicate are kept to be put back when the box is unchecked again).
 */
public class CheckBoxEditPart extends AbstractGraphicalEditPart {

	private CheckBox checkBox;

	/** Set while the box is changed from the model, so that the change is not taken as a click. */
	private boolean updating;

	public CheckBoxEditPart(CheckBoxWrapper wrapper) {
		setModel(wrapper);
	}

	public CheckBoxWrapper getCheckBoxWrapper() {
		return (CheckBoxWrapper) getModel();
	}

	protected IFigure createFigure() {
		checkBox = new CheckBox(XPathUIPlugin.getResourceString("XPathBuilder.override")); //$NON-NLS-1$
		checkBox.setSelected(getCheckBoxWrapper().isOverrided());
		checkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				if (!updating) {
					overrideChanged(checkBox.isSelected());
				}
			}
		});
		return checkBox;
	}

	/** The user checked or unchecked the box. */
	protected void overrideChanged(boolean override) {
		// Under the builder's root, the helper switches the whole builder and the other parts with
		// it. Elsewhere, only the wrapper's flag and the XPath's simple form change.
		if (getRoot() instanceof XPathBuilderRootEditPart) {
			new XPathEditPartHelper((XPathBuilderRootEditPart) getRoot()).setOverride(override, true);
		} else {
			getCheckBoxWrapper().setOverrided(override);
		}
		IXPathStatusMessageHandler handler = getCheckBoxWrapper().getXPathStatusMessageHandler();
		if (handler != null) {
			// After each switch, an earlier error is cleared and the XPath is reported as
			// takeable.
			handler.setErrorMessage(null);
			handler.setStatus(true);
		}
	}

	/** Shows the box checked or not (no click). */
	public void updateCheckBox(boolean checked) {
		// getFigure() builds the figure through createFigure() when it does not exist yet, so
		// checkBox is set before it is used here.
		getFigure();
		// While the flag is set, the listener ignores the selection change, so a model-driven
		// update is not taken as a user click. The finally block clears it even if setSelected
		// throws; otherwise later clicks would be ignored.
		updating = true;
		try {
			checkBox.setSelected(checked);
		} finally {
			updating = false;
		}
	}

	public boolean isChecked() {
		getFigure();
		return checkBox.isSelected();
	}

	protected void createEditPolicies() {
	}
}
