/*
 * EMF model object for an interface declared by a WSDL port type: it stores the port type as a
 * QName-like value and turns it into an InterfaceType on demand. The reflective eGet, eSet, eUnset
 * and eIsSet methods dispatch on feature IDs 0 to 7, where 7 is the port type and the lower IDs
 * are inherited features. The inverse add and remove methods keep the containing port (feature 3)
 * and the operations list in step with their opposite ends. getInterfaceType needs a port to be
 * set first, because getExtendedMetadata reads the port's part to choose the metadata it searches.
 */
package com.ibm.wsspi.sca.scdl.wsdl.impl;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.wsspi.sca.scdl.InteractionStyle;
import com.ibm.wsspi.sca.scdl.InterfaceType;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.OperationType;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Port;
import com.ibm.wsspi.sca.scdl.impl.InterfaceImpl;
import com.ibm.wsspi.sca.scdl.impl.InterfaceTypeAdapterImpl;
import com.ibm.wsspi.sca.scdl.impl.OperationTypeAdapterImpl;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.util.InternalEList;
import javax.xml.namespace.QName;

/**
 * Raw types are needed because InternalEList, Collection and Class are used without type arguments
 * throughout.
 */
@SuppressWarnings({"rawtypes"})
public class WSDLPortTypeImpl extends InterfaceImpl implements WSDLPortType {
    public static final String  COPYRIGHT                = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * The default value of the '{@link #getPortType() <em>Port Type</em>}' attribute.
     * @see #getPortType()
     */
    protected static final Object    PORT_TYPE_EDEFAULT      = null;

    /**
     * The cached value of the '{@link #getPortType() <em>Port Type</em>}' attribute.
     * @see #getPortType()
     */
    protected Object portType             = PORT_TYPE_EDEFAULT;

    // Filled by getExtendedMetadata on its first call and never cleared, so a later change of
    // port, part or module is not picked up.
    protected ExtendedMetaData metaData;

    protected WSDLPortTypeImpl() {
        super();
    }

    // The returned EClass defines the feature numbering that every switch below relies on.
    protected EClass eStaticClass() {
        return WSDLPackage.eINSTANCE.getWSDLPortType();
    }

    // Returns the stored value as set; getInterfaceType later casts it to QName.
    public Object getPortType() {
        return portType;
    }

    // Notifies with feature ID 7 and the old and new values, but only when some adapter is
    // listening.
    public void setPortType(Object newPortType) {
        Object oldPortType = portType;
        portType = newPortType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPortType, portType));
    }

    // A negative featureID refers to a containment feature of the container that has no opposite,
    // so the switch is skipped for it.
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                // Before attaching to a new port, the object is detached from any current
                // container, so it is never held by two containers at once.
                case 3:
                    if (eContainer != null)
                        msgs = eBasicRemoveFromContainer(msgs);
                    return eBasicSetContainer(otherEnd, 3, msgs);
                case 5:
                    // basicAdd inserts without calling back into the other end, which has already
                    // done its half of the update.
                    return ((InternalEList)getOperations()).basicAdd(otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass, msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    // Mirrors eInverseAdd: list features drop the element with basicRemove, and the container
    // feature clears the container reference.
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 2:
                    return ((InternalEList)getInterfaceQualifierGroup()).basicRemove(otherEnd, msgs);
                case 3:
                    return eBasicSetContainer(null, 3, msgs);
                case 4:
                    return ((InternalEList)getInterfaceQualifiers()).basicRemove(otherEnd, msgs);
                case 5:
                    return ((InternalEList)getOperations()).basicRemove(otherEnd, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    // Tells the current container to drop this object from its own side before the container
    // reference changes.
    public NotificationChain eBasicRemoveFromContainer(NotificationChain msgs) {
        if (eContainerFeatureID >= 0) {
            switch (eContainerFeatureID) {
                case 3:
                    // Feature 3 is resolved against Port.class, so the port removes this interface
                    // from its matching reference.
                    return eContainer.eInverseRemove(this, 3, Port.class, msgs);
                default:
                    return eDynamicBasicRemoveFromContainer(msgs);
            }
        }
        // For a negative container feature ID, subtracting it from EOPPOSITE_FEATURE_BASE gives
        // back the container's own feature ID.
        return eContainer.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - eContainerFeatureID, null, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getDescription();
            case 1:
                return getPreferredInteractionStyle();
            case 2:
                return getInterfaceQualifierGroup();
            case 3:
                return getPort();
            case 4:
                return getInterfaceQualifiers();
            case 5:
                return getOperations();
            case 6:
                // With resolve true this calls the overriding getInterfaceType below, which may
                // search metadata and throw; basicGetInterfaceType only returns the stored value.
                if (resolve)
                    return getInterfaceType();
                return basicGetInterfaceType();
            case 7:
                return getPortType();
        }
        return eDynamicGet(eFeature, resolve);
    }

    // List features are replaced rather than merged: the list is cleared and then filled from
    // newValue, which must be a Collection.
    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription((String) newValue);
                return;
            case 1:
                setPreferredInteractionStyle((InteractionStyle) newValue);
                return;
            case 2:
                getInterfaceQualifierGroup().clear();
                getInterfaceQualifierGroup().addAll((Collection) newValue);
                return;
            case 3:
                setPort((Port) newValue);
                return;
            case 4:
                getInterfaceQualifiers().clear();
                getInterfaceQualifiers().addAll((Collection) newValue);
                return;
            case 5:
                getOperations().clear();
                getOperations().addAll((Collection) newValue);
                return;
            case 6:
                setInterfaceType((InterfaceType) newValue);
                return;
            case 7:
                // Any object is accepted here, but getInterfaceType can only use a QName.
                setPortType(newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    // Each feature returns to its default: scalars get their default constants, lists are emptied
    // and references are set to null.
    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case 1:
                setPreferredInteractionStyle(PREFERRED_INTERACTION_STYLE_EDEFAULT);
                return;
            case 2:
                getInterfaceQualifierGroup().clear();
                return;
            case 3:
                setPort((Port) null);
                return;
            case 4:
                getInterfaceQualifiers().clear();
                return;
            case 5:
                getOperations().clear();
                return;
            case 6:
                setInterfaceType((InterfaceType) null);
                return;
            case 7:
                setPortType(PORT_TYPE_EDEFAULT);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case 1:
                return preferredInteractionStyle != PREFERRED_INTERACTION_STYLE_EDEFAULT;
            case 2:
                // The field is tested directly, so an empty list that was never created is not
                // created just to be checked.
                return interfaceQualifierGroup != null && !interfaceQualifierGroup.isEmpty();
            case 3:
                return getPort() != null;
            case 4:
                return !getInterfaceQualifiers().isEmpty();
            case 5:
                return operations != null && !operations.isEmpty();
            case 6:
                return interfaceType != null;
            case 7:
                // Because the default is null, this reduces to portType != null.
                return PORT_TYPE_EDEFAULT == null ? portType != null : !PORT_TYPE_EDEFAULT.equals(portType);
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        // Proxies show only the superclass text; otherwise the port type is appended, for example
        // "(portType: {ns1}Echo)" for a QName.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (portType: ");
        result.append(portType);
        result.append(')');
        return result.toString();
    }
    
    // Resolves lazily and only while no interface type is stored. For example, a port type with
    // namespace ns1 and local part Echo is looked up as type "interface.Echo" in namespace
    // "wsdl:ns1".
    public InterfaceType getInterfaceType() {
        if (super.getInterfaceType() == null) {
            // Precondition: portType holds a non-null QName; otherwise the cast or the following
            // call fails.
            QName xmlQName = (QName)getPortType();
            // Keeps only the namespace and local part, so the prefix plays no part in the lookup.
            javax.xml.namespace.QName qname =
                new javax.xml.namespace.QName(xmlQName.getNamespaceURI(), xmlQName.getLocalPart());
            
            ExtendedMetaData metadata = getExtendedMetadata();
            
            String uri = qname.getNamespaceURI();
            // An empty or null namespace is looked up under "wsdl:*", so Echo with no namespace is
            // searched as "interface.Echo" in "wsdl:*".
            if ("".equals(uri) || uri == null) {
                uri = "*";
            }
            
            EClassifier eClassifier = metadata.getType("wsdl:" + uri, "interface." + qname.getLocalPart());
            
            if (eClassifier != null) {
                // An InterfaceType adapter already attached to the classifier is reused; only when
                // none exists is a new WSDLInterfaceTypeImpl built from the three hook values.
                EList list = eClassifier.eAdapters();
                InterfaceType adapter = (InterfaceType)EcoreUtil.getAdapter(list, InterfaceType.class);
                if (adapter == null) {
                    adapter = new WSDLInterfaceTypeImpl(eClassifier, getSyncInterface(), 
                                                        getAsyncInterface(), getCallbackInterface());
                }
                // Storing the result makes later calls skip the lookup and return it directly.
                setInterfaceType(adapter);
            } else {
                // Nothing is stored on failure, so every later call repeats the lookup and throws
                // again until the type becomes available.
                throw new IllegalArgumentException("WSDL PortType not found " + qname);
            }
        }
        return super.getInterfaceType();
    }

   // Here this and the next two hooks return null, so a newly built adapter has null proxy
   // interfaces and a null instance class.
   protected Object getSyncInterface() {
        return null;
    }

    
    protected Object getAsyncInterface() {
        return null;
    }

    
    protected Object getCallbackInterface() {
        return null;
    }

    
    protected Class getInstanceClass(Object classLiteral) {
        return null;
    }
  
    /**
     * Returns the metadata of the module owning this port's part, or the global
     * metadata if the port has no part or its part no module (a component read from its file).
     */
    protected ExtendedMetaData getExtendedMetadata() {
        if (metaData == null) {
            // getPort() must be non-null here; a missing part or module falls back to the global
            // metadata.
            Part part = getPort().getPart();
            // The part's aggregate is cast to Module, so a non-null aggregate of another type
            // fails here.
            if (part != null && part.getAggregate() != null) {
                Module module = (Module)part.getAggregate();
                ClassLoader classLoader = module.getClassLoader();
                // A part not loaded into a resource gives a null resource set, and the
                // configuration is then found by class loader alone.
                ResourceSet rs = part.eResource() != null ? part.eResource().getResourceSet() : null;
                Config config = ConfigRegistry.INSTANCE.getConfig(classLoader, rs);
                metaData = config.getExtendedMetaData();
            }
            else {
                // Used when there is no part or the part has no aggregate.
                metaData = ExtendedMetaData.INSTANCE;
            }
        }
        return metaData;
    }

    // InterfaceType adapter over the port type's classifier: it holds the three proxy interface
    // objects and makes every operation a WSDLOperationTypeImpl so wrapped style can be detected.
    private static class WSDLInterfaceTypeImpl extends InterfaceTypeAdapterImpl {
        
        private Object syncInterfaceClass;
        private Object asyncInterfaceClass;
        private Object asyncCallbackClass;
        
        
            WSDLInterfaceTypeImpl(EClassifier eClassifier, Object syncClass, 
                                  Object asyncClass, Object callbackClass) {
                super(eClassifier);
                syncInterfaceClass = syncClass;
                asyncInterfaceClass = asyncClass;
                asyncCallbackClass = callbackClass;
            }

            /* (non-Javadoc)
             * @see com.ibm.wsspi.sca.scdl.impl.InterfaceTypeAdapterImpl#createOperationType(org.eclipse.emf.ecore.EOperation)
             */
            protected OperationType createOperationType(EOperation eOperation) {
                // Every operation type created through this adapter gets the wrapped-style check
                // below.
                return new WSDLOperationTypeImpl(eOperation);
            }

            /* (non-Javadoc)
             * @see com.ibm.wsspi.sca.scdl.InterfaceType#getInstanceClass()
             */
            public Class getInstanceClass() {
                // Only a real Class counts as the instance class; any other sync interface object
                // gives null.
                return syncInterfaceClass instanceof Class ? (Class)syncInterfaceClass : null;
            }
            
            public Object getProxySyncInterface() {
                return syncInterfaceClass;
            }
            
            public Object getProxyAsyncInterface() {
                return asyncInterfaceClass;
            }
            
            public Object getProxyCallbackInterface() {
                return asyncCallbackClass;
            }
        }
    
    private static class WSDLOperationTypeImpl extends OperationTypeAdapterImpl {
        
        /**
         * Set once the input type has been inspected, so the check runs at most once per operation
         * type.
         */
        private boolean initializedWrappedStyle;
        
        WSDLOperationTypeImpl(EOperation eOperation) {
            super(eOperation);
        }

        /**
         * On the first call the input type is inspected: an EClass input named
         * "doclitWrapper.echo" turns wrapped style on, while "echoRequest", a non-EClass type or
         * no input leaves the superclass value unchanged. The check can only set the style to
         * true, never to false.
         */
        public boolean isWrappedStyle() {
            if (!initializedWrappedStyle) {
                EType t = (EType)super.getInputType();
                if (t != null) {
                    EClassifier c = t.getEClassifier();
                    if (c instanceof EClass) {
                        if (c.getName().startsWith("doclitWrapper.")) {
                            super.setWrappedStyle(true);
                        }
                    }
                }
                // The flag is set even when there was no input type, so an input type added later
                // is never inspected.
                initializedWrappedStyle = true;
            }
            return super.isWrappedStyle();
        }
        
        
    }

} // WSDLPortTypeImpl
