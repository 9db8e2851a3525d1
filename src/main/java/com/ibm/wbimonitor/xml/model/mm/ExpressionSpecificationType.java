package com.ibm.wbimonitor.xml.model.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * An XPath expression; an element of the model is named by the path of its ids, an event's content by the inbound event's id followed by its path (e.g. "OrderCreated/amount").
 */
public interface ExpressionSpecificationType extends EObject {
    /**
     * The expression text, in the form described above.
     */
    String getExpression();

    void setExpression(String value);
}
