/*
 * Sets the tooltip of a marker image figure when the mouse hovers over it. Problem markers such as
 * errors and warnings supply their MESSAGE attribute, and other markers supply their text through
 * ModelMarkerUtil. A null message clears the tooltip, and a CoreException from reading the marker
 * is logged.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.editor.figures.MarkerImageFigure;
import com.ibm.wbit.visual.utils.markers.ModelMarkerUtil;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;

public class MarkerHoverListener extends MouseMotionListener.Stub {
	
	
	public void mouseHover(MouseEvent me) {
		try {
			// Hovers over any other figure are ignored.
			if (me.getSource() instanceof MarkerImageFigure)
			{
				IMarker marker = ((MarkerImageFigure)me.getSource()).getMarker();
				String message = null;
				if (marker.isSubtypeOf(IMarker.PROBLEM)) {
					// error, warning
					message = (String)marker.getAttribute(IMarker.MESSAGE);
				} else {
					// customized marker
					message = ModelMarkerUtil.getText(marker);
				}
				
				if (message == null) {
					((MarkerImageFigure)me.getSource()).setToolTip(null);
				} else {
					((MarkerImageFigure)me.getSource()).setToolTip(new Label(message));
				}				
			}
		} catch (CoreException ce) {
			MediationUIPlugin.logError(ce, "MarkerHoverListener.mouseHover");
		}
	}

}
