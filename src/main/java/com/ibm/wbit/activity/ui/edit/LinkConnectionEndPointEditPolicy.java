/*
 * Gives a selected data link one end handle for dragging the link to a new end. A link whose
 * target's element is an ExceptionHandler still shows as selected, but with no handle to grab.
 */
package com.ibm.wbit.activity.ui.edit;

import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.ExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.ConnectionEditPart;
import org.eclipse.gef.editpolicies.ConnectionEndpointEditPolicy;

public class LinkConnectionEndPointEditPolicy extends ConnectionEndpointEditPolicy {
		
	public LinkConnectionEndPointEditPolicy() {
		super();
	}

	protected List createSelectionHandles() {
		List list = new ArrayList();
		ConnectionEditPart connectionEditPart = (ConnectionEditPart) getHost();
		// The host's model must be a DataLink or the cast fails. A link whose target is null still
		// gets its handle.
		DataLink dataLink = (DataLink) connectionEditPart.getModel();

		// return no handles if the target is an exception handler
		if(dataLink.getTarget()==null || !(dataLink.getTarget().getExecutableElement() instanceof ExceptionHandler))
			list.add(new ConnectionEndHandle(connectionEditPart));
		return list;
	}

}
