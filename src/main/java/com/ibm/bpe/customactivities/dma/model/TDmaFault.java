package com.ibm.bpe.customactivities.dma.model;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object <b>TDmaFault</b>, written from its Impl class and the package metadata.
 */
public interface TDmaFault extends EObject {

    String getMessage();

    void setMessage(String newMessage);

    String getDmaCode();

    void setDmaCode(String newDmaCode);

    /**
     * Cause is an EObject, not a Throwable, so it may be any model object.
     */
    EObject getCause();

    void setCause(EObject newCause);
}
