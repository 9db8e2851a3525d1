package com.ibm.wbit.bomap.ui.internal.figures.layouts;

import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.editparts.TargetTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.figures.ConnectionCompositeFigure;
import com.ibm.wbit.bomap.ui.internal.figures.SourceTerminalFigure;
import com.ibm.wbit.bomap.ui.internal.figures.TargetTerminalFigure;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

/**
 * Toolbar layout for a transform container. Terminal figures are pulled out of the normal flow and
 * placed next to their connector figures once the superclass has laid out everything else.
 */
public class TransformInnerContainerToolbarLayout extends BOMapInnerContainerToolbarLayout {

    public final static String copyright = "Licensed Material - Property of IBM  " +  //$NON-NLS-1$
		"5724-I66 (C) Copyright IBM Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with IBM Corp.".intern(); //$NON-NLS-1$

	/**
	 * These lists are replaced on every getFilteredChildren call and read afterwards by layout, so
	 * they always hold the terminals from the most recent filtering pass.
	 */
	private List sourceTerminalChildren = new ArrayList();
	private List targetTerminalChildren = new ArrayList();
	protected BOMapEditor fEditor = null;
	
    /**
     * The editor is captured once, at construction. The terminal layout methods use it to look up
     * connector edit parts, so a null active editor here would make them fail later.
     */
    public TransformInnerContainerToolbarLayout (boolean majorAlignment){
        super(majorAlignment);
        fEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
    }

    protected int getHorizontalIndent (){
        return 5;
    }

    /**
     * Splits the children into source terminals, target terminals and everything else. Only the
     * "everything else" list is returned for the superclass to stack, sorted by execution order.
     */
    protected List getFilteredChildren (List thisChildList) {
        
    	List filteredChildren = new ArrayList();
    	
    	/*
    	 * Collect the terminal children separately so that
    	 * they can be positioned on their own.
    	 */
    	
    		sourceTerminalChildren = new ArrayList();
    		targetTerminalChildren = new ArrayList();
			for (int i = 0; i < thisChildList.size(); i++)
			{
				Object aChild = thisChildList.get(i);
				if (aChild instanceof SourceTerminalFigure)
				{
					sourceTerminalChildren.add(aChild);
				}
				else if (aChild instanceof TargetTerminalFigure)
				{
					targetTerminalChildren.add(aChild);
				}
				else 
				{
					filteredChildren.add(aChild);	
				}
				
			}	

		/*
		* Sort the remaining children by the execution order of the
		* property map owned by each connection composite figure.
		*/
		
		Collections.sort(filteredChildren, new Comparator(){
			// Any failure while comparing is treated as equal, so a bad child cannot abort the
			// sort. Because the sort is stable, such children keep their relative order.
			public int compare(Object obj1, Object obj2){
				int returnValue;
	    		try
	    		{
	    			int execOrder1 = getOrder(obj1);
	    			int execOrder2 = getOrder(obj2);
					if (execOrder1 < execOrder2)
						returnValue = -1;
					else if (execOrder1 > execOrder2)
						returnValue = 1;
					else
						returnValue = 0;
	    		} 
	    		catch (Exception e)
	    		{
	    			returnValue = 0;
	    		}
				return returnValue;
			}
			
		    // Children that are not ConnectionCompositeFigure, or whose chain to the execution
		    // order is null, get order 0. They therefore sort before every positive execution
		    // order.
		    private int getOrder(Object o) {
		    	
		    	int order = 0;
		    	try {
		    		ConnectionCompositeFigure figure = (ConnectionCompositeFigure)o;
			    	order = figure.getOwner().getPropertyMapModel().getExecutionOrder().intValue();
			    	
		    	} catch (Exception e) {
		    		// do nothing.  Just take order 0
		    	}
		    	return order;
		    }	    
	    });

		// Terminal figures are not in this list. They are positioned separately in layout.
		return filteredChildren;
	
    }

    
    /**
     * Order matters here. The superclass must place the connector figures first, because the
     * terminal positions are computed from the connector bounds.
     */
    public void layout (IFigure container){
        super.layout(container);
		layOutTargetTerminals(targetTerminalChildren);
		layOutSourceTerminals(sourceTerminalChildren);		
    }
    
    /*
     * Set the terminal bounds. The order of the terminals
     * is not changed, only where they are.
     */
    
	protected void layOutSourceTerminals(List thisChildren) {

		// this container maps how many connections there are per connection pointer
		Map connectorToConnectionCount = new HashMap();

		// A terminal is moved only when its connector resolves to a graphical edit part in the
		// viewer registry. Otherwise it keeps its current bounds.
		for (int i = 0; i < thisChildren.size(); i++) {
			SourceTerminalFigure sourceTerminalFig = (SourceTerminalFigure) thisChildren.get(i);

			// initial terminal bounds
			Rectangle fakeInitialBounds = sourceTerminalFig.getBounds().getCopy();
			
			// determine the position to place this based on Connector (Connector should always be on the left side of the terminal)
			MappingType connector = ((SourceTerminalType)(sourceTerminalFig.getOwner().getModel())).getConnectionType().getMappingType();

			// get the real figure for the connector.
			Object obj = fEditor.getGraphicalViewer().getEditPartRegistry().get(connector);

			if (obj != null && obj instanceof AbstractGraphicalEditPart) {
					// we've got the real connector
				IFigure connectorFigure = ((AbstractGraphicalEditPart)obj).getFigure();

				Rectangle connectorFigureBounds = LayoutUtils.getAnchorFigureBounds(connectorFigure);

	 			
				// lets add this connector to the map. We need to keep a eye on how many/which connectors have multiple connections, since that 
				// is actually the number the pos terminal has to move
				
				Object connectionCount = connectorToConnectionCount.get(connectorFigure);
				// The count is 1-based per connector figure. If three source terminals share one
				// connector, they get the indices 1, 2 and 3 in list order, and getTerminalYValue
				// stacks them using those indices.
				Integer newConnectionCount = null;
				
				if (connectionCount == null) {
					newConnectionCount = new Integer(1);
				} else {
					newConnectionCount = new Integer(((Integer)connectionCount).intValue()+1);
				}
				
				connectorToConnectionCount.put(connectorFigure, newConnectionCount);
					
				// determine vertical positioning of Source terminal based on connection count to connection pointer
				 
				fakeInitialBounds.y = getTerminalYValue(sourceTerminalFig, connectorFigureBounds, sourceTerminalFig.getPreferredSize(), newConnectionCount.intValue());
				 
				// determine the horizontal origin
				 
				fakeInitialBounds.x = connectorFigureBounds.getRight().x;

				 // set the terminal bounds
				sourceTerminalFig.setBounds(fakeInitialBounds);
			}
		}
	}	

	/**
	 * Mirrors layOutSourceTerminals, but places each terminal to the left of its connector. Counts
	 * are kept in a separate map, so source and target stacking indices never affect each other.
	 */
	protected void layOutTargetTerminals(List thisChildren) {

		// this container maps how many connections there are per connection pointer
		Map connectorToConnectionCount = new HashMap();

		for (int i = 0; i < thisChildren.size(); i++) {
			TargetTerminalFigure targetTerminalFig = (TargetTerminalFigure) thisChildren.get(i);

			// initial terminal bounds
			Rectangle fakeInitialBounds = targetTerminalFig.getBounds().getCopy();
			
			// determine the position to place this based on Connector (Connector should always be on the right side of the terminal)
			MappingType connector = ((TargetTerminalType)(targetTerminalFig.getOwner().getModel())).getConnectionType().getMappingType();

			// get the real figure for the connector.
			Object obj = fEditor.getGraphicalViewer().getEditPartRegistry().get(connector);

			if (obj != null && obj instanceof AbstractGraphicalEditPart) {
					// we've got the real connector
				IFigure connectorFigure = ((AbstractGraphicalEditPart)obj).getFigure();

				Rectangle connectorFigureBounds = LayoutUtils.getAnchorFigureBounds(connectorFigure);

	 			
				// lets add this connector to the map. We need to keep a eye on how many/which connectors have multiple connections, since that 
				// is actually the number the pos terminal has to move
				
				Object connectionCount = connectorToConnectionCount.get(connectorFigure);
				Integer newConnectionCount = null;
				
				if (connectionCount == null) {
					newConnectionCount = new Integer(1);
				} else {
					newConnectionCount = new Integer(((Integer)connectionCount).intValue()+1);
				}
				
				connectorToConnectionCount.put(connectorFigure, newConnectionCount);
					
				// determine vertical positioning of targetTerminal terminal based on connection count to connection pointer
				Dimension prefSize = targetTerminalFig.getPreferredSize();
				 
				fakeInitialBounds.y = getTerminalYValue(targetTerminalFig, connectorFigureBounds, prefSize, newConnectionCount.intValue());
				 
				// determine the horizontal origin
				 
				fakeInitialBounds.x = connectorFigureBounds.getLeft().x - prefSize.width;

				 // set the terminal bounds
				targetTerminalFig.setBounds(fakeInitialBounds);
			}
		}
	}

}
