package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.scdl.ext.ExWire;
import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.figures.SCDLPolylineConnection;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLFeedbackSourceFigure;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLFeedbackTargetFigure;
import com.ibm.wbit.wiring.ui.policies.SCDLDeleteEditPolicy;
import com.ibm.wbit.wiring.ui.policies.WireEndpointEditPolicy;
import com.ibm.wsspi.sca.scdl.Wire;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.accessibility.AccessibleEvent;

/**
 * This is the editpart for the connection.
 */

public class WireEditPart extends SCDLAbstractConnectionEditPart
{

  private static final String copyright =
    "Licensed Material - Property of Example Corp " + " 5724-I66 " +
    "(C) Copyright Example Corporation 2005, 2007 - All Rights Reserved. " +
    "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
    "restricted by GSA ADP Schedule Contract with Example Corp.".intern();
    
  protected List feedbackFigures;

  /**
   *  Creates the figure associated with this edit part.
   */
  protected IFigure createFigure ()
  {
    return new SCDLPolylineConnection();
  }  

  /**
   *  Create SCDL edit policy => used to delete wires
   */
  protected void createEditPolicies ()
  {
    installEditPolicy(EditPolicy.COMPONENT_ROLE, new SCDLDeleteEditPolicy());
    installEditPolicy(EditPolicy.CONNECTION_ENDPOINTS_ROLE, new WireEndpointEditPolicy());
  }
  
  /**
   * Update wire: dotted when it targets a phantom, solid otherwise
   */
  protected void refreshVisuals()
  {
    // The superclass refresh runs first; the line style set below is then applied on top of
    // whatever it produced.
    super.refreshVisuals();
    

    Wire wire = (Wire) getModel();
    
    // Dotted when the wire's target is a Phantom, solid otherwise; both branches set the style, so
    // a wire whose target changes is restyled on the next refresh.
    if (getSCDLModelManager().getHelper().getTarget(wire) instanceof Phantom)
      ((SCDLPolylineConnection)getFigure()).setLineStyle(Graphics.LINE_DOT);
    else
    {
        ((SCDLPolylineConnection)getFigure()).setLineStyle(Graphics.LINE_SOLID);
    }
  }
  
  /**
   *  Instead of using the list of connection- managed feedback figures in the source
   *  and target editparts of a connection editpart, we will create our own inner feedback
   *  figures managed by this connection editpart that can be controlled in great detail.
   *  
   *  @see org.eclipse.gef.NodeEditPart#getConnectionFeedbackFigures()
   */
  public List getConnectionFeedbackFigures()
  {
    // Built once and cached, so every later call returns the same list and the same figure
    // instances.
    if (feedbackFigures == null)
    {
      feedbackFigures = new ArrayList();

      // The source figure is always added, so the list never comes back empty.
      feedbackFigures.add(new SCDLFeedbackSourceFigure(this));
      // An ExWire gets no target feedback figure, so its list holds only the source figure.
      if (!(getModel() instanceof ExWire))
        feedbackFigures.add(new SCDLFeedbackTargetFigure(this));
    }
    return feedbackFigures;
  }

  protected AccessibleEditPart _acc;

	/**
	 * Returns a helper object that manages this EditPart's accessible editparts.
	 */
	protected AccessibleEditPart getAccessibleEditPart() {
		// Created lazily on first request and reused afterwards; the adapter is looked up only at
		// that moment.
		if (_acc == null)
		{
			// The adapter may be null; getName then leaves the event result unchanged.
			ISCDLAdapter adapter = (ISCDLAdapter) getAdapter(com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter.class);
			_acc = new SCDLAccessibleGraphicalEditPart(this, adapter);
		}
		return _acc;
	}

  /**
   *  Wire Accessibility EditPart
   */
  static protected class SCDLAccessibleGraphicalEditPart extends AccessibleGraphicalEditPart
  {
    /**
     * Kept as the concrete WireEditPart so the helper can reach wire-specific members without
     * casting.
     */
    final WireEditPart owner;
    
    protected ISCDLAdapter _adapter;

    protected SCDLAccessibleGraphicalEditPart (WireEditPart part, ISCDLAdapter adapter)
    {
      part.super();
      owner = part;
      _adapter = adapter;
    }

    /**
     * @see org.eclipse.gef.AccessibleEditPart#getName(org.eclipse.swt.accessibility.AccessibleEvent)
     */
    public void getName (AccessibleEvent event)
    {
    	// With no adapter, event.result keeps whatever value it already had.
    	if (_adapter != null)
    	{
    		event.result = _adapter.getAccessibleText();
    	}
    }
  }

}
