/*
 * Keyboard navigation for a graphical viewer that reuses non-public navigation methods of GEF's
 * GraphicalViewerKeyHandler by looking them up through reflection when the handler is built.
 * keyPressed sends space to selection, then asks the reflected accept predicates in a fixed order.
 * Moving into or out of a container goes to this class's own override methods, and the other
 * accepted keys go to the superclass. Arrow keys pass through navigateNextSiblingOverride, which
 * flattens unselectable containers before handing the candidates to the reflected
 * navigateNextSibling. callMethod is the only bridge to the reflected methods, and it turns a null
 * method or a failed call into false.
 */
package com.ibm.wbit.wiring.ui.editor;

import com.ibm.wbit.wiring.ui.editparts.SCDLRootEditPart;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * This key handler takes care of the code for key presses in the viewer.
 */
public class SCDLGraphicalViewerKeyHandler extends GraphicalViewerKeyHandler {
	
    
	// ---------------[ REFLECTED SUPERCLASS METHODS ]----------------
	protected Method _acceptOutOfMethod = null;
	/**
	 * Each of these stays null if its lookup in initialize does not succeed, and callMethod then
	 * reports false for it.
	 */
	protected Method _acceptIntoContainerMethod = null;
	protected Method _acceptConnectionMethod = null;
	protected Method _acceptScrollMethod = null;
	protected Method _acceptLeaveConnectionMethod = null;
	protected Method _acceptLeaveContentsMethod = null;
	protected Method _navigateNextSiblingMethod = null;

	/**
	 * Class objects cached in static fields shared by every instance. initialize fills them the
	 * first time they are found null.
	 */
	static Class graphicalViewerKeyHandlerClass;
	static Class keyEventClass;
	static Class unusedClass;
	static Class listClass;
	/**
	 * Initializes the SCDLGraphicalViewerKeyHandler.
	 * 
	 * @param viewer
	 */
	public SCDLGraphicalViewerKeyHandler( GraphicalViewer viewer) {		
		super(viewer);
		// Runs after the superclass constructor, so the reflected methods are ready before any key
		// event can reach keyPressed.
		initialize();
	}
	

	/**
	 * Looks up the non-public key navigation methods of
	 * GraphicalViewerKeyHandler by reflection so that they can be
	 * called from this class. Lookup failures are ignored.
	 */
	protected void initialize() {
		// All seven lookups share this one try. If getDeclaredMethod or setAccessible throws,
		// control jumps to the catch, and that method plus every later one stays null.
		// NoClassDefFoundError is an Error rather than an Exception, so the outer catch does not
		// stop it.
		try {
			Class lc;
			//-------- acceptOutOf ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			// The class is loaded by name only while the cache is empty. Later blocks and later
			// instances reuse the cached value.
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}

			Class[] lpc = new Class[1];
			Class lc2;
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			// getDeclaredMethod finds methods declared on that exact class, including non-public
			// ones. setAccessible lets invoke reach them from this subclass.
			_acceptOutOfMethod = lc.getDeclaredMethod("acceptOutOf", lpc);	//$NON-NLS-1$
			_acceptOutOfMethod.setAccessible(true);
			//-------- acceptIntoContainer ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}

			lpc = new Class[1];
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			_acceptIntoContainerMethod = lc.getDeclaredMethod("acceptIntoContainer", lpc);	//$NON-NLS-1$
			_acceptIntoContainerMethod.setAccessible(true);
			
			//-------- acceptConnection ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}

			lpc = new Class[1];
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			_acceptConnectionMethod = lc.getDeclaredMethod("acceptConnection", lpc);	//$NON-NLS-1$
			_acceptConnectionMethod.setAccessible(true);
			//-------- acceptScroll ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}

			lpc = new Class[1];
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			_acceptScrollMethod = lc.getDeclaredMethod("acceptScroll", lpc);	//$NON-NLS-1$ 
			_acceptScrollMethod.setAccessible(true);
			//-------- acceptLeaveConnection ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}

			lpc = new Class[1];
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			_acceptLeaveConnectionMethod = lc.getDeclaredMethod("acceptLeaveConnection", lpc);	//$NON-NLS-1$
			_acceptLeaveConnectionMethod.setAccessible(true);
			//-------- acceptLeaveContents ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}

			lpc = new Class[1];
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			_acceptLeaveContentsMethod = lc.getDeclaredMethod("acceptLeaveContents", lpc);	//$NON-NLS-1$
			_acceptLeaveContentsMethod.setAccessible(true);
			//-------- navigateNextSibling ------
			lc = graphicalViewerKeyHandlerClass; //GraphicalViewerKeyHandler.class;
			if (lc == null){
				try {
					lc = Class.forName("org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				graphicalViewerKeyHandlerClass = lc;
			}
			// navigateNextSibling is looked up by the parameter types KeyEvent, int and List.
			// int.class is the primitive type, so the Integer passed later is unboxed by invoke.
			lpc = new Class[3];
			lc2 = keyEventClass; //KeyEvent.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("org.eclipse.swt.events.KeyEvent");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				keyEventClass = lc2;
			}
			lpc[0] = lc2;
			lc2 = int.class;
			lpc[1] = lc2;
			lc2 = listClass; //List.class;
			if (lc2 == null){
				try {
					lc2 = Class.forName("java.util.List");	//$NON-NLS-1$
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				listClass = lc2;
			}
			lpc[2] = lc2;
			_navigateNextSiblingMethod = lc.getDeclaredMethod("navigateNextSibling", lpc);  //$NON-NLS-1$
			_navigateNextSiblingMethod.setAccessible(true);
		} catch (Exception e) {
		}
	}
	
	//--------[ KEY PRESS HANDLING ]-------------
	public boolean keyPressed(KeyEvent event) {
		// Space selects the focus part and is always consumed before any navigation check.
		if (event.character == ' ') {
			processSelect(event);
			return true;
		} else if ((Boolean) callMethod(_acceptIntoContainerMethod, new Object[]{event})) {
			navigateIntoContainerOverride(event);
			return true;
		} else if ((Boolean)callMethod(_acceptOutOfMethod, new Object[]{event})) {
			navigateOutOverride(event);
			return true;
		} else if ((Boolean)callMethod(_acceptConnectionMethod, new Object[]{event}) 
				|| (Boolean)callMethod(_acceptScrollMethod, new Object[]{event}) 
				|| (Boolean)callMethod(_acceptLeaveConnectionMethod, new Object[]{event}) 
				|| (Boolean)callMethod(_acceptLeaveContentsMethod, new Object[]{event})) {
			// Connection, scroll, leave-connection and leave-contents keys are handled by the
			// superclass's own keyPressed.
			super.keyPressed(event);
			return true;
		} else {
			// For arrow keys, a false result from the override falls through to super.keyPressed
			// below.
			switch (event.keyCode) {
			case SWT.ARROW_DOWN :
				if (navigateNextSiblingOverride(event, PositionConstants.SOUTH))
					return true;
				break;
	
			case SWT.ARROW_UP :
				if (navigateNextSiblingOverride(event, PositionConstants.NORTH))
					return true;
				break;
	
			case SWT.ARROW_LEFT :
				if (navigateNextSiblingOverride(event, PositionConstants.WEST))
					return true;
				break;
	
			case SWT.ARROW_RIGHT :
				if (navigateNextSiblingOverride(event, PositionConstants.EAST))
					return true;
				break;
	
			default :
				break;
			}
			return super.keyPressed(event);
		}
	}
	
	/**
	 * Invokes the method on this handler with args.
	 */
	public Object callMethod(Method method, Object[] args){
		if (method != null){
			try {
				return method.invoke(this, args);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
		// Reached when the method is null or invoke threw (the stack trace is printed), so callers
		// see false.
		return new Boolean(false);
	}

	
	/**
	 * @see org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler#navigateOut(KeyEvent)
	 */
	protected void navigateOutOverride(KeyEvent event) {
		// With no focus part, or with the viewer's contents already focused, there is nothing to
		// move out of.
		if (getFocusEditPart() == null || getFocusEditPart() == getViewer().getContents()) {
			return;
		}
		EditPart parent;
		// Climbs until an ancestor is selectable. For example, a part inside an unselectable grid
		// inside a selectable component lands on the component.
		for (parent = getFocusEditPart().getParent();
			parent != null && !parent.isSelectable();
			parent = parent.getParent()) {
				// Skip unselectable parents
			}
			// The root edit part is never made the target, even when it is the first selectable
			// ancestor.
			if (null != parent && !(parent instanceof SCDLRootEditPart)) {
				navigateTo(parent, event);
			}
		}
	/**
	 * @see org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler#navigateIntoContainer(KeyEvent)
	 */
	protected void navigateIntoContainerOverride(KeyEvent event) {
		// Needs a focus part, since getChildren is called on it straight away. This method is only
		// called after the reflected acceptIntoContainer check has accepted the event.
		GraphicalEditPart part = getFocusEditPart();
		
		List children = part.getChildren();
		// Children of unselectable containers replace those containers, so parts nested in grids
		// can be entered directly.
		children = skipUnselectableChildren(children);
		
		Point contentsLoc = part.getContentPane().getBounds().getTopLeft();
		int minimumDistance = Integer.MAX_VALUE;
		GraphicalEditPart closestEP = null;
		
		for(int i = 0; i < children.size(); i++) {
			part = (GraphicalEditPart)children.get(i);
			if(!part.isSelectable()) continue;
			Rectangle r = part.getFigure().getBounds();
			// The score is the sum of the x and y offsets from the content pane's top-left, and it
			// can be negative. With the pane at (10,10), a child at (30,10) scores 20 and a child
			// at (15,20) scores 15, so the second child is chosen. On a tie the earlier child is
			// kept because the comparison is strict.
			int distance = (r.x - contentsLoc.x) + (r.y - contentsLoc.y);
			if(distance < minimumDistance) {
				minimumDistance = distance;
				closestEP = part;
			}
		}
			
		if (null != closestEP) {
			navigateTo(closestEP, event);
		}
	}

	/**
	 * @see org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler#navigateNextSibling(KeyEvent, int)
	 */
	protected boolean navigateNextSiblingOverride(KeyEvent keyEvent, int direction) {
		EditPart parent;
		// Same climb as navigateOutOverride: the nearest selectable ancestor supplies the sibling
		// set.
		for (parent = ((EditPart)getFocusEditPart()).getParent();
			parent != null && !parent.isSelectable();
			parent = parent.getParent()) {
				// Skip unselectable parents
			}
		// With no selectable ancestor, the key is reported as handled without moving.
		if (null == parent)
			return true;

		// The parent's children are copied into a new list before flattening.
		List children = new ArrayList();
		children.addAll(parent.getChildren());
		
		children = skipUnselectableChildren(children);
		
		// The flattened list replaces the parent's direct children as candidates, so arrows can
		// move into the contents of unselectable containers. If the reflected method is null, this
		// returns false and keyPressed falls back to super.keyPressed.
		return (Boolean) callMethod(_navigateNextSiblingMethod, new Object[]{keyEvent, 
								new Integer(direction), 
								children});
	}
	


	/**
	 * Given a List of GraphicalEditParts, this method will return a new list based on the passed in list
	 * which skipUnselectableEditParts.  This allows the user to skip over grids and other containers which
	 * would otherwise prevent keyboard navigation.
	 * 
	 * @param children a List which may contains unselectable children.
	 * @return the new List with unselectable editparts removed 
	 */
	protected List skipUnselectableChildren(List children) {
		// A selectable child is kept without looking at its own children. An unselectable child is
		// replaced, recursively and in order, by its selectable descendants. For example, [A,
		// G(unselectable: [B, C])] becomes [A, B, C]. An empty list gives an empty result.
		List result = new ArrayList();
		for (int i = 0; i < children.size(); i++) {
			GraphicalEditPart child = (GraphicalEditPart) children.get(i);
			if (child.isSelectable()) {
				result.add(child);
			} else {
				List recursedResult = skipUnselectableChildren(child.getChildren());
				result.addAll(recursedResult);
			}
		}
		return result;
	}
	
}
