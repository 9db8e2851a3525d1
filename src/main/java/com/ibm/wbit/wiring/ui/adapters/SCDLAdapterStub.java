/*
 * Base for UI adapters that wrap one model object. Image, name, tooltip, node color and UI
 * extension default to null, and the outline name and image delegate to getName and getImage, so a
 * subclass overriding those also changes the outline. getAccessibleText combines getName with the
 * format each subclass must supply.
 */
package com.ibm.wbit.wiring.ui.adapters;

import com.ibm.wbit.wiring.ui.ext.model.UIExtension;

import java.text.MessageFormat;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public abstract class SCDLAdapterStub implements ISCDLAdapter{

	protected Object model;

	public SCDLAdapterStub(Object model)
	{
		this.model = model;
	}
	

	public UIExtension createUIExtension(){
		return null;
	}

	public void dispose()
	{
		// Drops the model reference; getModel returns null afterwards.
		model=null;
	}

	public Image getImage()
	{
		return null;
	}

	public String getName()
	{
		return null;
	}

	public Color getNodeBgColor()
	{
		return null;
	}

	public int getNodeLineStyle(){
		// Literal 1 is used rather than the SWT constant it matches.
		return 1; // equal to SWT.LINE_SOLID
	}

	public Image getOutlineImage()
	{
		return getImage();
	}
	
	public String getOutlineName()
	{
		return getName();
	}
	
	public String getToolTip(){
		return null;
	}

	public Object getModel()
	{
		return model;
	}

	protected void setModel(Object newModel){
		this.model=newModel;
	}

	/**
	 * A null name becomes "". A null or empty format returns the name unchanged, otherwise the
	 * name fills {0}; SReferencesAdapter returns a null format, so its accessible text is its
	 * plain name.
	 */
	public String getAccessibleText() {
		String name = getName();
		String accessFormat = getAccessibilityFormat();

		if (name == null)
			name = ""; //$NON-NLS-1$

		if (accessFormat != null && accessFormat.length() > 0)
			return MessageFormat.format(accessFormat, new String[] { name });

		return name;
	}

	abstract protected String getAccessibilityFormat();
}
