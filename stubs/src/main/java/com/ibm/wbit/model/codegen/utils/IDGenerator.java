// Stand-in for the IDE base's code generation utilities (com.ibm.wbit.model.codegen.utils): numbers model objects so generated code can name them.
package com.ibm.wbit.model.codegen.utils;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public class IDGenerator {

	/** Gives each object without an id the next number (within its resource). */
	public static void generate(Iterator objects) {
		while (objects.hasNext()) {
			Object next = objects.next();
			if (next instanceof EObject) {
				IDUtility.assign((EObject) next);
			}
		}
	}
}
