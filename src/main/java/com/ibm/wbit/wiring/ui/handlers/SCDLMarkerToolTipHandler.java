/*
 * Joins the messages of the edit part's markers of the given types into the tool tip text, one
 * message per line. No matching markers gives empty text, which the base class turns into no tool
 * tip at all.
 */
package com.ibm.wbit.wiring.ui.handlers;

import com.ibm.wbit.wiring.ui.editparts.ISCDLEditPart;
import com.ibm.wbit.wiring.ui.utils.SCDLMarkerUtils;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.gef.EditPart;

/**
 * The tool tip of a marker decoration: the messages of the edit part's markers of the types, one a
 * line.
 */
public class SCDLMarkerToolTipHandler extends SCDLToolTipHandler {

	protected String[] markerTypes;

	public SCDLMarkerToolTipHandler(EditPart editPart, String markerType) {
		// Wraps the single type in a one-element array, so both constructors share the same
		// filtering.
		this(editPart, new String[] { markerType });
	}

	public SCDLMarkerToolTipHandler(EditPart editPart, String[] markerTypes) {
		super(editPart);
		this.markerTypes = markerTypes;
	}

	protected String getText() {
		// An edit part that is not an ISCDLEditPart gets no marker tool tip.
		if (!(editPart instanceof ISCDLEditPart))
			return null;
		List markers = SCDLMarkerUtils.getMarkersOfType(((ISCDLEditPart) editPart).getMarkers(), markerTypes);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < markers.size(); i++) {
			// The newline goes before every message except the first, so the text never ends in a
			// line break. Two markers give "first\nsecond".
			if (text.length() > 0)
				text.append('\n');
			text.append(SCDLMarkerUtils.getText((IMarker) markers.get(i)));
		}
		return text.toString();
	}
}
