package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.BaseLinkEditPart;
import com.ibm.wbit.activity.ui.editparts.TerminalElementEditPart;
import com.ibm.wbit.visual.utils.feedback.GrabbyManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.SharedCursors;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Display;

/**
 * This class is responsible for showing the selection feedback in the tool's
 * initial mode. It handles clickDrag interaction to create rubberband
 * selection.
 */
public class MainDiagramMarqueeTracker extends BaseDragEditPartsTracker implements DragTracker {

	static final int TOGGLE_MODE = 1;
	static final int APPEND_MODE = 2;
	
	/**
	 * Flattened edit part tree, built lazily by getAllChildren and cleared in deactivate so the
	 * next use walks the viewer again.
	 */
	private List/*<EditPart>*/ allChildren = new ArrayList/*<EditPart>*/();
	
	private Figure marqueeRectangleFigure;

	/**
	 * One static request is shared by every tracker. It serves as target request for feedback and
	 * as the probe in getNewSelection, so both always use the same object.
	 */
	private static final Request MARQUEE_REQUEST = new Request(RequestConstants.REQ_SELECTION);

	private int mode;

	/**
	 * List of controlParts
	 */
	private List selectedEditParts;

	/**
	 * @param sourceEditPart the source editpart for which to construct this marquee tracker.
	 * @param grabbyManager The grabbyManager
	 */
	public MainDiagramMarqueeTracker(EditPart sourceEditPart, GrabbyManager grabbyManager) {
		super(sourceEditPart, grabbyManager);
		setDefaultCursor(SharedCursors.CROSS);
		// The tool stays loaded after finishing; handleFinished detaches it from the SelectionTool
		// instead.
		setUnloadWhenFinished(false);
	}

	/**
	 * @see AbstractTool.DragTracker#createTargetRequest()
	 */
	protected Request createTargetRequest() {
		return MARQUEE_REQUEST;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#deactivate()
	 */
	public void deactivate() {
		if (isInState(STATE_DRAG_IN_PROGRESS)) {
			eraseMarqueeFeedback();
			eraseTargetFeedback();
		}
		super.deactivate();
		allChildren = new ArrayList();
		setState(STATE_TERMINAL);
	}

	/**
	 * Removes the rubberband and resets the local variable that references it.
	 */
	private void eraseMarqueeFeedback() {
		if (marqueeRectangleFigure != null) {
			removeFeedback(marqueeRectangleFigure);
			marqueeRectangleFigure = null;
		}
	}

	/**
	 * @see AbstractTool.DragTracker#eraseTargetFeedback()
	 */
	protected void eraseTargetFeedback() {
		if (selectedEditParts == null) return;
		ListIterator iter = selectedEditParts.listIterator();
		while (iter.hasNext()) {
			EditPart target = (EditPart)iter.next();
			target.eraseTargetFeedback(getTargetRequest());
		}
	}

	private List getAllChildren() {
		// An empty list means not yet built, so an empty diagram is walked again on every call.
		if (allChildren.isEmpty())
			allChildren = getAllChildren(getCurrentViewer().getRootEditPart(), new ArrayList());
		return allChildren;
	}

	/**
	 * Depth-first, parents before children. Every child must be a GraphicalEditPart or the cast
	 * fails.
	 */
	private List getAllChildren(EditPart ep, List allChildren) {
		List nestedChildren = ep.getChildren();
		for (int i = 0; i < nestedChildren.size(); i++) {
			GraphicalEditPart child = (GraphicalEditPart)nestedChildren.get(i);
			allChildren.add(child);
			getAllChildren(child, allChildren);
		}
		return allChildren;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#getCommandName()
	 */
	protected String getCommandName() {
		return RequestConstants.REQ_SELECTION;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#getDebugName()
	 */
	protected String getDebugName() {
		return "Marquee Tool"; //$NON-NLS-1$
	}

	/**
	 * Returns the rubberband, creating it and making it visible if necessary.
	 * 
	 * @return the rubberband
	 */
	private IFigure getMarqueeFeedbackFigure() {
		if (marqueeRectangleFigure == null) {
			marqueeRectangleFigure = new MarqueeFigure(this);
			addFeedback(marqueeRectangleFigure);
		}
		return marqueeRectangleFigure;
	}

	/**
	 * Returns a newly created Rectangle spanning the drag start point and the current location.
	 * 
	 * @return the location of the mouse drag
	 */
	private Rectangle getMarqueeSelectionRectangle() {
		return new Rectangle(getStartLocation(), getLocation());
	}

	/**
	 * Returns all EditParts that lie completely within the marquee
	 * selection rectangle, leaving out those whose parent is already selected.
	 * 
	 * @return the new selection
	 */
	private List getNewSelection() {
		List results = new ArrayList();
		List children = getAllChildren();
		for (int i = 0; i < children.size(); i++) {
			EditPart part = (EditPart)children.get(i);
			if (!part.isSelectable())
				continue;
			IFigure f = ((GraphicalEditPart)part).getFigure();
			Rectangle bounds = f.getBounds().getCopy();
			f.translateToAbsolute(bounds);
			// A part qualifies only if both corners of its absolute bounds lie inside the marquee,
			// so it is fully enclosed. It must also be showing, answer MARQUEE_REQUEST itself, be
			// at least partly unclipped and not be a terminal.
			if (getMarqueeSelectionRectangle().contains(bounds.getTopLeft()) 
					&& getMarqueeSelectionRectangle().contains(bounds.getBottomRight())
					&& f.isShowing()
					&& part.getTargetEditPart(MARQUEE_REQUEST) == part
					&& isVisible(f)
					&& !(part instanceof TerminalElementEditPart)) {
				results.add(part);
			}
		}
		// Second pass: drop every non-link part that has an ancestor, below the enclosing
		// ActivityDefinitionEditPart, that is also in the results, so a selected container does
		// not also select its contents. Parts are collected in a set and removed afterwards so the
		// indexed loop never sees the list shrink.
		HashSet deleteList = new HashSet();
		for (int i = 0; i < results.size(); i++) {
			EditPart container = (EditPart)results.get(i);
			if (container instanceof BaseLinkEditPart)
				continue;
			EditPart parent = container.getParent();
			// The upward walk relies on each selected non-link part having an
			// ActivityDefinitionEditPart ancestor; reaching the root without one gives a null
			// parent.
			while (!(parent instanceof ActivityDefinitionEditPart)) {
				if (!results.contains(parent)){
					parent = parent.getParent();
					continue;
				}
				deleteList.add(container);
				break;
			}
		}
		Iterator intListIterator = deleteList.iterator();
		while (intListIterator.hasNext()) {
			EditPart part = (EditPart)intListIterator.next();
			results.remove(part);
		}
		return results;
	}

	/**
	 * @return the current SelectionMode
	 */
	private int getSelectionMode() {
		return mode;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#handleButtonUp(int)
	 */
	protected boolean handleButtonUp(int button) {
		// The transition succeeds only after a real drag, so a plain click selects nothing but
		// still finishes.
		if (stateTransition(STATE_DRAG_IN_PROGRESS, STATE_TERMINAL)) {
			eraseTargetFeedback();
			eraseMarqueeFeedback();
			performSelect();
		}
		handleFinished();
		return true;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#handleDragInProgress()
	 */
	protected boolean handleDragInProgress() {
		// The bit-or matches either state.
		if (isInState(STATE_DRAG | STATE_DRAG_IN_PROGRESS)) {
			showMarquee();
			// Old feedback is erased before recomputing, so parts that left the marquee lose their
			// highlight.
			eraseTargetFeedback();
			selectedEditParts = getNewSelection();
			showTargetFeedback();
		}
		return true;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#handleFinished()
	 */
	protected void handleFinished() {
		// Clearing the drag tracker lets the next mouse-down on the SelectionTool pick a fresh
		// one.
		if (!(getCurrentViewer().getEditDomain().getActiveTool() instanceof SelectionTool))
			return;
		((SelectionTool)getCurrentViewer().getEditDomain().getActiveTool()).setDragTracker(null);
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#handleFocusLost()
	 */
	protected boolean handleFocusLost() {
		if (isInState(STATE_DRAG | STATE_DRAG_IN_PROGRESS)) {
			handleFinished();
			return true;
		}
		return false;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#handleInvalidInput()
	 */
	protected boolean handleInvalidInput() {
		eraseTargetFeedback();
		eraseMarqueeFeedback();
		return true;
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#handleKeyDown(org.eclipse.swt.events.KeyEvent)
	 */
	protected boolean handleKeyDown(KeyEvent e) {
		if (super.handleKeyDown(e))
			return true;
		if (getCurrentViewer().getKeyHandler() != null && getCurrentViewer().getKeyHandler().keyPressed(e))
			return true;
		return false;
	}

	/**
	 * Returns <code>true</code> if a portion of the Figure is showing.
	 * 
	 * @param figure
	 *            the figure to be tested
	 * @return <code>true</code> if the figure is visible <i>enough</i>
	 */
	private boolean isVisible(IFigure figure) {
		Rectangle rect = figure.getBounds().getCopy();
		IFigure parent = figure.getParent();

		// Clip the bounds by each ancestor in turn, in that ancestor's coordinates, stopping once
		// empty. Example: 100x50 bounds inside a parent of 40x40 clip to 40x40, so visible.
		while (!rect.isEmpty() && parent != null) {
			parent.translateToParent(rect);
			rect.intersect(parent.getBounds());
			parent = parent.getParent();
		}
		return !rect.isEmpty();
	}

	/**
	 * Selects all of the elements contained in the marquee selection area.
	 */
	private void performSelect() {
		EditPartViewer viewer = getCurrentViewer();
		List selectionList = getNewSelection();
		// Any mode other than APPEND_MODE or TOGGLE_MODE replaces the whole selection.
		if (getSelectionMode() == APPEND_MODE) {
			for (int i = 0; i < selectionList.size(); i++)
				viewer.appendSelection((EditPart)selectionList.get(i));
		} else if (getSelectionMode() == TOGGLE_MODE) {
			// A copy is edited so the viewer's own list is not modified.
			List editparts = new ArrayList(viewer.getSelectedEditParts());
			for (int i = 0; i < selectionList.size(); i++) {
				EditPart part = (EditPart)selectionList.get(i);
				// Toggle: parts already selected in any way are removed, others added.
				if (part.getSelected() != EditPart.SELECTED_NONE)
					editparts.remove(part);
				else
					editparts.add(part);
			}
			viewer.setSelection(new StructuredSelection(editparts));
		} else {
			viewer.setSelection(new StructuredSelection(selectionList));
		}
	}

	/**
	 * @see org.eclipse.gef.tools.AbstractTool#setViewer(EditPartViewer)
	 */
	public void setViewer(EditPartViewer viewer) {
		// Re-setting the same viewer is skipped; a non-graphical viewer gets the "no" cursor.
		if (viewer == getCurrentViewer())
			return;
		super.setViewer(viewer);
		if (viewer instanceof GraphicalViewer)
			setDefaultCursor(SharedCursors.CROSS);
		else
			setDefaultCursor(SharedCursors.NO);
	}

	/**
	 * Shows feedback for the marquee selector based on the start drag point and the current
	 * location.
	 */
	private void showMarquee() {
		Rectangle rect = getMarqueeSelectionRectangle().getCopy();
		// The marquee is in absolute coordinates; the feedback figure needs its layer's relative
		// ones.
		getMarqueeFeedbackFigure().translateToRelative(rect);
		getMarqueeFeedbackFigure().setBounds(rect);
	}

	/**
	 * Shows target feedback on each edit part in the current marquee selection.
	 */
	@Override
	protected void showTargetFeedback() {
		super.showTargetFeedback();
		if (selectedEditParts == null) return;

		for (int i = 0; i < selectedEditParts.size(); i++) {
			EditPart target = (EditPart)selectedEditParts.get(i);
			target.showTargetFeedback(getTargetRequest());
		}
	}

	/**
	 * Figure used to show marquee selection tool drag feedback.
	 */
	static class MarqueeFigure extends Figure {
		private static final int DELAY = 110;
		int offset;
		boolean schedulePaint;
		final MainDiagramMarqueeTracker tracker;

		MarqueeFigure(MainDiagramMarqueeTracker tracker) {
			this.tracker = tracker;
			offset = 0;
			schedulePaint = true;
		}

		protected void paintFigure(Graphics graphics) {
			Rectangle area = getBounds().getCopy();

			// Points are relative to the figure's own location; the translate is undone after
			// drawing.
			graphics.translate(getLocation());
			// XOR drawing keeps the dotted border visible on both light and dark backgrounds.
			graphics.setXORMode(true);
			graphics.setForegroundColor(ColorConstants.white);
			graphics.setBackgroundColor(ColorConstants.black);
			graphics.setLineStyle(Graphics.LINE_DOT);
			int[] points = new int[6];

			// The two polylines trace top+right and left+bottom; offset shifts where each starts
			// so the dots appear to move.
			points[0] = 0 + offset;
			points[1] = 0;
			points[2] = area.width - 1;
			points[3] = 0;
			points[4] = area.width - 1;
			points[5] = area.height - 1;
			graphics.drawPolyline(points);

			points[0] = 0;
			points[1] = 0 + offset;
			points[2] = 0;
			points[3] = area.height - 1;
			points[4] = area.width - 1;
			points[5] = area.height - 1;
			graphics.drawPolyline(points);

			graphics.translate(getLocation().getNegated());
			if (schedulePaint) {
				// Only one timer is pending at a time: schedulePaint is cleared right after
				// scheduling and set again only by the timer. Each tick moves the dash start by
				// one pixel and wraps from 5 to 0, about every 110 ms, which animates the border.
				Display.getCurrent().timerExec(DELAY, new Runnable() {
					public void run() {
						offset++;
						if (offset > 5)
							offset = 0;
						schedulePaint = true;
						repaint();
					}
				});
			}
			schedulePaint = false;
		}	
	}
}
