package com.ibm.ws.sca.model.transformer;

import org.eclipse.emf.ecore.EObject;

/**
 * Receives a model's objects from a ModelTransformer: startModel, then each object (doSwitch, as an
 * SCDL switch takes it), then endModel.
 */
public interface ModelContentHandler {

    /**
     * Called once, before any object reaches doSwitch.
     */
    void startModel();

    /** Handles one object of the model. */
    Object doSwitch(EObject object);

    /**
     * Called once after the last object, even when there were none.
     */
    void endModel();
}
