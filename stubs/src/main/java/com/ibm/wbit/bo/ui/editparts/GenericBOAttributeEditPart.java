// Stand-in for the IDE's business object editor parts (com.ibm.wbit.bo.ui.editparts): an attribute of a business object, shown by its name and type, marked in error when its type does not resolve.
package com.ibm.wbit.bo.ui.editparts;

import org.eclipse.draw2d.IFigure;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

import com.ibm.wbit.bo.ui.figures.GenericBOAttributeFigure;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

public abstract class GenericBOAttributeEditPart extends CommonEditPart {

	private int indent;

	/** The attribute's schema feature. */
	public abstract XSDFeature getXSDModel();

	protected IFigure createFigure() {
		return new GenericBOAttributeFigure();
	}

	public String getDisplayName() {
		return XSDUtils.getDisplayName(getXSDModel());
	}

	public String getDisplayTypeName() {
		XSDTypeDefinition type = getXSDModel().getType();
		return type == null ? "" : XSDUtils.getDisplayNameFromXSDType(type); //$NON-NLS-1$
	}

	public int getIndent() {
		return indent;
	}

	public void setIndent(int indent) {
		this.indent = indent;
	}

	protected void refreshVisuals() {
		if (getFigure() instanceof GenericBOAttributeFigure) {
			String type = getDisplayTypeName();
			((GenericBOAttributeFigure) getFigure()).setText(getDisplayName() + (type.length() > 0 ? " : " + type : "")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/** Marks the figure in error when the attribute's type is missing or does not resolve. */
	protected void setFigureError(GenericBOAttributeFigure figure) {
		XSDTypeDefinition type = getXSDModel() == null ? null : getXSDModel().getType();
		figure.setError(type == null || type.getContainer() == null);
	}
}
