package com.ibm.wbit.activity.ui.editparts;

import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.LayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.DropRequest;

/**
 * Layout policy that routes drop requests to the child edit part under the
 * drop location.
 */
public class AggregateLayoutEditPolicy extends LayoutEditPolicy {

  protected EditPolicy createChildEditPolicy(EditPart child) {
    return null;
  }

  protected Command getCreateCommand(CreateRequest request) {
    return null;
  }

  protected Command getDeleteDependantCommand(Request request) {
    return null;
  }

  protected Command getMoveChildrenCommand(Request request) {
    return null;
  }

  protected Command getAddCommand(Request request) {
    return null;
  }
  
  /**
   * Returns the child whose absolute bounds hold the drop point. If none does, the first child is
   * returned, and super is used only when there are no children.
   */
  public EditPart getTargetEditPart(Request request) {
    EditPart result = null; 

    if (request instanceof DropRequest){
      GraphicalEditPart hostEditPart = null;
      Rectangle bound = null;
      Point location = ((DropRequest)request).getLocation();
      
      List childEditParts = getHost().getChildren();
      for (int i = 0; i < childEditParts.size(); i++ ){
        hostEditPart = (GraphicalEditPart)childEditParts.get(i);
        
        if (result == null){
          // fall back to the first child
          result = hostEditPart;
        }

        bound = hostEditPart.getFigure().getBounds().getCopy();
        hostEditPart.getFigure().translateToAbsolute(bound);

        if (bound.contains(location)){
          // the request is at the hostEditPart's figure
          return hostEditPart;
        }        
      }      
    }
    
    if (result != null){
      return result;
    } 

    return super.getTargetEditPart(request);
  }
  
  /**
   * Passes a drop to the layout policy of the child under the drop point, or returns null if that
   * child has no layout policy. As in getTargetEditPart, the child bounds are translated to
   * absolute before they are compared with the location.
   */
  protected Command getAggregatedCommand(Request request) {
    if (request instanceof DropRequest) {
      GraphicalEditPart hostEditPart = null;
      Rectangle bound = null;
      Point location = ((DropRequest) request).getLocation();

      List childEditParts = getHost().getChildren();
      for (int i = 0; i < childEditParts.size(); i++) {
        hostEditPart = (GraphicalEditPart) childEditParts.get(i);
        bound = hostEditPart.getFigure().getBounds().getCopy();
        hostEditPart.getFigure().translateToAbsolute(bound);
        if (bound.contains(location)) {
          LayoutEditPolicy policy = (LayoutEditPolicy) hostEditPart
              .getEditPolicy(EditPolicy.LAYOUT_ROLE);
          if (policy != null) {
            return policy.getCommand(request);
          }
          return null;
        }
      }
    }
    
    return null;
  }
  
}
