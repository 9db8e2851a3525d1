/*
 * Runs one outbound resource-adapter call through the CCI Interaction API and turns adapter
 * failures into business faults. invoke turns SDO input into a Record through the data bindings.
 * It picks one of three execute styles from the adapter metadata and returns either the output
 * binding's DataObject or the raw result record. On a FaultException, ResourceException or
 * DataBindingException it asks createFaultObject for a fault DataObject. That method uses a fault
 * selector class or the first fault-binding entry, then handleFault, handleSingleFault and a fault
 * data binding. setMetadata and setFaultList must run before invoke, because both fields steer its
 * branches and fault mapping.
 */
package com.ibm.ws.sca.internal.j2c;

import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceBusinessException;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.ServiceRuntimeException;
import com.ibm.websphere.sca.ServiceUnavailableException;
import com.ibm.websphere.sca.bindingcore.BindingRegistryFactory;
import com.ibm.websphere.sca.scdl.OperationType;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.wsspi.sca.scdl.eisbase.FaultBindingMapType;

import commonj.connector.runtime.BindingException;
import commonj.connector.runtime.BindingRegistry;
import commonj.connector.runtime.DataBinding;
import commonj.connector.runtime.DataBindingException;
import commonj.connector.runtime.FaultDataBinding;
import commonj.connector.runtime.FaultException;
import commonj.connector.runtime.FaultSelector;
import commonj.connector.runtime.RecordHolderDataBinding;
import commonj.connector.runtime.SelectorException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.xml.namespace.QName;

/**
 * This is the superclass for a general outbound J2C MethodBinding.
 */
public abstract class J2CMethodBindingImpl {
 
    public static final String COPYRIGHT = "© Copyright IBM Corporporation 2004, 2007.";
    /**
     * Shared by every instance; the entry/exit and ffdc calls below go through it.
     */
    private static final Log log = LogFactory.getLog(J2CMethodBindingImpl.class);
    /**
     * Chooses the execute style in invoke; while it is null, invoke always takes the final else
     * branch.
     */
    private ResourceAdapterMetaData metadata = null;
    /**
     * Only returned by getInteractionSpec; invoke uses its interactionSpec parameter instead.
     */
    protected InteractionSpec is = null;
    protected ConnectionSpec cs = null;
    /**
     * Holds FaultBindingMapType entries; order matters, because createFaultObject uses entry 0
     * when no selector name is given.
     */
    protected List faultList = null;
    /**
     * Service name passed to ServiceManager.locateService; inside method bodies the plain name
     * BOFactory refers to this String field, not to the imported type.
     */
    private static final String BOFactory = "com/ibm/websphere/bo/BOFactory";

    public J2CMethodBindingImpl() {
        // Any exception escaping the privileged block is rethrown unchecked as a
        // ServiceRuntimeException, so construction fails rather than continuing.
        try {
            AccessController.doPrivileged(
                new PrivilegedExceptionAction() {
                    public Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
                        return null;
                        }
                    });
            } catch (Exception e) {
            throw new ServiceRuntimeException(e);
        }
    }

    /**
     * Default of null makes invoke return the raw result record, or null, instead of a DataObject;
     * subclasses override this to supply the output binding.
     */
    public DataBinding createOutputDataBinding() {
        return null;
    }

    /**
     * Default of null leaves invoke with no input binding, so a non-Record argument is sent as a
     * null input record.
     */
    public List createInputDataBindings() {
        return null;
    }

    /**
     * Class name of the FaultSelector to load; null means no selector, which makes
     * ResourceException and DataBindingException map to ServiceRuntimeException and FaultException
     * fall back to the first fault-list entry.
     */
    public abstract String createFaultSelectorType();

    /**
     * Obtain the import name from the MethodBinding.
     *
     * @return the import name
     */
    public abstract String getImportName();

    /**
     * Returns the output DataObject when an output binding exists, otherwise the result record
     * from the input-only execute style or null. Null spec or connection throws unchecked
     * exceptions that no handler here catches.
     */
    public Object invoke(Connection connection,
                         Object inputData,
                         OperationType opType,
                         InteractionSpec interactionSpec) {
        if (log.isEntryEnabled())
            log.entry("invoke");
        // Declared outside the try so the catch blocks can pass it to createFaultObject; if a
        // failure occurs before it is set, it stays null.
        String faultSelectorName = null;
        Interaction interaction = null;
        try {
            boolean isRecord = false;
            Record inputRecord = null;
            DataBinding inDataBinding = null;
            // A ready-made CCI Record bypasses the input bindings and is passed to execute
            // unchanged.
            if (inputData instanceof Record) {

                if (log.isDebugEnabled())
                    log.debug("Input argument is an instance of CCI Record: ", inputData);

                inputRecord = (Record) inputData;
                isRecord = true;
            } else {
                // Only the first binding of the list is used; a null or empty list leaves
                // inDataBinding null.
                List inputDataBindings =createInputDataBindings();
                int size = 0;
                if (inputDataBindings != null) {
                    size = inputDataBindings.size();
                }               
                if (size == 0) {
                    inDataBinding = null;
                } else {
                    inDataBinding = (DataBinding) createInputDataBindings().get(0);
                }
                if (inDataBinding != null) {
                    // A non-Record argument must be a DataObject here; any other type throws
                    // ClassCastException, which none of the catch blocks below handles.
                    inDataBinding.setDataObject((DataObject)inputData);
                } else {
                    if (log.isDebugEnabled())
                        log.debug("The argument is not a CCI Record and the input DataBinding is null.");
                }
            }

            DataBinding outDataBinding = createOutputDataBinding();
            // Obtained before the null checks so any later adapter failure can be mapped with it.
            faultSelectorName = createFaultSelectorType();
            // Neither of these runtime exceptions is caught below; finally still runs, but
            // interaction is still null so nothing is closed.
            if (interactionSpec == null) {
                if (log.isDebugEnabled()) log.debug("InteractionSpec is null in J2CMethodBinding.invoke()");
                throw new ServiceRuntimeException(" InteractionSpec is null in MethodBinding.invoke().");            
            } 
            if(connection==null){
                if (log.isDebugEnabled()) log.debug("Connection is null in J2CMethodBinding.invoke()");
                throw new ServiceUnavailableException(" Connection is null in MethodBinding.invoke().");            
            }               

            if (log.isDebugEnabled()) { 
                log.debug("InteractionSpec: ", interactionSpec);
                log.debug("Connection: ", connection);
            }
            // Created once per call and always closed in the finally block.
            interaction = connection.createInteraction();
            Record result = null;
            DataObject outDataObject = null;

            // First style, execute(spec, input, output): the adapter fills a caller-supplied
            // output record, so it needs an output binding and metadata that allows it.
            if (outDataBinding != null && metadata != null &&
                metadata.supportsExecuteWithInputAndOutputRecord()) {
                try {
                    if (isRecord) {
                        // The output binding itself must implement Record for this cast.
                        interaction.execute(interactionSpec, inputRecord, (Record) outDataBinding);
                    } else {

                        // For record-holder input, an empty output business object is first placed
                        // in a record-holder output binding so its record exists for the adapter
                        // to fill.
                        if (isRecordHolder(inDataBinding)) {
                            if (isRecordHolder(outDataBinding)) {
                                outDataObject = createOutDataObject(outDataBinding, opType);
                                outDataBinding.setDataObject(outDataObject);
                            }
                            Record inRecord = null;
                            Record outRecord = null;
                            if (inDataBinding != null)
                                inRecord = ((RecordHolderDataBinding) inDataBinding).getRecord();
                            // If the output binding is not a record holder this cast throws
                            // ClassCastException, handled below as ServiceUnavailableException.
                            outRecord = ((RecordHolderDataBinding) outDataBinding).getRecord();
                            interaction.execute(interactionSpec, inRecord, outRecord);
                            // Writing the filled record back lets getDataObject at the end read
                            // the adapter's output.
                            if (outRecord != null)
                                ((RecordHolderDataBinding) outDataBinding).setRecord(outRecord);
                        } else if (isRecordHolder(outDataBinding)) {
                            outDataObject = createOutDataObject(outDataBinding, opType);
                            outDataBinding.setDataObject(outDataObject);
                            Record outRecord = null;
                            outRecord = ((RecordHolderDataBinding) outDataBinding).getRecord();
                            // A non-holder input binding is passed as the record itself, so it
                            // must implement Record.
                            interaction.execute(interactionSpec, (Record) inDataBinding, outRecord);
                            if (outRecord != null)
                                ((RecordHolderDataBinding) outDataBinding).setRecord(outRecord);
                        } else {
                            // Neither binding holds a record, so both are cast and passed directly
                            // as records.
                            interaction.execute(interactionSpec, (Record) inDataBinding,
                                                (Record) outDataBinding);
                        }
                    }
                } catch (ClassCastException e) {
                    // A binding of the wrong kind shows up as ClassCastException and is reported
                    // as ServiceUnavailableException.
                    log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x00-a", this, new Object[] { connection, inputData, interactionSpec });
                    if (log.isDebugEnabled())
                        log.debug("Exception thrown in J2CMethodBinding.invoke(): " +
                                  e.getMessage());
                    throw new ServiceUnavailableException(e);


                }
            } else if (metadata != null && metadata.supportsExecuteWithInputRecordOnly()) {
                try {
                    if (isRecord) {
                        result = interaction.execute(interactionSpec, inputRecord);
                    } else if (inDataBinding != null) {
                        result = interaction.execute(interactionSpec, ((RecordHolderDataBinding) inDataBinding).getRecord());
                    } else {
                        // With neither a Record nor an input binding, the adapter receives a null
                        // input record.
                        result = interaction.execute(interactionSpec, null);
                    }

                    // One-way means no output type and no declared exception types. Example:
                    // output type null and an empty exception list give true, so any record the
                    // adapter returns is dropped.
                    boolean oneway = (opType.getOutputType() == null) &&
                        (opType.getExceptionTypes() == null ||
                         opType.getExceptionTypes().isEmpty());           

                    if (oneway && result != null) {
                        if (log.isDebugEnabled()) {
                            log.debug(
                                "Adapter returned an output: " + result + ", " +
                                "discarding it as it is a one-way operation");
                        }
                        result = null;                          
                    }
                    // The result goes into the output binding, which must be a
                    // RecordHolderDataBinding; otherwise the ClassCastException below applies.
                    if (outDataBinding != null && !oneway) {
                        ((RecordHolderDataBinding)outDataBinding).setRecord(result);
                    }
                } catch (ClassCastException e) {
                    log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x00-b", this, new Object[] { connection, inputData, interactionSpec });
                    if (log.isDebugEnabled())
                        log.debug("Exception thrown in J2CMethodBinding.invoke(): " +
                                  e.getMessage());
                    throw new ServiceUnavailableException(e);
                }
            } else {
                // Third style, used when metadata is null or allows neither style above; it falls
                // back to the input-and-output execute call.
                if (isRecord) {
                    interaction.execute(interactionSpec, inputRecord, (Record) outDataBinding);
                } else if(outDataBinding == null){
                    // A record-holder input is unwrapped to its record; any other binding, or
                    // null, is passed as the record directly.
                    if (isRecordHolder(inDataBinding)) {
                        interaction.execute(interactionSpec,
                                            ((RecordHolderDataBinding) inDataBinding).getRecord(), null);                        
                    } else {
                        interaction.execute(interactionSpec, (Record) inDataBinding, null);                        
                    }
                } else {
                    interaction.execute(interactionSpec, (Record) inDataBinding,
                                             (Record) outDataBinding);
                }
            }
            // result is assigned only in the input-only branch, so the other branches return null
            // when there is no output binding.
            if (outDataBinding == null) {
                return result;                
            } else {
                // getDataObject may throw DataBindingException, which the matching catch below
                // handles.
                DataObject outData = outDataBinding.getDataObject();
                return outData; 
            }

        } catch (FaultException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x03", this, new Object[] { connection, inputData, interactionSpec });
            if (log.isDebugEnabled())
                log.debug("FaultException thrown by the resource adapter: " + e.getMessage());
                                
            // A non-null fault object becomes a ServiceBusinessException; null means the failure
            // is not a modeled fault and becomes a ServiceRuntimeException. createFaultObject may
            // itself throw ServiceRuntimeException first.
            DataObject faultObject = createFaultObject(faultSelectorName, e);
            if (faultObject != null) {
                // throw ServiceBusinessException                            
                ServiceBusinessException sbe = new ServiceBusinessException(faultObject);
                throw sbe;              
                } else {
                    if (log.isDebugEnabled())
                        log.debug("FaultException thrown in J2CMethodBindingImpl.invoke() " +
                                  e.getMessage());
                    throw new ServiceRuntimeException("FaultException thrown in J2CMethodBindingImpl.invoke() "+e);              
                }                                       
        } catch (ResourceException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x04", this, new Object[] { connection, inputData, interactionSpec });
            if (log.isDebugEnabled())
                log.debug("Resource Exception thrown by the resource adapter: " +
                          e.getMessage());            
            // Same mapping as above, but createFaultObject returns null at once when no selector
            // name is set, so this then always becomes a ServiceRuntimeException.
            DataObject faultObject = createFaultObject(faultSelectorName, e);
            if (faultObject != null) {
                // throw ServiceBusinessException                            
                ServiceBusinessException sbe = new ServiceBusinessException(faultObject);
                throw sbe;            
            } else {            
                if (log.isDebugEnabled())           
                     log.debug("ResourceException thrown in J2CMethodBindingImpl.invoke()"+
                               e.getMessage());
                     throw new ServiceRuntimeException("ResourceException thrown in J2CMethodBindingImpl.invoke() " + e);           
            }         
        } catch (DataBindingException e) {
             log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x02", this, new Object[] { connection, inputData, interactionSpec });
             if (log.isDebugEnabled())
                 log.debug("DataBindingException thrown in J2CMethodBinding.invoke(): " +
                           e.getMessage());

             // Covers failures while loading input into a binding or reading output from one; with
             // no selector name this always ends as a ServiceRuntimeException.
             DataObject faultObject = createFaultObject(faultSelectorName, e);
             if (faultObject != null) {
                 // throw ServiceBusinessException                            
                 ServiceBusinessException sbe = new ServiceBusinessException(faultObject);
                 throw sbe;             
             } else {             
                 if (log.isDebugEnabled())
                     log.debug("FaultException thrown in J2CMethodBindingImpl.invoke() " +
                               e.getMessage());
                      throw new ServiceRuntimeException("DataBinding Exception thrown in J2CMethodBindingImpl.invoke() "+e);
             }
        } finally {
            // A failed close is only logged, so it cannot replace the result or the exception
            // already being thrown.
            if (interaction != null) {
                try {
                    interaction.close();
                } catch (ResourceException ce) {
                    if (log.isDebugEnabled())
                        log.debug("Exception thrown closing the interaction: " + ce.getMessage());
                }
            }
            if (log.isEntryEnabled())
                log.exit("invoke");
        }
    }


    /**
     * Builds the empty output business object for a record-holder output binding. For a wrapper
     * output type it builds the type of the wrapper's first property instead. Example: a wrapper
     * whose first property has type T yields a new T, not the wrapper.
     */
    public DataObject createOutDataObject(DataBinding outBinding, OperationType opType) {
        ServiceManager serviceManager = ServiceManager.INSTANCE;
        Type outType = opType.getOutputType();
        BOFactory boFactory = (BOFactory)serviceManager.locateService(
            BOFactory);
        DataObject outDataObject;

        // A null output type, or a wrapper with no properties, falls through to the plain
        // createByType call below with outType unchanged.
        if (outType != null && opType.isWrapperType(outType)) {
            if (log.isDebugEnabled()) {
              log.debug("Getting the root business object using BODataObject.getRootBusinessObject");
            }

            List properties = outType.getProperties();
            if (properties.size() > 0) {
                Property bgProperty = (Property)properties.get(0);
                Type bgType = bgProperty.getType();

                if (log.isDebugEnabled()) {
                   log.debug(("The type found under output type:  " + opType.getOutputType().getName() +  " is " + bgType));
                }
                DataObject outBG =  boFactory.createByType(bgType);
                return outBG;

            }

        }

        outDataObject = boFactory.createByType(outType);
        return outDataObject;
    }


    /**
     * Null yields false, so callers can pass an absent input binding.
     */
    private boolean isRecordHolder(DataBinding dataBinding) {
        boolean isRecordHolder = false;
        if (dataBinding != null && dataBinding instanceof RecordHolderDataBinding) {
            isRecordHolder = true;
        }
            return isRecordHolder;
    }

    /**
     * Returns the fault DataObject, null when a ResourceException or DataBindingException has no
     * selector name, or throws ServiceRuntimeException. That last case covers a FaultException
     * with no selector name and no fault list, or a selector class that could not be loaded.
     */
    public DataObject createFaultObject(String faultSelectorName, Exception e) throws ServiceRuntimeException,
                                                                                     ServiceUnavailableException {

        FaultSelector faultSelector = null;

        // Without a selector these exception types cannot be judged as faults, so the caller
        // treats them as runtime errors.
        if ((e instanceof ResourceException) || (e instanceof DataBindingException)) {
            if (faultSelectorName == null) {
                return null;
            }
        }

        DataObject faultObject = null;
        if (faultSelectorName != null) {
            // The selector is loaded and instantiated afresh on every call through the thread's
            // context class loader; a load failure yields null.
            faultSelector = getFaultSelector(faultSelectorName, getContextClassLoader());
        }

        // With no selector, a FaultException is mapped through the first fault-list entry; an
        // empty list makes get(0) throw IndexOutOfBoundsException.
        if (faultSelectorName == null && faultList != null && e instanceof FaultException ) {

             FaultBindingMapType faultBinding =  (FaultBindingMapType)faultList.get(0);
             faultObject = handleSingleFault(faultBinding, e);
             return faultObject;
        }


        // Reached when a FaultException has neither a selector name nor a fault list, or when the
        // named selector class failed to load.
        if (faultSelector == null) {
            if (log.isDebugEnabled())
               log.debug("FaultSelector is null: " + e.getMessage());

            throw new ServiceRuntimeException("Fault Selector value is not set" + e);
        }

        faultObject = handleFault(faultSelector, e);
        return faultObject;

    }


    /**
     * Rebuilt on every call, keyed by fault name; for duplicate names the later entry replaces the
     * earlier one. Hashtable rejects nulls, so a null fault name throws NullPointerException.
     */
    public Hashtable createFaultTable(){

        Hashtable faultTable = new Hashtable();
        FaultBindingMapType eachFault = null;
        // A null list gives an empty table, so every selector-generated name is then unknown in
        // handleFault.
        if (faultList == null) {
            return faultTable;
        } else {
            Iterator iter = faultList.iterator();
            while (iter.hasNext()) {
                eachFault = (FaultBindingMapType)iter.next();

                if (log.isDebugEnabled()) {               
                log.debug("Fault name is ",eachFault.getFault());
                log.debug("Fault binding type is ",eachFault.getFaultBindingType());
                log.debug("Fault binding reference is ",eachFault.getFaultReferenceName());
                }
                faultTable.put(eachFault.getFault(), eachFault);
            }
       return faultTable;
        }
    }

    /**
    * Obtain the interactionSpec
    */
    public InteractionSpec getInteractionSpec() {
        return is;
    }

    /**
    * Obtain the connectionSpec.
    *
    *@return connectionSpec
    */
    public ConnectionSpec getConnectionSpec() {
        return cs;
    }

    /**
    * Obtain the faultList
    * @return faultList
    */
    public List getFaultList() {
        return faultList;
    }

    /**
    * Set the interactionSpec           
    */

    public void setInteractionSpec(InteractionSpec interactionSpec) {
        is = interactionSpec;
    }

    /**
    * Set the connectionSpec
    */
    public void setConnectionSpec(ConnectionSpec connectionSpec) {
        cs = connectionSpec;
    }

    /**
    * Set the faultList
    */
    public void setFaultList(List faults) {
        // Also drives createFaultTable and the first-entry fallback in createFaultObject.
        faultList = faults;

    }

     /**
     * Sets the metadata to be used to invoke the Resource Adapter
     * @param metadata The metadata to be used
     */
    void setMetadata(ResourceAdapterMetaData metadata) {
        // Package-private, so only code in this package sets which execute style invoke uses.
        this.metadata = metadata;
    }

    /**
     * Instantiates the named class as a FaultDataBinding; null name or any reflective failure
     * returns null, which handleSingleFault turns into a ServiceRuntimeException.
     */
    private FaultDataBinding getFaultDataBinding(String className,  ClassLoader loader) {
        if (log.isEntryEnabled())
            log.entry(getClassName() + ".getFaultDataBinding(String, ClassLoader)", new Object[] { className, loader });

        try {
            if(className == null)
                return null;

            FaultDataBinding faultDataBinding = (FaultDataBinding)newInstance(className, loader);
            if (log.isDebugEnabled()) {               
               log.debug("FaultDataBinding created is ", faultDataBinding);
            }
            return faultDataBinding;
        } catch(InstantiationException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x0E", this);
            return null;
        } catch(IllegalAccessException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x0F", this);
            return null;
        } catch(ClassNotFoundException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x10", this);
            return null;
        } finally {
             if (log.isEntryEnabled())
                 log.exit(getClassName() + ".getFaultDataBinding, ClassLoader)");
        }
    }

    /**
     * Supplies the prefix for the entry and exit trace messages.
     */
    private static String getClassName() {
        return J2CMethodBindingImpl.class.getName();
    }

    /**
     * Loads and initialises the class through the given loader and calls its no-argument
     * constructor inside a privileged block. The three reflective exceptions are unwrapped and
     * rethrown as themselves; any other checked exception becomes a ServiceRuntimeException.
     */
    private static Object newInstance (final String className, final ClassLoader classLoader) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        if (log.isEntryEnabled())
            log.entry(getClassName() + ".newInstance(String, ClassLoader)", new Object[] { className, classLoader });

        try {
            return AccessController.doPrivileged(new PrivilegedExceptionAction() {
                                                 public Object run() throws ClassNotFoundException, IllegalAccessException, InstantiationException {
                                                     return Class.forName(className, true, classLoader).newInstance();
                                                }
            });
        } catch (PrivilegedActionException e) {
            Exception ex = e.getException();
            if (ex instanceof ClassNotFoundException)
                throw (ClassNotFoundException) ex;

            if (ex instanceof IllegalAccessException)
                throw (IllegalAccessException) ex;

            if (ex instanceof InstantiationException)
                throw (InstantiationException) ex;

            throw new ServiceRuntimeException(ex);
        } finally {
            if (log.isEntryEnabled())
                log.exit(getClassName() + ".newInstance(String, ClassLoader)");
        }
    }

    /**
     * Read inside a privileged block so that the permission check is made against this code's own
     * protection domain.
     */
    private static ClassLoader getContextClassLoader() {
        return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction() {
                                                           public Object run() {
                                                               return Thread.currentThread().getContextClassLoader();
                                                           }
        });
    }

    /**
     * Returns null when the exception is not a fault; otherwise maps it through the fault table
     * using the selector's generated name.
     */
    private DataObject handleFault(FaultSelector faultSelector, Exception e) {
        if (log.isEntryEnabled())
            log.entry("handleFault");

        // Selector methods receive a one-element array holding the caught exception;
        // handleSingleFault builds the same shape for the fault binding.
        Object[] faultData = {e};
        DataObject faultObject = null;
        boolean isFault = false; // is it a fault?
        boolean requiresFaultObjCreation = false; // do we have to create the fault object? 

        // A FaultException counts as a fault without asking the selector; other exception types
        // give null.
        if (e instanceof FaultException) {
            requiresFaultObjCreation = true;
            isFault = true;
            if (log.isDebugEnabled()) {
                log.debug("As exception is of type fault, isFault is set to : ", "true");
            }
        } else if ((e instanceof ResourceException) || (e instanceof DataBindingException)) {
             // Only these two exception types are judged by the selector; false means the caller
             // raises a ServiceRuntimeException instead.
             isFault = faultSelector.isFault(faultData);
             if (isFault) {
                 requiresFaultObjCreation = true;
             }
        } 
        if (!requiresFaultObjCreation) {
            return null; // we do not have to create a fault        
        }
    
        
        Hashtable faultTable = createFaultTable();
        try {
            if (isFault) {
                if (log.isDebugEnabled()) {
                    log.debug("Exception is of type fault as isFault is : ", "true");
                }
                String faultName = faultSelector.generateFaultName(faultData);
                if (log.isDebugEnabled()) {
                    log.debug("Fault name obtained from the fault selector is: ", faultName);
                }

                // Example: with fault-list entries A and B, a generated name B selects B's entry,
                // while a name C throws ServiceRuntimeException.
                if (!faultTable.containsKey(faultName)) {
                    log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x09", this);
                    if (log.isDebugEnabled()) {
                        log.debug("Fault " + faultName + "does not exist in the list of fault bindings ", "");
                    }
                    throw new ServiceRuntimeException("Fault " + faultName + "does not exist in the list of faultbindings", e);
                } else {
                    FaultBindingMapType faultBindingMap = (FaultBindingMapType) faultTable.get(faultName);
                    faultObject = handleSingleFault (faultBindingMap, e);
                }
            }
        } catch (SelectorException se) {
            // A name-generation failure is reported unchecked as a ServiceRuntimeException.
            log.ffdc(se, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x05");
            throw new ServiceRuntimeException("fault selector not able to generate faultName", se);
        }
        
        return faultObject;
    }

    /**
     * Turns one fault-binding entry and the caught exception into a fault DataObject. A binding
     * type, when present, is a class name that is instantiated; otherwise the entry's fault
     * reference QName is looked up in the binding registry with a context built from the import
     * name.
     */
    public DataObject handleSingleFault (FaultBindingMapType faultBindingMap, Exception e) {
        if (log.isEntryEnabled()) {
            log.entry(getClassName() + ".handleSingleFault(FaultBindingMapType, Exception)", new Object[] { faultBindingMap, e });
        }
        String faultDatabindingType = faultBindingMap.getFaultBindingType();
        QName faultBindingQName = null;
        Map ctxt = null;
        DataObject faultObject = null;
        Object[] faultData = {e};
        BindingRegistry bndReg = BindingRegistryFactory.getInstance();

        if (faultDatabindingType == null) {
            String importName = getImportName();
            ctxt = getBindingContext(importName);
            // The fault reference must be this EMF QName class, or the cast throws
            // ClassCastException.
            org.eclipse.emf.ecore.xml.type.internal.QName faultReference =(org.eclipse.emf.ecore.xml.type.internal.QName) faultBindingMap.getFaultReferenceName();

            if (log.isDebugEnabled())
                log.debug("EMF QName of the faultReference is ", faultReference);

            faultBindingQName = constructQName(faultReference);
        }

        FaultDataBinding faultBinding = null;
        if (faultDatabindingType != null) {
            faultBinding = getFaultDataBinding(faultDatabindingType, getContextClassLoader());
            if (log.isDebugEnabled()) {
                log.debug("Fault binding obtained from the fault databinding type " + faultDatabindingType +  " is ", faultBinding);
            }
        } else {
            faultBinding = (FaultDataBinding)retrieveBinding(faultBindingQName, ctxt, bndReg);
            if (log.isDebugEnabled()) {
                log.debug("Fault binding obtained from the fault reference " + faultBindingQName +  " is ", faultBindingQName);
            }
        }

        // A binding class that could not be loaded, or a registry lookup that found nothing, ends
        // here as a ServiceRuntimeException.
        if (faultBinding == null) {
            if (log.isDebugEnabled()) log.debug("Fault binding returned is : ", faultBinding);
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x07");
            throw new ServiceRuntimeException("Fault data binding returned is null", e);
        }
        // Must be called before getDataObject so the binding builds its object from this
        // exception.
        faultBinding.setFaultData(faultData);

        try {
            faultObject = faultBinding.getDataObject();
        } catch (DataBindingException de) {
            log.ffdc(de, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x08");
            throw new ServiceRuntimeException("Fault binding failed to return a data object", de);
        }

        if (log.isEntryEnabled()) {
            log.exit(getClassName() + ".handleSingleFault(FaultBindingMapType, Exception), created faultObject is ", new Object[] { faultObject });
        }
        return faultObject;
    }

    /**
     * Same rules as getFaultDataBinding: null name or any reflective failure logs and returns
     * null.
     */
    private FaultSelector getFaultSelector(String className,  ClassLoader loader) {
        if (log.isEntryEnabled())
            log.entry(getClassName() + ".getFaultSelector(String, ClassLoader)", new Object[] { className, loader });
        FaultSelector faultSelector; 
        try {
            if(className == null)
                return null;

            faultSelector = (FaultSelector)newInstance(className, loader);
            return faultSelector;
        } catch(InstantiationException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x0E", this);
            return null;
        } catch(IllegalAccessException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x0F", this);
            return null;
        } catch(ClassNotFoundException e) {
            log.ffdc(e, "com.ibm.ws.sca.internal.j2c.J2CMethodBindingImpl", "0x10", this);
            return null;
        } finally {
             if (log.isEntryEnabled())
                 log.exit(getClassName() + ".getFaultSelectorString, ClassLoader)");
        }
    }

    /**
     * Copies namespace URI, local part and prefix into a javax QName; a null input gives null. The
     * javax constructor throws IllegalArgumentException for a null local part or prefix.
     */
    private QName constructQName(org.eclipse.emf.ecore.xml.type.internal.QName emfQName) {
        QName constructedQName = null;
        String localPart = "";
        String uri = "";
        String prefix = "";

        if (emfQName != null) {
            localPart = emfQName.getLocalPart();
            uri = emfQName.getNamespaceURI();
            prefix = emfQName.getPrefix();
            constructedQName = new QName(uri,localPart,prefix);
            }

        return constructedQName;

    }
    /**
    * Use the qualified name and binding context to look up the
    * BindingRegistry
    *
    * @param qname - qualified name of the binding
    * @param ctxt - binding context
    * @param bndReg - binding registry
    *
    * @return the dataBinding
    */

    protected Object retrieveBinding(QName qname, Map ctxt, BindingRegistry bndReg) {
        // BindingException is wrapped unchecked; a null result is returned as-is and rejected by
        // handleSingleFault.
        try {
            Object dataBinding = bndReg.locateBinding(qname, ctxt);
            return dataBinding;
        } catch (BindingException be) {
            throw new ServiceRuntimeException(be);
        }
    }

    /**
    * Obtain the binding context from the MethodBinding.
    *
    * @param importName - import name
    *
    * @return the binding context
    */
    protected Map getBindingContext(String importName) {
        /*
        * The binding context is a map. It contains various properties.
        * The properties are used for resolving the binding.
        */
        Map bindingContext = new HashMap();
        // The four fixed entries describe an outbound EIS request binding; a null import name is
        // stored as a null value.
        bindingContext.put("BindingName", importName);
        bindingContext.put("BindingType", "EIS");
        bindingContext.put("BindingCommunication", "Outbound");
        bindingContext.put("BindingInvocation", "Request");
        return bindingContext;
    }
}
