// Stand-in for the IDE's visual snippet model (com.ibm.wbit.activity): elements of a composite shown together.
package com.ibm.wbit.activity;

import java.util.HashSet;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ExecutableGroup extends EObject {
	/** ExecutableElement (not held) */
	EList getExecutableElements();
	/** The group's elements as a set, kept by the editor (not saved). */
	HashSet getElementHashSet();
}
