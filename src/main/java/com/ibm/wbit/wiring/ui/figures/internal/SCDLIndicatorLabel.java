/*
 * Draws a rounded status banner (info, error or progress) pinned to the top-right of a GEF
 * viewer's visible area, showing an icon, text that may be shortened, and an optional button. The
 * constructor picks colors and icon from the type and registers on both viewport range models, so
 * scrolling or resizing re-runs calculatePreferredBounds through propertyChange. setText and
 * setTextTemplate also recompute bounds and repaint; setPosition only stores the slot, which takes
 * effect at the next bounds calculation. For progress banners each paint advances to the next icon
 * ID, so the icon animates as long as repaints keep coming.
 */
package com.ibm.wbit.wiring.ui.figures.internal;

import com.ibm.wbit.ui.internal.navigationview.WBITooltipFigure;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.editparts.ModuleEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;
import com.ibm.wbit.wiring.ui.figures.ISCDLFigureConstants;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import org.eclipse.draw2d.ActionEvent;
import org.eclipse.draw2d.ActionListener;
import org.eclipse.draw2d.Button;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class SCDLIndicatorLabel extends WBITooltipFigure implements ActionListener, PropertyChangeListener {
	
	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corp 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();  
	
	/**
	 * Inserted by shortenText in place of the removed middle characters.
	 */
	private static final String ELLIPSIS="...";
	protected Button fLabelButton;
	protected GraphicalViewer viewer;
	/**
	 * Zero-based stacking slot; each step moves the banner 34 units further down from the top of
	 * the view.
	 */
	protected int position=0;
	public final static String TYPE_INFO="indicator.info";
	public final static String TYPE_ERROR="indicator.error";
	public final static String TYPE_PROGRESS="indicator.progress";
	protected String type;
	protected Color strokeColor;
	protected Color fillColor;
	protected String imageID;
	private String toolTip=null;
	/**
	 * Icon IDs cycled by paint for progress banners; each is resolved together with the "_16"
	 * suffix when drawn or measured.
	 */
	protected static String [] images = new String[16];
	static {
		images[0] = "icon_progress_bar_1";
		images[1] = "icon_progress_bar_2";
		images[2] = "icon_progress_bar_3";
		images[3] = "icon_progress_bar_4";
		images[4] = "icon_progress_bar_5";
		images[5] = "icon_progress_bar_6";
		images[6] = "icon_progress_bar_7";
		images[7] = "icon_progress_bar_8";
		images[8] = "icon_progress_bar_9";
		images[9] = "icon_progress_bar_a";
		images[10] = "icon_progress_bar_b";
		images[11] = "icon_progress_bar_c";
		images[12] = "icon_progress_bar_d";
		images[13] = "icon_progress_bar_e";
		images[14] = "icon_progress_bar_f";
		images[15] = "icon_progress_bar_g";
	}
	/**
	 * Current frame in images; paint wraps it modulo 16, so it always stays a valid index.
	 */
	protected int index=0;
	
	
	/**
	 * Creates an indicator together with its own label button.
	 */
	public SCDLIndicatorLabel(GraphicalViewer viewer, String type){
		this(viewer,type,true);
		
	}
	
	/**
	 * Creates an indicator; the label button is only created when createButton is true.
	 */
	public SCDLIndicatorLabel(GraphicalViewer viewer,String type,boolean createButton){
		// Text starts empty; callers supply it through setText or setTextTemplate, which also size
		// the banner.
		super("");
		this.viewer=viewer;
		this.type=type;
		// TYPE_PROGRESS.equals(type) tolerates a null type, and any type that is neither progress
		// nor info, null included, gets the error colors and icon.
		if(TYPE_PROGRESS.equals(type)) {
			strokeColor=ISCDLFigureConstants.COLOR_ORANGE;
			fillColor=ISCDLFigureConstants.COLOR_ORANGE_FOR_BACKGROUND;
			imageID = images[0];
		}
		else if(TYPE_INFO.equals(type)) {
			strokeColor=ISCDLFigureConstants.COLOR_BLUE_FOR_STROKE;
			fillColor=ISCDLFigureConstants.COLOR_BLUE_FOR_FILL;
			imageID="icon_info";
		}
		else {
			strokeColor=ISCDLFigureConstants.COLOR_RED_FOR_STROKE;
			fillColor=ISCDLFigureConstants.COLOR_WHITE;
			imageID="icon_error";
		}
		
		// Without a button fLabelButton stays null, and layout, calculatePreferredBounds and
		// paintClientArea each check for that.
		if(createButton) {
			fLabelButton=new SCDLIndicatorButton();
			add(fLabelButton);
			fLabelButton.addActionListener(this);
		}
		
		// The viewer's control must be a FigureCanvas or this cast fails; range-model events from
		// scrolling or resizing then drive propertyChange.
		FigureCanvas fc=(FigureCanvas)viewer.getControl();
		Viewport vp=fc.getViewport();
		vp.getHorizontalRangeModel().addPropertyChangeListener(this);
		vp.getVerticalRangeModel().addPropertyChangeListener(this);
	}
	
	/**
	 * Right-aligns the button 6 pixels inside the right edge and centers it vertically on that
	 * edge's midpoint; e.g. bounds (0,0,200,30) and a 16x16 button give button bounds
	 * (178,7,16,16).
	 */
	protected void layout(){
		if(fLabelButton!=null){
			Point linkposition = new Point(getBounds().getRight());
			linkposition=linkposition.getTranslated(-(fLabelButton.getSize().width+6),-(fLabelButton.getSize().height/2));
			Rectangle linkBounds=new Rectangle(linkposition,fLabelButton.getSize());
			fLabelButton.setBounds(linkBounds);
		}
	}
	
	/*
	 * Called when the label button is pressed
	 */
	public void actionPerformed(ActionEvent evt){
		// The viewer contents must be a ModuleEditPart; an info banner sets its state, and every
		// other type sets its error state instead.
		if(TYPE_INFO.equals(type)){
			((ModuleEditPart)viewer.getContents()).setState("state.no.pop");
		}
		else {
			((ModuleEditPart)viewer.getContents()).setErrorState("errorstate.no.show");
		}
	}
	
	/**
	 * Zoom is clamped to at least 1, so the usable width shrinks when zoomed in but never grows
	 * when zoomed out: an 800-wide viewport at zoom 2 allows 400. Width is icon + text (+ button)
	 * + 20, capped at that limit; height is the taller of text and button, plus 14.
	 */
	protected Rectangle calculatePreferredBounds(){
		Image image=SCDLImageConstants.getImage(imageID,"_16");
		Dimension size=new Dimension();
		FigureCanvas fc=(FigureCanvas)viewer.getControl();
		Viewport viewport=fc.getViewport();
		SCDLRootEditPart re=((SCDLRootEditPart)viewer.getRootEditPart());
		ZoomManager zm=re.getZoomManager();
		Dimension viewportSize=viewport.getSize().getCopy();
		double z=zm.getZoom();
		z=Math.max(1.0, z);
		viewportSize.scale(1.0/z);
		Dimension textSize=FigureUtilities.getTextExtents(fText,fFont);
		if(fLabelButton!=null){
			size.height=Math.max(textSize.height,fLabelButton.getSize().height)+14;
			size.width=Math.min(viewportSize.width,image.getImageData().width+textSize.width+fLabelButton.getSize().width+20);
			
		}
		else {
			size.height=textSize.height+14;
			size.width=Math.min(viewportSize.width,image.getImageData().width+textSize.width+20);
		}
		// Places the banner flush right in the view and one slot per position down; e.g. view
		// location (0,0), usable width 800, banner width 300, position 1 and zoom 1 give (500,35).
		// The final scale uses the unclamped zoom.
		Point loc = new Point(viewport.getViewLocation().getCopy());
		loc.translate(viewportSize.width-size.width, 1+34*position);
		loc.scale(1.0/zm.getZoom());
		Rectangle bounds = new Rectangle(loc,size);
		return bounds;
	}
	
	
	/**
	 * The frame advances after painting, so the new icon shows on the next repaint; layout then
	 * keeps the button on the right edge.
	 */
	public void paint(Graphics graphics) {
		super.paint(graphics);
		if(TYPE_PROGRESS.equals(type)) {
			index = (index+1) % images.length;
			imageID=images[index];
		}
		layout();
	}
	
	/**
	 * Icon sits 6 pixels in from the left edge and is vertically centered on its midpoint, with
	 * the text 2 pixels after it. The text is shortened whenever it is wider than the bounds minus
	 * icon, 20 pixels of padding and the button width.
	 */
	protected void paintClientArea(Graphics graphics) {
		Point loc=new Point(getBounds().getLeft());
		Image image=SCDLImageConstants.getImage(imageID,"_16");
		loc.translate(6,0);
		graphics.drawImage(image,loc.getTranslated(0,-image.getImageData().height/2));
		loc.translate(image.getImageData().width+2,0);
		Dimension textSize=FigureUtilities.getTextExtents(fText,fFont);
		int availableSpace=getBounds().width-image.getImageData().width-20;
		if(fLabelButton!=null){
			availableSpace-=fLabelButton.getSize().width;
		}
		if(availableSpace<textSize.width){
			String shortText = shortenText(fText,availableSpace);
			graphics.drawText(shortText,loc.getTranslated(0,-textSize.height/2));
		}
		else{
			graphics.drawText(fText,loc.getTranslated(0,-textSize.height/2));
		}
		// Children, i.e. the button, are drawn last so they appear on top of the text.
		paintChildren(graphics);
	}
	
	/**
	 * Cropping 2 pixels at bottom and right keeps the 10-pixel rounded outline within the bounds;
	 * the caller's colors are restored afterwards.
	 */
	protected void paintBorder(Graphics graphics){
		Color bg=graphics.getBackgroundColor();
		Color fg=graphics.getForegroundColor();
		graphics.setForegroundColor(strokeColor);
		Rectangle border=getBounds().getCropped(new Insets(0,0,2,2));
		graphics.drawRoundRectangle(border,10,10);
		graphics.setBackgroundColor(bg);
		graphics.setForegroundColor(fg);
	}
	
	/**
	 * A grey shape cropped 1 pixel at top and left is drawn first, then the fill cropped 1 pixel
	 * at bottom and right, so a 1-pixel grey edge shows along the right and bottom.
	 */
	protected void paintFigure(Graphics graphics){
		Color bg=graphics.getBackgroundColor();
		Color fg=graphics.getForegroundColor();
		graphics.setBackgroundColor(ISCDLFigureConstants.COLOR_GREY);
		Rectangle bounds=getBounds().getCropped(new Insets(1,1,0,0));
		graphics.fillRoundRectangle(bounds,10,10);
		graphics.setBackgroundColor(fillColor);
		bounds=getBounds().getCropped(new Insets(0,0,1,1));
		graphics.fillRoundRectangle(bounds,10,10);
		graphics.setBackgroundColor(bg);
		graphics.setForegroundColor(fg);
	}
	
	/**
	 * Any change to either range model re-pins the banner to the current view.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		setBounds(calculatePreferredBounds());
	}
	
	public void setPosition(int position){
		this.position=position;
	}
	
	/**
	 * The tooltip text is kept separately from the banner text; getToolTip reads it.
	 */
	public void setText(String indicatorText,String toolTipText) {
		toolTip = toolTipText;
		fText=indicatorText;
		setBounds(calculatePreferredBounds());
		repaint();
	}
	
	
	public void setText(String str){
		this.setText(str, str);
	}
	
	/**
	 * textID is a count: 1 picks the singular message, and any other value is formatted in, e.g. 3
	 * gives the plural message with "3". The tooltip text is left as it was.
	 */
	public void setTextTemplate(int textID){
		if (textID==1){
			fText=Messages.getString("SCDLIndicatorLabel.ONE_NEW_ELEMENT_FOUND");
		}
		else{
			fText=MessageFormat.format(Messages.getString("SCDLIndicatorLabel.NEW_ELEMENTS_FOUND"),new String[] {Integer.toString(textID)});
		}
		setBounds(calculatePreferredBounds());
		repaint();
	}
	
	
	
	/**
	 * Builds a new Label on each call; toolTip stays null until one of the setText methods has
	 * run.
	 */
	public IFigure getToolTip() {
		Label tooltipLabel = new Label(toolTip);
		return tooltipLabel;
	}
	
	/**
	 * Removes a growing window around the middle, one more character on each side per step, until
	 * the rest plus the ellipsis is strictly narrower than width. If nothing fits, or the text is
	 * too short for the loop to run (length 1), the text comes back unchanged.
	 */
	protected String shortenText(String text, int width){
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
