package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.editparts.ActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.CompositeActivityEditPart;
import com.ibm.wbit.activity.ui.editparts.ElementEditPart;
import com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.requests.CreateConnectionRequest;
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

/**
 * A Figure that is necessary to display the Composite Activities that have boolean conditions.
 * The header shows the name, the collapse/expand image, the condition and the icon.
 */
public class ConditionalCompositeActivityFigure extends ElementFigure implements IShowConnectionPoints, IGroupFigure, IVirtualTerminalFigure {

	/** The spacing of the INPUT terminal */
	public static final int INPUTTERMINALSPACING = 20;
	
    /** The composite activity edit part */
    protected ActivityEditPart activityEditPart;

    /** The height of the header */
    protected int headerHeight = 0;

    /** the image for collapsing */ 
    private Image collapsedImage;
    
    /** the image for expanding */ 
    private Image expandedImage;
    
    /** the height of the expanded image */
    private int expandedIconHeight;
    
    /** the width of the expanded image */
    private int expandedIconWidth;
    
    /** the cached static point */
    private Point STATICPOINT1 = new Point();

    /** the cached static point */
    private Point STATICPOINT2 = new Point();

    /** the cached static rectangle */
    private Rectangle STATICRECT1 = new Rectangle();

    /** the name label to show */
    private Label nameLabel;

    /** flag to denote whether the input should be shown connected */
    private boolean inputConnected;

    /** Flag to denote whether we are to use real terminals instead of virtual ones */
    private boolean useRealTerminals = false;

	/** A list of figures contained within boundaries of this figure */
	ArrayList listGroups;

    /** Shift applied to the left terminal **/
    public static final int SHIFTLEFTTERMINAL = 2;
    
    /**
     * @param parent The parent editpart of this figure
     */
    public ConditionalCompositeActivityFigure(EditPart parent) {
        super(parent, null);
        ImageRegistry imageRetriever = ActivityUIPlugin.getPlugin().getImageRegistry();
        collapsedImage = imageRetriever.get("obj16/collapse.gif"); //$NON-NLS-1$
        expandedImage= imageRetriever.get("obj16/expand.gif"); //$NON-NLS-1$
        expandedIconHeight = expandedImage.getBounds().height;
        expandedIconWidth = expandedImage.getBounds().width;
        nameLabel= new Label(""); //$NON-NLS-1$
        nameLabel.setFont(JFaceResources.getFontRegistry().get(JFaceResources.DEFAULT_FONT));
    }

    /**
     * Set the activity edit part of this editor
     * @param activityEditPart
     */
    public void setActivityEditPart(ActivityEditPart activityEditPart) {
        this.activityEditPart = activityEditPart;
    }
    
    /**
     * @see com.ibm.wbit.activity.ui.figures.ElementFigure#getOutputHotSpotRect()
     */
    public Rectangle getOutputHotSpotRect() {
    	return null;
    }
    
    /**
     * @see org.eclipse.draw2d.Figure#getPreferredSize(int, int)
     */
    public Dimension getPreferredSize(int wHint, int hHint) {
		// Copied before the union so the cached preferred size held by the superclass is not
		// enlarged in place.
		Dimension dim = super.getPreferredSize(wHint, hHint).getCopy();
		if(getBorder() != null) {
			dim.union(getBorder().getPreferredSize(this));
		}
		return dim;
    }
    
    /**
     * @see org.eclipse.draw2d.Figure#getMinimumSize(int, int)
     */
    public Dimension getMinimumSize(int wHint, int hHint) {
    	
    	//the default height of the figure is set to the header height
    	Dimension dim = calculateHeaderDim();
    	
    	//if the composite is uncollaped then increase the size of the width by 1 and the height by 20
    	if(isCollapsable()){
    		// Only an expanded collapsable composite gets extra room below the header; collapsed
    		// or non-collapsable ones stay at header size.
    		if (!isCollapsed()) {
    			dim.expand(1,INPUTTERMINALSPACING);
			}
		}
    	
        // The border insets are added last so the header measure excludes the 2 pixel left inset.
        dim.expand(getBorderInsets().getWidth(), getBorderInsets().getHeight());
        return dim;
    }
    
    /**
     * This will generate the size of the header. It calculates the height of the highest item and makes the other
     * figures that height (only up to certain points).
     * The header height is this maximum plus 5 pixels of padding.
     * @return the size of the header
     */
    private Dimension calculateHeaderDim() {
    	GraphicalEditPart conditionPart = ActivityUIUtils.getConditionSubpart(ownerPart);
    	Dimension d=new Dimension(0, 0);
    	if (conditionPart!=null)
    		d.setSize(conditionPart.getFigure().getPreferredSize());
    	// Header width sums the condition figure, the name label, the expand icon and the debug
    	// marker, each followed by a 1 or 2 pixel gap.
    	d.width+=nameLabel.getPreferredSize().width+2+expandedIconWidth+1+ElementFigure.getDebugMarkerSize().width+1;

        // Adds the type icon and the input terminal with their gaps; for example a 16 pixel icon
        // and the 14 pixel terminal add 16+2+14+2+2 = 36.
        d.width+=imageWidth + 2 + getInputDimensions().width + 2 + 2;
        d.height=Math.max(nameLabel.getPreferredSize().height, d.height);
    	d.height=Math.max(d.height, expandedIconHeight);
    	d.height=Math.max(d.height, getInputDimensions().height);    	
    	d.height=Math.max(d.height, ElementFigure.getDebugMarkerSize().height);    	
    	// Height is the tallest header item plus 5 pixels of padding; a 16 pixel tallest item
    	// gives a header 21 high.
    	d.height=Math.max(d.height, imageHeight) + 2 + 1 + 2;

    	// Stored as a side effect, because paintFigure, the terminal offsets and the debug
    	// location all read headerHeight; they see a stale value until this runs.
    	headerHeight=d.height;
		return d;
	}

    /**
     * Returns the insets of the figure
     * @return the insets of the figure
     */
    public Insets getBorderInsets() {
		return new Insets(0, 2, 0, 0);
	}

    protected void paintFigure(Graphics graphics) {
        if (isOpaque()) {
            graphics.fillRectangle(getBounds());
        }
        // The box drops the left inset and one pixel at the right and bottom so the border line
        // stays inside the bounds.
        Rectangle rectActualBox = getBounds().getCopy();
        rectActualBox.crop(getBorderInsets());
        rectActualBox.crop(new Insets(0,0,1,1));        
        ColorRegistry registry=ActivityUIPlugin.getPlugin().getColorRegistry();
        
        // draw the header. This is basically just a vertical gradient
		if (ownerPart instanceof ICollapsable && !((ICollapsable)ownerPart).isCollapsed()){
    		graphics.setForegroundColor(registry.get("activityBorder")); //$NON-NLS-1$
    		
            // When expanded, a separator line is drawn headerHeight below the top and only the
            // header strip gets the gradient.
            STATICPOINT1.setLocation(rectActualBox.getTopLeft());
            STATICPOINT1.translate( 0, headerHeight );
            STATICPOINT2.setLocation(rectActualBox.getTopRight());
            STATICPOINT2.translate( 0, headerHeight );
	          
	        graphics.drawLine( STATICPOINT1, STATICPOINT2 );
	        STATICRECT1.setBounds(rectActualBox);
            STATICRECT1.setSize(STATICRECT1.width, headerHeight);
            
                  graphics.setForegroundColor(registry.get("gradientFrom")); //$NON-NLS-1$
                  graphics.setBackgroundColor(registry.get("gradientTo")); //$NON-NLS-1$
        	      graphics.fillGradient(STATICRECT1, false);
		}
		else {
            // A collapsed or non-collapsable figure is filled with the gradient over its whole
            // box.
            graphics.setForegroundColor(registry.get("gradientFrom")); //$NON-NLS-1$
            graphics.setBackgroundColor(registry.get("gradientTo")); //$NON-NLS-1$
            graphics.fillGradient(rectActualBox, false);
		}
       
		// draw final border
        graphics.setForegroundColor(registry.get("activityBorder")); //$NON-NLS-1$
        graphics.drawRoundRectangle(rectActualBox,9,9);                

        // the header contents are laid out within the border insets
        Rectangle contentRect=getBounds().getCopy();
        contentRect.crop(getBorderInsets());
        STATICRECT1.setBounds(contentRect);
        
        // The terminal is drawn only when the owner accepts incoming links; with real terminals
        // the drawing is left to them but the space is still reserved.
        if (testTargetConnection()){
            if (!useRealTerminals)
            	ConnectableElementFigure.drawTerminal(graphics, getVirtualTerminalOffset().getCopy(), showTargets, false, inputConnected);  
            // Reserves the apparent 11 pixel terminal width less 2, so the icons start 9 pixels
            // in.
            STATICRECT1.crop(new Insets(0, ConnectableElementFigure.getApparentDimensionsRegularTerminal().width - 2, 0,
                        0));
        }
        if (ownerPart instanceof CompositeActivityEditPart){            
            if (ownerPart instanceof ICollapsable && (((ICollapsable)ownerPart).isCollapsable())) {
                // The icon is centred vertically in the header; isPointInCollapseImage must use
                // the same position for clicks to hit it.
                graphics.drawImage(isCollapsed() ? collapsedImage : expandedImage, STATICRECT1.getLocation().getTranslated(
                    0, (headerHeight-expandedIconHeight)/2));
            }
        }

        // The name starts after the expand icon and the debug marker, each with one pixel gap,
        // even when no icon is drawn.
        STATICRECT1.crop(new Insets(0, expandedIconWidth+1, 0, 0));
        STATICRECT1.crop(new Insets(0, ElementFigure.getDebugMarkerSize().width+1, 0, 0));

        // draw name
        graphics.setForegroundColor(registry.get("COLOR_BLUE")); //$NON-NLS-1$
        STATICRECT1.setSize(nameLabel.getPreferredSize());
        // The label is centred vertically within the header.
        nameLabel.setBounds(STATICRECT1.getTranslated(0, (headerHeight - STATICRECT1.height) / 2));
        nameLabel.paint(graphics);
        
        // draw icon
        if (icon != null) {
            STATICPOINT1.setLocation(getBounds().getTopRight());
            STATICPOINT1.translate(-getBorderInsets().right, getBorderInsets().top);
            // The type icon is right-aligned with a 2 pixel gap and centred vertically, shifted 2
            // pixels down.
            STATICPOINT1.translate(-imageWidth - 2, (headerHeight - imageHeight) / 2 + 2);
            graphics.drawImage(icon, STATICPOINT1);
        }
        
    }

    /**
     * @see com.ibm.wbit.activity.ui.figures.ElementFigure#getExtraInsets()
     */
    protected Insets getExtraInsets() {
    	// Recomputed here so the top inset always matches the current header height, even if no
    	// layout has measured the header yet.
    	calculateHeaderDim();
        // Children start 3 pixels below the header and 3 pixels from the other edges, plus the 2
        // pixel left border inset.
        return new Insets(3 + headerHeight, 3, 3, 3).getAdded(getBorderInsets());
    }

    /**
     * Get the dimensions to use for the input port of the figure
     * @return the dimensions
     */
    public static Dimension getInputDimensions() {
    	return ConnectableElementFigure.getDimensionsTerminal();
    }

    /**
     * Set the name of the figure
     * @param name The name to display in the figure
     */
    public void setName(String name) {
        nameLabel.setText(name);
        revalidate();
    }

    /**
     * Sets the image to use for this figure
     * @param image
     */
    public void setImage(Image image) {

        if (image != null) {
        	org.eclipse.swt.graphics.Rectangle bounds = image.getBounds();
        	imageWidth = bounds.width;
            imageHeight = bounds.height;
            this.icon = image;
        }
        
        revalidate();
    }

    /**
     * @see org.eclipse.draw2d.Figure#findDescendantAtExcluding(int, int, org.eclipse.draw2d.TreeSearch)
     * @param x The x coordinate
     * @param y The y coordinate
     * @param search The search criteria for what to look for
     * @return The figure that is located at the x,y point
     */
    protected IFigure findDescendantAtExcluding(int x, int y, TreeSearch search) {
    	// STATICPOINT1 is shared with paintFigure, so this search must not run during painting.
    	STATICPOINT1.setLocation(x,y);
        translateFromParent(STATICPOINT1);
        // Points outside this figure's bounds never reach its children.
        if (!(getBounds().contains(STATICPOINT1)))
            return null;
    
        List children = getChildren();
        IFigure child;
        
        // Children are walked from last to first so the topmost figure is found first.
        for (int i = children.size(); i > 0;) {
            i--;
            child = (IFigure)children.get(i);
            if (!child.isVisible())
                continue;
            IFigure f = child.findFigureAt(STATICPOINT1.x, STATICPOINT1.y, search);
            if (f != null)
                return f;
        }
        
        return null;
    }
    
    /**
     * Get the location of the condition subpart figure. Used to place the figure in the activity's layout
     * @return The point denoting the top left of the condition
     */
    public Point getConditionPlacement(){
    	Point point = getBounds().getCropped(getBorderInsets()).getLocation();
    	// The condition goes right of the terminal (if any), the expand icon and the name label, 3
    	// pixels below the top; it must match the widths in calculateHeaderDim.
    	point.translate((testTargetConnection() ? getInputDimensions().width + 2 : 0) +expandedIconWidth + 2 + nameLabel.getPreferredSize().width + 2, 3);
    	return point;
    }
    
    /**
     * Is this element available to receive a link (ie. is it being used)
     * @return flag denoting if this element can be connected to
     */
    protected boolean testTargetConnection() {
        CreateConnectionRequest request = new CreateConnectionRequest();
        request.setTargetEditPart(ownerPart);
        // Using real terminals always counts as connectable, whatever the edit part reports.
        if (useRealTerminals || ((ElementEditPart)ownerPart).getTargetConnectionAnchor(request) != null) {
            return true;
        }
        return false;
    }

	/**
     * This method will return the list with all the objects whose boundaries are contained within.
     * @return the list of group figures
     */
	public List getGroupFigures() {
		// Created lazily on first call and the same list is returned each time.
		if(listGroups==null)
			listGroups=new ArrayList();
		return listGroups;
	}
    
	/**
	 * Return the anchor point for the virtual terminal
	 * @return the point where the conntection anchor should be put
	 */
	public Point getVirtualTerminalAnchorPoint(){
		Point p=getBounds().getCropped(getBorderInsets()).getTopLeft();
		
		// The anchor sits on the left edge at half the header height.
		p.translate(0, headerHeight/2);
		return p;
	}
	
	/**
	 * Set whether to use virtual terminals or real ones
	 * @param useRealTerminals Flag denoting whether to use real terminals
	 */
	public void setUseRealTerminals(boolean useRealTerminals) {
		this.useRealTerminals = useRealTerminals;
	}
	
	/**
	 * Returns the location of the Virtual Terminal
	 * @see com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure#getVirtualTerminalOffset()
	 * @return the location of the figure
	 */
	public Point getVirtualTerminalOffset(){
        Rectangle rectActualBox = getBounds().getCopy();
        rectActualBox.crop(new Insets(0,0,1,1));        
        rectActualBox.crop(getBorderInsets());
        Point p = rectActualBox.getTopLeft();
        // Moved 2 pixels left and centred vertically in the header; paintFigure draws the virtual
        // terminal here.
        p.translate(-2, (headerHeight - ConnectableElementFigure.getDimensionsTerminal().height)/2);
		return p; 
	}
	
	/**
	 * @see com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure#showInputConnected(boolean)
	 * @param whether the input should be shown connected
	 */
	public void showInputConnected(boolean connected) {
		this.inputConnected = connected;
	}

	/**
	 * @param whether the output should be shown connected
	 * @see com.ibm.wbit.activity.ui.editparts.IVirtualTerminalFigure#showOutputConnected(boolean)
	 */
	public void showOutputConnected(boolean connected) {
		// Not Implemented  
	}
	
	/**
	 * @see com.ibm.wbit.activity.ui.figures.ElementFigure#getDebugLocation()
	 */
	public Point getDebugLocation() {
    	STATICRECT1.setBounds(getBounds().getCopy());
    	STATICRECT1.crop(getBorderInsets());
        if (testTargetConnection()){
            STATICRECT1.crop(new Insets(0, ConnectableElementFigure.getApparentDimensionsRegularTerminal().width - 2, 0,
                        0));
        }

        STATICRECT1.crop(new Insets(0, expandedIconWidth+1, 0, 0));

        // Centres the debug marker vertically in the header after the same crops paintFigure
        // applies before the name.
        STATICRECT1.translate(0, (headerHeight-ElementFigure.getDebugMarkerSize().height) / 2);
        return STATICRECT1.getLocation();
	}
	
	/**
	 * Return whether the given location is within the collapse/ expand image
	 * @param x
	 * @param y
	 * @return a flat denoting whether the x, y are within the plus/minus 
	 */
	public boolean isPointInCollapseImage(int x, int y){
		Rectangle rectActualBox = getBounds().getCopy();
		// The rectangle is in absolute coordinates, so x and y must be absolute too.
		this.translateToAbsolute(rectActualBox);
        rectActualBox.crop(getBorderInsets());
        if (testTargetConnection()){
            rectActualBox.crop(new Insets(0, ConnectableElementFigure.getApparentDimensionsRegularTerminal().width - 2, 0,
                        0));
        }
        rectActualBox.translate( 0,(headerHeight - expandedIconHeight )/2 );
        rectActualBox.setSize(expandedIconWidth, expandedIconHeight);
        return rectActualBox.contains(x, y);
	}
}
