/*
 * Connection figure for a wire: a polyline drawn as a blue stroke under any non-grey line, a
 * 1-pixel line in the foreground colour, a 3x3 square at the last point and an optional image at
 * that end. Decorations are child figures kept in decorationMap under the SOURCE, MIDDLE and
 * TARGET keys, each placed by an SCDLConnectionLocator; adding at an occupied key removes the old
 * child first.
 */
package com.ibm.wbit.wiring.ui.figures;

import com.ibm.wbit.wiring.ui.figures.internal.SCDLConnectionLocator;

import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * 组件图的线的figure
 * <p>
 * 在PolylineConnection基础上增加多线宽及不同端点装饰的绘制
 */
public class SCDLPolylineConnection extends PolylineConnection {

	private static final String copyright = "Licensed Material - Property of Example Corp  5724-I66 (C) Copyright Example Corporation 2005, 2007" + " - All Rights Reserved. " + "Note to U.S. Government Users Restricted Rights - Use, duplication or " + "disclosure restricted by GSA ADP Schedule Contract with Example Corp.".intern();

	/**
	 * Position keys for decorationMap; their int values are handed to SCDLConnectionLocator to
	 * place the decoration.
	 */
	public static final Integer SOURCE = new Integer(2);
	public static final Integer MIDDLE = new Integer(4);
	public static final Integer TARGET = new Integer(3);

	protected static final int DEFAULT_ENDPOINT_SIZE = 3;
	protected static final int DEFAULT_LINE_WIDTH = 3;

	protected Image image;
	
	protected Map decorationMap;
	

	public SCDLPolylineConnection() {

		super();

		setLineWidth(DEFAULT_LINE_WIDTH);

		setForegroundColor(ISCDLFigureConstants.COLOR_GREY);
		
		// Maps a position key to the single decoration figure currently shown there.
		decorationMap = new WeakHashMap();
		

	}
	
	public SCDLPolylineConnection(Color color, Image image) {
		
		this();
		
		setForegroundColor(color);
		
		this.image = image;
		
		// The line width follows the end image's height, so a thicker image gives a wider
		// connection.
		setLineWidth(image.getImageData().height);
	}

	/**
	 * 重画此线
	 * 如果线的颜色不为灰色的话，则画蓝色轮廓
	 */
	protected void outlineShape(Graphics graphics) {
		
		// The 3-pixel blue stroke is drawn first and the 1-pixel coloured line on top, giving a
		// halo for every non-grey line.
		if (!ISCDLFigureConstants.COLOR_GREY.equals(getForegroundColor())) {
			graphics.setLineWidth(3);
			graphics.setForegroundColor(ISCDLFigureConstants.COLOR_BLUE_FOR_STROKE);
			graphics.drawPolyline(getPoints());
		}		
		
		graphics.setForegroundColor(getForegroundColor());
		graphics.setLineWidth(1);
		graphics.drawPolyline(getPoints());

		// 画末端点，3x3的点
		graphics.setBackgroundColor(getForegroundColor());
		// The square starts at the last point moved by (-2,-1): a last point of (100,50) fills a
		// 3x3 block starting at (98,49).
		Point target = getPoints().getPoint(Point.SINGLETON, (getPoints().size() - 1)).getTranslated(-2, -1);
		graphics.fillRectangle(target.x, target.y, DEFAULT_ENDPOINT_SIZE, DEFAULT_ENDPOINT_SIZE);
		
		// 如果image不为空，那么在连线的尾部画一个图片
		if (image != null) {
			Point middleOfTheLast = getPoints().getPoint(Point.SINGLETON, (getPoints().size() - 1));
			// The image's right edge ends one pixel past the last point and it is centred
			// vertically: a 10x6 image at (100,50) is drawn at (91,47).
			middleOfTheLast = middleOfTheLast.getTranslated(-image.getImageData().width + 1, -image.getImageData().height / 2);
			graphics.drawImage(image, middleOfTheLast);
		}
		
	}
	
	public void addDecoration(Image image, Integer pos)
	{
		
		IFigure decoration = (IFigure)decorationMap.get(pos);
		// Returns early when the same image is already shown at that position; otherwise wraps it
		// in a new ImageFigure and goes through the figure overload.
		if ((decoration instanceof ImageFigure) && image.equals(((ImageFigure)decoration).getImage()))
		{
			return;
		}
		addDecoration(new ImageFigure(image), pos);		
	}
	
	public void addDecoration(IFigure figure, Integer pos)
	{
		// Adding the figure already at the position does nothing; a different figure first removes
		// the old one so each position holds at most one child.
		if (figure.equals(decorationMap.get(pos)))
		{
			return;
		}
		
		if (decorationMap.get(pos) != null) {
			removeDecoration(pos);
		}
		
		decorationMap.put(pos, figure);
		add(figure, new SCDLConnectionLocator(this, pos.intValue()));
	}
	
	public void removeDecoration(Integer pos)
	{
		// Does nothing when no decoration is stored at that position.
		if (decorationMap.get(pos) != null) {
			remove((IFigure)decorationMap.get(pos));			
			decorationMap.remove(pos);
		}
	}
}
