package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionFactory;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wsspi.sca.scdl.Export;

/**
 * An export: the bound export image when it has a binding; it keeps an export extension (whether
 * it counts as bound).
 */
public class ExportAdapter extends PartAdapter {

	public ExportAdapter(Export export) {
		super(export);
	}

	/**
	 * Exports keep an export extension rather than PartAdapter's plain node extension.
	 */
	public UIExtension createUIExtension() {
		return GraphicalExtensionFactory.eINSTANCE.createExportExtension();
	}

	/**
	 * Used only when no image is contributed for the type. Any binding selects the bound image.
	 */
	protected String getDefaultImageKey() {
		return ((Export) getModel()).getBinding() == null ? SCDLImageConstants.ICON_EXPORT : SCDLImageConstants.ICON_EXPORT_BIND;
	}

	protected String getAccessibilityFormat() {
		return Messages.getString("Accessibility.Export.format"); //$NON-NLS-1$
	}
}
