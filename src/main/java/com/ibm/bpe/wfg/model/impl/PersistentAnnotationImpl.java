package com.ibm.bpe.wfg.model.impl;

import com.ibm.bpe.wfg.model.Annotation;

/**
 * Base of annotations that stay with the graph after the analysis that made them.
 */
public abstract class PersistentAnnotationImpl implements Annotation {
}
