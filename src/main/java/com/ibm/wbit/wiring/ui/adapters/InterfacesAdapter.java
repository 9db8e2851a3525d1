/*
 * Shows a part's InterfaceSet as a single terminal with a fixed all-interfaces image and a
 * localized name. Its tool tip lists the name of every interface in the set.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wsspi.sca.scdl.InterfaceSet;

import org.eclipse.swt.graphics.Image;

/**
 * The interfaces of a part, shown as one terminal.
 */
public class InterfacesAdapter extends SCDLAdapterStub {

	public InterfacesAdapter(InterfaceSet interfaceSet) {
		super(interfaceSet);
	}

	public Image getImage() {
		return SCDLImageConstants.getImage(SCDLImageConstants.ICON_ALL_INTERFACES, SCDLImageConstants.SIZE_16);
	}

	public String getName() {
		return Messages.getString("InterfacesAdapter.NAME"); //$NON-NLS-1$
	}

	/**
	 * The names of the interfaces, one a line.
	 */
	public String getToolTip() {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < ((InterfaceSet) getModel()).getInterfaces().size(); i++) {
			// The line break goes before every entry except the first, so there is no trailing
			// break. Interfaces A and B give A, a break, then B, and an empty set gives an empty
			// string.
			if (i > 0)
				text.append('\n');
			text.append(InterfaceAdapter.getInterfaceName(((InterfaceSet) getModel()).getInterfaces().get(i)));
		}
		return text.toString();
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Interfaces.format"); //$NON-NLS-1$
	}
}
