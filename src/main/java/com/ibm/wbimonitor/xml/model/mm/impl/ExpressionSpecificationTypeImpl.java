/*
 * Wraps one expression string. Inbound and outbound events use it for filters, inbound events for
 * correlation predicates, triggers for gating conditions and value specifications for a single
 * value. It extends XMLModelObjectImpl directly, so it has no id or name.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>ExpressionSpecificationType</b>.
 */
public class ExpressionSpecificationTypeImpl extends XMLModelObjectImpl implements ExpressionSpecificationType {

    public ExpressionSpecificationTypeImpl() {
        this(MmPackage.Literals.EXPRESSION_SPECIFICATION_TYPE);
    }

    protected ExpressionSpecificationTypeImpl(EClass eClass) {
        super(eClass);
    }

    public String getExpression() {
        return (String) eGet(MmPackage.Literals.EXPRESSION_SPECIFICATION_TYPE__EXPRESSION);
    }

    public void setExpression(String value) {
        eSet(MmPackage.Literals.EXPRESSION_SPECIFICATION_TYPE__EXPRESSION, value);
    }
}
