package com.ibm.ws.sca.model.transformer;

import java.util.Iterator;

/**
 * Hands a model's objects to a content handler.
 */
public interface ModelTransformer {

    /** Hands each object of the contents (an iterator over a resource's objects) to the handler. */
    void transform(Iterator contents, ModelContentHandler handler);
}
