// Stand-in for the IDE base's model problems (com.ibm.wbit.model.utils.problems): a problem found in a model object's feature (an id, a message, a severity and a place in the feature's text), kept with the object.
package com.ibm.wbit.model.utils.problems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class Problem {

	/** Severities, as IMarker's. */
	public static final int INFO = IMarker.SEVERITY_INFO, WARNING = IMarker.SEVERITY_WARNING, ERROR = IMarker.SEVERITY_ERROR;

	private final int id;

	private final String message;

	private final int severity;

	private final int startPosition, length;

	public Problem(int id, String message) {
		this(id, message, ERROR);
	}

	/** A warning when the flag is set, else an error. */
	public Problem(int id, String message, boolean warning) {
		this(id, message, warning ? WARNING : ERROR);
	}

	public Problem(int id, String message, int severity) {
		this(id, message, -1, 0, severity);
	}

	public Problem(int id, String message, int severity, boolean unused) {
		this(id, message, severity);
	}

	/** An error at the text from startPosition, of the length. */
	public Problem(int id, String message, int startPosition, int length) {
		this(id, message, startPosition, length, ERROR);
	}

	public Problem(int id, String message, int startPosition, int length, int severity) {
		this.id = id;
		this.message = message;
		this.startPosition = startPosition;
		this.length = length;
		this.severity = severity;
	}

	public int getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public int getSeverity() {
		return severity;
	}

	public int getStartPosition() {
		return startPosition;
	}

	public int getLength() {
		return length;
	}

	public boolean equals(Object o) {
		return o instanceof Problem && ((Problem) o).id == id && ((Problem) o).startPosition == startPosition
				&& ((Problem) o).length == length && String.valueOf(message).equals(String.valueOf(((Problem) o).message));
	}

	public int hashCode() {
		return id * 31 + startPosition;
	}

	public String toString() {
		return message;
	}

	/** The problems of an object, by feature, kept in an adapter on the object. */
	private static final class Problems extends AdapterImpl {
		final java.util.Map<EStructuralFeature, List> byFeature = new java.util.LinkedHashMap<EStructuralFeature, List>();

		public boolean isAdapterForType(Object type) {
			return type == Problems.class;
		}
	}

	private static Problems problems(EObject object, boolean create) {
		Adapter a = EcoreUtil.getExistingAdapter(object, Problems.class);
		if (a == null && create) {
			a = new Problems();
			object.eAdapters().add(a);
		}
		return (Problems) a;
	}

	/** Replaces the problems of the object's feature. */
	public static void updateProblems(EObject object, EStructuralFeature feature, List newProblems) {
		Problems p = problems(object, true);
		if (newProblems == null || newProblems.isEmpty()) {
			p.byFeature.remove(feature);
		} else {
			p.byFeature.put(feature, new ArrayList(newProblems));
		}
	}

	/** The problems of the object's feature. */
	public static List getProblems(EObject object, EStructuralFeature feature) {
		Problems p = problems(object, false);
		List list = p == null ? null : p.byFeature.get(feature);
		return list == null ? new ArrayList() : new ArrayList(list);
	}

	/** The problems of all the object's features. */
	public static List getProblems(EObject object) {
		List all = new ArrayList();
		Problems p = problems(object, false);
		if (p != null) {
			for (List list : p.byFeature.values()) {
				all.addAll(list);
			}
		}
		return all;
	}

	/** The problems of the object and of the objects it contains. */
	public static List getAllProblems(EObject object) {
		List all = getProblems(object);
		for (Iterator i = object.eAllContents(); i.hasNext();) {
			all.addAll(getProblems((EObject) i.next()));
		}
		return all;
	}

	/** A marker of the type on the resource for each problem of the root and its contents. */
	public static void createProblemMarkers(IResource resource, EObject root, String markerType) throws CoreException {
		for (Iterator i = getAllProblems(root).iterator(); i.hasNext();) {
			Problem problem = (Problem) i.next();
			IMarker marker = resource.createMarker(markerType);
			marker.setAttribute(IMarker.MESSAGE, problem.getMessage());
			marker.setAttribute(IMarker.SEVERITY, problem.getSeverity());
		}
	}
}
