package com.ibm.wsspi.sca.scdl.mqbase.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelFactoryImpl;
import com.ibm.wsspi.sca.scdl.mqbase.*;

/**
 * An implementation of the model <b>Factory</b> of the base of the SCDL MQ bindings: an object of each class (class X: XImpl).
 */
public class MQBaseFactoryImpl extends BindingModelFactoryImpl implements MQBaseFactory {

    /**
     * Each call returns a new object, whose constructor binds it to MQBasePackage.
     */
    public MQConfiguration createMQConfiguration() {
        return new MQConfigurationImpl();
    }

    public MQEncoding createMQEncoding() {
        return new MQEncodingImpl();
    }

    public MQBasePackage getMQBasePackage() {
        // The cast holds because MQBasePackageImpl creates this factory in its own constructor.
        return (MQBasePackage) getEPackage();
    }
}
