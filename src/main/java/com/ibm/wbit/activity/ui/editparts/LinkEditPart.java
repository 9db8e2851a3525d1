/*
 * Connection edit part for links in the activity diagram. It draws each link as a polyline in the
 * plugin's "activityBorder" colour and installs an endpoint policy and a connection-role policy.
 * It widens the line while the link is selected. Its accessible object builds screen-reader text
 * from the link's own type label and tooltip, and from the type and info labels of the source and
 * target edit parts.
 */
package com.ibm.wbit.activity.ui.editparts;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.edit.LinkConnectionEndPointEditPolicy;
import com.ibm.wbit.activity.ui.edit.LinkEditPolicy;
import com.ibm.wbit.activity.ui.figures.PartPolylineConnection;

import java.util.Map;

import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PolylineConnection;
import org.eclipse.draw2d.graph.CompoundDirectedGraph;
import org.eclipse.draw2d.graph.Edge;
import org.eclipse.gef.AccessibleEditPart;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.accessibility.AccessibleControlEvent;
import org.eclipse.swt.accessibility.AccessibleEvent;

public class LinkEditPart extends BaseLinkEditPart {

	protected void applyGraphResults(CompoundDirectedGraph graph, Map map) {
		Edge edge = (Edge)map.get(this);
		if(edge==null)
			return;

	}

	protected void createEditPolicies() {
		// The endpoint policy is registered under its own string key, so it sits beside the
		// connection-role policy instead of replacing it.
		installEditPolicy("Connection Endpoint Policy", new LinkConnectionEndPointEditPolicy());
		installEditPolicy(EditPolicy.CONNECTION_ROLE, new LinkEditPolicy());
	}

	protected IFigure createFigure() {
		PartPolylineConnection connection = new PartPolylineConnection(this);
		connection.setForegroundColor(ActivityUIPlugin.getPlugin().getColorRegistry().get("activityBorder"));
		return connection;
	}
	
	public void setSelected(int value) {
		super.setSelected(value);
		if(value!=EditPart.SELECTED_NONE)
			((PolylineConnection)getFigure()).setLineWidth(3);		
		else
			((PolylineConnection)getFigure()).setLineWidth(1);		
	}
	
	public Connection getConnectionFigure(){
		return (Connection)getFigure();
	}
	
	/**
	 * Accessible Edit Part for the link
	 * 
	 */
	public AccessibleEditPart createAccessible() {
		return new AccessibleGraphicalEditPart() {
			// The accessible name is the type label and the tooltip joined by a space, e.g. "Link"
			// and "a" give "Link a". A type with no tooltip leaves a trailing space. When both are
			// empty the result is null, not an empty string.
			public void getName(AccessibleEvent e) {
				String value = null;
				String description = null;

				String type = getTypeLabel();
				String name = getToolTipText();

				StringBuffer buffer = new StringBuffer();
				if (type != null && type.length() > 0)
					buffer.append(type);
				if (buffer.length() > 0)
					buffer.append(" "); //$NON-NLS-1$
				if (name != null && name.length() > 0)
					buffer.append(name);

				if (buffer.length() > 0)
					value = buffer.toString();

				e.result = value;
			}

			// The value describes the link as source, then " - ", then target, each end as its
			// type label followed by its info label. The casts require both ends to be
			// BaseEditPart instances. An end whose info label is null contributes only its type.
			public void getValue(AccessibleControlEvent e) {
				BaseEditPart sourceEP = (BaseEditPart)getSource();
				BaseEditPart targetEP = (BaseEditPart)getTarget();				

				String type = sourceEP.getTypeLabel();
				String name = sourceEP.getInfoLabel();
				
				StringBuffer buffer = new StringBuffer();
				if (type != null && type.length() > 0)
					buffer.append(type);
				if (buffer.length() > 0)
					buffer.append(" "); //$NON-NLS-1$
				if (name != null && name.length() > 0)
					buffer.append(name);
				
				type= targetEP.getTypeLabel();
				name = targetEP.getInfoLabel();
				buffer.append(" - ");
				if (type != null && type.length() > 0)
					buffer.append(type);
				if (buffer.length() > 0)
					buffer.append(" "); //$NON-NLS-1$
				if (name != null && name.length() > 0)
					buffer.append(name);
				
				String value = null;
				if (buffer.length() > 0)
					value = buffer.toString();

				e.result = value;
			}
		};
	}

}
