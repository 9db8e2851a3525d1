/*
 * Keyboard navigation for a graphical mediation editor: arrow, Home/End, Page Up/Down, Ctrl and
 * Enter move focus among interface, operation, parameter, mediation and connection edit parts.
 * keyPressed filters the key through getInterestedKeys and sends it to one handler per key. When a
 * handler reports false, it falls back to GEF's default handling. Up/down and paging keys walk the
 * children of one parent. Left/right follow connections or model bindings between parameters and
 * mediations, and Enter or Ctrl jumps from an operation connection to its source operation. Many
 * handlers scan the viewer's edit part registry, so when several parts qualify, its iteration
 * order decides the result.
 */
package com.ibm.wbit.mediation.ui.editor;

import com.ibm.wbit.mediation.model.FromLocation;
import com.ibm.wbit.mediation.model.ParameterBinding;
import com.ibm.wbit.mediation.model.ParameterMediation;
import com.ibm.wbit.mediation.model.ToLocation;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.InterfaceOperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.OperationInputEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterBindingConnectionEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterEditPart;
import com.ibm.wbit.mediation.ui.editor.editparts.ParameterMediationEditPart;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.OperationConnection;
import com.ibm.wbit.mediation.ui.editor.model.TerminalType;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

public class MediationKeyHandler extends GraphicalViewerKeyHandler {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft  " //$NON-NLS-1$
        + "5724-I66 (C) Copyright Examplesoft Ltd. 2005, 2007 - All Rights Reserved. Note to U.S. Government "
        + "Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with" + " Examplesoft Ltd.".intern(); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Key codes that keyPressed intercepts; every other key goes straight to the superclass.
	 * Subclasses change the set by overriding getInterestedKeys, which keyPressed reads instead of
	 * this field.
	 */
	protected int[] interestedKeys = {SWT.ARROW_DOWN, SWT.ARROW_LEFT, SWT.ARROW_RIGHT,
							SWT.ARROW_UP, SWT.HOME, SWT.END, SWT.PAGE_UP, 
							SWT.PAGE_DOWN, SWT.CTRL};
	
	/**
	 * Upper bound on how many siblings one Page Up or Page Down skips.
	 */
	protected int MAX_PAGE_INCREMENT = 25;
	
	public MediationKeyHandler(GraphicalViewer viewer) {
		super(viewer);
	}

	protected int[] getInterestedKeys(){
		return interestedKeys;
	}
	
	/**
	 * Processes the given <code>KeyEvent</code> if it corresponds to known hotkeys, then 
	 * processes key actions defined in the active keymap.
	 * <P>
	 * This handler processes the arrow keys, and navigates among them.
	 */
	public boolean keyPressed(KeyEvent event) {

		// Stays -1 when the key code is not in the interested set, which routes the event to the
		// superclass below.
		int key = -1;
		int[] interestedKeys = getInterestedKeys();
		
		for (int i = 0; i < interestedKeys.length; i++) {
			if (interestedKeys[i] == event.keyCode) {
				key = event.keyCode;
				break;
			}
		}
		
		// Enter is tested by character, not key code, so it reaches handleControl even though it
		// is not in the interested set. The key counts as consumed whatever handleControl returns.
		if (event.character == SWT.CR) {
			handleControl(event);
			return true;
		}

		if (key == -1)
			return super.keyPressed(event);

		boolean handled = true;
		switch(key) {
		case SWT.ARROW_DOWN:
			handled = handleArrowDown(event);
		break;
		case SWT.ARROW_LEFT:
			handled = handleArrowLeft(event);
		break;
		case SWT.ARROW_RIGHT:
			handled = handleArrowRight(event);
		break;
		case SWT.ARROW_UP:
			handled = handleArrowUp(event);
		break;
		case SWT.CTRL:
			handled = handleControl(event);
		break;
		case SWT.HOME:
			handled = handleHome(event);
		break;
		case SWT.END:
			handled = handleEnd(event);
		break;
		case SWT.PAGE_UP:
			handled = handlePageUp(event);
		break;
		case SWT.PAGE_DOWN:
			handled = handlePageDown(event);
		break;		
		default:
			break;
		}
		
		// Handlers return false when the focused part is of a type they do not handle, or when no
		// target was found, so default GEF navigation still runs in those cases.
		if (!handled)
			handled = super.keyPressed(event);
		return handled;
	}

	protected boolean handleArrowUp(KeyEvent event) {
		EditPart editPart = getFocusEditPart();
		boolean handled = false;
		// From an interface part, Up wraps to its last child; operation parts are excluded here
		// and handled by the next branch.
		if (editPart instanceof InterfaceEditPart && !(editPart instanceof OperationEditPart)) {
			List children = ((InterfaceEditPart)editPart).getChildren();
			
			Object prev = null;
			if (children.size() > 0) {
				navigateTo((EditPart)children.get(children.size()-1), event);
				handled = true;
			}
		} else if (editPart instanceof OperationEditPart) {
			OperationEditPart oep = (OperationEditPart)editPart;
			// Moves to the first InterfaceEditPart in the registry whose isSource matches the
			// focused operation's side.
			for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
				iter.hasNext();) {
				Object part = iter.next();
				if (part instanceof InterfaceEditPart) {
					if (((InterfaceEditPart)part).isSource() == oep.isSource()) {
						navigateTo((InterfaceEditPart)part, event);
						return true;
					}
				}
			}
		} else if (editPart instanceof InterfaceOperationEditPart || editPart instanceof ParameterEditPart) {
			// Only the first child moves up to its parent; other children still return true, so
			// the key is consumed without moving focus.
			if (editPart.getParent().getChildren().indexOf(editPart) == 0) {
				navigateTo(editPart.getParent(), event);
			}
			handled = true;
		}
		return handled;
	}
	
	protected boolean handleArrowDown(KeyEvent event) {
		EditPart editPart = getFocusEditPart();
		boolean handled = false;
		// Down enters the first child of an interface part; an interface with no children leaves
		// the key unhandled.
		if (editPart instanceof InterfaceEditPart) {
			List children = ((InterfaceEditPart)editPart).getChildren();
			Object next = null;
			if (children.size() > 0) {
				navigateTo((EditPart)children.get(0), event);
				handled = true;
			}
		} else if (editPart instanceof InterfaceOperationEditPart || editPart instanceof ParameterEditPart) {
			List children = editPart.getParent().getChildren();
			Object next = null;
			int index = children.indexOf(editPart);
			// The last child has no next sibling, so focus stays put, yet the key is still
			// reported as handled.
			if (index < children.size() - 1) {
				navigateTo((EditPart)children.get(index + 1), event);
			}
			handled = true;
		} 
		return handled;
	}
	
	protected boolean handleArrowLeft(KeyEvent event) {
		GraphicalEditPart editPart = getFocusEditPart();
		boolean handled = false;
		if (editPart instanceof InterfaceOperationEditPart) {
			// From an interface operation, Left goes to its first incoming operation connection,
			// if any.
			List targets = ((InterfaceOperationEditPart)editPart).getTargetConnections();
			if (targets.size() > 0) {
				navigateTo((OperationConnectionEditPart)targets.get(0), event);
				handled = true;
			}
		} else if (editPart instanceof ParameterMediationEditPart) {
			ParameterMediationEditPart pmep = (ParameterMediationEditPart)editPart;
			// Passing true makes both helpers look for a parameter whose isSource is true. The
			// outgoing side is tried before the incoming side.
			handled = moveAlongSourceConnection(event, pmep, true);
			if (!handled) 
				handled = moveAlongTargetConnection(event, pmep, true);
		} else if (editPart instanceof ParameterEditPart) {
			ParameterEditPart pep = (ParameterEditPart)editPart;
			// Left from a source-side parameter is left to the default handling.
			if (pep.isSource()) return false;
			// Checks every mediation whose bindings refer to this parameter with location value 2.
			// The registry scan keeps going after a match and calls navigateTo again for each
			// later match, so the last matching mediation in iteration order ends up focused.
			for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
				iter.hasNext();) {
				Object part = iter.next();
				if (part instanceof ParameterMediationEditPart) {
					ParameterMediation pm = (ParameterMediation)((ParameterMediationEditPart)part).getModel();
					loop:
					for (Iterator iterator = pm.getParameterBinding().iterator(); iterator.hasNext();) {
						ParameterBinding pb = (ParameterBinding)iterator.next();
						// For an operation input, the parameter name is matched against each "to"
						// location of the binding; for other parameter parts it is matched against
						// the binding's single "from" location.
						if (pep instanceof OperationInputEditPart) {
							for (Iterator it = pb.getTo().iterator(); it.hasNext();) {
								ToLocation location = (ToLocation)it.next();
								if (location.getLocation().getValue() == 2) {
									if (location.getParam().equals(pep.getParameterName())) {
										navigateTo((ParameterMediationEditPart)part, event);
										handled = true;
										// Skips the binding's remaining "to" locations and
										// continues with the next binding of the same mediation.
										continue loop;
									}
								}
							}
						} else {
							FromLocation fromLocation = pb.getFrom();
							if (fromLocation.getLocation().getValue() == 2) {
								if (fromLocation.getParam().equals(pep.getParameterName())) {
									navigateTo((ParameterMediationEditPart)part, event);
									handled = true;
									// Stops checking this mediation's bindings, but the outer
									// registry scan still continues.
									break loop;
								}
							}
						}
					}
				}
			}
		} 
		return handled;
	}
	
	protected boolean handleArrowRight(KeyEvent event) {
		GraphicalEditPart editPart = getFocusEditPart();
		boolean handled = false;
		if (editPart instanceof InterfaceOperationEditPart) {
			InterfaceOperationEditPart ep = (InterfaceOperationEditPart)editPart;
			// Goes to the first operation connection whose source operation name equals this
			// operation's name, returning at once.
			for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
				iter.hasNext();) {
				Object part = iter.next();
				if (part instanceof OperationConnectionEditPart) {
					OperationConnection oc = (OperationConnection)((OperationConnectionEditPart)part).getModel();
					if (oc.getSourceOperationName().equals(ep.getOpName())) {
						navigateTo((OperationConnectionEditPart)part, event);
						return true;
					}
				}
			}
		} else if (editPart instanceof ParameterMediationEditPart) {
			ParameterMediationEditPart pmep = (ParameterMediationEditPart)editPart;
			// Passing false looks for parameters whose isSource is false. Right tries the incoming
			// side first, mirroring the order used by Left.
			handled = moveAlongTargetConnection(event, pmep, false);
			if (!handled) 
				handled = moveAlongSourceConnection(event, pmep, false);
		} else if (editPart instanceof ParameterEditPart) {
			ParameterEditPart pep = (ParameterEditPart)editPart;
			// Right from a non-source parameter is left to the default handling.
			if (!pep.isSource()) return false;
			// Mirrors the Left search with location value 0, and with "from" and "to" swapped
			// between operation inputs and other parameters. Here too the last match in the
			// registry scan keeps focus.
			for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
				iter.hasNext();) {
				Object part = iter.next();
				if (part instanceof ParameterMediationEditPart) {
					ParameterMediation pm = (ParameterMediation)((ParameterMediationEditPart)part).getModel();
					loop:
					for (Iterator iterator = pm.getParameterBinding().iterator(); iterator.hasNext();) {
						ParameterBinding pb = (ParameterBinding)iterator.next();
						if (pep instanceof OperationInputEditPart) {
							FromLocation fromLocation = pb.getFrom();
							if (fromLocation.getLocation().getValue() == 0) {
								if (fromLocation.getParam().equals(pep.getParameterName())) {
									navigateTo((ParameterMediationEditPart)part, event);
									handled = true;
									break loop;
								}
							}
						} else {
							for (Iterator it = pb.getTo().iterator(); it.hasNext();) {
								ToLocation location = (ToLocation)it.next();
								if (location.getLocation().getValue() == 0) {
									if (location.getParam().equals(pep.getParameterName())) {
										navigateTo((ParameterMediationEditPart)part, event);
										handled = true;
										continue loop;
									}
								}
							}
						}
					}
				}
			}
		} 
		return handled;
	}
	
	/**
	 * Follows only the first outgoing binding connection. Its terminal model must be a ToLocation;
	 * its parameter name then selects a ParameterEditPart whose isSource equals opsOnly. Example:
	 * from Left, opsOnly is true, so only source-side parameters with that name qualify. Returns
	 * false when there is no connection, the terminal is of another type, or no parameter matches.
	 */
	private boolean moveAlongSourceConnection(KeyEvent event, ParameterMediationEditPart pmep, boolean opsOnly) {
		boolean handled = false;
		List connections = pmep.getSourceConnections();
		if (connections.size() > 0) {
			ParameterBindingConnectionEditPart pbcep = (ParameterBindingConnectionEditPart)connections.get(0);
			Object terminal = ((TerminalType)pbcep.getModel()).getModel();
			if (terminal instanceof ToLocation) {
				ToLocation tl = (ToLocation)terminal;
				String param = tl.getParam();
				for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
					iter.hasNext();) {
					Object part = iter.next();
					if (part instanceof ParameterEditPart) {
						if (((ParameterEditPart)part).getParameterName().equals(param)) {
							if (((ParameterEditPart)part).isSource() == opsOnly) {
								ParameterEditPart pep = (ParameterEditPart)part;
								navigateTo(pep, event);
								return true;
							}
						}
					}
				}
			}
		}
		return handled;
	}

	/**
	 * Same as moveAlongSourceConnection, but it follows the first incoming connection and requires
	 * its terminal to be a FromLocation.
	 */
	private boolean moveAlongTargetConnection(KeyEvent event, ParameterMediationEditPart pmep, boolean opsOnly) {
		boolean handled = false;
		List connections = pmep.getTargetConnections();
		if (connections.size() > 0) {
			ParameterBindingConnectionEditPart pbcep = (ParameterBindingConnectionEditPart)connections.get(0);
			Object terminal = ((TerminalType)pbcep.getModel()).getModel();
			if (terminal instanceof FromLocation) {
				FromLocation fl = (FromLocation)terminal;
				String param = fl.getParam();
				for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
					iter.hasNext();) {
					Object part = iter.next();
					if (part instanceof ParameterEditPart) {
						if (((ParameterEditPart)part).getParameterName().equals(param)) {
							if (((ParameterEditPart)part).isSource() == opsOnly) {
								ParameterEditPart pep = (ParameterEditPart)part;
								navigateTo(pep, event);
								return true;
							}
						}
					}
				}
			}
		}
		return handled;
	}

	protected boolean handleHome(KeyEvent event) {
		EditPart ep = getFocusEditPart();
		boolean handled = false;
		// Home goes to the first child of the focused part's parent, which always exists because
		// the focused part is one of them.
		if (ep instanceof InterfaceOperationEditPart ||
			ep instanceof ParameterEditPart ||
			ep instanceof ParameterMediationEditPart) {
			List children = ep.getParent().getChildren();
			navigateTo((EditPart)children.get(0), event);
			handled = true;
		} else if (ep instanceof OperationConnectionEditPart) {
			// The result of the move is not assigned to handled, so this returns false and
			// keyPressed also passes the event to the superclass.
			moveToFirstLastOperationConnection(event, (OperationConnectionEditPart)ep, true);
		} 		
		return handled;
	}
	
	protected boolean handleEnd(KeyEvent event) {
		EditPart ep = getFocusEditPart();
		boolean handled = false;
		if (ep instanceof InterfaceOperationEditPart ||
			ep instanceof ParameterEditPart ||
			ep instanceof ParameterMediationEditPart) {
			List children = ep.getParent().getChildren();
			navigateTo((EditPart)children.get(children.size()-1), event);
			handled = true;
		} else if (ep instanceof OperationConnectionEditPart) {
			// As with Home, the result is not assigned to handled, so the superclass also receives
			// the event.
			moveToFirstLastOperationConnection(event, (OperationConnectionEditPart)ep, false);
		} 
		return handled;
	}

	protected boolean handlePageUp(KeyEvent event) {
		EditPart ep = getFocusEditPart();
		boolean handled = false;
		if (ep instanceof InterfaceOperationEditPart ||
			ep instanceof ParameterEditPart ||
			ep instanceof ParameterMediationEditPart) {
			List children = ep.getParent().getChildren();
			int size = children.size();
			int index = children.indexOf(ep);
			// The step is capped by both the constant and the sibling count, and the index is
			// clamped at 0. Example: 40 siblings at index 30 gives a step of 25 and index 5; 10
			// siblings at index 7 gives a step of 10, clamped to index 0.
			int inc = Math.min(MAX_PAGE_INCREMENT, size);
			navigateTo((EditPart)children.get(Math.max(0, index-inc)), event);
			handled = true;
		} else if (ep instanceof OperationConnectionEditPart) {
			moveToPreviousOperationConnection(event, (OperationConnectionEditPart)ep);
		} 
		return handled;
	}
			
	protected boolean handlePageDown(KeyEvent event) {
		EditPart ep = getFocusEditPart();
		boolean handled = false;
		if (ep instanceof InterfaceOperationEditPart ||
			ep instanceof ParameterEditPart ||
			ep instanceof ParameterMediationEditPart) {
			List children = ep.getParent().getChildren();
			int size = children.size();
			int index = children.indexOf(ep);
			int inc = Math.min(MAX_PAGE_INCREMENT, size);
			// Clamped to the last index. Example: 40 siblings at index 30 gives min(39, 55), which
			// is 39.
			navigateTo((EditPart)children.get(Math.min(children.size()-1, index+inc)), event);
			handled = true;
		} else if (ep instanceof OperationConnectionEditPart) {
			moveToNextOperationConnection(event, (OperationConnectionEditPart)ep);
		} 
		return handled;
	}

	/**
	 * Picks another operation connection than the focused one: the first found in the registry
	 * when first is true, otherwise the last one found.
	 */
	private boolean moveToFirstLastOperationConnection(KeyEvent event, OperationConnectionEditPart ocep, boolean first) {
		OperationConnectionEditPart result = null;
		for (Iterator iter = getViewer().getEditPartRegistry().values().iterator();
			iter.hasNext();) {
			Object part = iter.next();
			if (part instanceof OperationConnectionEditPart && part != ocep) {
				result = (OperationConnectionEditPart)part;
				if (first) break;
			}
		}
		navigateTo(result, event);
		return true;		
	}
	
	private boolean moveToNextOperationConnection(KeyEvent event, OperationConnectionEditPart ocep) {
		// The registry values are copied and then filtered to operation connections, keeping
		// iteration order, so the walk below sees a stable sequence.
		ListIterator iterator = new LinkedList(getViewer().getEditPartRegistry().values()).listIterator();
		EditPart result = null;
		LinkedList list = new LinkedList();
		int count = 0;
		int next = 0;
		
		while (iterator.hasNext()) {
			Object part = iterator.next();
			if (part instanceof OperationConnectionEditPart) {
				list.add(part);
			} 
		}
		
		iterator = list.listIterator();
		
		while (iterator.hasNext()) {
			Object part = iterator.next();
			count++;
			// count marks the focused part's position. The first part seen after it becomes the
			// result.
			if (part == ocep) {
				next = count;
			} else if (next > 0) {
				result = (EditPart)part;
				break;
			}
		}
				
		// Wraps around when the focused connection is last. Example: for [A, B, C], B goes to C
		// and C goes back to A.
		if (result == null) {
			result = (EditPart)list.getFirst();
		}
		
		navigateTo(result, event);
		return true;		
	}

	private boolean moveToPreviousOperationConnection(KeyEvent event, OperationConnectionEditPart ocep) {
		ListIterator iterator = new LinkedList(getViewer().getEditPartRegistry().values()).listIterator();
		EditPart result = null;
		LinkedList list = new LinkedList();
		int count = 0;
		int next = 0;
		
		while (iterator.hasNext()) {
			Object part = iterator.next();
			if (part instanceof OperationConnectionEditPart) {
				list.add(part);
			} 
		}
		
		iterator = list.listIterator();
		
		// result keeps the latest connection seen before the focused one. The loop stops as soon
		// as the focused part is reached.
		while (iterator.hasNext()) {
			Object part = iterator.next();
			count++;
			if (part == ocep) {
				next = count;
			} else {
				result = (EditPart)part;
			}
			if (next > 0)
				break;
		}
				
		// Wraps around when the focused connection is first. Example: for [A, B, C], B goes to A
		// and A goes to C.
		if (result == null) {
			result = (EditPart)list.getLast();
		}
		
		navigateTo(result, event);
		return true;		
	}

	private boolean handleControl(KeyEvent event) {
		EditPart editPart = getFocusEditPart();
		// Only an operation connection has a jump target: the registry is searched for the
		// operation part whose MEOperation name equals the binding's source name. Any other focus,
		// or no match, returns false.
		if (editPart instanceof OperationConnectionEditPart) {
			String source = ((OperationConnection)((OperationConnectionEditPart)editPart).getModel())
								.getOperationBinding().getSource();
			if (editPart instanceof OperationConnectionEditPart) {
				for (Iterator iter = getViewer().getEditPartRegistry().values().iterator(); iter.hasNext();) {
					Object part = iter.next();
					if (part instanceof OperationEditPart) {
						if (((MEOperation)((OperationEditPart)part).getModel()).getName().equals(source)) {
							navigateTo((OperationEditPart)part, event);
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
}
