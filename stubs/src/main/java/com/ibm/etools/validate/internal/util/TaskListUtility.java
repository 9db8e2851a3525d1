// Stand-in for the IDE's validation framework (com.ibm.etools.validate.internal.util): the validation tasks on a resource, markers that name the validator that made them in their "owner" attribute.
package com.ibm.etools.validate.internal.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class TaskListUtility {

	/** Severities of validation messages, as a mask: high (errors), normal (warnings), low (information). */
	public static final int HIGH_SEVERITY = 1;
	public static final int NORMAL_SEVERITY = 2;
	public static final int LOW_SEVERITY = 4;

	/** Deletes the resource's tasks of the given validators. */
	public static void removeAllTasks(IResource resource, String[] owners) {
		List names = Arrays.asList(owners);
		IMarker[] markers = tasks(resource);
		for (int i = 0; i < markers.length; i++) {
			try {
				if (names.contains(markers[i].getAttribute("owner"))) {
					markers[i].delete();
				}
			} catch (CoreException e) {
				// a marker gone meanwhile
			}
		}
	}

	/** The resource's validation tasks whose severity is in the mask. */
	public static IMarker[] getValidationTasks(IResource resource, int severityMask) {
		List result = new ArrayList();
		IMarker[] markers = tasks(resource);
		for (int i = 0; i < markers.length; i++) {
			int severity = markers[i].getAttribute(IMarker.SEVERITY, IMarker.SEVERITY_INFO);
			int mask = severity == IMarker.SEVERITY_ERROR ? HIGH_SEVERITY : severity == IMarker.SEVERITY_WARNING ? NORMAL_SEVERITY : LOW_SEVERITY;
			if (markers[i].getAttribute("owner", null) != null && (severityMask & mask) != 0) {
				result.add(markers[i]);
			}
		}
		return (IMarker[]) result.toArray(new IMarker[result.size()]);
	}

	private static IMarker[] tasks(IResource resource) {
		try {
			return resource.exists() ? resource.findMarkers(null, true, IResource.DEPTH_ZERO) : new IMarker[0];
		} catch (CoreException e) {
			return new IMarker[0];
		}
	}
}
