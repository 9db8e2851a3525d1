/*
 * Shows an animated loading overlay centered in a GEF viewer's viewport: a 24-pixel progress frame
 * followed by a bold 12-point title. The constructor derives the bold font and registers on both
 * viewport range models, so scrolling or resizing re-centers the figure through propertyChange.
 * Each paint advances the shared frame list by one, so the animation only moves while repaints
 * keep coming. Border and background painting are empty, so only the frame and title are drawn.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.ui.internal.navigationview.WBITooltipFigure;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;
import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class SCDLLoadFigure extends WBITooltipFigure implements PropertyChangeListener{
	
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();  
	
	private final static String ELLIPSIS="...";
	/**
	 * Loaded once at class initialization and shared by every instance.
	 */
	protected static String title=Messages.getString("SCDLLoadFigure.title"); //$NON-NLS-1$
	/**
	 * Frames are loaded once and shared; each instance keeps its own position in index.
	 */
	protected static Image [] images = new Image[16];
	static {
		images[0] = SCDLImageConstants.getImage("icon_progress_bar_1","_24");
		images[1] = SCDLImageConstants.getImage("icon_progress_bar_2","_24");
		images[2] = SCDLImageConstants.getImage("icon_progress_bar_3","_24");
		images[3] = SCDLImageConstants.getImage("icon_progress_bar_4","_24");
		images[4] = SCDLImageConstants.getImage("icon_progress_bar_5","_24");
		images[5] = SCDLImageConstants.getImage("icon_progress_bar_6","_24");
		images[6] = SCDLImageConstants.getImage("icon_progress_bar_7","_24");
		images[7] = SCDLImageConstants.getImage("icon_progress_bar_8","_24");
		images[8] = SCDLImageConstants.getImage("icon_progress_bar_9","_24");
		images[9] = SCDLImageConstants.getImage("icon_progress_bar_a","_24");
		images[10] = SCDLImageConstants.getImage("icon_progress_bar_b","_24");
		images[11] = SCDLImageConstants.getImage("icon_progress_bar_c","_24");
		images[12] = SCDLImageConstants.getImage("icon_progress_bar_d","_24");
		images[13] = SCDLImageConstants.getImage("icon_progress_bar_e","_24");
		images[14] = SCDLImageConstants.getImage("icon_progress_bar_f","_24");
		images[15] = SCDLImageConstants.getImage("icon_progress_bar_g","_24");
	}
	
	protected int index=0;
	protected GraphicalViewer viewer;
	
	public SCDLLoadFigure(GraphicalViewer viewer){
		super("");
		// Copies the first FontData of the inherited font, adds bold, sets 12 points and creates a
		// new Font on the default display.
		FontData oldFontData=fFont.getFontData()[0];
		oldFontData.setStyle(oldFontData.getStyle() | SWT.BOLD);
		oldFontData.setHeight(12);
		fFont=new Font(Display.getDefault(),oldFontData);
		this.viewer=viewer;
		FigureCanvas fc=(FigureCanvas)viewer.getControl();
		Viewport vp=fc.getViewport();
		vp.getHorizontalRangeModel().addPropertyChangeListener(this);
		vp.getVerticalRangeModel().addPropertyChangeListener(this);
	}
	
	/**
	 * Size is the current frame plus the title plus a 10-pixel gap, as tall as the taller of the
	 * two, centered on the viewport's bounds; e.g. viewport (0,0,800,600), a 24x24 frame and a
	 * 100x20 title give (333,288,134,24).
	 */
	protected Rectangle calculatePreferredBounds(){
		Dimension size=new Dimension();
		FigureCanvas fc=(FigureCanvas)viewer.getControl();
		Viewport viewport=fc.getViewport();
		SCDLRootEditPart re=((SCDLRootEditPart)viewer.getRootEditPart());
		ZoomManager zm=re.getZoomManager();
		Dimension viewportSize=viewport.getSize().getCopy();
		double z=zm.getZoom();
		z=Math.max(1.0, z);
		viewportSize.scale(1.0/z);
		Dimension textSize=FigureUtilities.getTextExtents(title,fFont);
		size.height=Math.max(images[index].getImageData().height, textSize.height);
		size.width=images[index].getImageData().width+textSize.width + 10;
		// Center the load image in the viewport
		Point loc = new Point(viewport.getBounds().getCenter());		
		loc.translate(-size.width/2,-size.height/2);
		Rectangle bounds = new Rectangle(loc,size);
		return bounds;
	}
	
	
	/**
	 * Wraps from 15 back to 0; the new frame is drawn on the next repaint.
	 */
	public void paint(Graphics graphics) {
		super.paint(graphics);
		index = (index+1) % images.length;
	}
	
	/**
	 * Centers frame, gap and title as a group within the figure's size; with the example bounds,
	 * the frame is drawn at offset (0,0) and the title at (34,2).
	 */
	protected void paintClientArea(Graphics graphics) {
		Point loc=new Point(getBounds().getTopLeft());
		Dimension d = getSize();
		Dimension textSize=FigureUtilities.getTextExtents(title,fFont);
		int imageLocx = (d.width - images[index].getImageData().width - textSize.width - 10)/2; 
		int imageLocy = (d.height  - images[index].getImageData().height)/2;
		graphics.drawImage(images[index],loc.getTranslated(imageLocx,imageLocy));
		int textLocx = imageLocx + images[index].getImageData().width + 10;
		int textLocy = (d.height - textSize.height)/2;
		// The bold font must be set on the graphics explicitly, since drawText otherwise uses the
		// current graphics font.
		graphics.setFont(fFont);
		graphics.setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
		graphics.drawText(title,loc.getTranslated(textLocx,textLocy));
	}
	
	/**
	 * Left empty so no border or background is drawn around the overlay.
	 */
	protected void paintBorder(Graphics graphics){
	}
	
	protected void paintFigure(Graphics graphics){
	}
	
	public void propertyChange(PropertyChangeEvent event) {
		setBounds(calculatePreferredBounds());
	}
	
	protected String shortenText(String text, int width){
		// Replace the middle of the text with an ellipsis until it fits within width
		if(text == null) return null;
		int strWidth = FigureUtilities.getTextWidth(ELLIPSIS,fFont);
		int len = text.length();
		int end = len/2;
		int start2 = end;
		int end2 = end+1;
		while(start2 >=0 && end2 <len){
			String preStr = text.substring(0, start2);
			String postStr = text.substring(end2, len);
			if(FigureUtilities.getTextWidth(preStr,fFont) + strWidth + FigureUtilities.getTextWidth(postStr,fFont) < width){
				text = preStr + ELLIPSIS + postStr;
				break;
			}
			start2--;
			end2++;
		}
		return text;
	}
	
}
