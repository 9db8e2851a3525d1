// Stand-in for the process editor's commands (com.ibm.wbit.bpel.ui.commands.util): a command whose changes to a model object and what it holds are undone and redone by their recorded values.
package com.ibm.wbit.bpel.ui.commands.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public abstract class AutoUndoCommand extends Command {

	protected EObject target;

	private Map before;

	private Map after;

	public AutoUndoCommand(EObject target) {
		this.target = target;
	}

	/** Makes the command's changes. */
	public abstract void doExecute();

	public void execute() {
		before = values();
		doExecute();
	}

	public void undo() {
		after = values();
		restore(before);
	}

	public void redo() {
		restore(after);
	}

	/** The values of the features of the target and each object it holds (lists copied). */
	private Map values() {
		Map values = new LinkedHashMap();
		List objects = new ArrayList();
		objects.add(target);
		for (Iterator i = target.eAllContents(); i.hasNext();)
			objects.add(i.next());
		for (Iterator i = objects.iterator(); i.hasNext();) {
			EObject object = (EObject) i.next();
			Map features = new LinkedHashMap();
			for (Iterator f = object.eClass().getEAllStructuralFeatures().iterator(); f.hasNext();) {
				EStructuralFeature feature = (EStructuralFeature) f.next();
				Object value = object.eGet(feature);
				features.put(feature, value instanceof List ? new ArrayList((List) value) : value);
			}
			values.put(object, features);
		}
		return values;
	}

	/** Sets back each recorded value that differs from the object's value now. */
	private static void restore(Map values) {
		for (Iterator i = values.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			EObject object = (EObject) entry.getKey();
			for (Iterator f = ((Map) entry.getValue()).entrySet().iterator(); f.hasNext();) {
				Map.Entry feature = (Map.Entry) f.next();
				Object now = object.eGet((EStructuralFeature) feature.getKey());
				Object then = feature.getValue();
				if (now instanceof List && !now.equals(then)) {
					((List) now).clear();
					((List) now).addAll((List) then);
				} else if (!(now instanceof List) && (now == null ? then != null : !now.equals(then)))
					object.eSet((EStructuralFeature) feature.getKey(), then);
			}
		}
	}
}
