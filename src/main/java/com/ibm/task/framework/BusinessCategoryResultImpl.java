package com.ibm.task.framework;

import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryResult;
import com.ibm.task.api.TaskException;

public class BusinessCategoryResultImpl implements BusinessCategoryResult
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    /**
     * The name stays null with this constructor.
     */
    public BusinessCategoryResultImpl(BCID bcid, TaskException taskException)
    {
        _bcid = bcid;
        // The exception may be null, presumably when the category was handled without a problem.
        _taskException = taskException;
    }

    /**
     * The BCID stays null with this constructor, so getBCID returns null for results built by name
     * only.
     */
    public BusinessCategoryResultImpl(String name, TaskException taskException)
    {
        _name = name;
        _taskException = taskException;
    }

    /*
     * Constructor.
     */
    public BusinessCategoryResultImpl(BCID bcid, String name, TaskException taskException)
    {
        _bcid = bcid;
        _name = name;
        _taskException = taskException;
    }

    /*
     * returns the BCID of the business category for which we have retrieved
     * the result. 
     */
    public final BCID getBCID()
    {
        return _bcid;
    }

    /*
     * returns the name of the business category for which we have retrieved
     * the result.
     */
    public final String getBusinessCategoryName()
    {
        return _name;
    }

    /*
     * returns a task exception of whatever problem we detected.
     */
    public final TaskException getTaskException()
    {
        return _taskException;
    }

    /*
     * internal attributes.
     */
    private BCID _bcid;
    private String _name;
    private TaskException _taskException;

    
    /*
     * Per definition of the Serializable interface
     */
    private final static long serialVersionUID = -1L;
}
