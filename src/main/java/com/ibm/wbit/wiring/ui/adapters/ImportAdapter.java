package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wsspi.sca.scdl.Import;

/**
 * An import: the bound import image when it has a binding.
 */
public class ImportAdapter extends PartAdapter {

	public ImportAdapter(Import imp) {
		super(imp);
	}

	/**
	 * Used only when no image is contributed for the import's type. Any binding selects the bound
	 * image.
	 */
	protected String getDefaultImageKey() {
		return ((Import) getModel()).getBinding() == null ? SCDLImageConstants.ICON_IMPORT : SCDLImageConstants.ICON_IMPORT_BIND;
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Import.format"); //$NON-NLS-1$
	}
}
