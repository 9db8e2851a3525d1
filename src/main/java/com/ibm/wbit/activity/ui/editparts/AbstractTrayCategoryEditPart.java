package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.edit.TrayContainerEditPolicy;
import com.ibm.wbit.visual.utils.UtilsPlugin;
import com.ibm.wbit.visual.utils.tray.SelectionBorderFigure;
import com.ibm.wbit.visual.utils.tray.TrayCategoryEditPart;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Point;

/**
 * The base class for the category edit parts in the link trays.
 */
abstract public class AbstractTrayCategoryEditPart extends TrayCategoryEditPart {

	/**
	 * Created lazily by getAccessibleEditPart and then reused, so each part has only one
	 * accessible object and one accessible ID.
	 */
	protected AccessibleEditPart acc;

	/**
	 * The container policy needs the editor from the root, so this part must sit under an
	 * ActivityMethodRootEditPart or the cast fails.
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.CONTAINER_ROLE, 
					new TrayContainerEditPolicy(
							((ActivityMethodRootEditPart) getRoot()).getEditor()));
	}

	/**
	 * Embedded editors get a single-line icon-and-label title; every other editor gets the tray
	 * title with add and remove buttons.
	 */
	protected IFigure createTitleFigure()
	{
		ActivityEditor editor = ((ActivityMethodRootEditPart)
					getRoot()).getEditor();
		if (editor instanceof EmbeddedActivityEditor)
			{
			titleFigure = new EmbeddedTitleFigure(this);
			}
		else
			{			
			titleFigure = new TrayTitleFigure(this);
			}
		return titleFigure;
	}

	/**
	 * Returns the label location reference as the title label for  
	 * embedded activities.
	 */
	@Override
	public IFigure getLabelPositionReference() {
		// Return the embedded label as the label position reference in that case.
		if (getTitleFigure() instanceof EmbeddedTitleFigure)
			return ((EmbeddedTitleFigure) getTitleFigure()).getTextLabel(); 
		return super.getLabelPositionReference();
	}


	
	
	/**
	 * Children are activated before fireActivated, and source connections after it, so listeners
	 * see the children already active when the event fires.
	 */
	public void activate() {
		// Mark as 'activated'
		setFlag(FLAG_ACTIVE, true);
		activateEditPolicies();

		List children = getChildren();
		for (int i = 0; i < children.size(); i++)
			((EditPart) children.get(i)).activate();
		fireActivated();

		// Activate the connections.
		List conns = getSourceConnections();
		for (int i = 0; i < conns.size(); i++)
			((EditPart) conns.get(i)).activate();

	}

	/**
	 * This runs in the reverse order of activate: connections, then children, then policies, and
	 * the event fires last, after the flag is cleared.
	 */
	public void deactivate() {
		// Deactivate the connections.
		List conns = getSourceConnections();
		for (int i = 0; i < conns.size(); i++)
			((EditPart) conns.get(i)).deactivate();

		List children = getChildren();
		for (int i = 0; i < children.size(); i++)
			((EditPart) children.get(i)).deactivate();

		deactivateEditPolicies();

		// Remove 'active' flag.
		setFlag(FLAG_ACTIVE, false);
		fireDeactivated();
	}

	protected AccessibleEditPart getAccessibleEditPart() {
		if (acc == null)
			acc = createAccessible();
		return acc;
	}

	/**
	 * Returns the type part of the accessible name, or null if there is none.
	 */
	public String getTypeLabel() {
		return null;
	}

	protected AccessibleEditPart createAccessible() {
		final GraphicalEditPart thisPart = this;
		return new AccessibleEditPart() {

			// The name is the type label and the info label joined by one space. Empty labels are
			// dropped, and if both are empty the result is null.
			public void getName(AccessibleEvent e) {
				String typeLabel = getTypeLabel();
				String infoLabel = getInfoLabel();
				StringBuffer buffer = new StringBuffer();
				if (typeLabel != null && typeLabel.length() > 0)
					buffer.append(typeLabel);
				// The space is added whenever a type label is present, so a type with no info ends
				// in a trailing space, for example "Input ".
				if (buffer.length() > 0)
					buffer.append(" ");
				if (infoLabel != null && infoLabel.length() > 0)
					buffer.append(infoLabel);
				if (buffer.length() > 0)
					e.result = buffer.toString();
				else
					e.result = null;
			}

			// Only children that adapt to AccessibleEditPart are counted, so this count matches
			// the IDs that getChildren reports.
			public void getChildCount(AccessibleControlEvent e) {
				List children = thisPart.getChildren();
				int count = 0;
				for (int i = 0; i < children.size(); i++) {
					EditPart part = (EditPart) children.get(i);
					AccessibleEditPart access = part.getAdapter(AccessibleEditPart.class);
					if (access != null)
						count++;
				}
				e.detail = count;
			}

			public void getChildren(AccessibleControlEvent e) {
				List children = thisPart.getChildren();
				Vector accessibleIDs = new Vector();
				for (int i = 0; i < children.size(); i++) {
					EditPart part = (EditPart) children.get(i);
					AccessibleEditPart access = part.getAdapter(AccessibleEditPart.class);
					if (access != null)
						accessibleIDs.add(new Integer(access.getAccessibleID()));
				}
				e.children = accessibleIDs.toArray();
			}

			// The figure bounds are turned into absolute canvas coordinates and then shifted by
			// the control's display origin, giving screen coordinates.
			public void getLocation(AccessibleControlEvent e) {
				Rectangle bounds = thisPart.getFigure().getBounds().getCopy();
				thisPart.getFigure().translateToAbsolute(bounds);
				Point p = new Point(0, 0);
				p = thisPart.getViewer().getControl().toDisplay(p);
				e.x = bounds.x + p.x;
				e.y = bounds.y + p.y;
				e.width = bounds.width;
				e.height = bounds.height;
			}

			public void getState(AccessibleControlEvent e) {
				e.detail = ACC.STATE_SELECTABLE | ACC.STATE_FOCUSABLE;
				if (thisPart.getSelected() != EditPart.SELECTED_NONE)
					e.detail |= ACC.STATE_SELECTED;
				// When the part has focus the state is replaced by FOCUSED alone, which drops the
				// selectable and selected bits set above.
				if (thisPart.getViewer().getFocusEditPart() == thisPart)
					e.detail = ACC.STATE_FOCUSED;
			}
		};
	}

	/**
	 * Returns the info part of the accessible name, or null if there is none.
	 */
	public String getInfoLabel() {
		return null;
	}
	
	
	
	

	/**
	 * The title figure of the tray, with tool tips for its add and remove buttons.
	 */
	protected static class TrayTitleFigure extends TitleFigure
	{
		final AbstractTrayCategoryEditPart outer;
		
		protected TrayTitleFigure(AbstractTrayCategoryEditPart trayCategoryEP)
		{
			super(trayCategoryEP);
			outer = trayCategoryEP;
		}

		public void setAddToolTip(IFigure tip)
		{
			addButton.setToolTip(tip);
		}
		
		public void setRemoveToolTip(IFigure tip)
		{
			removeButton.setToolTip(tip);
		}
	}
	
	/**
	 * The EmbeddedTitleFigure is a special figure to display the tray
	 * title within an embedded activity. It shows an image of 
	 * the tray icon followed by the tray title label in a single line.
	 */
	protected static class EmbeddedTitleFigure extends SelectionBorderFigure
	{		
		final AbstractTrayCategoryEditPart outer;
		/**
		 * The label showing the tray title. This is used as a anchor of 
		 * the connections. 
		 */
		protected Label textLabel;
		
		public EmbeddedTitleFigure(AbstractTrayCategoryEditPart trayCategoryEP) 
		{
			outer = trayCategoryEP;
			setLayoutManager(new EmbeddedTitleLayout(outer));
			setOpaque(true);
			setBackgroundColor(UtilsPlugin.getPlugin().getColorRegistry().get
					("light_background"));
			ImageFigure imageFigure = new ImageFigure(trayCategoryEP.getLabelProvider().getImage(outer.getModel()));
			add(imageFigure);
			textLabel = new Label(trayCategoryEP.getLabelProvider().getText(outer.getModel()));
			textLabel.setLabelAlignment(PositionConstants.LEFT);
			add(textLabel);
		}
		
		
		/**
		 * The gradient covers the lower two thirds of the bounds, using integer division. For a
		 * height of 20 that is 12 pixels, starting 8 pixels down.
		 */
		@Override
		protected void paintFigure(Graphics graphics) {
			super.paintFigure(graphics);
			graphics.setForegroundColor(getBackgroundColor());
			graphics.setBackgroundColor(UtilsPlugin.getPlugin().getColorRegistry().get
					("light_background"));
			
			// Draw a gradient fill within the rectangle to remain withing the 
			// title figure margins.
			int heightOfGradient = (bounds.height / 3) * 2;
			int yOffset = (bounds.height - heightOfGradient);
			graphics.fillGradient(bounds.x, bounds.y +  yOffset, bounds.width, 
					heightOfGradient, true);
		}
		
		
		/**
		 * Get the label showing the title. This is used as a anchor of 
		 * the connections. 
		 */
		public Label getTextLabel()
		{
			return textLabel;
		}		
	}	
	/**
	 * The EmbeddedTitleLayout is a special layout to display the tray
	 * title within an embedded activity. The layout includes an image of 
	 * the tray icon followed by the tray title label in a single line.
	 */
	protected static class EmbeddedTitleLayout extends AbstractLayout
	{	
		private static final int SPACING = 2;
		final AbstractTrayCategoryEditPart outer;
		protected EmbeddedTitleLayout(AbstractTrayCategoryEditPart trayCategoryEP)
		{
			outer = trayCategoryEP;
		}
		
		/**
		 * Width is the sum of the children's widths and height is the tallest child plus 4. The
		 * width hint is ignored, and the height hint is used as the starting height.
		 */
		@Override
		protected Dimension calculatePreferredSize(IFigure container, int hint, int hint2) {

		    Dimension size = new Dimension(0, hint2);
		        
	        for (Iterator children = container.getChildren().iterator(); children.hasNext();) {
	            IFigure child = (IFigure)children.next();        
	            Dimension childSize = child.getPreferredSize();
	                
	            size.height = Math.max(size.height, childSize.height);
	            size.width += childSize.width;
	        }

	        size.height = size.height + 4;
	        return size;
		}

		/**
		 * The figure must have the ImageFigure at index 0 and the Label at index 1, as the
		 * constructor adds them, or these casts fail.
		 */
		public void layout(IFigure figure) 
		{
			// Size and position the children
			List children = figure.getChildren();
			ImageFigure imageFigure = (ImageFigure) children.get(0);
			Label textLabel = (Label) children.get(1);
			
			Rectangle r = figure.getBounds();			
			int x = r.x + SPACING;
			int y = r.y;
			int height = r.height;
			
			Dimension prefSize = imageFigure.getPreferredSize();
			imageFigure.setBounds(new Rectangle(x, y, prefSize.width, height));			
			x = imageFigure.getBounds().x + imageFigure.getBounds().width;
			x = x + SPACING;
			// Only the image width is taken off, not the two spacings, so the label can reach 4
			// pixels past the right edge of the figure.
			int width = r.width - imageFigure.getBounds().width;
			textLabel.setBounds(new Rectangle(x, y, width, height));			
		}				
	}	
}
