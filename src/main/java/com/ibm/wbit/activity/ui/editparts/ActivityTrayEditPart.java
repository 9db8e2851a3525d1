/*
 * Builds the top-level tray for a CompositeActivity. Its children are an inputs tray, a results
 * tray and an exceptions tray, plus a variables tray when the root edit part's editor is an
 * embedded activity editor. An EMF Adapter installed in the constructor reacts to model
 * notifications by refreshing either the whole tray or each of the three fixed child trays. An
 * AccessibleEditPart reports the name, children, screen location and state to assistive
 * technology, and builds the name from getTypeLabel and getInfoLabel.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.visual.utils.tray.MainTrayEditPart;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Point;

public class ActivityTrayEditPart extends MainTrayEditPart {

	public ActivityTrayEditPart() {
		super();
		// Stored in the inherited adapter field; it keeps no target and claims no type, so its
		// only role is to receive notifyChanged calls.
		this.adapter = new Adapter(){

			public void notifyChanged(Notification r) {
				
				// A SET of a String value refreshes the whole tray, which rebuilds the children
				// from getModelChildren. Any other notification keeps the current children and
				// refreshes them by type.
				if(r.getEventType()==Notification.SET && r.getNewValue() instanceof String) {
					//a string value was set: refresh the whole tray
					refresh();
			
					
				} else {				
			
					//refresh each of the input, result and exception trays
					for (int i=0;i<children.size();i++){
						// Children of any other type, such as a variables tray, are passed over by
						// this loop.
						if(children.get(i) instanceof InputsTrayEditPart) {
							InputsTrayEditPart inputsTrayEditPart = (InputsTrayEditPart) children.get(i);
							inputsTrayEditPart.refresh();
						} else if(children.get(i) instanceof ResultsTrayEditPart) {
							ResultsTrayEditPart resultsTrayEditPart = (ResultsTrayEditPart) children.get(i);
							resultsTrayEditPart.refresh();	
						} else if(children.get(i) instanceof ExceptionsTrayEditPart) {
							ExceptionsTrayEditPart exceptionsTrayEditPart = (ExceptionsTrayEditPart) children.get(i);
							exceptionsTrayEditPart.refresh();	
						}
						
					}
					// The tray's own figure is updated after its children.
					refreshVisuals();
				}

			}

			public Notifier getTarget() {
				return null;
			}

			public void setTarget(Notifier newTarget) {
				
			}

			public boolean isAdapterForType(Object type) {
				return false;
			}
			
		};
		
	}
	protected List getModelChildren() {
		// Built anew on each call. The order (inputs, results, exceptions, then variables) sets
		// the order of the child trays.
		List trays = new ArrayList();
		CompositeActivity model = (CompositeActivity) this.getModel();
		Inputs inputTray = new Inputs(model);
		Results resultsTray = new Results(model);
		Exceptions exceptionsTray = new Exceptions(model);
		trays.add(inputTray);
		trays.add(resultsTray);
		trays.add(exceptionsTray);
		
		//See if we're an embedded activity then add the variable section
		//The getEditor() for the root of the activity method is an embedded activity editor instance
		if (((ActivityMethodRootEditPart)getRoot()).getEditor() instanceof EmbeddedActivityEditor){
			trays.add(new Variables(((ActivityMethodRootEditPart)getRoot()).getEditor()));
		}
		return trays;
	}
 
	public String getTypeLabel() {
		// With no type label, the accessible name consists of the info label alone.
		return null;
	}
	
	public String getInfoLabel() {
		// Localized text fetched from the Messages bundle by key.
		return Messages.getString("AddActivityFromLibraryAction.tooltipText");
	}

	 
	protected AccessibleEditPart createAccessible() {
		return new AccessibleEditPart(){

			public void getName(AccessibleEvent e) {
				String name = null;
				Object element = null;

				String type = getTypeLabel();
				String info = getInfoLabel();

				StringBuffer returnBuffer = new StringBuffer();

				// Trace with getTypeLabel returning null: nothing is appended here, the buffer
				// stays empty so no space is added, and the result is just the info text. If the
				// info text is also null or empty, e.result is null.
				if (type != null && type.length() > 0) {
					returnBuffer.append(type);
				}

				if (returnBuffer.length() > 0) {
					returnBuffer.append(" ");
				}
				if (info != null && info.length() > 0) {
					returnBuffer.append(info);
				}
				if (returnBuffer.length() > 0) {
					e.result = returnBuffer.toString();
				} else {
					e.result = null;
				}
			}
			
			// Counts only the children that supply an AccessibleEditPart adapter, which matches
			// the IDs listed by getChildren below.
			public void getChildCount(AccessibleControlEvent e) {
				List list = ActivityTrayEditPart.this.getChildren();
				int childCount = 0;
				for (int i = 0; i < list.size(); i++) {
					EditPart ep = (EditPart) list.get(i);
					if (ep.getAdapter(AccessibleEditPart.class) != null) {
						childCount = childCount + 1;
					}
				}
				e.detail = childCount;
			}

			public void getChildren(AccessibleControlEvent e) {
				List list = ActivityTrayEditPart.this.getChildren();
				Vector v = new Vector();
				for (int i = 0; i < list.size(); i++) {
					EditPart ep = (EditPart) list.get(i);
					AccessibleEditPart acc = ep
							.getAdapter(AccessibleEditPart.class);
					if (acc != null) {
						// IDs are boxed because AccessibleControlEvent.children takes an Object
						// array.
						v.add(new Integer(acc.getAccessibleID()));
					}
				}
				e.children = v.toArray();
			}

			public void getLocation(AccessibleControlEvent e) {
				// The copy keeps the figure's own bounds from being changed by the translation.
				Rectangle r = getFigure().getBounds().getCopy();
				getFigure().translateToAbsolute(r);
				Point treePoint = new Point(0, 0);
				// This is the control's origin in display coordinates, and adding it turns the
				// viewer-absolute bounds into screen coordinates. For example, bounds at (10,20)
				// in a control whose origin is at display (100,200) give e.x 110 and e.y 220.
				treePoint = getViewer().getControl().toDisplay(treePoint);
				e.x = r.x + treePoint.x;
				e.y = r.y + treePoint.y;
				e.width = r.width;
				e.height = r.height;
			}

			public void getState(AccessibleControlEvent e) {
				e.detail = 3145728;
				// When the part is selected, the selected flag is added to the starting value.
				if (getSelected() != EditPart.SELECTED_NONE) {
					e.detail = e.detail | ACC.STATE_SELECTED;//	 state selected
				}
				if (getViewer().getFocusEditPart() == ActivityTrayEditPart.this) {
					// When this part holds focus, detail is replaced by the focused flag alone
					// rather than combined with the earlier flags.
					e.detail = ACC.STATE_FOCUSED;// state focused
				}
			}

		};
	}
}
