package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TSqlFault</b>, written from its Impl class and the package metadata.
 */
public interface TSqlFault extends EObject {

    String getMessage();

    void setMessage(String newMessage);

    String getSqlState();

    void setSqlState(String newSqlState);

    /**
     * SQL code is an int, so isSetSqlCode is the only way to tell an absent code from zero.
     */
    int getSqlCode();

    void setSqlCode(int newSqlCode);

    void unsetSqlCode();

    boolean isSetSqlCode();

    EObject getCause();

    void setCause(EObject newCause);
}
