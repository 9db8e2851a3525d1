/*
 * Acts as one GEF drag tracker for an edit part by forwarding each call to two helpers, a
 * selection tracker and a connection-creation tool. Each helper is created on first use and then
 * reused. Most calls reach both helpers with the same event, selection tracker first, so one press
 * and drag can both select the part and start an operation connection. A button-1 double click on
 * the selection tracker opens the editor action that fits the part's model: a parameter, a
 * business-object map or a Java snippet.
 */
package com.ibm.wbit.mediation.ui.editor.editpolicies;

import com.ibm.wbit.mediation.model.BoTransform;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.ui.actions.EditBOMapAction;
import com.ibm.wbit.mediation.ui.actions.EditJavaAction;
import com.ibm.wbit.mediation.ui.actions.EditParameterAction;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;

import org.eclipse.draw2d.Cursors;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.tools.ConnectionDragCreationTool;
import org.eclipse.gef.tools.SelectEditPartTracker;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Cursor;

/**
 * support for EditBO (double tap) and interface operation connections
 */
public class DelegatingDragTracker implements DragTracker {

	/**
	 * Edit part this tracker was made for; it must be set before any helper is created, because
	 * the selection tracker is built around it.
	 */
	EditPart fSourceEditPart=null;
	protected SelectEditPartTracker fSelectionTool = null;
	protected OperationConnectionCreationTracker fConnectionCreationTool = null;



	/**
	 * These DragTrackers handle EditPart selection as well as
	 * connection creation
	 */
	public DelegatingDragTracker(EditPart sourceEditPart) {
		this.fSourceEditPart = sourceEditPart;
		// These cursor calls already create both helpers, so the field assignment above has to
		// come first.
		this.setDefaultCursor(Cursors.ARROW);
		this.setDisabledCursor(Cursors.NO);
	}

	public EditPart getSourceEditPart() {
		return fSourceEditPart;
	}

	public SelectEditPartTracker getSelectionTool() {
		// Built on first request and then reused, so every forwarded call reaches the same
		// selection tracker instance.
		if (fSelectionTool == null) {
			fSelectionTool = new SelectEditPartTracker(getSourceEditPart()) {

				 // Only the first mouse button is handled; any other button returns false at once.
				 protected boolean handleDoubleClick(int button) {
				        if (button !=1)
				            return false;
				        Object obj = getSourceEditPart().getModel();
				        // A parameter opens only when it has a type, and the edit part is then
				        // cast to ParameterEditPart to supply the editor for the action.
				        if(obj instanceof MEParameter && ((MEParameter)obj).getType()!=null) {
				        	EditParameterAction a = new EditParameterAction(((ParameterEditPart)getSourceEditPart()).getEditor()); 
				        	a.setParam((MEParameter)obj);
				        	a.run();
				        }
				        else if(obj instanceof BoTransform && ((BoTransform)obj).getMapname()!=null) {
				        	// A business-object transform opens its map by name; here and for Java
				        	// snippets below, the edit part is cast to ParameterMediationEditPart
				        	// to get the editor.
				        	EditBOMapAction a = new EditBOMapAction(((ParameterMediationEditPart)getSourceEditPart()).getEditor());
				        	a.setMap(((BoTransform)obj).getMapname());
				        	a.run();
				        }
				        else if(obj instanceof JavaSnippet && ((JavaSnippet)obj).getJavaclass()!=null) {
				        	// A Java snippet opens only when it names a Java class, which is
				        	// handed to the action.
				        	EditJavaAction a = new EditJavaAction(((ParameterMediationEditPart)getSourceEditPart()).getEditor());
				        	a.setJava(((JavaSnippet)obj).getJavaclass());
				        	a.run();
				        }
				        

				        // For button 1 the result is true even when the model is none of the three
				        // types or lacks its name, so that no action runs.
				        return true;
				    }
			};
		}
		return fSelectionTool;
	}

	public OperationConnectionCreationTracker getConnectionTool() {
		// Created once with this tracker as its owner, so every forwarded call reaches the same
		// connection tool.
		if (fConnectionCreationTool == null)
			fConnectionCreationTool = new OperationConnectionCreationTracker(this);
		return fConnectionCreationTool;
	}

	/**
	 * The selection tracker sees each event before the connection tool, and every forwarding
	 * method below keeps that order.
	 */
	public void mouseUp(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().mouseUp(e, viewer);
		getConnectionTool().mouseUp(e, viewer);
	}

	public void mouseDown(MouseEvent e, EditPartViewer viewer) {
        getSelectionTool().mouseDown(e, viewer);
        getConnectionTool().mouseDown(e, viewer);
	}

	public void activate() {
		getSelectionTool().activate();
		getConnectionTool().activate();
	}

	public void commitDrag() {
		getSelectionTool().commitDrag();
		getConnectionTool().commitDrag();
	}

	public void focusGained(FocusEvent event, EditPartViewer viewer) {
		getSelectionTool().focusGained(event, viewer);
		getConnectionTool().focusGained(event, viewer);
	}

	public void focusLost(FocusEvent event, EditPartViewer viewer) {
		getSelectionTool().focusLost(event, viewer);
		getConnectionTool().focusLost(event, viewer);
	}

	public void keyDown(KeyEvent e, EditPartViewer viewer) {
		getSelectionTool().keyDown(e, viewer);
		getConnectionTool().keyDown(e, viewer);
	}

	public void keyUp(KeyEvent e, EditPartViewer viewer) {
		getSelectionTool().keyUp(e, viewer);
		getConnectionTool().keyUp(e, viewer);

	}

	public void mouseDoubleClick(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().mouseDoubleClick(e, viewer);
		getConnectionTool().mouseDoubleClick(e, viewer);

	}

	public void mouseDrag(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().mouseDrag(e, viewer);
		getConnectionTool().mouseDrag(e, viewer);

	}

	public void mouseHover(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().mouseHover(e, viewer);
		getConnectionTool().mouseHover(e, viewer);

	}

	public void mouseMove(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().mouseMove(e, viewer);
		getConnectionTool().mouseMove(e, viewer);

	}

	public void nativeDragFinished(DragSourceEvent event, EditPartViewer viewer) {
		getSelectionTool().nativeDragFinished(event, viewer);
		getConnectionTool().nativeDragFinished(event, viewer);
	}

	public void nativeDragStarted(DragSourceEvent event, EditPartViewer viewer) {
		getSelectionTool().nativeDragStarted(event, viewer);
		getConnectionTool().nativeDragStarted(event, viewer);
	}

	public void setDefaultCursor(Cursor cursor) {
		getSelectionTool().setDefaultCursor(cursor);
		getConnectionTool().setDefaultCursor(cursor);

	}

	public void setDisabledCursor(Cursor cursor) {
		getSelectionTool().setDisabledCursor(cursor);
		getConnectionTool().setDisabledCursor(cursor);
	}

	public void setEditDomain(EditDomain domain) {
		getSelectionTool().setEditDomain(domain);
		getConnectionTool().setEditDomain(domain);
	}

	public void setUnloadWhenFinished(boolean ufw) {
		getSelectionTool().setUnloadWhenFinished(ufw);
		getConnectionTool().setUnloadWhenFinished(ufw);
	}

	/**
	 * Traversal and wheel events go to the selection tracker alone; the connection tool never
	 * receives them.
	 */
	public void keyTraversed(org.eclipse.swt.events.TraverseEvent event, EditPartViewer viewer) {
		getSelectionTool().keyTraversed(event, viewer);
	}

	public void mouseWheelScrolled(org.eclipse.swt.widgets.Event event, EditPartViewer viewer) {
		getSelectionTool().mouseWheelScrolled(event, viewer);
	}

	public void setProperties(java.util.Map properties) {
		getSelectionTool().setProperties(properties);
		getConnectionTool().setProperties(properties);
	}

	public void setViewer(EditPartViewer viewer) {
		getSelectionTool().setViewer(viewer);
		getConnectionTool().setViewer(viewer);
	}

	public void viewerEntered(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().viewerEntered(e, viewer);
		getConnectionTool().viewerEntered(e, viewer);
	}

	public void viewerExited(MouseEvent e, EditPartViewer viewer) {
		getSelectionTool().viewerExited(e, viewer);
		getConnectionTool().viewerExited(e, viewer);
	}

	public void deactivate() {
		getSelectionTool().deactivate();
		getConnectionTool().deactivate();
	}

	/**
	 * Helper class handles target feedback for connection creation.
	 */
	protected static class OperationConnectionCreationTracker extends
			ConnectionDragCreationTool {
		/**
		 * Delegating tracker that created this tool, set once in the constructor.
		 */
		final DelegatingDragTracker owner;

		protected OperationConnectionCreationTracker(DelegatingDragTracker owner) {
			this.owner = owner;
		}

		/**
		 * While the tool is in state 19 it shows its default cursor, which the delegating
		 * tracker's constructor sets to the arrow; in every other state ConnectionDragCreationTool
		 * picks the cursor.
		 */
		protected Cursor calculateCursor() {
			if (isInState(19))
				return getDefaultCursor();

			return super.calculateCursor();
		}
	}
}
