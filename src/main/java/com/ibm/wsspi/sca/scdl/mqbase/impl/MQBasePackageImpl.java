/*
 * Builds the mqbase metamodel once and serves it as a singleton. init creates the package with its
 * factory, declares the two classes and their seven attributes in build, freezes it and registers
 * it under eNS_URI. The accessor methods then look up classes and features by name on every call,
 * using the same strings given in build.
 */
package com.ibm.wsspi.sca.scdl.mqbase.impl;

import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.impl.BindingModelPackageImpl;
import com.ibm.wsspi.sca.scdl.mqbase.*;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * An implementation of the model <b>Package</b> of the base of the SCDL MQ bindings: its classes, features and enumerations
 * built at init and registered under its namespace.
 */
public class MQBasePackageImpl extends BindingModelPackageImpl implements MQBasePackage {

    /**
     * The single package object, set inside init and never cleared; guarded by the class lock that
     * init holds.
     */
    private static MQBasePackageImpl instance;

    private MQBasePackageImpl() {
        super(eNS_URI, eNAME, eNS_PREFIX, new MQBaseFactoryImpl());
    }

    /**
     * Synchronized on the class, so concurrent first calls build the package once. Because
     * instance is assigned before build, a nested call from the same thread during build returns
     * this object instead of starting again. The registry entry is made last, so the namespace
     * maps to the package only after build and freeze.
     */
    public static synchronized MQBasePackage init() {
        if (instance == null) {
            SCDLPackage scdl = SCDLPackage.eINSTANCE;
            instance = new MQBasePackageImpl();
            instance.build(scdl);
            instance.freeze();
            Registry.INSTANCE.put(eNS_URI, instance);
        }
        return instance;
    }

    /**
     * Both classes are declared before any attr call, since each attr call fetches its owning
     * class with get; port is the only integer attribute, the rest are strings.
     */
    private void build(SCDLPackage scdl) {
        cls(MQConfiguration.class, false);
        cls(MQEncoding.class, false);
        attr(get("MQConfiguration"), "queueManager", string(), false, null);
        attr(get("MQConfiguration"), "host", string(), false, null);
        attr(get("MQConfiguration"), "port", integer(), false, null);
        attr(get("MQConfiguration"), "channel", string(), false, null);
        attr(get("MQEncoding"), "integer", string(), false, null);
        attr(get("MQEncoding"), "decimal", string(), false, null);
        attr(get("MQEncoding"), "float", string(), false, null);
    }

    public EClass getMQConfiguration() {
        return get("MQConfiguration");
    }

    public EAttribute getMQConfiguration_QueueManager() {
        return (EAttribute) get("MQConfiguration").getEStructuralFeature("queueManager");
    }

    public EAttribute getMQConfiguration_Host() {
        return (EAttribute) get("MQConfiguration").getEStructuralFeature("host");
    }

    public EAttribute getMQConfiguration_Port() {
        return (EAttribute) get("MQConfiguration").getEStructuralFeature("port");
    }

    public EAttribute getMQConfiguration_Channel() {
        return (EAttribute) get("MQConfiguration").getEStructuralFeature("channel");
    }

    public EClass getMQEncoding() {
        return get("MQEncoding");
    }

    public EAttribute getMQEncoding_Integer() {
        return (EAttribute) get("MQEncoding").getEStructuralFeature("integer");
    }

    public EAttribute getMQEncoding_Decimal() {
        return (EAttribute) get("MQEncoding").getEStructuralFeature("decimal");
    }

    public EAttribute getMQEncoding_Float() {
        return (EAttribute) get("MQEncoding").getEStructuralFeature("float");
    }
}
