package com.ibm.ws.sca.deploy.eis;

import com.ibm.ws.sca.deploy.mq.MQClassGenAdapter;

import org.eclipse.jdt.core.IJavaProject;

/**
 * The generation model of the listener implementation of an EIS export with a custom listener
 * interface: the J2C inbound listener class the MQ deploy code writes (MQListenerJET) for the
 * interface's methods.
 */
public class EISClassGenAdapter extends MQClassGenAdapter {

    /**
     * Adds nothing to the MQ adapter; the arguments are passed on unchanged.
     */
    public EISClassGenAdapter(IJavaProject javaProject, String componentType, String componentName) {
        super(javaProject, componentType, componentName);
    }
}
