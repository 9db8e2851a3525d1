package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.ext.model.UIExtension;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * How the assembly editor shows a model object: its name, image, node colours, tool tip, the
 * visual extension it keeps in the .modulex file.
 */
public interface ISCDLAdapter {

	/**
	 * A newly made visual extension of the kind this model object keeps.
	 */
	UIExtension createUIExtension();

	void dispose();

	Image getImage();

	String getName();

	Color getNodeBgColor();

	int getNodeLineStyle();

	Image getOutlineImage();

	String getOutlineName();

	String getToolTip();

	Object getModel();

	String getAccessibleText();
}
