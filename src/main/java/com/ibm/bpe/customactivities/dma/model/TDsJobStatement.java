/*
 * Holds the settings for running a job. Server, user, password, project and job are each given as
 * a variable access rather than a literal string, alongside lists of parameters and properties and
 * a display name.
 */
package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TDsJobStatement</b>, written from its Impl class and the package metadata.
 */
public interface TDsJobStatement extends TAbstractStatement {

    TVariableAccess getServer();

    void setServer(TVariableAccess value);

    TVariableAccess getUser();

    void setUser(TVariableAccess value);

    TVariableAccess getPassword();

    void setPassword(TVariableAccess value);

    TVariableAccess getProject();

    void setProject(TVariableAccess value);

    TVariableAccess getJob();

    void setJob(TVariableAccess value);

    EList getParameter();

    EList getProperty();

    String getDisplayName();

    void setDisplayName(String value);
}
