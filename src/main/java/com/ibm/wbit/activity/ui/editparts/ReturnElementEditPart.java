/*
 * Edit part for a return element, the end point that receives the data link carrying an activity's
 * returned value. It draws a labelled ReturnFigure wrapped by the marker decorator. It accepts
 * incoming data links only: it has no source anchors and no source model connections. It refuses a
 * target anchor when the return type or the root activity's result is null-typed. The
 * executable-element methods all delegate to ExecutableElementUtil, passing the model as an
 * EObject.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.edit.NonBorderedConnectableSelectionEditPolicy;
import com.ibm.wbit.activity.ui.figures.ReturnFigure;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ExecutableElementUtil;
import com.ibm.wbit.activity.ui.utils.LinkUtils;
import com.ibm.wbit.activity.ui.utils.ModelHelper;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

public class ReturnElementEditPart extends LabelledEditPart implements IExecutableElementEditPart {

    /**
     * Zero offset, where TerminalElementEditPart uses 4. It is passed to FixedConnectionAnchor in
     * getTargetConnectionAnchor.
     */
    int getAnchorOffset(){
    	return 0;
    }
    
    
	protected String getText() {
		return Messages.getString("ReturnElementEditPart.label");
	}
	
	/**
	 * The label and layout go into the inherited nameLabel and layout fields so getLabelFigure and
	 * the superclass can reach them. The figure returned is the decorator's wrapper, not the
	 * ReturnFigure itself.
	 */
	protected IFigure createFigure() {
		String text = getText();
		nameLabel = new Label(text); 
		IFigure w = new ReturnFigure(this, nameLabel);		
		w.setLayoutManager(layout = new FlowLayout());
		return getMarkerDecorator().createFigure(w);
	}
	
	
	/**
	 * The tooltip has up to two lines. The model value comes first, if there is one, followed by
	 * the platform line separator. The type label and the type string follow.
	 */
	public String getToolTipText() {
		ReturnElement stop = (ReturnElement)getModel();
		StringBuffer toolTipBuffer = new StringBuffer();
		if(ModelHelper.getValue(stop) != null){
			toolTipBuffer.append(ModelHelper.getValue(stop));
			toolTipBuffer.append(System.getProperty("line.separator")); //$NON-NLS-1$
		}
    	toolTipBuffer.append(Messages.getString("ReturnElementEditPart.typeLabel")); //$NON-NLS-1$
    	ElementType type = ModelHelper.getType(stop);
    	String noneTxt = Messages.getString("ReturnElementEditPart.none");
		toolTipBuffer.append(
				ActivityModelUtils.getTypeString(type));
    	return toolTipBuffer.toString();
	}
	

	/**
	 * The label is returned only when the parent model is a CompositeActivity. For the root
	 * activity shown in an EmbeddedActivityEditor it is hidden by returning null. This is the same
	 * rule as in TerminalElementEditPart.
	 */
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
	

	protected void refreshVisuals() {
		super.refreshVisuals();
		setToolTip();
	}
	
	
	/**
	 * Requires the root to be an ActivityMethodRootEditPart, since the grabby manager comes from
	 * its editor.
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		ActivityEditor editor = ((ActivityMethodRootEditPart)getRoot()).getEditor();
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NonBorderedConnectableSelectionEditPolicy(editor.getGrabbyManager(), false, true));		
		installEditPolicy(EditPolicy.LAYOUT_ROLE,new TerminalLayoutEditPolicy(true));
	}
	
	public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart editPart) {
		// no source connections going out
		return null;
	}
	
	public ConnectionAnchor getSourceConnectionAnchor(Request request) {
		// no source connections going out
		return null;
	}
	

	/**
	 * No anchor, and so no link ending here, in three cases: the element's return type equals a
	 * freshly created null type, the root activity has no result, or the root activity's result
	 * type is null-typed. Otherwise the anchor's last argument is the element figure's top border
	 * inset.
	 */
	public ConnectionAnchor getTargetConnectionAnchor(Request request) {
		ReturnElement r = (ReturnElement) getModel();
		ElementType type = ActivityModelUtils.getReturnElementType(r);
		ElementType nullType = ActivityModelUtils.createNullElementType();
		
		if(nullType.equals(type)){
			return null;			
		}
		
		// no return link when the root activity has no result or a null result type
		EObject eObject = (EObject) getModel();
		CompositeActivity a = ActivityModelUtils.getRootActivity(eObject);
		if (a != null) {
			if (a.getResult() == null || (a.getResult() != null && ActivityModelUtils.isNullType(a.getResult().getType()))) {
				return null;
			}
		}
		
		//Return Element anchor should be calculated same way as the return element figure.
		return new FixedConnectionAnchor(getElementFigure(), 2, getAnchorOffset(), getElementFigure().getBorderInsets().top);
	}
	
	protected List getModelTargetConnections() {
		// no connections while the parent composite activity is collapsed
		EditPart parent = getParent();
		// An empty list while the parent is collapsed makes GEF remove the incoming link edit
		// parts until it is expanded.
		if(parent instanceof CompositeActivityEditPart){
			if(((CompositeActivityEditPart)parent).isCollapsed())
				return Collections.EMPTY_LIST;
		}			
		return LinkUtils.getIncomingDataLinks(getElement());
	}
	
	protected List getModelSourceConnections() {
		// return elements have no outgoing connections
		return Collections.EMPTY_LIST;
	}


	public void setActivityMarkerAttribute(IMarker marker) throws CoreException {
		ExecutableElementUtil.setActivityMarkerAttribute(marker, (EObject)getModel());
		
	}
	
	public JavaActivityEditorContext getContext(){
		return ExecutableElementUtil.getContext(((ActivityMethodRootEditPart)getRoot()).getEditor());
	} 
	
	public ExecutableElement getExecutableElement() {
		return ExecutableElementUtil.getExecutableElement((EObject)getModel());
	}
	
	/**
	 * The id is derived from getExecutableElement, so both lookups go through
	 * ExecutableElementUtil starting from the model.
	 */
	public int getId() {
		return ExecutableElementUtil.getId(getExecutableElement());		
	}
	
	public String[] getInputLocalVariableNames(){
		return ExecutableElementUtil.getInputLocalVariableNames((EObject)getModel());
	}
	
	/**
	 * The type label is the fixed return label and the info label is null. LinkEditPart's
	 * accessible value therefore shows only that label for this end of a link.
	 */
	public String getTypeLabel() {
		return getText();
	}
	
	public String getInfoLabel() {
		return null;
	}
}
