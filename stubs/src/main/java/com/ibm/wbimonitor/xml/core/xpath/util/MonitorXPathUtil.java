// Stand-in for the monitor toolkit's core (com.ibm.wbimonitor.xml.core): XPath over the EMF monitor model. Here the location paths the toolkit's callers build: steps of a feature's name, each optionally with one predicate [@attribute="value"].
package com.ibm.wbimonitor.xml.core.xpath.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class MonitorXPathUtil {

	private static final Pattern STEP = Pattern.compile("([\\w.-]+)(?:\\[@([\\w.-]+)=[\"']([^\"']*)[\"']\\])?");

	private MonitorXPathUtil() {
	}

	/** The first object the path selects from the context object, or null. */
	public static Object evaluate(String path, EObject context) {
		List<EObject> current = new ArrayList<EObject>();
		current.add(context);
		for (String step : path.split("/")) {
			if (step.length() == 0) {
				continue;
			}
			Matcher m = STEP.matcher(step);
			if (!m.matches()) {
				return null;
			}
			List<EObject> next = new ArrayList<EObject>();
			for (EObject o : current) {
				EStructuralFeature f = o.eClass().getEStructuralFeature(m.group(1));
				if (f == null) {
					continue;
				}
				Object value = o.eGet(f);
				List<?> values = value instanceof List ? (List<?>) value : value == null ? new ArrayList<Object>() : java.util.Collections.singletonList(value);
				for (Object v : values) {
					if (v instanceof EObject && matches((EObject) v, m.group(2), m.group(3))) {
						next.add((EObject) v);
					}
				}
			}
			current = next;
		}
		return current.isEmpty() ? null : current.get(0);
	}

	private static boolean matches(EObject o, String attribute, String value) {
		if (attribute == null) {
			return true;
		}
		EStructuralFeature f = o.eClass().getEStructuralFeature(attribute);
		return f != null && value.equals(String.valueOf(o.eGet(f)));
	}
}
