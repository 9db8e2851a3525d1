/*
 * Shows a phantom as a part whose image is always the phantom icon and whose tool tip is only its
 * name. This bypasses PartAdapter's lookup of a contributed type image and type name.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;

import org.eclipse.swt.graphics.Image;

/**
 * The stand-in node of a wire target that the module lacks.
 */
public class PhantomAdapter extends PartAdapter {

	public PhantomAdapter(Phantom phantom) {
		super(phantom);
	}

	public Image getImage() {
		return SCDLImageConstants.getImage(getDefaultImageKey(), SCDLImageConstants.SIZE_16);
	}

	public String getToolTip() {
		return getName();
	}

	protected String getDefaultImageKey() {
		return SCDLImageConstants.ICON_PHANTOM;
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Phantom.format"); //$NON-NLS-1$
	}
}
