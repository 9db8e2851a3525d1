package com.ibm.task.api;

/*******************************************************************************
 * This interface defines additional server side related attributes of a work
 * basket.
 * <p>
 * <em>Attention:</em><br>This object is read-only. Methods to create or
 * update work baskets have to be invoked on a work basket object provided by a
 * work basket handler.
 *******************************************************************************/
public interface WorkBasketDefinitionServerData extends WorkBasketDefinition {
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

}
