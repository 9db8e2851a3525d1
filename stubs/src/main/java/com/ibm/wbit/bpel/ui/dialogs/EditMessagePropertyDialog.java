// Stand-in for the process editor's dialogs (com.ibm.wbit.bpel.ui.dialogs): edits a message property's name; OK gives the property (a new one when none was given).
package com.ibm.wbit.bpel.ui.dialogs;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.ibm.wbit.bpel.services.messageproperties.MessagepropertiesFactory;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.ui.BPELEditor;

public class EditMessagePropertyDialog extends Dialog {

	private Property property;

	private Text nameText;

	/** The dialog on the property (null: a new one); the alias and editor are the tools' own. */
	public EditMessagePropertyDialog(Shell shell, Property property, Object alias, BPELEditor editor) {
		super(shell);
		this.property = property;
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		nameText = new Text(composite, SWT.BORDER);
		nameText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		if (property != null && property.getName() != null)
			nameText.setText(property.getName());
		return composite;
	}

	protected void okPressed() {
		if (property == null)
			property = MessagepropertiesFactory.eINSTANCE.createProperty();
		if (!nameText.getText().equals(property.getName()))
			property.setName(nameText.getText());
		super.okPressed();
	}

	public Property getProperty() {
		return property;
	}
}
