package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.figures.ConditionalCompositeActivityFigure;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.figures.ExceptionHandlerFigure;
import com.ibm.wbit.activity.ui.utils.ConditionalActivityLayoutManager;

import org.eclipse.draw2d.geometry.Point;

/** 
 *     The EditPart based class for the CompositeActivity element with the extension of 
 * 	   connections.
 *	<br>
 *     The visual properties of this editPart is handled in the Figures
 *     Specially the type of layout
 *     Model has been handled in the Layout
 *
 */
public class ExceptionHandlerEditPart extends CompositeActivityEditPart {
  
	/**
	 * Builds the handler figure, restoring the collapsed state and using real terminals; the
	 * layout is kept in the inherited field so later layout work reaches this manager.
	 */
	protected ElementFigure getNewElementFigure() {
	
	  ConditionalCompositeActivityFigure element = 
			new ExceptionHandlerFigure(this);
	   
	  element.setCollapsed(isCollapsed());
  	  element.setUseRealTerminals(true);  	 	  	  
  	  layout = new ConditionalActivityLayoutManager(this);
  	  element.setLayoutManager(layout);
	  return element;
	}
	
	/**
	 * Only a click inside the collapse image counts; the cast assumes the figure came from
	 * getNewElementFigure.
	 */
	protected boolean isPointInCollapseIcon(Point location) {
		ConditionalCompositeActivityFigure figure =
			(ConditionalCompositeActivityFigure) getElementFigure();
		return figure.isPointInCollapseImage(location.x, location.y);		
	}
    /**
     * Returns the handler label followed by the name of the exception parameter.
     * @see com.ibm.wbit.activity.ui.editparts.ElementEditPart#getText()
     */
    protected String getText() {
		// The model must hold at least one parameter; the first is taken as the caught exception,
		// and an empty list throws an index error.
		Parameter exceptionParameter= (Parameter) ((ExceptionHandler) getModel()).getParameters().get(0);
		return new StringBuffer(Messages.getString("ExceptionHandlerEditPart.label")).append(exceptionParameter.getName()).toString(); //$NON-NLS-1$
	}
    protected String getImageString() {
		return "dgm/exception_dgm11.gif";
	}	
	public String getTypeLabel() {
		return Messages.getString("ExceptionHandlerEditPart.typelabel");
	}
	/**
     * @see com.ibm.wbit.activity.ui.editparts.BaseEditPart#getInfoLabel()
     */
    public String getInfoLabel() {
        return getText();        
    }
    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#refreshVisuals()
     */
    protected void refreshVisuals() {
    	// The superclass refresh runs first so the terminal state set below is not overwritten.
    	super.refreshVisuals();
    	//Set the TerminalImage depending on whether Terminals are connected
    	ConditionalCompositeActivityFigure figure = (ConditionalCompositeActivityFigure)this.getElementFigure();
    	// Same first-parameter rule as getText; the input terminal image shows as connected only
    	// when that parameter has data inputs.
    	Parameter parameter= (Parameter)((ExceptionHandler)getModel()).getParameters().get(0);
    	figure.showInputConnected(parameter.hasDataInputs());
    }


}
