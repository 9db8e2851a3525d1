/*
 * Stores how a connection authenticates: who signs on (a ResAuthType), an alias, a method name and
 * free-form properties, each read and written by its feature name through BindingModelObjectImpl.
 */
package com.ibm.wsspi.sca.scdl.eis.impl;

import com.ibm.wsspi.sca.scdl.eis.*;
import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;

/**
 * An implementation of the model object <b>AuthenticationType</b>: its features kept by EMF.
 */
public class AuthenticationTypeImpl extends BindingModelObjectImpl implements AuthenticationType {

    public AuthenticationTypeImpl() {
        super();
        // Ties the object to the AuthenticationType class that EISPackageImpl builds; the name
        // strings in the accessors below must match the feature names declared there exactly.
        eSetClass(EISPackage.eINSTANCE.getAuthenticationType());
    }

    public ResAuthType getResAuth() {
        return (ResAuthType) BindingModelObjectImpl.get(this, "resAuth");
    }

    public void setResAuth(ResAuthType value) {
        // The stored value is the enum constant itself; its int value and literal come from
        // ResAuthType.
        BindingModelObjectImpl.set(this, "resAuth", value);
    }

    public String getResAuthAlias() {
        return (String) BindingModelObjectImpl.get(this, "resAuthAlias");
    }

    public void setResAuthAlias(String value) {
        BindingModelObjectImpl.set(this, "resAuthAlias", value);
    }

    public String getAuthMethod() {
        return (String) BindingModelObjectImpl.get(this, "authMethod");
    }

    public void setAuthMethod(String value) {
        BindingModelObjectImpl.set(this, "authMethod", value);
    }

    public NProperty getProperties() {
        return (NProperty) BindingModelObjectImpl.get(this, "properties");
    }

    public void setProperties(NProperty value) {
        BindingModelObjectImpl.set(this, "properties", value);
    }
}
