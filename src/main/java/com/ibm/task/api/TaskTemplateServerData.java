package com.ibm.task.api;

/**
 * This interface may be extended to implement some kind of server-based behavior.
 *
 * @see com.ibm.task.api.TaskTemplate
 */
public interface TaskTemplateServerData extends TaskTemplate
{

    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
            + "\n\n";

    /**
     * Returns the definition name.
     * @return the definition name.
     */
    public String getDefinitionName();
    
    /**
     * Returns the target namespace.
     * @return the target namespace.
     */
    public String getTargetNamespace();
}
