package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.component.ITypeDescriptor;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.ext.model.GraphicalExtensionFactory;
import com.ibm.wbit.wiring.ui.ext.model.UIExtension;
import com.ibm.wbit.wiring.ui.utils.SCDLComponentFwUtils;
import com.ibm.wsspi.sca.scdl.Part;

import org.eclipse.swt.graphics.Image;

/**
 * A node of the diagram (component, import, export): named by its name, showing its display name
 * and the image of its type; it keeps a node extension.
 */
public abstract class PartAdapter extends SCDLAdapterStub implements ISCDLAdapterAppendix {

	public PartAdapter(Part part) {
		super(part);
	}

	public UIExtension createUIExtension() {
		return GraphicalExtensionFactory.eINSTANCE.createNodeExtension();
	}

	public String getName() {
		return ((Part) getModel()).getName();
	}

	public String getDisplayName() {
		return ((Part) getModel()).getDisplayName();
	}

	public String getToolTip() {
		// Without a type descriptor the tool tip is the bare name. Name "A" and type name "T" give
		// "A (T)".
		ITypeDescriptor type = SCDLComponentFwUtils.getTypeDescriptor((Part) getModel());
		return type == null ? getName() : getName() + " (" + type.getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The image contributed for the part's type, else the default image of the kind.
	 */
	public Image getImage() {
		ITypeDescriptor type = SCDLComponentFwUtils.getTypeDescriptor((Part) getModel());
		// The default type descriptor never gets a contributed image. Its parts, and any type with
		// no registered image, fall back to the subclass's default key.
		Image image = type == null || SCDLComponentFwUtils.isDefaultTypeDescriptor(type) ? null
				: SCDLImageConstants.getImage(type.getType(), SCDLImageConstants.SIZE_16);
		return image != null ? image : SCDLImageConstants.getImage(getDefaultImageKey(), SCDLImageConstants.SIZE_16);
	}

	/**
	 * The image key used when no image is contributed for the part's type.
	 */
	protected abstract String getDefaultImageKey();
}
