package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wsspi.sca.scdl.Component;

/**
 * A component: an implemented one shows the component image, one without implementation the
 * unknown component image.
 */
public class ComponentAdapter extends PartAdapter {

	public ComponentAdapter(Component component) {
		super(component);
	}

	/**
	 * Used only when no image is contributed for the component's type. A component with no
	 * implementation yet gets the unknown-component image.
	 */
	protected String getDefaultImageKey() {
		return ((Component) getModel()).getImplementation() == null ? SCDLImageConstants.ICON_UNKNOWN_COMPONENT
				: SCDLImageConstants.ICON_COMPONENT;
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Component.format"); //$NON-NLS-1$
	}
}
