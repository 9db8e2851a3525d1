// Stand-in for the IDE base's shared project properties (com.ibm.wbit.project): a project's properties kept in its project-scope preferences, shared with the project's files.
package com.ibm.wbit.project;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.IProgressMonitor;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class SharedProjectProperties {

	private final Preferences node;

	public SharedProjectProperties(IProject project) {
		node = new ProjectScope(project).getNode("com.ibm.wbit.project"); //$NON-NLS-1$
	}

	/** The properties as a map of strings. */
	public Map getProperties() {
		Map properties = new HashMap();
		try {
			for (String key : node.keys())
				properties.put(key, node.get(key, null));
		} catch (BackingStoreException e) {
			throw new IllegalStateException(e);
		}
		return properties;
	}

	/** Stores the map (a null value removes its key) in the project. */
	public void setProperties(Map properties, IProgressMonitor monitor) {
		for (Object entry : properties.entrySet()) {
			Map.Entry e = (Map.Entry) entry;
			if (e.getValue() == null)
				node.remove((String) e.getKey());
			else
				node.put((String) e.getKey(), e.getValue().toString());
		}
		try {
			node.flush();
		} catch (BackingStoreException e) {
			throw new IllegalStateException(e);
		}
	}
}
