/*
 * Lays out a conditional activity inside its element figure. The condition subpart goes where the
 * edit part asks, and the first parameter goes at the virtual terminal offset. Unless the figure
 * is collapsed, a LayoutTreeNode tree is then built over the composite model, and each executable
 * element's figure is placed at its root-relative bounds, shifted to a start point inside the
 * margins. The padded union of those bounds is stored in resultingRectangle, which the inherited
 * calculatePreferredSize returns as the figure's preferred size.
 */
package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure;
import com.ibm.wbit.activity.ui.editparts.ParameterEditPart;
import com.ibm.wbit.activity.ui.figures.ElementFigure;
import com.ibm.wbit.activity.ui.figures.IGroupFigure;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.GraphicalEditPart;

/**
 * Manage layout of the children of the ConditionActivity
 *
 */
public class ConditionalActivityLayoutManager extends CompositeActivityLayoutManager {

	public ConditionalActivityLayoutManager( GraphicalEditPart rootEP ) {
		super(rootEP);
	}
	
	public void layout(IFigure container) {
    	  
        IFigure figure = getDiagramFigure();
        ElementFigure activityFigure = ((ElementFigure)figure);
        Insets insets = figure.getInsets();

        // Start point is the figure origin plus insets plus MARGINPADDING; with bounds.x 100 and
        // insets.left 5 it is 115, and 135 after the group-marker shift below.
        int x = figure.getBounds().x + insets.left + MARGINPADDING;
        int y = figure.getBounds().y + insets.top + MARGINPADDING;
        Point location = new Point(x, y);

        // leave room for the group markers
        if (container instanceof IGroupFigure && ((IGroupFigure)container).getGroupFigures().size() > 0)
            location.translate(20, 0);
	
        // the resulting rectangle contains the minimum rectangle containing all
        // contained Elements.  (This is cumulative as we build it up)
        Rectangle resultRectangle = new Rectangle(figure.getBounds().getLocation(), new Dimension());

        // The condition figure is moved only when the edit part implements
        // IConditionalActivityPart and supplies a point; otherwise its bounds are left as they
        // were.
        GraphicalEditPart condEditPart = ActivityUIUtils.getConditionSubpart(getDiagram());
        if(condEditPart != null) {
            IFigure conditionFigure = condEditPart.getFigure();
            if(getDiagram() instanceof IConditionalActivityPart) {
                Point conditionPoint = ((IConditionalActivityPart) getDiagram()).getConditionPlacement();
                if(conditionPoint != null)
                    conditionFigure.setBounds(new Rectangle(conditionPoint, conditionFigure.getPreferredSize()));
            }
        }
        
        if(figure instanceof IVirtualTerminalFigure) {
            Point vtPoint = ((IVirtualTerminalFigure)figure).getVirtualTerminalOffset();
            if(getDiagram().getModel() instanceof Activity) {
                Map registry = getDiagram().getViewer().getEditPartRegistry();
                List pList = ((Activity)getDiagram().getModel()).getParameters();
                // Only the first parameter is positioned, and it takes its preferred size.
                if(pList.size() > 0) {
                    ParameterEditPart ppEPart = (ParameterEditPart)registry.get(pList.get(0));
                    if(ppEPart != null) {
                        Dimension pSize = ppEPart.getFigure().getPreferredSize();
                        Rectangle parameterRect = new Rectangle(vtPoint, pSize);
                        
                        ppEPart.getFigure().setBounds(parameterRect);
                    }
                }
            }
        }
        //Don't resize children if collapsed.
        if (activityFigure.isCollapsed()) {
    		// A collapsed figure reports a 1x1 size and leaves its element children and the
    		// previous layout tree untouched.
    		resultingRectangle = new Rectangle(figure.getBounds().getLocation(), new Dimension(1,1));
    		return;
        }

        // Cleared first so lookups below cannot find nodes left over from an earlier layout.
        modelToNodes.clear();
        root = new LayoutTreeNode((EObject) rootActivityEditPart.getModel(), null, true, getDiagram().getViewer().getEditPartRegistry(), modelToNodes);

        // Do a bottom up layout
        root.buildTree();
        // Same build, size and resolve sequence as the base layout; the resolved
        // relativeToRootBounds are read back below.
        root.getSubtreePreferredSize();
        
        // calculate absolute locations from the root
        root.resolveLocationsToRoot(new Point(0,0));
            
        List elements = ((CompositeActivity)getDiagram().getModel()).getExecutableElements();
        for (Iterator iter = elements.iterator(); iter.hasNext();) {
            Element next = (Element) iter.next();
            LayoutTreeNode ltn = (LayoutTreeNode) modelToNodes.get(next);
            if(ltn != null) {
                GraphicalEditPart ept = ltn.part;
                if(ept != null) {
                    // Copied so the translation does not alter the node's own bounds; unlike the
                    // base layout, the node's size is kept rather than replaced by the preferred
                    // size.
                    Rectangle r = ltn.relativeToRootBounds.getCopy();
                    //translate to the layout start location
                    r.translate(location.x, location.y);
                    
                    //set the element bounds
                    ept.getFigure().setBounds(r);
                    // resultRectangle starts as a zero-size box at the figure origin, so it grows
                    // to cover that origin and every placed element.
                    resultRectangle.union(r);
                }
            }
        }
        // Markers start at x, which excludes the 20-pixel shift, so they sit in the strip left of
        // the elements.
        placeGroupFigures(x, container);

        //expand it by the margin padding on all sides
        resultRectangle.expand(new Insets(MARGINPADDING, MARGINPADDING, MARGINPADDING, MARGINPADDING));

        //set the resultingRectangle by reference
        resultingRectangle = resultRectangle;
    }
	

}
