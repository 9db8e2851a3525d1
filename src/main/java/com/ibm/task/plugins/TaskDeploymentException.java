package com.ibm.task.plugins;

import com.ibm.task.api.TaskException;

/**
 * Thrown during the processing of process application installation or uninstallation, in the
 * event an error occurs while using a task, and it is necessary to signal
 * this failure to the caller.
 */
public class TaskDeploymentException extends TaskException
{
	public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Software 2004, 2006.\n\n";

	/**
	 * Kept fixed so serialized instances stay compatible with this class.
	 */
	private static final long serialVersionUID = 1671336082924610054L;
    /**
     * Constructor for TaskDeploymentException object.
     * @param   message msg error
     */

    public TaskDeploymentException( String message )
    {
        super( message );
    }

    
    /**
     * Constructor for TaskDeploymentException object.
     * @param   cause   services exception
     */

    public TaskDeploymentException( Throwable cause )
    {
        super (cause);
    }


    /**
     * Constructor for TaskDeploymentException object.
     * @param   message msg error
     * @param   cause   services exception
     */

    public TaskDeploymentException( String message, Throwable cause )
    {
        super( message, cause );
    }

    
    /**
     * Constructor for TaskDeploymentException object.
     *  
     * @param   aMsgKey         message key
     * @param   aMsgParameters  message parameters
     * @param   aMsgId          message ID
     * @param   cause           source exception         
     */

    public TaskDeploymentException( String aMsgKey, Object[] aMsgParameters
                                , String aMsgId, Throwable cause )
    {
        super( aMsgKey, aMsgParameters, aMsgId, cause );
    }    
}
