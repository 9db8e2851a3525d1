/*
 * Limits a data-link connection tool to targets that the connectivity check accepts. When a source
 * is set, ConnectivityUtils fills two sets: targets with compatible types and targets with
 * castable ones. The editor's highlight context holds both sets only while the superclass handles
 * the source. The targeting conditional accepts a part only if it is in either set, and deactivate
 * drops both sets.
 */
package com.ibm.wbit.activity.ui.links;

import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.visual.utils.feedback.IHighlightController;
import com.ibm.wbit.visual.utils.feedback.LinkResultConnectionTool;

import java.util.HashSet;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer.Conditional;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.ui.part.EditorPart;

/**
 * Connection tool for data links that only targets connectable edit parts.
 */

public class DataLinkConnectionTool extends LinkResultConnectionTool {

	/**
	 * Targets whose types are compatible, returned by createListOfConnectableEditParts; null until
	 * a source is set and again after deactivate.
	 */
	HashSet possibleTargets;

	/**
	 * Targets whose types are incompatible but castable; created empty just before the call that
	 * fills it.
	 */
	HashSet possibleTargetsWithIncompatableTypes;

	public DataLinkConnectionTool(CreationFactory factory, EditorPart editor) {
		super(factory, editor);
	}

	protected Conditional getTargetingConditional() {
		return new Conditional() {
			public boolean evaluate(EditPart target) {
				// With either set null, meaning no source chosen yet or the tool deactivated, no
				// edit part is a valid target.
				if (possibleTargets != null
						&& possibleTargetsWithIncompatableTypes != null) {
					// only allow the cursor to be changed if the target
					// is in the list of connectable objects
					if (!(possibleTargets.contains(target)
							|| possibleTargetsWithIncompatableTypes
									.contains(target)))
						return false;

					return true;
				} else {
					return false;
				}
			}
		};
	}

	public void deactivate() {
		if (possibleTargets != null) {
			possibleTargets.clear();
			possibleTargets = null;
		}

		if (possibleTargetsWithIncompatableTypes != null) {
			possibleTargetsWithIncompatableTypes.clear();
			possibleTargetsWithIncompatableTypes = null;
		}

		super.deactivate();
	}

	protected void setConnectionSource(EditPart connectionSource) {
		if (editor instanceof IHighlightController) {
			((IHighlightController) editor).setHighlightContext(null);
		}

		if (connectionSource != null) {
			possibleTargetsWithIncompatableTypes = new HashSet();
			possibleTargets = ConnectivityUtils
					.createListOfConnectableEditParts(connectionSource,
							((ActivityEditor) editor).getCBContext(),
							possibleTargetsWithIncompatableTypes);

			// set the highlight context with the connectable parts

			if (editor instanceof IHighlightController) {
				// Takes the editor from the source's root edit part, so that root must be an
				// ActivityMethodRootEditPart or this cast fails.
				ActivityEditor activityEditor = ((ActivityMethodRootEditPart)connectionSource.getRoot()).getEditor();
				
				ActivityEditor.HighlightContext highlightContext = activityEditor.new HighlightContext();
				highlightContext.connectableParts = possibleTargets;
				highlightContext.connectablePartsWithIncompatibleTypes = possibleTargetsWithIncompatableTypes;
				((IHighlightController) activityEditor)
						.setHighlightContext(highlightContext);
			}
		}

		super.setConnectionSource(connectionSource);

		// Clears the highlight context again, so the connectable sets are highlighted only during
		// the superclass call.
		if (editor instanceof IHighlightController) {
			((IHighlightController) editor).setHighlightContext(null);
		}
	}

}
