// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): the base of direct-edit parts: its figure shows its text; changes of its model object refresh it.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;

public abstract class AbstractDirectEditPart extends AbstractGraphicalEditPart implements DirectEditPart {

	protected DirectEditText text;

	private final AdapterImpl modelAdapter = new AdapterImpl() {
		public void notifyChanged(Notification notification) {
			if (!isActive() || notification.isTouch()) {
				return;
			}
			if (featureChangeAffectsChildren(notification)) {
				refreshChildren();
			}
			if (featureChangeAffectsVisuals(notification)) {
				refreshVisuals();
			}
		}
	};

	protected abstract DirectEditText createExpressionText();

	/** The part's text is made with its model, before its figure (which shows the text). */
	public void setModel(Object model) {
		super.setModel(model);
		getDirectEditText();
	}

	public DirectEditText getDirectEditText() {
		if (text == null) {
			text = createExpressionText();
		}
		return text;
	}

	protected IFigure createFigure() {
		return new TextFigure(getDirectEditText());
	}

	protected void createEditPolicies() {
	}

	protected boolean featureChangeAffectsVisuals(Notification notification) {
		return true;
	}

	protected boolean featureChangeAffectsChildren(Notification notification) {
		return false;
	}

	/** Shows the text as editable or not, as the part says, with the text set. */
	protected void refreshDefaultEditingVisuals() {
		getDirectEditText().setReadonly(showVisualsAsReadOnly());
		getFigure().repaint();
	}

	/** Whether the text is shown as not editable. */
	protected boolean showVisualsAsReadOnly() {
		return getDirectEditText().isReadonly();
	}

	public AbstractAssistant getAssistant() {
		return getRoot() == null ? null : (AbstractAssistant) getRoot().getAdapter(Assistant.class);
	}

	public void activate() {
		super.activate();
		if (getModel() instanceof Notifier) {
			((Notifier) getModel()).eAdapters().add(modelAdapter);
		}
	}

	public void deactivate() {
		if (getModel() instanceof Notifier) {
			((Notifier) getModel()).eAdapters().remove(modelAdapter);
		}
		super.deactivate();
	}
}
