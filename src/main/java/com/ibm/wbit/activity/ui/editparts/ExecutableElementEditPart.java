package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.edit.ElementNodeEditPolicy;
import com.ibm.wbit.activity.ui.utils.ExecutableElementUtil;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.Image;

/**
 *  <code>ExecutableElement</code> is of type <code>Connectable</code> which specifies 
 *  type of editpart whose elements can  have connection between them.
 */
public  abstract class ExecutableElementEditPart extends ElementEditPart implements IExecutableElementEditPart {

	/**
	 * If there exists a label for the figure then depending on this 
	 * offset will be valued for example for proper positioning of anchors.	
	 * @see com.ibm.wbit.activity.ui.figures.ElementFigure
	 */
	int getAnchorOffset() {
		// Default of zero for figures without a label; subclasses with a label return a nonzero
		// offset so anchors are positioned clear of it.
		return 0;
	}
	
	protected String getImageString() {
		return null;
	}
	/**
	 * A null image string means no image, so the registry is never asked for a null key.
	 */
	protected Image getImage() {
			
		String imageString = getImageString();
		if (imageString == null) {
			return null;
		}
		return ActivityUIPlugin.getPlugin().getImageRegistry().get(imageString);
	}
	
	protected void createEditPolicies() {
		super.createEditPolicies();
		// The graphical node policy is installed after the inherited policies so that elements can
		// take connections.
		installEditPolicy("GraphicalNodeEditPolciy", new ElementNodeEditPolicy());
	}
	
	public void setActivityMarkerAttribute(IMarker marker) throws CoreException {
		ExecutableElementUtil.setActivityMarkerAttribute(marker, (EObject) getModel());
	}
	
	public JavaActivityEditorContext getContext(){
		// Assumes the root edit part is an ActivityMethodRootEditPart; the context comes from its
		// editor.
		return ExecutableElementUtil.getContext(((ActivityMethodRootEditPart)getRoot()).getEditor());
	}
	
	public ExecutableElement getExecutableElement(){
		return ExecutableElementUtil.getExecutableElement((EObject)getModel());
	}
	
	/**
	 * @return The ExecutableElement's uniqueID
	 */
	public int getId(){
		return ExecutableElementUtil.getId(getExecutableElement());
	}
	
	/**
	 * Convenience method.  Will return the String name of the variables that are aliased
	 * by the input data links.
	 * @return The string name of the variables
	 * @see com.ibm.wbit.activity.ui.utils.ExecutableElementUtil
	 */
	public String[] getInputLocalVariableNames(){
		return ExecutableElementUtil.getInputLocalVariableNames((EObject)getModel());
	}
}
