// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): the tray's top part: its categories one under the other, refreshed through an adapter on the model.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;

public abstract class MainTrayEditPart extends TrayEditPart {

	/** Added to the model while the part is active. */
	protected Adapter adapter;

	protected IFigure createFigure() {
		Figure figure = new Figure();
		ToolbarLayout layout = new ToolbarLayout();
		layout.setStretchMinorAxis(true);
		figure.setLayoutManager(layout);
		return figure;
	}

	public void activate() {
		super.activate();
		if (adapter != null && getModel() instanceof Notifier) {
			((Notifier) getModel()).eAdapters().add(adapter);
		}
	}

	public void deactivate() {
		if (adapter != null && getModel() instanceof Notifier) {
			((Notifier) getModel()).eAdapters().remove(adapter);
		}
		super.deactivate();
	}
}
