package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.editparts.ElementEditPart;
import com.ibm.wbit.activity.ui.editparts.ExceptionEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.WhileCompositeEditPart;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.jface.resource.ColorRegistry;

/**
 * A Figure that is necessary to display the connectable elements.
 * This figure has a connection point on the LEFT (for inputs)
 * and/or RIGHT (for outputs)
 */
public class ConnectableElementFigure extends ElementFigure implements IShowConnectionPoints, ICollapsable {
    /** Bitflag for the left connector Constant (LEFT) */
    public static int CONNECTLEFT = 1;

    /** Bitflag for the right connector Constant (RIGHT) */
    public static int CONNECTRIGHT = 2;

    /** Bitflag for the left&right (LEFT|RIGHT) connector constant */
    public static int CONNECTBOTH = CONNECTLEFT | CONNECTRIGHT;

    /** Bitflag for the comment edit part */
    public static int COMMENT = 4;

    /** The location of the terminal. Used for hit-testing of sequence link tracer */
    protected Point terminalLocation;
    
    /** The alignment of connectors. 
     * One of the three ConnectableElementFigure.CONNECT* */
    protected int alignment;

    /** Flag denoting whether the input port should be shown having a connection */
    protected boolean inputConnected;

    /** Flag denoting whether the output port should be shown having a connection */
    protected boolean outputConnected;
    
    /** The location adjust from l-r where the virtual terminal should be placed **/
    public static final int REGULARTERMINALOFFSET=4;  
    
	/**  Constant for the apparent width of a regular input terminal (not a virtual one at the boundaries)*/
	public static final int REGULARTERMINALAPPARENTWIDTH = 11;	
    
    /**
     * Create a new ConnectableElementFigure
     * @param parent The editpart that is associated with this figure
     * @param name The name of the figure
     * @param alignment The alignment of the connection points (left,right,both,comment)
     */
    public ConnectableElementFigure(EditPart parent, Label name, int alignment) {
        super(parent, name);
        this.alignment = alignment;
    }

    /**
     * Create a new ConnectableElementFigure
     * @param parent The editpart that is associated with this figure
     * @param name The name of the figure
     * @param alignment The alignment of the connection points (left,right,both,comment)
     * @param shape The outline shape to use for this connectable element
     */
    public ConnectableElementFigure(EditPart parent, Label name, int alignment, boolean shape) {
        super(parent, name, shape);
        this.alignment = alignment;
    }

    /**
     * @see com.ibm.wbit.activity.ui.figures.ElementFigure#getMinimumSize(int, int)
     * @param wHint The horizontal width of the figure
     * @param hHint The vertical width of the figure
     * @return The minimum dimensions required by this figure
     */
    public Dimension getMinimumSize(int wHint, int hHint) {
        Dimension dim;

        if (isCollapsed()) {
            // A collapsed figure needs only the terminal plus one pixel, 15 by 16.
            dim = getDimensionsTerminal().expand(1, 1);
        }
        else {
            // Expanded figures are at least 19 pixels high plus one, and wide enough for the
            // terminal and the debug marker.
            dim = new Dimension(getDimensionsTerminal().width, Math.max(getDimensionsTerminal().height, 19)).expand(1,
                    1);
            dim.expand(getBorderInsets().getWidth(), getBorderInsets().getHeight());
            dim.expand(ElementFigure.getDebugMarkerSize().width, 0);
            dim.height=Math.max(dim.height, ElementFigure.getDebugMarkerSize().height);
        } 

        return dim;
    }


    /**
     * Returns the insets of the figure
     * @return The insets of the figure
     */
    public Insets getBorderInsets() {        
        if (isCollapsed()) {
            return NO_INSETS;
        }
        else 
        return new Insets(0, 0, 0, 0);
    }

    /**
     * @see com.ibm.wbit.activity.ui.figures.ElementFigure#getExtraInsets()
     * @return The insets to use when laying out the contents of this figure
     */
    protected Insets getExtraInsets() {
        if (isCollapsed()) {
            return NO_INSETS;
        }
        else {
            // Content is kept clear of the input terminal and debug marker on the left and the
            // output terminal plus 2 on the right.
            Insets i = new Insets(2, getDimensionsTerminal().width + ElementFigure.getDebugMarkerSize().width, 2,
                    getDimensionsTerminal().width + 2);
            return i.getAdded(getBorderInsets());
        }
    }

    /**
     * Draw the figure in the diagram. The fill area contains a vertical gradient which
     * fills the range. The border has rounded corners, unless the border represents a COMMENT edit part
     * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
     * @param graphics
     */
    protected void paintFigure(Graphics graphics) {
        // Reset each paint so getTerminalLocation is null unless a right terminal was drawn this
        // time.
        terminalLocation = null;
        
        Rectangle rectActualBox = getBounds().getCropped(getBorderInsets());        
        rectActualBox.shrink(1, 1);
    
        // if we are collapsed, then only the terminal is drawn
        if (isCollapsed()) {
            Point p = rectActualBox.getTopLeft();
            // The collapsed terminal is drawn 3 pixels in; a child of a while composite is moved
            // back by REGULARTERMINALOFFSET to line up with the parent's terminal.
            p.x += 3;
            
            // If we are an exception, then change the icon
            if (ownerPart instanceof ExceptionEditPart) {
                // Exception parts use the exception terminal image, shown connected if either side
                // is connected.
                drawExceptionTerminal(graphics, p, inputConnected || outputConnected);
            } else if (ownerPart.getParent() instanceof WhileCompositeEditPart) {
                // subtracting the regular terminal offset from the x position
            	p.x -= ConnectableElementFigure.REGULARTERMINALOFFSET;
            	drawTerminal(graphics, p, showTargets, shouldShowHightlight(),inputConnected || outputConnected);
            } else {
            	drawTerminal(graphics, p, showTargets, shouldShowHightlight(),inputConnected || outputConnected);
            }
            
            // A collapsed figure draws only the terminal, no body or border.
            return;
        }

        // if we are not collapsed then draw the internal gradient
        graphics.fillRectangle(rectActualBox);
        ColorRegistry registry=ActivityUIPlugin.getPlugin().getColorRegistry();

        // determine if the ends should be translated to fit the collapsed connector icon
        boolean connectLeft=false;
        boolean connectRight =false;
        
        // A terminal side is shown only when the alignment bit is set and the edit part provides
        // an anchor.
        if ((alignment & CONNECTLEFT) > 0 && testTargetConnection()) {
        	connectLeft = true;
        }
        if ((alignment & CONNECTRIGHT) > 0 && testSourceConnection()) {
        	connectRight = true;
        }

        int cropWidth = 0;
        if (connectRight){
            // The body is narrowed at the right so the output terminal sits outside it;
            // expressions without an output still lose 14-2-5 = 7 pixels.
            cropWidth = getDimensionsTerminal().width - 2;			
        }
        else if (ownerPart instanceof ExpressionEditPart){
			cropWidth = getDimensionsTerminal().width - 2 - 5 ;
        }
        rectActualBox.crop(new Insets(0, 1, 0, cropWidth));

        graphics.setForegroundColor(registry.get("gradientFrom")); //$NON-NLS-1$
        graphics.setBackgroundColor(registry.get("gradientTo")); //$NON-NLS-1$
        graphics.fillGradient(rectActualBox, false);

        
        // draw the border; if we are a comment, then do not round corners
        graphics.setForegroundColor(registry.get("activityBorder")); //$NON-NLS-1$
        // Comments get only top and bottom lines instead of a rounded outline.
        if ((alignment & COMMENT) > 0) {
            graphics.drawLine(rectActualBox.getBottomLeft(), rectActualBox.getBottomRight());
            graphics.drawLine(rectActualBox.getTopLeft(), rectActualBox.getTopRight());
        }
        else {
        	graphics.drawRoundRectangle(rectActualBox, 7, 7);
        }

        Point p;
        Rectangle rectTerminalBox=getBounds().getCropped(getBorderInsets());        
        if (connectLeft) {
            p = rectTerminalBox.getTopLeft();
            // Terminals are centred vertically with a 1 pixel drop; a 19 pixel box gives
            // (19-15)/2+1 = 3.
            p.translate( 0, (rectTerminalBox.height-ConnectableElementFigure.getDimensionsTerminal().height)/2+1);
            drawTerminal(graphics, p, showTargets, false, inputConnected);
        }

        if (connectRight) {
            p = rectTerminalBox.getTopRight();
            p.translate(-getDimensionsTerminal().width-1, (rectTerminalBox.height-ConnectableElementFigure.getDimensionsTerminal().height)/2+1);
            // Stored for hit-testing by the sequence link tracer.
            terminalLocation = p;
            drawTerminal(graphics, p, false, shouldShowHightlight(), outputConnected);
        }
    }

    /**
     * Set the alignment of the figure 
     * @param alignment
     */
    public void setAlignment(int alignment) {
        this.alignment = alignment;
        revalidate();
        repaint();
    }


    /**
     * Is this element available to receive a link (ie. is it being used)
     * @return flag denoting if this element can be connected to
     */
	protected boolean testTargetConnection() {
		CreateConnectionRequest request = new CreateConnectionRequest();
		request.setTargetEditPart(ownerPart);
		if (((ElementEditPart)ownerPart).getTargetConnectionAnchor(request) != null) {
			return true;
		}
		return false;
	}

    /**
     * Is this element available to create as a souce(or create a link)
     * @return flag denoting if this element can be sources from 
     */
	protected boolean testSourceConnection() {
		CreateConnectionRequest request = new CreateConnectionRequest();
		// The request's target is set to the owner even though a source anchor is requested.
		request.setTargetEditPart(ownerPart);
		if (((ElementEditPart)ownerPart).getSourceConnectionAnchor(request) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Draw the terminal in the figure at the given point.
	 * If the figure is being show targets then draw the hover image
	 * @param gc The graphics to draw the terminal at
	 * @param p The location to draw the terminal
	 * @param showTargets Flag denoting if the figure is being hovered over (and the terminal should be shown in hover format
	 * @param isHighlighted Flag denoting whether the terminal should be shown in hover state, regardless
	 * @param isConnected flag denoting whether a terminal has a connection
	 */
	public static void drawTerminal(Graphics gc, Point p, boolean showTargets, boolean isHighlighted, boolean isConnected) {
        if (!showTargets && !isHighlighted) {
            // The image is drawn 4 pixels left of p, so callers pass the terminal's nominal left
            // edge.
            gc.drawImage(
                    ActivityUIPlugin.getPlugin().getImage(
                            (isConnected ? "dgm/com_con_dgm.gif" : "dgm/com_dis_dgm.gif")), p.x - 4, p.y); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else {
            gc.drawImage(ActivityUIPlugin.getPlugin().getImage(
                    (isConnected ? "dgm/com_con_hov_dgm.gif" : "dgm/com_dis_hov_dgm.gif")), //$NON-NLS-1$ //$NON-NLS-2$
                    p.x - 4, p.y);
        }
	}
	
	/**
	 * Draw the exception terminal in the figure at the given point.
	 * @param gc The graphics to draw the terminal at
	 * @param p The location to draw the terminal
	 * @param isConnected flag denoting whether a terminal has a connection
	 */
	public void drawExceptionTerminal(Graphics gc, Point p, boolean isConnected) {

        gc.drawImage(
                ActivityUIPlugin.getPlugin().getImage(
                        (isConnected ? "dgm/exception_con_dgm.gif" : "dgm/exception_dis_dgm.gif")), p.x - 5, p.y); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
     * Returns the dimensions of the input/output port terminals
     * @return The Dimensions of the input/output port terminal
     */
    public static Dimension getDimensionsTerminal() {
        return new Dimension(14, 15);
    }

    /**
     * Returns the apparent dimensions of a regular input terminal
     * @return The apparent Dimensions of a regular terminal
     */
    public static Dimension getApparentDimensionsRegularTerminal() {
        return new Dimension(11, 15);
    }
    
    public boolean shouldShowHightlight() {
    	return ((ElementEditPart)ownerPart).isHightlightOutputHotSpotParent();
    }
    
	/**
	 * @see com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure#showInputConnected(boolean)
	 * @param whether the input should show as having a connection 
	 */
	public void showInputConnected(boolean inputConnected) {
		this.inputConnected=inputConnected;
	}

	/**
	 * @see com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure#showOutputConnected(boolean)
	 * @param whether the output should show as having a connection
	 */
	public void showOutputConnected(boolean outputConnected) {
		this.outputConnected=outputConnected;	
	}
	
	/**
	 * Return the point where the debug marker is going to be located
	 * @see com.ibm.wbit.activity.ui.figures.ElementFigure#getDebugLocation()
	 * @return the Point denoting the top left of the figure
	 */
	public Point getDebugLocation() {
		// if collapsed then do not show the debug marker
		if (isCollapsed() ) {
			// Null means no debug marker for a collapsed figure; callers must handle it.
			return null;
		} 
        Rectangle rectActualBox = getBounds().getCropped(getBorderInsets());
        // The marker sits after the apparent terminal width of 11, centred vertically.
        rectActualBox.crop(new Insets(0,ConnectableElementFigure.getApparentDimensionsRegularTerminal().width,0,0));
        rectActualBox.translate(0,(rectActualBox.height-ElementFigure.getDebugMarkerSize().height)/2);
        return rectActualBox.getTopLeft();
	}
	
	/**
	 * Return the location of the terminal
	 * <em> this may be null is the link tracer is calling this method but the nodes have not yet been drawn</em>
	 * @return the location
	 */
	public Point getTerminalLocation() {
	    return terminalLocation;
	}
}
