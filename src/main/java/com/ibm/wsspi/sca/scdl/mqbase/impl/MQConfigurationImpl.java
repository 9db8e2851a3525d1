/*
 * Stores the queue manager, host, port and channel of an MQConfiguration as named features read
 * and written through BindingModelObjectImpl's static get and set, using the names declared in
 * MQBasePackageImpl.build.
 */
package com.ibm.wsspi.sca.scdl.mqbase.impl;

import com.ibm.wsspi.sca.scdl.impl.BindingModelObjectImpl;
import com.ibm.wsspi.sca.scdl.mqbase.*;

/**
 * An implementation of the model object <b>MQConfiguration</b>: its features kept by EMF.
 */
public class MQConfigurationImpl extends BindingModelObjectImpl implements MQConfiguration {

    public MQConfigurationImpl() {
        super();
        // Reading MQBasePackage.eINSTANCE here builds the mqbase package first if nothing else
        // has.
        eSetClass(MQBasePackage.eINSTANCE.getMQConfiguration());
    }

    public String getQueueManager() {
        return (String) BindingModelObjectImpl.get(this, "queueManager");
    }

    public void setQueueManager(String value) {
        BindingModelObjectImpl.set(this, "queueManager", value);
    }

    public String getHost() {
        return (String) BindingModelObjectImpl.get(this, "host");
    }

    public void setHost(String value) {
        BindingModelObjectImpl.set(this, "host", value);
    }

    /**
     * A null stored value reads as 0, so an unset port and setPort(0) look the same; setPort
     * always stores a boxed Integer.
     */
    public int getPort() {
        Object value = BindingModelObjectImpl.get(this, "port");
        return value == null ? 0 : ((Integer) value).intValue();
    }

    public void setPort(int value) {
        BindingModelObjectImpl.set(this, "port", Integer.valueOf(value));
    }

    public String getChannel() {
        return (String) BindingModelObjectImpl.get(this, "channel");
    }

    public void setChannel(String value) {
        BindingModelObjectImpl.set(this, "channel", value);
    }
}
