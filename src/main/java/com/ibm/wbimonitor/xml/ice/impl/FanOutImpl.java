/*
 * Represents a fan-out statement: a group of nested statements plus a correlation predicate, a
 * target root element and three delivery options, all held in the slots of its EMF class and
 * reached reflectively with the FanOut literals. The statements group is a FeatureMap. The typed
 * lists for assign, branch, emit, fanOut and terminate come from features that IcePackageImpl's
 * build registers as members of that group. A fan-out may itself contain fan-outs, so these
 * objects can nest.
 */
package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.ice.*;
import com.ibm.wbimonitor.xml.model.util.XMLModelObjectImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * An implementation of the model object <b>FanOut</b>.
 */
public class FanOutImpl extends XMLModelObjectImpl implements FanOut {

    public FanOutImpl() {
        this(IcePackage.Literals.FAN_OUT);
    }

    protected FanOutImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * The group's FeatureMap, holding entries for all five statement kinds together; use it when
     * the order across kinds matters, since each typed getter below covers only one kind.
     */
    public FeatureMap getStatements() {
        return (FeatureMap) eGet(IcePackage.Literals.FAN_OUT__STATEMENTS);
    }

    @SuppressWarnings("unchecked")
    public EList<Assign> getAssign() {
        return (EList<Assign>) eGet(IcePackage.Literals.FAN_OUT__ASSIGN);
    }

    @SuppressWarnings("unchecked")
    public EList<Branch> getBranch() {
        return (EList<Branch>) eGet(IcePackage.Literals.FAN_OUT__BRANCH);
    }

    @SuppressWarnings("unchecked")
    public EList<Emit> getEmit() {
        return (EList<Emit>) eGet(IcePackage.Literals.FAN_OUT__EMIT);
    }

    /**
     * The element type is FanOut itself, and nothing here limits how deep fan-outs nest.
     */
    @SuppressWarnings("unchecked")
    public EList<FanOut> getFanOut() {
        return (EList<FanOut>) eGet(IcePackage.Literals.FAN_OUT__FAN_OUT);
    }

    @SuppressWarnings("unchecked")
    public EList<Terminate> getTerminate() {
        return (EList<Terminate>) eGet(IcePackage.Literals.FAN_OUT__TERMINATE);
    }

    /**
     * Stored as a plain string; nothing in this class parses or checks it.
     */
    public String getCorrelationPredicate() {
        return (String) eGet(IcePackage.Literals.FAN_OUT__CORRELATION_PREDICATE);
    }

    public void setCorrelationPredicate(String value) {
        eSet(IcePackage.Literals.FAN_OUT__CORRELATION_PREDICATE, value);
    }

    /**
     * The multiple-match, no-match and one-match options each have their own slot, typed by its
     * own enumeration that build defines, and each getter casts to that enum.
     */
    public EventDeliveryOptionMultipleMatches getMultipleMatches() {
        return (EventDeliveryOptionMultipleMatches) eGet(IcePackage.Literals.FAN_OUT__MULTIPLE_MATCHES);
    }

    public void setMultipleMatches(EventDeliveryOptionMultipleMatches value) {
        eSet(IcePackage.Literals.FAN_OUT__MULTIPLE_MATCHES, value);
    }

    public EventDeliveryOptionNoMatches getNoMatches() {
        return (EventDeliveryOptionNoMatches) eGet(IcePackage.Literals.FAN_OUT__NO_MATCHES);
    }

    public void setNoMatches(EventDeliveryOptionNoMatches value) {
        eSet(IcePackage.Literals.FAN_OUT__NO_MATCHES, value);
    }

    public EventDeliveryOptionOneMatch getOneMatch() {
        return (EventDeliveryOptionOneMatch) eGet(IcePackage.Literals.FAN_OUT__ONE_MATCH);
    }

    public void setOneMatch(EventDeliveryOptionOneMatch value) {
        eSet(IcePackage.Literals.FAN_OUT__ONE_MATCH, value);
    }

    public String getTargetRootElement() {
        return (String) eGet(IcePackage.Literals.FAN_OUT__TARGET_ROOT_ELEMENT);
    }

    public void setTargetRootElement(String value) {
        eSet(IcePackage.Literals.FAN_OUT__TARGET_ROOT_ELEMENT, value);
    }
}
