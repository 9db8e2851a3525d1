package com.ibm.bpe.bpmn.bpmn20;

/**
 * Marker type for an atomic activity. It adds no members beyond Activity and serves as the base
 * for specific task kinds such as UserTask.
 */
public interface Task extends Activity
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

} // Task
