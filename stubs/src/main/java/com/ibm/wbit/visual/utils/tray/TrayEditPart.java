// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.utils.tray): the base of the tray's edit parts: a label provider for the model's text and image; its adapter watches the model while it is active.
package com.ibm.wbit.visual.utils.tray;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
public abstract class TrayEditPart extends AbstractGraphicalEditPart {

	private ILabelProvider labelProvider = new LabelProvider();

	/** Watches the model object while the part is active (null: none). */
	protected Adapter adapter;

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}

	/** The label a direct edit changes: the figure, when it is a label. */
	public Label getDirectEditLabel() {
		IFigure figure = getFigure();
		return figure instanceof Label ? (Label) figure : null;
	}

	protected void createEditPolicies() {
	}

	public void activate() {
		super.activate();
		if (adapter != null && getModel() instanceof Notifier && !((Notifier) getModel()).eAdapters().contains(adapter)) {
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
