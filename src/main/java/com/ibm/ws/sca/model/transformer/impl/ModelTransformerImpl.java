package com.ibm.ws.sca.model.transformer.impl;

import com.ibm.ws.sca.model.transformer.ModelContentHandler;
import com.ibm.ws.sca.model.transformer.ModelTransformer;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Hands the objects of a model to a content handler in the order of the contents: startModel, each
 * object, endModel.
 */
public class ModelTransformerImpl implements ModelTransformer {

    /**
     * Empty contents still get startModel and endModel. Each element must be an EObject, else the
     * cast throws. If doSwitch throws, endModel is not called. The result of doSwitch is dropped.
     */
    public void transform(Iterator contents, ModelContentHandler handler) {
        handler.startModel();
        while (contents.hasNext()) {
            handler.doSwitch((EObject) contents.next());
        }
        handler.endModel();
    }
}
