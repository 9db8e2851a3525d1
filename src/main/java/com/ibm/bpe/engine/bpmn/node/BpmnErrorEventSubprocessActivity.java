package com.ibm.bpe.engine.bpmn.node;

import com.ibm.bpe.database.ActivityTemplateB;

/**
 * Supports BPMN error event subprocess states.
 * Navigation semantics are implemented in BpmnSubprocessActivity
 */
public final class BpmnErrorEventSubprocessActivity extends BpmnSubprocessActivity {
    
    public static final String COPYRIGHT = "\n" +
			"\n(C) Copyright IBM Corporation 2010.\n" +
			"\n";
    
    /**
     * error event subprocesses are allways event subprocess nodes,
     * so this overwritten method.
     * 
     * @see BpmnNode#isEventSubprocessNode(ActivityTemplateB)
     */
    @Override
    public boolean isEventSubprocessNode(ActivityTemplateB activityTemplate) {
        // Always true, independent of the template, so every error event subprocess is handled as
        // an event subprocess node.
        return true;
    }
}
