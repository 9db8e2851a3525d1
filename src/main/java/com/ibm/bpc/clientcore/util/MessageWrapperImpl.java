package com.ibm.bpc.clientcore.util;

import com.ibm.bpc.clientcore.MessageWrapperExt;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;

/**
 * <p>A MessageWrapper object is used to transmit information to a component. This information includes
 * the endpoint that is to be called as well as a message object to send to it. The MessageWrapper is also used to return
 * message objects from a component.</p>
 * 
 */
public class MessageWrapperImpl implements MessageWrapperExt, ApplicationNameProvider {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Org 2005, 2011.\n\n";
    private Object message = null;
    private String url = null;
    private String contextRoot = null;
    private String faultName = null;
    private String applicationName = null;
    
    /**
     * True once message holds a copy made by cloneDataObject; setMessage resets it.
     */
    private boolean clonedDataObject = false;
    
    /**
     * <p>Creates a wrapper for the given application.</p>
     */
    public MessageWrapperImpl(String applicationName) {
        super();
        this.applicationName = applicationName;
    }
    
    /**
     * <p>This method returns the context root for this endpoint.</p>
     */
    public String getContextRoot() {
        return contextRoot;
    }
    /**
     * <p>This method sets the context root for the endpoint.</p>
     * @param contextRoot
     */
    public void setContextRoot(String contextRoot) {
        this.contextRoot = contextRoot;
    }
    
    /**
     * <p>This method returns the full URL for the endpoint.</p>
     */
    public String getUrl() {
        return url;
    }
    /**
     * <p>This method sets the URL for the endpoint.</p>
     * @param url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * <p>This method returns the message object.</p>
     */
    public Object getMessage() {
        return message;
    }

    /**
     * <p>This method sets the message object.</p>
     */
    public void setMessage(Object message) {
        this.message = message;
        // A new message has not been copied yet, so the next cloneDataObject must copy it again.
        this.clonedDataObject = false;
    }

    /**
     * <p>This method returns the faultName for the error.</p>
     */
    public String getFaultName() {
        return faultName;
    }
    /**
     * <p>This method sets the faultName for the error.</p>
     * @param faultName
     */
    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }
    
    /**
     * <p>This method returns the name of the application from which this MessageWrapper was created.</p>
     */
    public String getApplicationName() {
        return applicationName;
    }
    
    /**
     * Clone the data object if it is a data object and it isn't cloned yet. 
     * @return cloned BO or null when no BO set
     */
    public DataObject cloneDataObject() {
        // Copies the data object at most once per message; later calls return the same copy until
        // setMessage is called.
        if (BPCClientTrace.isTracing) { BPCClientTrace.entry("clonedDataObject="+this.clonedDataObject); }
        DataObject dataObject = null;
        // A message that is not a DataObject, including null, gives null and is not changed.
        if (this.message instanceof DataObject) {
            dataObject = (DataObject)this.message;
            if (!this.clonedDataObject) {
                BOCopy boCopy = (BOCopy)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");
                dataObject = boCopy.copy((DataObject)this.message);
                // The copy replaces the message, so getMessage returns the copy from then on.
                this.message = dataObject;
                this.clonedDataObject = true;
            }
        }
        if (BPCClientTrace.isTracing) { BPCClientTrace.exit(dataObject!=null?dataObject.getType().getName():"No data object!"); }
        return dataObject;
    }
    
    /** Check if the message contains a data object which was already cloned. This information can be used to check
     * if the data object has been changed by an business object callback invocation. If this is the case, the data object
     * has to be cloned before the next callback invocation via cloneDataObject() in order to ensure that the already changed data object
     * is not used again.
     * @return true if the property isClonedDataObject is set.
     */
    public boolean isClonedDataObject() {
        return this.clonedDataObject;
    }

}
