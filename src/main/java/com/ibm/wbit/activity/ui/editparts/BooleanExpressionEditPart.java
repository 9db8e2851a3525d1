package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.markers.ElementEditPartMarkerDecorator;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.figures.BooleanExpressionFigure;
import com.ibm.wbit.br.cb.ui.StretchLayout;

import org.eclipse.draw2d.ConnectionAnchor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.Request;

/**
 * Expression part drawn inside its parent with no connections: every anchor query returns null.
 */
public class BooleanExpressionEditPart extends ExpressionEditPart {
  
  /**
   * Tool tip text does not apply to the boolean expression
   * @see com.ibm.wbit.activity.ui.editparts.ExpressionEditPart#setToolTip()
   */
  protected void setToolTip() {
    //Do Nothing; Tool tip text does not apply to the boolean expression.
  }

  /**
   * Tool tip text does not apply to the boolean expression
   * @see com.ibm.wbit.activity.ui.editparts.ExpressionEditPart#getToolTipText()
   */
  public String getToolTipText() {
    return null;
  }
  
  protected IFigure createFigure() {
    IFigure exp = new BooleanExpressionFigure(this, null);
    exp.setForegroundColor(
    ActivityUIPlugin.getPlugin().getColorRegistry().get("COLOR_BLACK"));
    
    // StretchLayout with true as its argument; the minor axis is stretched and the spacing is
    // zero, so the children fill the width edge to edge.
    ToolbarLayout layout = new StretchLayout(true) {
      public void layout(IFigure container) {
        super.layout(container);
      }
    };
    layout.setStretchMinorAxis(true);
    layout.setSpacing(0);
    exp.setLayoutManager(layout);
      
    ElementEditPartMarkerDecorator decorator = getMarkerDecorator();
    // The figure that is returned is the decorator's wrapper, not the BooleanExpressionFigure
    // itself.
    exp = decorator.createFigure(exp);
    return exp;
  } //end createFigure
  
  /**
   * A null anchor means no connection can start or end on this part.
   */
  public ConnectionAnchor getSourceConnectionAnchor(ConnectionEditPart connection) {
    return null;
  }

  public ConnectionAnchor getSourceConnectionAnchor(Request request) {
    return null;
  }

  public ConnectionAnchor getTargetConnectionAnchor(ConnectionEditPart connection) {
    return null;
  }

  public ConnectionAnchor getTargetConnectionAnchor(Request request) {
    return null;
  }
  
  public IFigure getGrabbySourceFigure() {
  	return null;
  }
  
} //end class BooleanExpressionEditPart
