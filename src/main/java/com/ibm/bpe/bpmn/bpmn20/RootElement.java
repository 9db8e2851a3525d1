package com.ibm.bpe.bpmn.bpmn20;


/**
 * The model interface of the BPMN 2.0 class RootElement.
 */
public interface RootElement extends BaseElement {

} // RootElement
