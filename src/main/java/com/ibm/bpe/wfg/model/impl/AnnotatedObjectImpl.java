/*
 * Base for annotated graph objects, kept as an EMF container. The annotation list is created once
 * and returned as is, so callers change it in place rather than replacing it.
 */
package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.AnnotatedObject;
import com.ibm.bpe.wfg.model.Annotation;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public abstract class AnnotatedObjectImpl extends MinimalEObjectImpl.Container implements AnnotatedObject {

	private final EList<Annotation> annotation = new BasicEList<Annotation>();

	public EList<Annotation> getAnnotation() {
		return annotation;
	}
}
