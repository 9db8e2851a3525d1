/*
 * Root edit part for the mediation editor's scalable viewer. Refreshing also refreshes each direct
 * child and revalidates the connection layer. Activation makes sure connections use Manhattan
 * routing. Requests for an Assistant adapter return one ListAssistant, which is created lazily and
 * kept.
 */
package com.ibm.wbit.mediation.ui.editor.editparts;

import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.ListAssistant;

import java.util.Iterator;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.ConnectionRouter;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ManhattanConnectionRouter;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.ScalableRootEditPart;

public class MediationRootEditPart extends ScalableRootEditPart{

	private static final String copyright = "Licensed Material - Property of Sample Vendor "

	+ " "

	+ "5724-I66"

	+ " "

	+ "(C) Copyright Sample Vendor 2005, 2007"

	+ " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "

	+ "restricted by GSA ADP Schedule Contract with Sample Vendor.".intern();

	
	protected ListAssistant listAssistant;
	public void refresh()
	{
		super.refresh();
		
		// Each child is refreshed explicitly, so one refresh of the root updates the whole first
		// level of parts.
		for (Iterator it = getChildren().iterator(); it.hasNext();)
		{
			EditPart ep = (EditPart) it.next();
			ep.refresh();
		}
		
		IFigure cl = getLayer(LayerConstants.CONNECTION_LAYER);
		if (cl != null)
		{
			// Revalidating makes the router lay out connection routes again after the children
			// above may have moved.
			cl.revalidate();
		}
		
		
	}
	
	public void activate()
    {
        super.activate();
        // This runs after super.activate, so the layers exist; a router is set only when the layer
        // is not already using Manhattan routing.
        ConnectionLayer cLayer = (ConnectionLayer)this.getLayer(LayerConstants.CONNECTION_LAYER);

        if(cLayer != null && !(cLayer.getConnectionRouter() instanceof ManhattanConnectionRouter))
        {
            ConnectionRouter router = new ManhattanConnectionRouter();
            cLayer.setConnectionRouter(router);
        }
    }
	public Object getAdapter(Class adapter) {
		// The same ListAssistant is returned on every request, and all other adapter types go to
		// the superclass.
		if (adapter == Assistant.class) {
			if (listAssistant == null)
				listAssistant = new ListAssistant();
			return listAssistant;
		}
		return super.getAdapter(adapter);
	}

}
