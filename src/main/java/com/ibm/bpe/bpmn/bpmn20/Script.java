package com.ibm.bpe.bpmn.bpmn20;


/**
 * The model interface of the BPMN 2.0 class Script.
 */
public interface Script extends BaseElementWithMixedContent {

} // Script
