package com.ibm.wbit.activity.ui.figures;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;

/**
 * ActivityDefinitionFigure is the main figure of the definition editpart. It basically just overrides the setBounds 
 * of the superclass, and always reserves 16 pixels at the top for the title. The actual background of the figure which
 * includes the gradient background is it's childrens responsibility 
 */
public class ActivityDefinitionFigure extends Figure implements IGroupFigure {

	ArrayList listGroups;
	
	public ActivityDefinitionFigure(GraphicalViewer viewer) {
		
	}
	
	/**
	 * Only width and height are copied directly; a location change goes through primTranslate so
	 * children move with this figure, and the old area is erased before anything changes.
	 */
	public void setBounds(Rectangle rect) {
		boolean resized;
		boolean translated;
		int x = bounds.x;
		int y = bounds.y;

		resized = rect.width != bounds.width || rect.height != bounds.height;
		translated = rect.x != x || rect.y != y;
		if (isVisible() && (resized || translated))
			erase();
		if (translated) {
			primTranslate(rect.x - x, rect.y - y);
		}
		bounds.width = rect.width;
		bounds.height = rect.height;
		if (resized || translated) {
			fireMoved();
			revalidate();
			repaint();
		}
	}
	
	/**
	 * The 16-pixel top inset reserves room for the title, so children are laid out below it.
	 */
	public Insets getInsets() {
		return new Insets(16,0,0,0);
	}

	/**
	 * The list is created lazily on first call and the same instance is returned afterwards, so
	 * callers share it.
	 */
	public List getGroupFigures() {
		if (listGroups == null)
			listGroups = new ArrayList();
		return listGroups;
	}


}
