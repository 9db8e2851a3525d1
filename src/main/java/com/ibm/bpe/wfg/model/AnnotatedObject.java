package com.ibm.bpe.wfg.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * An element of the workflow graph that carries annotations (PST, soundness checker, ...).
 */
public interface AnnotatedObject extends EObject {

	/**
	 * The list itself is returned, so analyses add annotations to it directly.
	 */
	EList<Annotation> getAnnotation();
}
