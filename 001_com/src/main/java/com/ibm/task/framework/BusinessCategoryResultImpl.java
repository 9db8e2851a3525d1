package com.ibm.task.framework;

import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategoryResult;
import com.ibm.task.api.TaskException;

/**
 * Encapsulates the result of a business category related operation, either
 * the ID of the newly created business category object, or the already
 * existing business category object by name together with an exception 
 * in case the operation was not successful (e.g. the request for creation of a 
 * new object with a name of an already existing one). 
 * 
 */
public class BusinessCategoryResultImpl implements BusinessCategoryResult{

    /**
     * Internal class use only
     */
    private static final long serialVersionUID = -1L;

    /**
     * object copyright
     */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010.\n\n"; 
      
    /**
     * constructor if request was not successful, e.g. the request for creation of a 
     * new object with a name of an already existing one
     * @param name the business category name
	 * @param taskException - the exception
     */
    public BusinessCategoryResultImpl(String name,           
									  TaskException taskException) {
	    // Only the name is known here, so getBCID() returns null for results built this way.
	    _name = name;
        _taskException = taskException;
    }
    
    /**
     * constructor if request was not successful, e.g. the request for creation of a 
     * new object with a name of an already existing one
     * @param bcid the business category id
	 * @param taskException - the exception
     */
    public BusinessCategoryResultImpl(BCID bcid,           
									  TaskException taskException) {
	    // Only the id is known here, so getBusinessCategoryName() returns null for results built
	    // this way.
	    _bcid = bcid;
        _taskException = taskException;
    }
    
    /**
     * constructor if request was not successful, e.g. the request for creation of a 
     * new object with a name of an already existing one
     * @param bcid the business category id
     * @param name the business category name
	 * @param taskException - the exception
     */
    public BusinessCategoryResultImpl(BCID bcid,
    								  String name,   
                                      TaskException taskException) {
	    // Any argument may be null; the getters hand back exactly what was passed in, so callers
	    // must check getTaskException() to tell success from failure.
	    _bcid = bcid;
	    _name = name;
        _taskException = taskException;
    }
	
    /**
	 * Get the business category id associated with the (try to) create result.
	 * An exception will occur if the try was unsuccessful.
     * @return BCID of business category, or null if the try was unsuccessful.
	 */
	public final BCID getBCID() {
	  // Null when the result was built from a name only.
	  return _bcid;
    }
    
    /**
	 * Get the business category name associated with the (try to) create result.
	 * An exception will occur if the try was unsuccessful.
     * @return String of business category, or null if not needed.
	 */
	public final String getBusinessCategoryName() {
	  // Null when the result was built from an id only.
	  return _name;
    }
	
	/**
	 * Get the task exception associated with the (try to) create result.
	 * An exception will occur if the try was unsuccessful.
	 */
	public final TaskException getTaskException() {
 	  // Callers tell failure by a non-null exception; the getter does not throw it.
 	  return _taskException;
 	}

    // the business category id
	private BCID    _bcid;
    
	// the business category name
	private String _name;
    
	// the task exception, preserved to be transported to the calling party of the operation creating the
	// business category
	private TaskException    _taskException;
}
