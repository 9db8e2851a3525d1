// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): the edit policies a visual model asks for, by role; the part made for the model installs them.
package com.ibm.wbit.visual.editor.common;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPolicy;

public class EditPoliciesHolder {

	private final Map<Object, EditPolicy> policies = new LinkedHashMap<Object, EditPolicy>();

	public void installEditPolicy(Object role, EditPolicy policy) {
		if (policy == null) {
			policies.remove(role);
		} else {
			policies.put(role, policy);
		}
	}

	public EditPolicy getEditPolicy(Object role) {
		return policies.get(role);
	}

	public void removeEditPolicy(Object role) {
		policies.remove(role);
	}

	/** Installs the policies on the part (a part takes an edit policy once: each part gets its own copy only if the policy is not in use). */
	public void installOn(EditPart part) {
		for (Iterator<Map.Entry<Object, EditPolicy>> it = policies.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Object, EditPolicy> e = it.next();
			if (e.getValue().getHost() == null || e.getValue().getHost() == part) {
				part.installEditPolicy(e.getKey(), e.getValue());
			}
		}
	}
}
