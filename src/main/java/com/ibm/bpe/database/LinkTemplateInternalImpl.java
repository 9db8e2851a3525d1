/*
 * Wraps a LinkTemplateB database object as the read/write link-template API view. Each getter
 * answers by reading the wrapped object. Activity and enclosing-flow data come from related
 * activity templates, resolved on every call through the TOM obtained from the TomFactory instance
 * captured at construction. Equality and hashing use the wrapped object's primary-key column
 * values, so two wrappers around objects with the same key compare equal.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ActivityTemplateRWData;
import com.ibm.bpe.api.LinkTemplateRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

public class LinkTemplateInternalImpl implements LinkTemplateRWData {

    private final boolean _isForUpdate;

    //access to data model
    private final TomFactory _tomFactory;

    private LinkTemplateB _tomObjectB = null;

    /**
     * A null tomObject fails the Assert.precondition check before any field is assigned. The
     * TomFactory instance is fetched here once and reused by every lookup below.
     */
    public LinkTemplateInternalImpl(LinkTemplateB tomObject, boolean forUpdate) {

        Assert.precondition(tomObject != null, "TOM Object is missing!");
        _tomFactory = TomFactory.getInstance();
        _tomObjectB = tomObject;
        _isForUpdate = forUpdate;

    }

    public String getName() {

        String name = null;

        if (_tomObjectB != null) {
            name = _tomObjectB.getName();
        }
        return name;

    }

    public boolean isBusinessRelevant() {

        boolean businessRelevant = false;

        if (_tomObjectB != null) {
            businessRelevant = _tomObjectB.getBusinessRelevance();
        }
        return businessRelevant;

    }

    public String getDescription() {

        String description = null;

        if (_tomObjectB != null) {
            description = _tomObjectB.getDescription();
        }
        return description;

    }

    public String getSourceActivityName() {

        String sourceActivityName = null;

        if (_tomObjectB != null) {
            // The source activity template is resolved through the current TOM on each call rather
            // than cached, and only its name is returned.
            sourceActivityName = _tomObjectB.getSourceActivityTemplateB(_tomFactory.getTom()).getName();
        }
        return sourceActivityName;

    }

    public String getTargetActivityName() {

        String targetActivityName = null;

        if (_tomObjectB != null) {
            targetActivityName = _tomObjectB.getTargetActivityTemplateB(_tomFactory.getTom()).getName();
        }
        return targetActivityName;

    }

    public int getDisplayIdOfEnclosingFlow() {

        int displayIdOfEnclosingFlow = 0;

        if (_tomObjectB != null) {
            // Returns 0 when no wrapped object is present; otherwise the id comes from the
            // flow-begin activity template of the flow that encloses this link.
            displayIdOfEnclosingFlow = _tomObjectB.getFlowBeginActivityTemplateB(_tomFactory.getTom()).getDisplayId();
        }
        return displayIdOfEnclosingFlow;

    }

    public String getDisplayNameOfEnclosingFlow() {

        String displayNameOfEnclosingFlow = null;

        if (_tomObjectB != null) {
            // As with the display id and name getters, the enclosing flow-begin template is
            // resolved again on each call.
            displayNameOfEnclosingFlow = _tomObjectB.getFlowBeginActivityTemplateB(_tomFactory.getTom())
                    .getDisplayName();
        }
        return displayNameOfEnclosingFlow;

    }

    public String getNameOfEnclosingFlow() {

        String nameOfEnclosingFlow = null;

        if (_tomObjectB != null) {
            nameOfEnclosingFlow = _tomObjectB.getFlowBeginActivityTemplateB(_tomFactory.getTom()).getName();
        }
        return nameOfEnclosingFlow;

    }

    public ActivityTemplateRWData getSourceActivityTemplate() {
        ActivityTemplateRWData sourceActivityTemplate = null;

        if (_tomObjectB != null) {
            // Unlike getTargetActivityTemplate, the source is looked up by its activity template
            // id through ApiHelper instead of through the LinkTemplateB relation.
            return ApiHelper.getSourceActivityTemplate(_tomFactory.getTom(), _tomObjectB.getSourceATID());
        }

        return sourceActivityTemplate;
    }

    public ActivityTemplateRWData getTargetActivityTemplate() {

        ActivityTemplateB activityTemplateB = null;
        if (_tomObjectB != null) {
            activityTemplateB = _tomObjectB.getTargetActivityTemplateB(_tomFactory.getTom());
        }

        // The resolved target is wrapped with forUpdate false; if the target cannot be resolved,
        // null is returned.
        if (activityTemplateB != null) {
            return new ActivityTemplateInternalImpl(activityTemplateB, false);
        }

        return null;

    }

    @Override
    public boolean equals(Object obj) {
        // A null argument or an instance of another class gives false, because instanceof fails
        // for both.
        if (!(obj instanceof LinkTemplateInternalImpl)) {
            return false;
        }

        LinkTemplateInternalImpl object = (LinkTemplateInternalImpl) obj;

        String[] pkValues = null;
        String[] pkValuesObj = null;

        if (_tomObjectB != null) {
            pkValues = _tomObjectB.getPkColumnValues();
            pkValuesObj = object.getTomObjectB().getPkColumnValues();
        }

        // Keys are compared position by position over the length of this object's key array. The
        // other wrapper's keys are read through getTomObjectB.
        for (int i = 0; i < pkValues.length; i++) {

            if (!pkValues[i].equals(pkValuesObj[i])) {
                return false;
            }
        }

        return true;

    }

    @Override
    public int hashCode() {
        int result = 17;

        String[] pkValues = null;

        if (_tomObjectB != null) {
            pkValues = _tomObjectB.getPkColumnValues();
        }

        // Uses the 17/37 multiply-add scheme over the same key order that equals compares, so
        // equal wrappers hash equally. For example, a single key "A" gives 37*17 + 65 = 694.
        for (int i = 0; i < pkValues.length; i++) {
            result = 37 * result + pkValues[i].hashCode();
        }

        return result;

    }

    /**
     * Provides the internal TOM object.
     */
    LinkTemplateB getTomObjectB() {
        // Package-private so that equals can read the other wrapper's primary-key values.
        return _tomObjectB;
    }

    // Constants
    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright Zephyr Labs 2001, 2011.\n\n";

} //end LinkTemplateInternalImpl
