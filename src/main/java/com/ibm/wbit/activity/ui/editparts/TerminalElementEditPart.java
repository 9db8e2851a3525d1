/*
 * Base edit part for terminal elements such as parameters and results. It wraps a
 * ConnectableElementFigure around a name label, decorated with markers, and derives tooltip and
 * info text from the model's display name and type. Subclasses supply getText for the label text.
 * getDisplayName falls back from the display name to the model name, then to an empty string.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ConnectableElementFigure;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;

public abstract class TerminalElementEditPart extends LabelledEditPart {

	/**
	 * Offset passed to the FixedConnectionAnchor instances that subclasses create.
	 */
	int getAnchorOffset(){
		return 4;
	}

	protected IFigure createFigure() {
		String text = getText();
		nameLabel = new Label(text); 
		ConnectableElementFigure cef = 
			new ConnectableElementFigure(this, nameLabel, ConnectableElementFigure.CONNECTBOTH, true);
		cef.setLayoutManager(layout = new FlowLayout());
		return getMarkerDecorator().createFigure(cef);
	}
	
	/**
	 * getDisplayName never returns null, so the name line and separator are always added; an empty
	 * name gives an empty first line. The type part shows the undefined message when the type is
	 * null-typed.
	 */
	public String getToolTipText(){
		TerminalElement te = (TerminalElement)getModel();
		StringBuffer toolTipBuffer = new StringBuffer();
		if(getDisplayName() != null){
			toolTipBuffer.append(getDisplayName());
			toolTipBuffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
		}
		toolTipBuffer.append(Messages.getString("TerminalElementEditPart.typeLabel"));
		ElementType type = ModelHelper.getType(te);
		String value = Messages.getString("TerminalElementEditPart.undefined");
		if (!ActivityModelUtils.isNullType(type)) {
			value = ActivityModelUtils.getTypeString(type);
		}
		toolTipBuffer.append(value);
		return toolTipBuffer.toString();		
	}
	
	
	public Label getLabelFigure(){
		Object root = getParent().getModel();
		if(root instanceof CompositeActivity){
			if(((CompositeActivity)root).isRoot()){
				ActivityMethodRootEditPart rootEP = (ActivityMethodRootEditPart)getRoot();
				if(rootEP.getEditor() instanceof EmbeddedActivityEditor)
					return null;
				else
					return nameLabel;					
			}
			return nameLabel;
		}
		return null;
	}
	
	protected String getText() {
		// overridden by subclasses
		return null;
	}
	
	/**
	 * The info label is the full tooltip, so accessible link text for a terminal end includes both
	 * its name and its type.
	 */
	public String getInfoLabel() {
		return getToolTipText();
	}
	
	/**
	 * A blank display name counts as missing. For example, display name "  " with name "count"
	 * gives "count", and a null display name with a null name gives "".
	 */
	protected String getDisplayName() {
		TerminalElement model = (TerminalElement)getModel();
		String name = model.getDisplayName();
		if((name != null) && (name.trim().length() > 0))
			return name;
		else{
			String objectName = model.getName();
			if(objectName == null)
				objectName = ""; //$NON-NLS-1$
			return objectName;
		}			
	}
}
