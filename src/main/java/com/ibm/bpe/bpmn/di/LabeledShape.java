package com.ibm.bpe.bpmn.di;

/**
 * A representation of the model object '<em><b>Labeled Shape</b></em>'.
 */
public interface LabeledShape extends Shape {
} // LabeledShape
