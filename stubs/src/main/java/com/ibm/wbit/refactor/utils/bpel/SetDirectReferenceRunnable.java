// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils.bpel): sets a model object's reference to the renamed element just before the model is saved, once its change is performed.
package com.ibm.wbit.refactor.utils.bpel;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.refactor.Change;
import com.ibm.wbit.refactor.ChangeArguments;
import com.ibm.wbit.refactor.elementlevel.ElementLevelChangeArguments;
import com.ibm.wbit.refactor.elementlevel.IElement;

public class SetDirectReferenceRunnable implements Runnable {

	protected EObject targetObject;

	protected EStructuralFeature feature;

	protected Object oldValue;

	protected Object newValue;

	private boolean enabled;

	public SetDirectReferenceRunnable(EObject targetObject, EStructuralFeature feature, Object oldValue, Object newValue) {
		this.targetObject = targetObject;
		this.feature = feature;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	/** The value to set: the new one when substituting, else the old one. */
	protected Object computeValue(boolean substitute) {
		return substitute ? newValue : oldValue;
	}

	public void run() {
		if (enabled) {
			targetObject.eSet(feature, computeValue(true));
		}
	}

	/** The change of the preview: performing it lets the runnable set the reference when the model is saved. */
	public Change createChange(final IElement element, final String description, final String details) {
		return new Change() {
			public String getChangeDescription() {
				return description;
			}

			public String getChangeDetails() {
				return details;
			}

			public ChangeArguments getChangeArguments() {
				return new ElementLevelChangeArguments(element);
			}

			public org.eclipse.ltk.core.refactoring.Change perform(IProgressMonitor pm) {
				enabled = true;
				if (targetObject.eResource() != null) {
					targetObject.eResource().setModified(true);
				}
				return null;
			}
		};
	}
}
