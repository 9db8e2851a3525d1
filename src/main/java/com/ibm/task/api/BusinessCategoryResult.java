package com.ibm.task.api;

import java.io.Serializable;

/**
 * The result for one business category of a call that handles several business
 * categories (for example, deleting a category together with its children).
 */
public interface BusinessCategoryResult extends Serializable
{
    /**
     * Returns the ID of the business category this result is about, or null when only its name is known.
     */
    public BCID getBCID();

    /**
     * Returns the name of the business category this result is about, or null when only its ID is known.
     */
    public String getBusinessCategoryName();

    /**
     * Returns the exception raised while handling the business category, or null if none was raised.
     */
    public TaskException getTaskException();
}
