package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ClientSetting;
import com.ibm.bpe.api.ProcessException;
import com.ibm.task.api.TaskException;
import com.ibm.task.plugins.TaskInstallContext;
import com.ibm.wbit.bpelpp.ClientSettings;
import com.ibm.wbit.tel.TCustomClientSettings;

/**
 * <p>
 * plugin for deployment of client settings; customers can write their own for specific implementations 
 * with specific data models 
 * 
 * <p>
 * @ibm-spi
 */ 

public interface ClientSettingsPlugin
{   
    /** A COPYRIGHT statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

    /**
     * deploy the client settings into the database for the data model of the execution engine
     * 
     * @param clientSettingsDD the install context
     * @param clientSettings the client settings to be deployed
     * @return the deployed client settings
     * @throws ProcessException if the client settings cannot be deployed
     */
    public ClientSetting deployClientSettings(BPELInstallContext clientSettingsDD, 
                                     ClientSettings clientSettings) throws ProcessException;
    
    /**
     * deploy the client settings of a task
     * 
     * @param context the task install context
     * @param clientSettings the client settings to be deployed
     * @return the deployed client settings
     * @throws TaskException if the client settings cannot be deployed
     */
    public com.ibm.task.api.ClientSetting deployClientSettings(TaskInstallContext context, TCustomClientSettings clientSettings) throws TaskException;
}
