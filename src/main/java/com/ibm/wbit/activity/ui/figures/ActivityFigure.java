/*
 * Draws an activity as a rounded box: a left-to-right gradient, a header with a centered name, an
 * optional collapse/expand icon and an optional icon in the body. calculateHeaderDim sets the
 * shared headerHeight field, and the sizing, painting, hit-testing and debug-marker methods all
 * read it, so it must run before they use the header. STATICRECT1 is a scratch rectangle that
 * paintFigure and getDebugLocation each reset and overwrite. The name label is not a child figure:
 * paintFigure gives it bounds and paints it directly.
 */
package com.ibm.wbit.activity.ui.figures;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.editparts.ActivityEditPart;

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
import org.eclipse.jface.resource.ColorRegistry;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.graphics.Image;

public class ActivityFigure extends ElementFigure implements IShowConnectionPoints {

	public final static int INPUTTERMINALSPACING = 20;
	
	protected ActivityEditPart activityEditPart;
	protected int expandedIconWidth;
	protected int expandedIconHeight;
	protected Image collapsedImage;
	protected Image expandedImage;
	protected Label nameLabel;
	protected int headerHeight = 0;
	/**
	 * Reused scratch rectangle; each user resets it with setBounds before cropping, so no value
	 * carries over between calls.
	 */
	protected Rectangle STATICRECT1 = new Rectangle();
	
	/**
	 * Used as both the corner arc size and half the width of the two rounded end caps drawn by
	 * drawGradientRect.
	 */
	static final int RADIUS = 14;
	
	public ActivityFigure(EditPart part) {
		// No label is passed to the superclass, because this figure paints its own nameLabel.
		super(part, null);
		
		ImageRegistry iReg = ActivityUIPlugin.getPlugin().getImageRegistry();
		collapsedImage = iReg.get("obj16/collapse.gif"); //$NON-NLS-1$
		expandedImage = iReg.get("obj16/expand.gif");  //$NON-NLS-1$
		// The collapse icon's size comes from the expanded image only, and that size is used for
		// both states.
		expandedIconHeight = expandedImage.getBounds().height;
		expandedIconWidth = expandedImage.getBounds().width;
		nameLabel = new Label("");
		nameLabel.setFont(JFaceResources.getFontRegistry().get("org.eclipse.jface.defaultfont")); //$NON-NLS-1$
	}

	public void setActivityEditPart(ActivityEditPart activityEditPart) {
		this.activityEditPart = activityEditPart;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.wbit.activity.ui.figures.IShowConnectionPoints#getOutputHotSpotRect()
	 */
	public Rectangle getOutputHotSpotRect() {
		return null;
	}

	/*
	 *  (non-Javadoc)
	 * @see org.eclipse.draw2d.Figure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int wHint, int hHint) {
		// Copied so that the union below does not change the dimension object returned by the
		// superclass.
		Dimension size= super.getPreferredSize(wHint, hHint).getCopy();
		if (getBorder() != null)
			size.union(getBorder().getPreferredSize(this));
		return size;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.draw2d.IFigure#getMinimumSize(int, int)
	 */
	public Dimension getMinimumSize(int wHint, int hHint) {
		// Starts from the header size; calculateHeaderDim also refreshes headerHeight as a side
		// effect.
		Dimension returnValue = calculateHeaderDim();
		//If there is an icon set, make sure the min size has extra room for it
		if (icon != null) {
			// With a body icon, the width grows to at least the icon plus 4, and the height adds
			// the icon plus 2 below the header.
			returnValue.width = Math.max(returnValue.width, imageWidth+4);
			returnValue.height = returnValue.height + imageHeight+2;
		}
		
		// Leaves room for a terminal on each side and for the debug marker, plus 6 pixels of
		// vertical padding.
		returnValue.width += ConnectableElementFigure.getDimensionsTerminal().width + ConnectableElementFigure.getDimensionsTerminal().width + ElementFigure.getDebugMarkerSize().width;
		returnValue.height += 6;
		return returnValue;
	}

	
	/**
	 * Figure out how much space this figure really needs. 
	 */
	protected Dimension calculateHeaderDim() {
		Dimension returnValue = new Dimension();
		
		//Set size to be big enough for header
		returnValue.width = nameLabel.getPreferredSize().width + expandedIconWidth + ConnectableElementFigure.getDimensionsTerminal().width + ElementFigure.getDebugMarkerSize().width + 1;
		// Example: if the label is 18 high the height starts at 20; with a 16-high icon and
		// smaller markers and terminals, the header stays 20.
		returnValue.height = Math.max(nameLabel.getPreferredSize().height+2, expandedIconHeight);
		returnValue.height = Math.max(returnValue.height, ElementFigure.getDebugMarkerSize().height);
		returnValue.height = Math.max(returnValue.height, ConnectableElementFigure.getDimensionsTerminal().height);
		
		headerHeight = returnValue.height;
		
		return returnValue;
	}
	
	/**
	 * Fills rect in three parts. Example with width 100: rounded caps cover 0..28 and 72..100, and
	 * the gradient covers 14..86, painted last over the inner halves of the caps.
	 */
	private void drawGradientRect(Graphics g, Rectangle rect) {
		ColorRegistry cReg = ActivityUIPlugin.getPlugin().getColorRegistry();
		
		Rectangle leftHalfRegion = new Rectangle(rect);
		Rectangle centerRegion = new Rectangle(rect);
		Rectangle rightHalfRegion = new Rectangle(rect);
		
		leftHalfRegion.setSize(RADIUS*2, leftHalfRegion.height);
		centerRegion.crop(new Insets(0,RADIUS,0,RADIUS));
		rightHalfRegion.setSize(RADIUS*2, leftHalfRegion.height);
		rightHalfRegion.setLocation(centerRegion.getTopRight().translate(-RADIUS,0));
		
		g.setBackgroundColor(cReg.get("gradientFrom")); //$NON-NLS-1$
		g.setForegroundColor(cReg.get("gradientFrom")); //$NON-NLS-1$
		g.fillRoundRectangle(leftHalfRegion, RADIUS,RADIUS);
		
		g.setBackgroundColor(cReg.get("gradientTo")); //$NON-NLS-1$
		g.setForegroundColor(cReg.get("gradientTo")); //$NON-NLS-1$
		g.fillRoundRectangle(rightHalfRegion, RADIUS,RADIUS);

		g.setForegroundColor(cReg.get("gradientFrom")); //$NON-NLS-1$
		g.setBackgroundColor(cReg.get("gradientTo")); //$NON-NLS-1$
		g.fillGradient(centerRegion, false);

	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	protected void paintFigure(Graphics g) {
		// Shrinks by the border insets, then by one pixel on the right and bottom so that the
		// outline drawn below stays inside the bounds.
		STATICRECT1.setBounds( getBounds());
		STATICRECT1.crop(getBorderInsets());
		STATICRECT1.crop( new Insets(0,0,1,1));
		
		ColorRegistry cReg = ActivityUIPlugin.getPlugin().getColorRegistry();

		// Uncropped copy, used later to find the header's bottom edge.
		Rectangle myStaticRect = new Rectangle(STATICRECT1);
		drawGradientRect(g, STATICRECT1);
		
		// Only an expanded collapsible activity paints a white body below the header, with a
		// separator line at headerHeight.
		if (ownerPart instanceof ICollapsable && ((ICollapsable)ownerPart).isCollapsable() && !((ICollapsable)ownerPart).isCollapsed() ) {
			myStaticRect.height = headerHeight;
			
			g.setForegroundColor(cReg.get("activityBorder"));  //$NON-NLS-1$
			g.setBackgroundColor(cReg.get("COLOR_WHITE"));  //$NON-NLS-1$
			g.fillRectangle(STATICRECT1.getCropped(new Insets(headerHeight,0,0,0)));
			g.drawLine(myStaticRect.getBottomLeft(), myStaticRect.getBottomRight());
			
		}

		g.setForegroundColor(cReg.get("activityBorder"));  //$NON-NLS-1$
		g.drawRoundRectangle(STATICRECT1,RADIUS,RADIUS);

		if (ownerPart instanceof ICollapsable && ((ICollapsable)ownerPart).isCollapsable()) {
			// The icon is placed 1 pixel in and centered vertically in the header.
			g.drawImage(isCollapsed() ? collapsedImage : expandedImage, STATICRECT1.getLocation().getTranslated(1, (headerHeight-this.expandedIconHeight)/2));
		}

		g.setForegroundColor(cReg.get("COLOR_BLUE"));  //$NON-NLS-1$
		// Centers the label horizontally; for example, a width of 100 and a label width of 40
		// shift it by 30.
		STATICRECT1.translate((STATICRECT1.width-nameLabel.getPreferredSize().width)/2,0);
		nameLabel.setBounds(new Rectangle(STATICRECT1.getLocation().translate(0, 2+(headerHeight-nameLabel.getPreferredSize().height)/2), nameLabel.getPreferredSize()));
		nameLabel.paint(g);
		
		if (icon != null) {
			// Starts again from the full bounds to find the body area below the header, then
			// centers the icon in it.
			STATICRECT1.setBounds(getBounds());
			STATICRECT1.crop(new Insets(headerHeight,0,0,0));
			STATICRECT1.crop(getBorderInsets());
			Point imageLoc = STATICRECT1.getTopLeft();
			imageLoc.translate(STATICRECT1.width/2 - imageWidth/2, STATICRECT1.height/2-imageHeight/2);
			g.drawImage(icon, imageLoc);
		}
	}

	public Insets getBorderInsets() {
		// The left inset is 6 and the right is the terminal width minus 6, so a 10-wide terminal
		// gives 4 on the right.
		return new Insets(0,6,0,ConnectableElementFigure.getDimensionsTerminal().width -6);
	}

	/**
	 * extra is the extra area besides the labels that may be required(debug)
	 */
	protected Insets getExtraInsets() {
		// Called for its side effect, so that headerHeight is current before it goes into the top
		// inset.
		this.calculateHeaderDim();
		return new Insets(3 + headerHeight, ConnectableElementFigure.getDimensionsTerminal().width, 3, ConnectableElementFigure.getDimensionsTerminal().width).getAdded(getBorderInsets());
	}

	public boolean isPointInCollapseImage(int xCoord, int yCoord) {
		Rectangle rect = this.getBounds().getCopy();
		// Converted to absolute coordinates, so xCoord and yCoord must also be absolute.
		translateToAbsolute(rect);
		rect.crop(getBorderInsets());
		
		rect.translate(2, 2);
		rect.translate(0, (headerHeight-expandedIconHeight)/2);
		rect.setSize(expandedIconWidth, expandedIconHeight);
		return rect.contains(xCoord, yCoord);
	}

	public void setName(String name) {
		// Revalidates because the label width feeds the header width and the minimum size.
		nameLabel.setText(name);
		revalidate();
	}
	
	public void setImage(Image imageIn) {
		// A null image keeps the previous icon, but the figure still revalidates.
		if (imageIn != null) {
			org.eclipse.swt.graphics.Rectangle imageRect = imageIn.getBounds();
			imageWidth = imageRect.width;
			imageHeight = imageRect.height;
			icon = imageIn;
		}
		revalidate();
	}
	
	/**
	 * A single static point shared by every instance, overwritten on each call.
	 */
	static private final Point PRIVATE_POINT = new Point();
	protected IFigure findDescendantAtExcluding(int x, int y,
			TreeSearch search) {

		PRIVATE_POINT.setLocation(x, y);
		// The point arrives in parent coordinates and is converted into this figure's coordinates
		// before the bounds test.
		translateFromParent(PRIVATE_POINT);
			
		if (!getBounds().contains(PRIVATE_POINT))
			return null;
		int i, size;
		// Walks the children from last to first, so the child painted on top is found first;
		// invisible children are skipped.
		for (i = 0, size = getChildren().size(); i < size; i++) {
			IFigure f = (IFigure) getChildren().get(size - i - 1);
			
			if (!f.isVisible())
				continue;
			f =  f.findFigureAt(PRIVATE_POINT.x, PRIVATE_POINT.y, search);
			if (f != null)
				return f;
		}
			
		return null;
	}
	
	public Point getDebugLocation() {
		// Overwrites the scratch rectangle that paintFigure also uses, insetting it by the border
		// and then by 1 pixel on every side.
		STATICRECT1.setBounds( getBounds());
		STATICRECT1.crop(getBorderInsets());
		STATICRECT1.crop( new Insets(1,1,1,1));
		
		//If we are collapsible, the debug marker goes after the collapse image.
		if (ownerPart instanceof ICollapsable && ((ICollapsable)ownerPart).isCollapsable()) {
			STATICRECT1.crop(new Insets(0,expandedIconWidth+1,0,0));
		}
		
		//Now we should be in the header area.
		STATICRECT1.translate(0, (headerHeight-ElementFigure.getDebugMarkerSize().height)/2);
		return STATICRECT1.getLocation();
	}


}
