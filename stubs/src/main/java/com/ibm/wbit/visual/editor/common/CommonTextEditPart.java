// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the part of an editable text (a feature of a model object, or a text wrapper's): shows the model's text or, when empty, the hint; its command writes the edited text to the feature; changes of the object refresh it.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.draw2d.FocusEvent;
import org.eclipse.draw2d.FocusListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditCommand;
import com.ibm.wbit.visual.editor.directedit.DirectEditText;
import com.ibm.wbit.visual.editor.directedit.TextFigure;

public class CommonTextEditPart extends AbstractDirectEditPart {

	private FocusListener focusListener;

	/** Refreshes the text when the wrapped object changes (a wrapper is no notifier itself). */
	private final AdapterImpl wrappedObjectAdapter = new AdapterImpl() {
		public void notifyChanged(Notification notification) {
			if (isActive() && !notification.isTouch()) {
				refreshVisuals();
			}
		}
	};

	protected DirectEditText createExpressionText() {
		return new DirectEditText(this);
	}

	protected void createEditPolicies() {
		super.createEditPolicies();
		if (getModel() instanceof CommonWrapper) {
			((CommonWrapper) getModel()).getEditPoliciesHolder().installOn(this);
		}
	}

	public CommonWrapper getCommonWrapper() {
		return getModel() instanceof CommonWrapper ? (CommonWrapper) getModel() : null;
	}

	/** The object whose feature the text is. */
	public EObject getEObject() {
		if (getModel() instanceof CommonTextWrapper) {
			return ((CommonTextWrapper) getModel()).getEObject();
		}
		return getModel() instanceof EObject ? (EObject) getModel() : null;
	}

	public EStructuralFeature getFeature() {
		return getModel() instanceof CommonTextWrapper ? ((CommonTextWrapper) getModel()).getFeature() : null;
	}

	/** The text of the model. */
	protected String getModelText() {
		if (getModel() instanceof CommonTextWrapper) {
			return ((CommonTextWrapper) getModel()).getText();
		}
		EObject object = getEObject();
		EStructuralFeature feature = getFeature();
		Object value = object == null || feature == null ? null : object.eGet(feature);
		return value == null ? null : value.toString();
	}

	/** The text shown while the model's is empty (null: none). */
	protected String getHintText() {
		return null;
	}

	public TextFigure getTextFigure() {
		return (TextFigure) getFigure();
	}

	protected IFigure createFigure() {
		TextFigure figure = (TextFigure) super.createFigure();
		figure.setFocusTraversable(true);
		figure.setRequestFocusEnabled(true);
		return figure;
	}

	/** Saves the edited text when the text loses the focus. */
	protected FocusListener getFocusListener() {
		if (focusListener == null) {
			focusListener = new FocusListener.Stub() {
				public void focusLost(FocusEvent fe) {
					getDirectEditText().saveText();
				}
			};
		}
		return focusListener;
	}

	/** Writes the text as it is to the model, without a command. */
	public void setModelText() {
		EObject object = getEObject();
		EStructuralFeature feature = getFeature();
		if (object != null && feature != null) {
			object.eSet(feature, getDirectEditText().getText());
		}
	}

	/** The command that writes the edited text to the feature (undo writes back the text it had). */
	public DirectEditCommand createCommand() {
		final EStructuralFeature feature = getFeature();
		return new DirectEditCommand("Edit " + (feature == null ? "text" : feature.getName()), getEObject(), getModelText()) { //$NON-NLS-1$ //$NON-NLS-2$
			protected void updateModel(Object model, String value) {
				if (model != null && feature != null) {
					((EObject) model).eSet(feature, value);
				}
			}
		};
	}

	protected void refreshVisuals() {
		DirectEditText text = getDirectEditText();
		text.setHint(getHintText());
		if (!text.isEditing()) {
			text.setText(getModelText());
		}
		if (getCommonWrapper() != null && getCommonWrapper().isReadOnly()) {
			text.setReadonly(true);
		}
		getFigure().repaint();
	}

	public void activate() {
		super.activate();
		if (getModel() instanceof CommonTextWrapper && getEObject() != null) {
			getEObject().eAdapters().add(wrappedObjectAdapter);
		}
		refreshVisuals();
	}

	public void deactivate() {
		if (getEObject() != null) {
			getEObject().eAdapters().remove(wrappedObjectAdapter);
		}
		super.deactivate();
	}
}
