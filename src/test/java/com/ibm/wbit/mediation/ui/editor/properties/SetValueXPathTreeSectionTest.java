package com.ibm.wbit.mediation.ui.editor.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

/** The xpath typed into the section's field, taken when the field loses focus. */
class SetValueXPathTreeSectionTest {

	@Test
	void emptyBracketsAfterAnIndexAreTakenAsNoIndex() {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			SetValueXPathTreeSection section = new SetValueXPathTreeSection();
			section.createControls(shell, null);
			for (String typed : new String[] { "/order/item[2]", "/order/item[]" }) { //$NON-NLS-1$ //$NON-NLS-2$
				section.xPathValue.setText(typed);
				section.xPathValue.notifyListeners(SWT.FocusOut, new Event());
			}
			assertEquals("/order/item", section.xPathValue.getText()); //$NON-NLS-1$
		} finally {
			shell.dispose();
		}
	}
}
