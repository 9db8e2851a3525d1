package com.ibm.bpe.wfg.model;

/**
 * Marker for the annotations that analyses attach to workflow graph elements.
 */
public interface Annotation {
}
