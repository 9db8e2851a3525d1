/*
 * Persistent annotation of a leaf node; it adds no state to its base class.
 */
package com.ibm.bpe.pst.model.impl;

import com.ibm.bpe.pst.model.PSTLeafNodeAnnotation;
import com.ibm.bpe.wfg.model.impl.PersistentAnnotationImpl;

public class PSTLeafNodeAnnotationImpl extends PersistentAnnotationImpl implements PSTLeafNodeAnnotation {
}
