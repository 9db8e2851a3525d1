package com.ibm.bpe.svg.job;

import com.ibm.bpe.svg.util.DrawSimpleObjectsHelper;
import com.ibm.bpe.svg.util.Rectangle;
import com.ibm.bpe.svg.util.ViewPort;

import java.util.List;

import org.w3c.dom.Element;

/**
 * This class draw the info box used for detail information. 
 * 
 * The info box contains a list of sections
 * 
 * A section can contain
 * - only text
 * - only an icon
 * - a text with an icon
 * 
 *  Each section can have a border, which adds space beneath it
 */
public class DrawInfoBox implements DrawJob {

	  public static final int FONT_SIZE = 10;
	  public static final int PIXEL_PER_CHARACTER = 6;
	  public static final int DISTANCE_BETWEEN_LINES = 5;


	/** The sections belonging to this box */
	private Section section[] = null;
	
	private String id = null;
	
	/** The view port, the object is rendered */
	private ViewPort viewport = null;
	
	/** The absolute x,y-position of the info box */
	private int x = 0;
	private int y = 0;
	
	/** The calculated area used by this info box */
	private Rectangle objectBoundingBox = null;



	/**
	 * Constructor.
	 *
	 * @param viewport the view port where the object is rendered
	 * @param section the sections
	 * @param id the id of this info box 
	 * @param x the x position in pixel
	 * @param y the y position in pixel
	 */
	public DrawInfoBox(ViewPort viewport, Section section[], String id,int x,int y) {
		this(viewport,section,id,x,y,false);
	}
	
	/**
	 * Constructor.
	 *
	 * @param viewport the view port where the object is rendered
	 * @param section the sections
	 * @param id the id of this info box 
	 * @param x the x position in pixel
	 * @param y the y position in pixel
	 * @param makeLonger enlarge the size of the object bounding box
	 */
	public DrawInfoBox(ViewPort viewport, Section section[], String id,int x,int y, boolean makeLonger) {
		this.viewport = viewport;
		this.section = section;
		this.x = x;
		this.y = y;
		this.id = id;

		/* determine the size of the box */
		int exactHeight = 0;
		int exactWidth = 0;
		
		if (makeLonger) {
			exactWidth = 140;
		}

		// An empty section array gives a box only the 10 pixel margin on every side, unless
		// makeLonger is set.
		for (int i=0;i<this.section.length;i++) {
			
			int height = this.section[i].getHeight();
			int width = this.section[i].getMaxWidth();
			
			exactHeight += height;
			// The border adds DISTANCE_BETWEEN_LINES here on top of the 10 pixel frame already in
			// getHeight.
			if (this.section[i].isBorderRequired()) {
				exactHeight += DISTANCE_BETWEEN_LINES;
			}
			
			if (exactWidth < width) {
				exactWidth = width;
			}
		}
		
		// Content starts 10 pixels inside the box, and extend adds that margin back on each side;
		// width 100 and height 50 at x,y give a 120 by 70 box at x,y.
		objectBoundingBox = 
			new Rectangle(this.viewport,
					      x+10,
					      y+10,
					      exactWidth,
					      exactHeight).extend(10,10,10,10);

		if (makeLonger) {
			// makeLonger fixes a minimum content width of 140 and adds 30 pixels at the bottom.
			objectBoundingBox = objectBoundingBox.extend(0,0,0,30);
		}
	}



	public Rectangle getObjectBoundingBox() {
		return objectBoundingBox;
	}
	
	


	/**
	 * @return the section
	 */
	private Section[] getSection() {
		return section;
	}



	/**
	 * @see com.ibm.bpe.svg.job.DrawJob#draw(com.ibm.bpe.svg.job.DrawContext)
	 */
	public void draw(DrawContext context) {
		
		
		// The box is defined once as a hidden symbol under defs and shown with a use element
		// placed in the info node.
		Element symbol = DrawSimpleObjectsHelper.drawSymbol(context.getDefsNode(),id,objectBoundingBox.getWidth(),objectBoundingBox.getHeight());
		DrawSimpleObjectsHelper.addStyle(symbol, "visibility: hidden");
		
		/* add the rectangle which frames the whole infobox */
		DrawSimpleObjectsHelper.drawRectangle(symbol, 
                                              0 ,        // x
                                              0 ,          // y
                                              objectBoundingBox.getWidth() ,   // width
                                              objectBoundingBox.getHeight(),   // height
                                              Style.FILL_INFO,         // style 
                                              null);
		
		int currentX = 10;
		int currentY = 10;
		
		/* now iterate over the sections to be drawn */
		for (int i=0;i<section.length;i++) {
			/* draw the icon */
			Symbol currentSymbol = section[i].getSymbol();
			if (currentSymbol != null) {
				currentSymbol.drawUse(symbol,currentX,currentY);
				currentY += currentSymbol.getHeight();
			}
			
			/* draw the text */
			String lines[] = section[i].getLines();
			Element parent = null;
			// The first line creates the text element; later lines become tspans of it, so parent
			// is always set before it is used.
			for (int j=0;j<lines.length;j++) {
				if (j==0) {
					parent = DrawSimpleObjectsHelper.drawText(symbol, 
                                                              currentX ,//x - coordinate 
                                                              currentY +10, //y - coordinate
                                                              lines[j],   //content
                                                              Style.TEXT_INFO, //style
                                                              "text-anchor: start");   //text anchor 
				} else {
					DrawSimpleObjectsHelper.drawTSpan(parent, 
                                                      currentX, //x - coordinate
                                                      currentY +10 , //y-coordinate 
                                                      lines[j]); //content  
				}
				// Each line advances 10 pixels, which matches FONT_SIZE in getHeight.
				currentY += 10;
			}
			/* add the empty line to have spaces between text areas */
			currentY+=10;
				
			/* leave space beneath the section */
			if (section[i].isBorderRequired()) {
				currentY+=DISTANCE_BETWEEN_LINES;
			}
		}
		
		DrawSimpleObjectsHelper.drawUse(context.getInfoNode(), objectBoundingBox.getAbsoluteX(),objectBoundingBox.getAbsoluteY(),objectBoundingBox.getWidth(),objectBoundingBox.getHeight(),id);
	}



	/**
	 * Convert a list to an array	
	 */
	public static Section[] toArray(List list) {
		
		int number = list.size();
		Section rc[] = new Section[number];
		for (int i=0;i<number;i++) {
			rc[i] = (Section)list.get(i);
		}
		
		return rc;
	}


	/**
	 * A section of the info box. 
     * <li>It can contain a combination of text and a symbol as well
	 * <li>the text can be empty as well.
	 * <li>If a border should be drawn beneath the section, the 
	 *  "borderRequired" must be set to true (default)
	 */
	public static class Section {
		
		/** The symbol to be drawn. Can be null */
		private Symbol symbol = null;
		
		/** The text */
		private String text = null;
		
		/** If false, the section has no text available */
		private boolean textAvailable = true;
		
		/** Defines, if a border should be drawn */
		private boolean borderRequired = true;
		
		///////////////////////////////////////////////
		// Values calculated from the text           //
		///////////////////////////////////////////////
		
		/** The lines to be rendered */
		private String lines[] = null;
		private int numberLines = 0;
		
		private int maxWidth = 0;

		/**
		 * Constructor.
		 *
		 * @param symbol the symbol to draw
		 * @param text the text area, "-" is used if null
		 */
		public Section(Symbol symbol, String text) {
			// A null text here becomes "-", so this constructor always yields a text section; use
			// the single argument constructor for no text.
			this(symbol,text!=null?text:"-",true); //$NON-NLS-1$
		}
		public Section(Symbol symbol) {
			this(symbol,null,true);
		}
		public Section(Symbol symbol, String text, boolean border) {
			this.symbol = symbol;
			if (text == null) {
				this.text = ""; //$NON-NLS-1$
				textAvailable = false;
			} else {
				this.text = text;
			}
			this.borderRequired = border;
			
			calculateLines();
		}
		
		/**
		 * Calculate the lines of the text and the width of all lines
		 */
		private void calculateLines() {
			if (textAvailable) {
				this.maxWidth = (symbol!=null)? symbol.getWidth():0;			
				// split drops trailing empty strings, so trailing newlines add no lines.
				this.lines = text.split("\n"); //$NON-NLS-1$
				this.numberLines = lines!=null?lines.length:0;
				
				/* iterate through all lines and determine the max width of the text lines,
				 * at least the width of the symbol
				 */
				for (int i=0;i<this.numberLines;i++) {
					// Width is estimated at PIXEL_PER_CHARACTER per character; a 20 character line
					// gives 120 pixels.
					int width = lines[i].length() * PIXEL_PER_CHARACTER;
					if (width>maxWidth) {
						maxWidth = width;
					}
				}
			} else {
				 this.numberLines = 0;
				 this.lines = new String[0];
				 this.maxWidth = (symbol!=null)? symbol.getWidth():0;
			}
					
		}
		/**
		 * @return the symbol
		 */
		public Symbol getSymbol() {
			return symbol;
		}
		/**
		 * @return the text
		 */
		public String getText() {
			return text;
		}
		/**
		 * @return the lines
		 */
		public String[] getLines() {
			return lines;
		}
		/**
		 * @return the maxWidth
		 */
		public int getMaxWidth() {
			return maxWidth;
		}
		/**
		 * @return the height
		 */
		public int getHeight() {
			// The height uses FONT_SIZE per line plus the symbol height, and 10 pixels for the
			// frame when a border is required.
			int height = 0;
			
			if (isBorderRequired()) {
				height = 10;  // Frame
			}
			height += numberLines * DrawInfoBox.FONT_SIZE;
			
			if (this.symbol!=null) {
				height += this.symbol.getHeight();
			}
			
			return  height;
		}
		/**
		 * @return the borderRequired
		 */
		public boolean isBorderRequired() {
			return borderRequired;
		}
		/**
		 * @return the textAvailable
		 */
		public boolean isTextAvailable() {
			return textAvailable;
		}

		

	}


}
