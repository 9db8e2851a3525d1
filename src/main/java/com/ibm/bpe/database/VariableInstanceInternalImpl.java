/*
 * Gives read-write API access to one ScopedVariableInstanceB by delegating each getter to that
 * wrapped object. Calls that need related data get the current Tom from the TomFactory singleton
 * when they run. Relation getters wrap the related object in its own internal view class. equals
 * and hashCode are built from the wrapped object's primary key column values.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.api.ScopeInstanceRWData;
import com.ibm.bpe.api.VariableInstanceRWData;
import com.ibm.bpe.api.VariableTemplateRWData;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;

import java.io.Serializable;

public class VariableInstanceInternalImpl implements VariableInstanceRWData {

    public final static String COPYRIGHT =
                                "\n\n" +
                                "(C) Copyright Northwind Software 2001, 2011.\n\n";

    public VariableInstanceInternalImpl(ScopedVariableInstanceB tomObject, boolean forUpdate) {
        Assert.precondition(tomObject != null, "TOM Object is missing!");
        // The factory is captured once here, and getTom() is called again on each use, so lookups
        // use whatever Tom the factory returns at call time.
        this._tomFactory = TomFactory.getInstance();
        this._tomObjectB = tomObject;
        this._isForUpdate = forUpdate;        
    }

    public Serializable getData() {

        Serializable data = null;

        // Each getter returns its default (null, false or 0) when there is no wrapped object.
        if (this._tomObjectB != null) {
            data = this._tomObjectB.getData();
        }

        return data;
    }

    public PIID getProcessInstanceID() {

        PIID processInstanceID = null;

        if (this._tomObjectB != null) {
            processInstanceID = this._tomObjectB.getPIID();
        }

        return processInstanceID;
    }

    public boolean isBusinessRelevant() {

        boolean businessRelevant = false;

        if (this._tomObjectB != null) {
            // Business relevance comes from the variable template that the wrapped object resolves
            // through the current Tom.
            businessRelevant = this._tomObjectB.getVariableTemplateB(this._tomFactory.getTom()).getBusinessRelevance();
        }

        return businessRelevant;
    }

    public int getDisplayID() {

        int displayID = 0;

        if (this._tomObjectB != null) {
            // The display id is also read from the variable template, not from the instance.
            displayID = this._tomObjectB.getVariableTemplateB(this._tomFactory.getTom()).getDisplayId();
        }

        return displayID;        
    }

    public SIID getScopeID() {
        
        SIID scopeID = null;

        if (this._tomObjectB != null) {
            scopeID = this._tomObjectB.getSIID();
        }

        return scopeID;
    }

    public String getDisplayIdExt() {
        
        String displayIdExt = null;
        
        if (this._tomObjectB != null) {
            // ApiHelper resolves the extended display id from the instance's CTID. The local
            // variable is returned only when there is no wrapped object.
            return ApiHelper.getDisplayIdExt(_tomFactory.getTom(), _tomObjectB.getCTID());
        }

        return displayIdExt;
        
    }

    public ScopeInstanceRWData getScopeInstance(boolean forUpdate) {
        
        ScopeInstanceB scopeInstanceB = null;

        if (this._tomObjectB != null) {
            // forUpdate is passed both to the lookup and to the new view, so the view's update
            // mode matches how the scope instance was read.
            scopeInstanceB = this._tomObjectB.getScopeInstanceB(this._tomFactory.getTom(), forUpdate);
        }

        if (scopeInstanceB != null) {
            return new ScopeInstanceInternalImpl(scopeInstanceB, forUpdate);
        }
        
        return null;
    }

    public VariableTemplateRWData getVariableTemplate() {
        
        VariableTemplateB variableTemplateB = null;

        if (this._tomObjectB != null) {
            variableTemplateB = this._tomObjectB.getVariableTemplateB(this._tomFactory.getTom());
        }

        if (variableTemplateB != null) {
            // The template view is always created with false, whatever mode this view has.
            return new VariableTemplateInternalImpl(variableTemplateB, false);
        }

        return null;
    }

    public ProcessInstanceRWData getProcessInstance(boolean forUpdate) {
        
        ProcessInstanceB processInstanceB = null;

        if (this._tomObjectB != null) {
            processInstanceB = this._tomObjectB.getProcessInstance(this._tomFactory.getTom(), forUpdate);
        }

        if (processInstanceB != null) {
            // Returns null when the instance has no process instance id or the lookup finds none.
            return new ProcessInstanceInternalImpl(processInstanceB, forUpdate);
        }
        
        return null;
    }

    public boolean equals ( Object obj ) {
        // Only instances of this class can be equal. Key column values are compared position by
        // position.
        if ( ! ( obj instanceof VariableInstanceInternalImpl ) ) {
            return false;
        }
        VariableInstanceInternalImpl object = ( VariableInstanceInternalImpl ) obj;

        String[] pkValues     = null;
        String[] pkValuesObj  = null;
        
        if (this._tomObjectB != null) {
            pkValues    = this._tomObjectB.getPkColumnValues();
            pkValuesObj = object.getTomObjectB().getPkColumnValues();
        }
        
        // Needs a wrapped object on both sides. The loop runs to this side's array length.
        for ( int i = 0; i < pkValues.length; i++ ) {
            if ( !pkValues[i].equals ( pkValuesObj[i] ) ) {
                return false;
            }
        }

        return true;
    } // end equals

    public int hashCode ( ) {
        int result            = 17;
        String[] pkValues     = null;
        
        if (this._tomObjectB != null) {
            pkValues    = this._tomObjectB.getPkColumnValues();
        }

        // Mixes the key values in order. For values a and b the result is
        // 37*(37*17+hash(a))+hash(b), which matches equals because both use the same values.
        for ( int i = 0;i < pkValues.length;i++ ) {
            result = 37 * result + pkValues[i].hashCode ();
        }
        return result;
    } // end hashCode

    /**
     * Package-private so that equals can reach the other object's wrapped instance.
     */
    ScopedVariableInstanceB getTomObjectB () {
        return this._tomObjectB;
    } // end getTomObjectB ()

    private final TomFactory                     _tomFactory;
    private final boolean                        _isForUpdate;
    private ScopedVariableInstanceB              _tomObjectB          = null;
    private static final long serialVersionUID = 1L;
}
