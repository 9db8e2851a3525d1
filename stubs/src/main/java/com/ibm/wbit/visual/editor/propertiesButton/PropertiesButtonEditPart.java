// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.propertiesButton): the part of a properties button: a small "..." button.
package com.ibm.wbit.visual.editor.propertiesButton;

import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.IFigure;

import com.ibm.wbit.visual.editor.common.CommonEditPart;

public class PropertiesButtonEditPart extends CommonEditPart {

	protected IFigure createFigure() {
		return new Button("..."); //$NON-NLS-1$
	}
}
