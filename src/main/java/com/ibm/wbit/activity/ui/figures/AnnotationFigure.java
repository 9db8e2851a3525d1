package com.ibm.wbit.activity.ui.figures;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * AnnotationFigure is a small figure visually represents something is happening
 * on an Activity ex: Error or Warning
 */
public class AnnotationFigure extends Figure {
	
	IFigure parentFigure;
	boolean hasErrors = false;
	
	static int HEIGHT = 2;
	
	public AnnotationFigure(IFigure parent) {
		this.parentFigure = parent;
	}
	
	/**
	 * AnnotationFigure doesn't care what the hint is. Instead , it sets it's own
	 * size. The annotation figure is represented by a small line which is drawn with
	 * zig zags, etc. , it just acts as indication of something is wrong with the
	 * activity
	 */
	public Dimension getPreferredSize(int wHint, int hHint) {
		// Fills the parent's client-area width whatever the hints; getParent must not be null when
		// this is called.
		Rectangle clientArea = getParent().getClientArea();
		Dimension dim = new Dimension(clientArea.width, HEIGHT+2);
		return dim;
	}
	
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);

		Rectangle clientArea = getClientArea();

		int xpos = clientArea.x;
		// The zig-zag sits in the bottom HEIGHT+2 pixels of the client area, with 4 pixels trimmed
		// from the right.
		int ypos = clientArea.y + clientArea.height - (HEIGHT+2);
		int width = clientArea.width - 4;
		int height = HEIGHT;
		Color backupFG = graphics.getForegroundColor();
		if (hasErrors)
			graphics.setForegroundColor(getErrorColor());
		else
			graphics.setForegroundColor(getWarningColor());
		drawErrorLine(graphics, xpos, ypos, width, height);
		graphics.setForegroundColor(backupFG);
	}
	
	public void setErrorState(boolean state) {
		this.hasErrors = state;
	}
	
    private Color getErrorColor() {
        return Display.getDefault().getSystemColor(SWT.COLOR_RED);
    }
    
    private Color getWarningColor() {
    	return Display.getDefault().getSystemColor(SWT.COLOR_YELLOW);
    }
	
    /**
     * Draws a zig zag line of the given width, each segment spanning height pixels.
     */
    private void drawErrorLine(Graphics graphics, int xpos, int ypos, int width, int height) {
        // Each segment advances height pixels while y alternates between ypos and ypos+height.
        // With width 10 and height 2 there are five segments; the last may end past xright when
        // width is not a multiple of height.
        int xright = xpos + width;
        
        int ysave = ypos;

        ypos = ypos + height;
        
        int xtmp = 0;
        
        while (xpos < xright) {
        
            graphics.drawLine(xpos, ysave, xpos + height, ypos);
            xpos = xpos+height;

            // flip 
            xtmp = ysave;
            ysave = ypos;
            ypos = xtmp;
            
            
        }
    }
	
}
