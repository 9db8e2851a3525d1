package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;

import java.util.List;

/**
 * <p>
 * The sixth version of the APIEventHandlerPlugin interface. Contains new methods of the APIEventHandlerPlugin.
 * </p>
 * 
 */
public interface APIEventHandlerPlugin6 extends APIEventHandlerPlugin5
{
    /**
     * the copyright notice
     */
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Example Vendor Inc. 2011." +
        "\n\n";

    /**
     * Called before an inline custom property is set on a task.
     * 
     * @param task
     * @param inlineCustomProperty
     * @throws ApplicationVetoException
     */
    void preSetInlineCustomProperty(Task task, InlineCustomProperty inlineCustomProperty)
        throws ApplicationVetoException;

    /**
     * Called after an inline custom property has been set on a task.
     * 
     * @param task
     * @param inlineCustomProperty
     * @param taskException
     */
    void postSetInlineCustomProperty(Task task, InlineCustomProperty inlineCustomProperty, TaskException taskException);

    /**
     * Called before a list of inline custom properties is set on a task.
     * 
     * @param task
     * @param inlineCustomProperties
     * @throws ApplicationVetoException
     */
    void preSetInlineCustomProperties(Task task, List inlineCustomProperties)
        throws ApplicationVetoException;

    /**
     * Called after a list of inline custom properties has been set on a task.
     * 
     * @param task
     * @param inlineCustomProperties
     * @param taskException
     */
    void postSetInlineCustomProperties(Task task, List inlineCustomProperties, TaskException taskException);
}
