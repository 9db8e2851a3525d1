package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.util.FieldMapCreator;
import com.ibm.bpc.clientcore.util.FieldMapper;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.task.api.TaskTemplate;

import java.util.HashMap;

/**
 * Same as the task-instance auto-deletion mapper, but reads from TaskTemplate and uses the
 * TASK.TEMPLATE. prefix for keys.
 */
public class TaskTemplateAutoDeletionModeMapper extends FieldMapper{

public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

/**
 * Maps the int constants in TaskTemplate.* to Strings. These String constants are used
 * by Properties-Class to initialize text values.
 * key::value
 */
static HashMap _mapping = null;

static {
    //automatic loading of field descriptions
    _mapping = FieldMapCreator.createKeyMap(TaskTemplate.class, "AUTO_DELETE_", "TASK.TEMPLATE.");
    //add special mapping case 
    _mapping.put (new Integer(0), "TASK.TEMPLATE.AUTO.DELETE.NO");
}

@Override
public Integer getFieldValue(Object obj) {
    if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
    // Any other type fails this assertion before the cast below is reached.
    Assert.assertion(obj instanceof TaskTemplate, "Object must be of class TaskTemplate!");
    //retrieve field from implementation class
    return new Integer(((TaskTemplate)obj).getAutoDeletionMode());
}

/**
 * Every instance returns the same static map, so a change made through it is seen by all callers.
 */
@Override
public HashMap getMapping() {
    if (BPCClientTrace.isTracing) {BPCClientTrace.entry();}
    Assert.assertion((_mapping != null), "No mapping available!");
    return _mapping;
}
}
