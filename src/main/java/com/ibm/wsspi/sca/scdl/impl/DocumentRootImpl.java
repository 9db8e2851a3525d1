package com.ibm.wsspi.sca.scdl.impl;

import com.ibm.wsspi.sca.scdl.ActivitySession;
import com.ibm.wsspi.sca.scdl.BindingQualifier;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DeliverAsyncAt;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ImplementationQualifier;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.InterfaceQualifier;
import com.ibm.wsspi.sca.scdl.IsTargetSCA;
import com.ibm.wsspi.sca.scdl.JoinActivitySession;
import com.ibm.wsspi.sca.scdl.JoinTransaction;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.ModuleAndLibraryAttributes;
import com.ibm.wsspi.sca.scdl.ReferenceQualifier;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Reliability;
import com.ibm.wsspi.sca.scdl.RequestExpiration;
import com.ibm.wsspi.sca.scdl.ResponseExpiration;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.wsspi.sca.scdl.SecurityIdentity;
import com.ibm.wsspi.sca.scdl.SecurityPermission;
import com.ibm.wsspi.sca.scdl.SuspendActivitySession;
import com.ibm.wsspi.sca.scdl.SuspendTransaction;
import com.ibm.wsspi.sca.scdl.Transaction;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    protected DocumentRootImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return SCDLPackage.eINSTANCE.getDocumentRoot();
    }

    /**
     * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute
     * list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getMixed()
     * @generated
     * @ordered
     */
    protected FeatureMap mixed = null;

    /**
     * The cached value of the '{@link #getXMLNSPrefixMap()
     * <em>XMLNS Prefix Map</em>}' map.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getXMLNSPrefixMap()
     * @generated
     * @ordered
     */
    protected EMap xMLNSPrefixMap = null;

    /**
     * The cached value of the '{@link #getXSISchemaLocation()
     * <em>XSI Schema Location</em>}' map.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getXSISchemaLocation()
     * @generated
     * @ordered
     */
    protected EMap xSISchemaLocation = null;

    /**
     * The cached value of the '{@link #getModule() <em>Module</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getModule()
     * @generated
     * @ordered
     */
    protected Module module = null;

    /**
     * The cached value of the '{@link #getReferenceSet()
     * <em>Reference Set</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReferenceSet()
     * @generated
     * @ordered
     */
    protected ReferenceSet referenceSet = null;

    /**
     * The cached value of the '{@link #getImport() <em>Import</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getImport()
     * @generated
     * @ordered
     */
    protected Import import_ = null;

    /**
     * The cached value of the '{@link #getExport() <em>Export</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getExport()
     * @generated
     * @ordered
     */
    protected Export export = null;

    /**
     * The cached value of the '
     * {@link #getImplementationQualifier() <em>Implementation Qualifier</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getImplementationQualifier()
     * @generated
     * @ordered
     */
    protected ImplementationQualifier implementationQualifier = null;

    /**
     * The cached value of the '
     * {@link #getReferenceQualifier() <em>Reference Qualifier</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReferenceQualifier()
     * @generated
     * @ordered
     */
    protected ReferenceQualifier referenceQualifier = null;

    /**
     * The cached value of the '
     * {@link #getInterfaceQualifier() <em>Interface Qualifier</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getInterfaceQualifier()
     * @generated
     * @ordered
     */
    protected InterfaceQualifier interfaceQualifier = null;

    /**
     * The cached value of the '{@link #getTransaction() <em>Transaction</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getTransaction()
     * @generated
     * @ordered
     */
    protected Transaction transaction = null;

    /**
     * The cached value of the '
     * {@link #getSecurityPermission() <em>Security Permission</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSecurityPermission()
     * @generated
     * @ordered
     */
    protected SecurityPermission securityPermission = null;

    /**
     * The cached value of the '
     * {@link #getSecurityIdentity() <em>Security Identity</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSecurityIdentity()
     * @generated
     * @ordered
     */
    protected SecurityIdentity securityIdentity = null;

    /**
     * The cached value of the '
     * {@link #getRequestExpiration() <em>Request Expiration</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getRequestExpiration()
     * @generated
     * @ordered
     */
    protected RequestExpiration requestExpiration = null;

    /**
     * The cached value of the '
     * {@link #getReliability() <em>Reliability</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getReliability()
     * @generated
     * @ordered
     */
    protected Reliability reliability = null;

    /**
     * The cached value of the '
     * {@link #getResponseExpiration() <em>Response Expiration</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getResponseExpiration()
     * @generated
     * @ordered
     */
    protected ResponseExpiration responseExpiration = null;

    /**
     * The cached value of the '{@link #getComponent() <em>Component</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getComponent()
     * @generated
     * @ordered
     */
    protected Component component = null;

    /**
     * The cached value of the '
     * {@link #getActivitySession() <em>Activity Session</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getActivitySession()
     * @generated
     * @ordered
     */
    protected ActivitySession activitySession = null;

    /**
     * The cached value of the '
     * {@link #getJoinTransaction() <em>Join Transaction</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getJoinTransaction()
     * @generated
     * @ordered
     */
    protected JoinTransaction joinTransaction = null;

    /**
     * The cached value of the '
     * {@link #getJoinActivitySession() <em>Join Activity Session</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getJoinActivitySession()
     * @generated
     * @ordered
     */
    protected JoinActivitySession joinActivitySession = null;

    /**
     * The cached value of the '
     * {@link #getSuspendTransaction() <em>Suspend Transaction</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSuspendTransaction()
     * @generated
     * @ordered
     */
    protected SuspendTransaction suspendTransaction = null;

    /**
     * The cached value of the '
     * {@link #getSuspendActivitySession() <em>Suspend Activity Session</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getSuspendActivitySession()
     * @generated
     * @ordered
     */
    protected SuspendActivitySession suspendActivitySession = null;

    /**
     * The cached value of the '
     * {@link #getDeliverAsyncAt() <em>Deliver Async At</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getDeliverAsyncAt()
     * @generated
     * @ordered
     */
    protected DeliverAsyncAt deliverAsyncAt = null;

    /**
     * The cached value of the '{@link #getIsTargetSCA() <em>Is Target SCA</em>}'
     * containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getIsTargetSCA()
     * @generated
     * @ordered
     */
    protected IsTargetSCA isTargetSCA = null;

    /**
     * The cached value of the '
     * {@link #getBindingQualifier() <em>Binding Qualifier</em>}' containment
     * reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see #getBindingQualifier()
     * @generated
     * @ordered
     */
    protected BindingQualifier bindingQualifier = null;

    public FeatureMap getMixed() {
        if (mixed == null) {
            mixed = new BasicFeatureMap(this, 0);
        }
        return mixed;
    }

    public Map getXMLNSPrefixMap() {
        if (xMLNSPrefixMap == null) {
            xMLNSPrefixMap = new EcoreEMap(EcorePackage.eINSTANCE
                    .getEStringToStringMapEntry(),
                    EStringToStringMapEntryImpl.class, this, 1);
        }
        return xMLNSPrefixMap.map();
    }

    public Map getXSISchemaLocation() {
        if (xSISchemaLocation == null) {
            xSISchemaLocation = new EcoreEMap(EcorePackage.eINSTANCE
                    .getEStringToStringMapEntry(),
                    EStringToStringMapEntryImpl.class, this, 2);
        }
        return xSISchemaLocation.map();
    }

    public Module getModule() {
        return module;
    }

    public NotificationChain basicSetModule(Module newModule,
            NotificationChain msgs) {
        Module oldModule = module;
        module = newModule;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 3, oldModule, newModule);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setModule(Module newModule) {
        if (newModule != module) {
            NotificationChain msgs = null;
            if (module != null)
                msgs = ((InternalEObject) module).eInverseRemove(this,
                        11, Module.class, msgs);
            if (newModule != null)
                msgs = ((InternalEObject) newModule).eInverseAdd(this,
                        11, Module.class, msgs);
            msgs = basicSetModule(newModule, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newModule,
                    newModule));
    }

    public ReferenceSet getReferenceSet() {
        return referenceSet;
    }

    public NotificationChain basicSetReferenceSet(ReferenceSet newReferenceSet,
            NotificationChain msgs) {
        ReferenceSet oldReferenceSet = referenceSet;
        referenceSet = newReferenceSet;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 4, oldReferenceSet, newReferenceSet);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setReferenceSet(ReferenceSet newReferenceSet) {
        if (newReferenceSet != referenceSet) {
            NotificationChain msgs = null;
            if (referenceSet != null)
                msgs = ((InternalEObject) referenceSet).eInverseRemove(this,
                        2, ReferenceSet.class, msgs);
            if (newReferenceSet != null)
                msgs = ((InternalEObject) newReferenceSet).eInverseAdd(this,
                        2, ReferenceSet.class, msgs);
            msgs = basicSetReferenceSet(newReferenceSet, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4,
                    newReferenceSet, newReferenceSet));
    }

    public Component getComponent() {
        return component;
    }

    public NotificationChain basicSetComponent(Component newComponent,
            NotificationChain msgs) {
        Component oldComponent = component;
        component = newComponent;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 16, oldComponent, newComponent);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setComponent(Component newComponent) {
        if (newComponent != component) {
            NotificationChain msgs = null;
            if (component != null)
                msgs = ((InternalEObject) component).eInverseRemove(this,
                        9, Component.class, msgs);
            if (newComponent != null)
                msgs = ((InternalEObject) newComponent).eInverseAdd(this,
                        9, Component.class, msgs);
            msgs = basicSetComponent(newComponent, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16,
                    newComponent, newComponent));
    }

    public ActivitySession getActivitySession() {
        return activitySession;
    }

    public NotificationChain basicSetActivitySession(
            ActivitySession newActivitySession, NotificationChain msgs) {
        ActivitySession oldActivitySession = activitySession;
        activitySession = newActivitySession;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 17, oldActivitySession, newActivitySession);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setActivitySession(ActivitySession newActivitySession) {
        if (newActivitySession != activitySession) {
            NotificationChain msgs = null;
            if (activitySession != null)
                msgs = ((InternalEObject) activitySession).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 17, null, msgs);
            if (newActivitySession != null)
                msgs = ((InternalEObject) newActivitySession).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 17, null, msgs);
            msgs = basicSetActivitySession(newActivitySession, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17,
                    newActivitySession, newActivitySession));
    }

    public JoinTransaction getJoinTransaction() {
        return joinTransaction;
    }

    public NotificationChain basicSetJoinTransaction(
            JoinTransaction newJoinTransaction, NotificationChain msgs) {
        JoinTransaction oldJoinTransaction = joinTransaction;
        joinTransaction = newJoinTransaction;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 18, oldJoinTransaction, newJoinTransaction);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setJoinTransaction(JoinTransaction newJoinTransaction) {
        if (newJoinTransaction != joinTransaction) {
            NotificationChain msgs = null;
            if (joinTransaction != null)
                msgs = ((InternalEObject) joinTransaction).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 18, null, msgs);
            if (newJoinTransaction != null)
                msgs = ((InternalEObject) newJoinTransaction).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 18, null, msgs);
            msgs = basicSetJoinTransaction(newJoinTransaction, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18,
                    newJoinTransaction, newJoinTransaction));
    }

    public JoinActivitySession getJoinActivitySession() {
        return joinActivitySession;
    }

    public NotificationChain basicSetJoinActivitySession(
            JoinActivitySession newJoinActivitySession, NotificationChain msgs) {
        JoinActivitySession oldJoinActivitySession = joinActivitySession;
        joinActivitySession = newJoinActivitySession;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 19, oldJoinActivitySession,
                    newJoinActivitySession);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setJoinActivitySession(
            JoinActivitySession newJoinActivitySession) {
        if (newJoinActivitySession != joinActivitySession) {
            NotificationChain msgs = null;
            if (joinActivitySession != null)
                msgs = ((InternalEObject) joinActivitySession).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
            if (newJoinActivitySession != null)
                msgs = ((InternalEObject) newJoinActivitySession).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 19, null, msgs);
            msgs = basicSetJoinActivitySession(newJoinActivitySession, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19,
                    newJoinActivitySession, newJoinActivitySession));
    }

    public SuspendTransaction getSuspendTransaction() {
        return suspendTransaction;
    }

    public NotificationChain basicSetSuspendTransaction(
            SuspendTransaction newSuspendTransaction, NotificationChain msgs) {
        SuspendTransaction oldSuspendTransaction = suspendTransaction;
        suspendTransaction = newSuspendTransaction;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 20, oldSuspendTransaction,
                    newSuspendTransaction);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setSuspendTransaction(SuspendTransaction newSuspendTransaction) {
        if (newSuspendTransaction != suspendTransaction) {
            NotificationChain msgs = null;
            if (suspendTransaction != null)
                msgs = ((InternalEObject) suspendTransaction).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
            if (newSuspendTransaction != null)
                msgs = ((InternalEObject) newSuspendTransaction).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 20, null, msgs);
            msgs = basicSetSuspendTransaction(newSuspendTransaction, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20,
                    newSuspendTransaction, newSuspendTransaction));
    }

    public SuspendActivitySession getSuspendActivitySession() {
        return suspendActivitySession;
    }

    public NotificationChain basicSetSuspendActivitySession(
            SuspendActivitySession newSuspendActivitySession,
            NotificationChain msgs) {
        SuspendActivitySession oldSuspendActivitySession = suspendActivitySession;
        suspendActivitySession = newSuspendActivitySession;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 21, oldSuspendActivitySession,
                    newSuspendActivitySession);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setSuspendActivitySession(
            SuspendActivitySession newSuspendActivitySession) {
        if (newSuspendActivitySession != suspendActivitySession) {
            NotificationChain msgs = null;
            if (suspendActivitySession != null)
                msgs = ((InternalEObject) suspendActivitySession)
                        .eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 21,
                                null, msgs);
            if (newSuspendActivitySession != null)
                msgs = ((InternalEObject) newSuspendActivitySession)
                        .eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 21, null,
                                msgs);
            msgs = basicSetSuspendActivitySession(newSuspendActivitySession,
                    msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    21,
                    newSuspendActivitySession,
                    newSuspendActivitySession));
    }

    public DeliverAsyncAt getDeliverAsyncAt() {
        return deliverAsyncAt;
    }

    public NotificationChain basicSetDeliverAsyncAt(
            DeliverAsyncAt newDeliverAsyncAt, NotificationChain msgs) {
        DeliverAsyncAt oldDeliverAsyncAt = deliverAsyncAt;
        deliverAsyncAt = newDeliverAsyncAt;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 22, oldDeliverAsyncAt, newDeliverAsyncAt);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setDeliverAsyncAt(DeliverAsyncAt newDeliverAsyncAt) {
        if (newDeliverAsyncAt != deliverAsyncAt) {
            NotificationChain msgs = null;
            if (deliverAsyncAt != null)
                msgs = ((InternalEObject) deliverAsyncAt).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 22, null, msgs);
            if (newDeliverAsyncAt != null)
                msgs = ((InternalEObject) newDeliverAsyncAt).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 22, null, msgs);
            msgs = basicSetDeliverAsyncAt(newDeliverAsyncAt, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22,
                    newDeliverAsyncAt, newDeliverAsyncAt));
    }

    public IsTargetSCA getIsTargetSCA() {
        return isTargetSCA;
    }

    public NotificationChain basicSetIsTargetSCA(IsTargetSCA newIsTargetSCA,
            NotificationChain msgs) {
        IsTargetSCA oldIsTargetSCA = isTargetSCA;
        isTargetSCA = newIsTargetSCA;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 23, oldIsTargetSCA, newIsTargetSCA);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setIsTargetSCA(IsTargetSCA newIsTargetSCA) {
        if (newIsTargetSCA != isTargetSCA) {
            NotificationChain msgs = null;
            if (isTargetSCA != null)
                msgs = ((InternalEObject) isTargetSCA).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 23, null, msgs);
            if (newIsTargetSCA != null)
                msgs = ((InternalEObject) newIsTargetSCA).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 23, null, msgs);
            msgs = basicSetIsTargetSCA(newIsTargetSCA, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23,
                    newIsTargetSCA, newIsTargetSCA));
    }

    public BindingQualifier getBindingQualifier() {
        return bindingQualifier;
    }

    public NotificationChain basicSetBindingQualifier(
            BindingQualifier newBindingQualifier, NotificationChain msgs) {
        BindingQualifier oldBindingQualifier = bindingQualifier;
        bindingQualifier = newBindingQualifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 24, oldBindingQualifier, newBindingQualifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setBindingQualifier(BindingQualifier newBindingQualifier) {
        if (newBindingQualifier != bindingQualifier) {
            NotificationChain msgs = null;
            if (bindingQualifier != null)
                msgs = ((InternalEObject) bindingQualifier).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 24, null, msgs);
            if (newBindingQualifier != null)
                msgs = ((InternalEObject) newBindingQualifier).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 24, null, msgs);
            msgs = basicSetBindingQualifier(newBindingQualifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 24,
                    newBindingQualifier, newBindingQualifier));
    }

    public Import getImport() {
        return import_;
    }

    public NotificationChain basicSetImport(Import newImport,
            NotificationChain msgs) {
        Import oldImport = import_;
        import_ = newImport;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 5, oldImport, newImport);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setImport(Import newImport) {
        if (newImport != import_) {
            NotificationChain msgs = null;
            if (import_ != null)
                msgs = ((InternalEObject) import_).eInverseRemove(this,
                        4, Import.class, msgs);
            if (newImport != null)
                msgs = ((InternalEObject) newImport).eInverseAdd(this,
                        4, Import.class, msgs);
            msgs = basicSetImport(newImport, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newImport,
                    newImport));
    }

    public Export getExport() {
        return export;
    }

    public NotificationChain basicSetExport(Export newExport,
            NotificationChain msgs) {
        Export oldExport = export;
        export = newExport;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 6, oldExport, newExport);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setExport(Export newExport) {
        if (newExport != export) {
            NotificationChain msgs = null;
            if (export != null)
                msgs = ((InternalEObject) export).eInverseRemove(this,
                        6, Export.class, msgs);
            if (newExport != null)
                msgs = ((InternalEObject) newExport).eInverseAdd(this,
                        6, Export.class, msgs);
            msgs = basicSetExport(newExport, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newExport,
                    newExport));
    }

    public ImplementationQualifier getImplementationQualifier() {
        return implementationQualifier;
    }

    public NotificationChain basicSetImplementationQualifier(
            ImplementationQualifier newImplementationQualifier,
            NotificationChain msgs) {
        ImplementationQualifier oldImplementationQualifier = implementationQualifier;
        implementationQualifier = newImplementationQualifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 7, oldImplementationQualifier,
                    newImplementationQualifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setImplementationQualifier(
            ImplementationQualifier newImplementationQualifier) {
        if (newImplementationQualifier != implementationQualifier) {
            NotificationChain msgs = null;
            if (implementationQualifier != null)
                msgs = ((InternalEObject) implementationQualifier)
                        .eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7,
                                null, msgs);
            if (newImplementationQualifier != null)
                msgs = ((InternalEObject) newImplementationQualifier)
                        .eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null,
                                msgs);
            msgs = basicSetImplementationQualifier(newImplementationQualifier,
                    msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7,
                    newImplementationQualifier, newImplementationQualifier));
    }

    public ReferenceQualifier getReferenceQualifier() {
        return referenceQualifier;
    }

    public NotificationChain basicSetReferenceQualifier(
            ReferenceQualifier newReferenceQualifier, NotificationChain msgs) {
        ReferenceQualifier oldReferenceQualifier = referenceQualifier;
        referenceQualifier = newReferenceQualifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 8, oldReferenceQualifier, newReferenceQualifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setReferenceQualifier(ReferenceQualifier newReferenceQualifier) {
        if (newReferenceQualifier != referenceQualifier) {
            NotificationChain msgs = null;
            if (referenceQualifier != null)
                msgs = ((InternalEObject) referenceQualifier).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            if (newReferenceQualifier != null)
                msgs = ((InternalEObject) newReferenceQualifier).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
            msgs = basicSetReferenceQualifier(newReferenceQualifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8,
                    newReferenceQualifier, newReferenceQualifier));
    }

    public InterfaceQualifier getInterfaceQualifier() {
        return interfaceQualifier;
    }

    public NotificationChain basicSetInterfaceQualifier(
            InterfaceQualifier newInterfaceQualifier, NotificationChain msgs) {
        InterfaceQualifier oldInterfaceQualifier = interfaceQualifier;
        interfaceQualifier = newInterfaceQualifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 9, oldInterfaceQualifier, newInterfaceQualifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setInterfaceQualifier(InterfaceQualifier newInterfaceQualifier) {
        if (newInterfaceQualifier != interfaceQualifier) {
            NotificationChain msgs = null;
            if (interfaceQualifier != null)
                msgs = ((InternalEObject) interfaceQualifier).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            if (newInterfaceQualifier != null)
                msgs = ((InternalEObject) newInterfaceQualifier).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
            msgs = basicSetInterfaceQualifier(newInterfaceQualifier, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9,
                    newInterfaceQualifier, newInterfaceQualifier));
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public NotificationChain basicSetTransaction(Transaction newTransaction,
            NotificationChain msgs) {
        Transaction oldTransaction = transaction;
        transaction = newTransaction;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 10, oldTransaction, newTransaction);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setTransaction(Transaction newTransaction) {
        if (newTransaction != transaction) {
            NotificationChain msgs = null;
            if (transaction != null)
                msgs = ((InternalEObject) transaction).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            if (newTransaction != null)
                msgs = ((InternalEObject) newTransaction).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 10, null, msgs);
            msgs = basicSetTransaction(newTransaction, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10,
                    newTransaction, newTransaction));
    }

    public SecurityPermission getSecurityPermission() {
        return securityPermission;
    }

    public NotificationChain basicSetSecurityPermission(
            SecurityPermission newSecurityPermission, NotificationChain msgs) {
        SecurityPermission oldSecurityPermission = securityPermission;
        securityPermission = newSecurityPermission;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 11, oldSecurityPermission, newSecurityPermission);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setSecurityPermission(SecurityPermission newSecurityPermission) {
        if (newSecurityPermission != securityPermission) {
            NotificationChain msgs = null;
            if (securityPermission != null)
                msgs = ((InternalEObject) securityPermission).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            if (newSecurityPermission != null)
                msgs = ((InternalEObject) newSecurityPermission).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
            msgs = basicSetSecurityPermission(newSecurityPermission, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11,
                    newSecurityPermission, newSecurityPermission));
    }

    public SecurityIdentity getSecurityIdentity() {
        return securityIdentity;
    }

    public NotificationChain basicSetSecurityIdentity(
            SecurityIdentity newSecurityIdentity, NotificationChain msgs) {
        SecurityIdentity oldSecurityIdentity = securityIdentity;
        securityIdentity = newSecurityIdentity;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 12, oldSecurityIdentity, newSecurityIdentity);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setSecurityIdentity(SecurityIdentity newSecurityIdentity) {
        if (newSecurityIdentity != securityIdentity) {
            NotificationChain msgs = null;
            if (securityIdentity != null)
                msgs = ((InternalEObject) securityIdentity).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
            if (newSecurityIdentity != null)
                msgs = ((InternalEObject) newSecurityIdentity).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
            msgs = basicSetSecurityIdentity(newSecurityIdentity, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12,
                    newSecurityIdentity, newSecurityIdentity));
    }

    public RequestExpiration getRequestExpiration() {
        return requestExpiration;
    }

    public NotificationChain basicSetRequestExpiration(
            RequestExpiration newRequestExpiration, NotificationChain msgs) {
        RequestExpiration oldRequestExpiration = requestExpiration;
        requestExpiration = newRequestExpiration;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 13, oldRequestExpiration, newRequestExpiration);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setRequestExpiration(RequestExpiration newRequestExpiration) {
        if (newRequestExpiration != requestExpiration) {
            NotificationChain msgs = null;
            if (requestExpiration != null)
                msgs = ((InternalEObject) requestExpiration).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
            if (newRequestExpiration != null)
                msgs = ((InternalEObject) newRequestExpiration).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
            msgs = basicSetRequestExpiration(newRequestExpiration, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13,
                    newRequestExpiration, newRequestExpiration));
    }

    public Reliability getReliability() {
        return reliability;
    }

    public NotificationChain basicSetReliability(Reliability newReliability,
            NotificationChain msgs) {
        Reliability oldReliability = reliability;
        reliability = newReliability;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 14, oldReliability, newReliability);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setReliability(Reliability newReliability) {
        if (newReliability != reliability) {
            NotificationChain msgs = null;
            if (reliability != null)
                msgs = ((InternalEObject) reliability).eInverseRemove(this,
                        EOPPOSITE_FEATURE_BASE - 14, null, msgs);
            if (newReliability != null)
                msgs = ((InternalEObject) newReliability).eInverseAdd(this,
                        EOPPOSITE_FEATURE_BASE - 14, null, msgs);
            msgs = basicSetReliability(newReliability, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14,
                    newReliability, newReliability));
    }

    public ResponseExpiration getResponseExpiration() {
        return responseExpiration;
    }

    public NotificationChain basicSetResponseExpiration(
            ResponseExpiration newResponseExpiration, NotificationChain msgs) {
        ResponseExpiration oldResponseExpiration = responseExpiration;
        responseExpiration = newResponseExpiration;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 15, oldResponseExpiration, newResponseExpiration);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setResponseExpiration(ResponseExpiration newResponseExpiration) {
        if (newResponseExpiration != responseExpiration) {
            NotificationChain msgs = null;
            if (responseExpiration != null)
                msgs = ((InternalEObject) responseExpiration).eInverseRemove(
                        this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
            if (newResponseExpiration != null)
                msgs = ((InternalEObject) newResponseExpiration).eInverseAdd(
                        this, EOPPOSITE_FEATURE_BASE - 15, null, msgs);
            msgs = basicSetResponseExpiration(newResponseExpiration, msgs);
            if (msgs != null)
                msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15,
                    newResponseExpiration, newResponseExpiration));
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 3:
                    if (module != null)
                        msgs = ((InternalEObject) module).eInverseRemove(this,
                                EOPPOSITE_FEATURE_BASE - 3, null, msgs);
                    return basicSetModule((Module) otherEnd, msgs);
                case 4:
                    if (referenceSet != null)
                        msgs = ((InternalEObject) referenceSet).eInverseRemove(
                                this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
                    return basicSetReferenceSet((ReferenceSet) otherEnd, msgs);
                case 5:
                    if (import_ != null)
                        msgs = ((InternalEObject) import_).eInverseRemove(this,
                                EOPPOSITE_FEATURE_BASE - 5, null, msgs);
                    return basicSetImport((Import) otherEnd, msgs);
                case 6:
                    if (export != null)
                        msgs = ((InternalEObject) export).eInverseRemove(this,
                                EOPPOSITE_FEATURE_BASE - 6, null, msgs);
                    return basicSetExport((Export) otherEnd, msgs);
                case 16:
                    if (component != null)
                        msgs = ((InternalEObject) component).eInverseRemove(
                                this, EOPPOSITE_FEATURE_BASE - 16, null, msgs);
                    return basicSetComponent((Component) otherEnd, msgs);
                default:
                    return eDynamicInverseAdd(otherEnd, featureID, baseClass,
                            msgs);
            }
        }
        if (eContainer != null)
            msgs = eBasicRemoveFromContainer(msgs);
        return eBasicSetContainer(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, Class baseClass, NotificationChain msgs) {
        if (featureID >= 0) {
            switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
                case 0:
                    return ((InternalEList) getMixed()).basicRemove(otherEnd,
                            msgs);
                case 1:
                    return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap())
                            .eMap()).basicRemove(otherEnd, msgs);
                case 2:
                    return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation())
                            .eMap()).basicRemove(otherEnd, msgs);
                case 3:
                    return basicSetModule(null, msgs);
                case 4:
                    return basicSetReferenceSet(null, msgs);
                case 5:
                    return basicSetImport(null, msgs);
                case 6:
                    return basicSetExport(null, msgs);
                case 7:
                    return basicSetImplementationQualifier(null, msgs);
                case 8:
                    return basicSetReferenceQualifier(null, msgs);
                case 9:
                    return basicSetInterfaceQualifier(null, msgs);
                case 10:
                    return basicSetTransaction(null, msgs);
                case 11:
                    return basicSetSecurityPermission(null, msgs);
                case 12:
                    return basicSetSecurityIdentity(null, msgs);
                case 13:
                    return basicSetRequestExpiration(null, msgs);
                case 14:
                    return basicSetReliability(null, msgs);
                case 15:
                    return basicSetResponseExpiration(null, msgs);
                case 16:
                    return basicSetComponent(null, msgs);
                case 17:
                    return basicSetActivitySession(null, msgs);
                case 18:
                    return basicSetJoinTransaction(null, msgs);
                case 19:
                    return basicSetJoinActivitySession(null, msgs);
                case 20:
                    return basicSetSuspendTransaction(null, msgs);
                case 21:
                    return basicSetSuspendActivitySession(null, msgs);
                case 22:
                    return basicSetDeliverAsyncAt(null, msgs);
                case 23:
                    return basicSetIsTargetSCA(null, msgs);
                case 24:
                    return basicSetBindingQualifier(null, msgs);
                default:
                    return eDynamicInverseRemove(otherEnd, featureID,
                            baseClass, msgs);
            }
        }
        return eBasicSetContainer(null, featureID, msgs);
    }

    public Object eGet(EStructuralFeature eFeature, boolean resolve) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return getMixed();
            case 1:
                return ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap();
            case 2:
                return ((EMap.InternalMapView) getXSISchemaLocation()).eMap();
            case 3:
                return getModule();
            case 4:
                return getReferenceSet();
            case 5:
                return getImport();
            case 6:
                return getExport();
            case 7:
                return getImplementationQualifier();
            case 8:
                return getReferenceQualifier();
            case 9:
                return getInterfaceQualifier();
            case 10:
                return getTransaction();
            case 11:
                return getSecurityPermission();
            case 12:
                return getSecurityIdentity();
            case 13:
                return getRequestExpiration();
            case 14:
                return getReliability();
            case 15:
                return getResponseExpiration();
            case 16:
                return getComponent();
            case 17:
                return getActivitySession();
            case 18:
                return getJoinTransaction();
            case 19:
                return getJoinActivitySession();
            case 20:
                return getSuspendTransaction();
            case 21:
                return getSuspendActivitySession();
            case 22:
                return getDeliverAsyncAt();
            case 23:
                return getIsTargetSCA();
            case 24:
                return getBindingQualifier();
        }
        return eDynamicGet(eFeature, resolve);
    }

    public void eSet(EStructuralFeature eFeature, Object newValue) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getMixed().clear();
                getMixed().addAll((Collection) newValue);
                return;
            case 1:
                getXMLNSPrefixMap().clear();
                ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap().addAll((Collection) newValue);
                return;
            case 2:
                getXSISchemaLocation().clear();
                ((EMap.InternalMapView) getXSISchemaLocation()).eMap().addAll((Collection) newValue);
                return;
            case 3:
                setModule((Module) newValue);
                return;
            case 4:
                setReferenceSet((ReferenceSet) newValue);
                return;
            case 5:
                setImport((Import) newValue);
                return;
            case 6:
                setExport((Export) newValue);
                return;
            case 7:
                setImplementationQualifier((ImplementationQualifier) newValue);
                return;
            case 8:
                setReferenceQualifier((ReferenceQualifier) newValue);
                return;
            case 9:
                setInterfaceQualifier((InterfaceQualifier) newValue);
                return;
            case 10:
                setTransaction((Transaction) newValue);
                return;
            case 11:
                setSecurityPermission((SecurityPermission) newValue);
                return;
            case 12:
                setSecurityIdentity((SecurityIdentity) newValue);
                return;
            case 13:
                setRequestExpiration((RequestExpiration) newValue);
                return;
            case 14:
                setReliability((Reliability) newValue);
                return;
            case 15:
                setResponseExpiration((ResponseExpiration) newValue);
                return;
            case 16:
                setComponent((Component) newValue);
                return;
            case 17:
                setActivitySession((ActivitySession) newValue);
                return;
            case 18:
                setJoinTransaction((JoinTransaction) newValue);
                return;
            case 19:
                setJoinActivitySession((JoinActivitySession) newValue);
                return;
            case 20:
                setSuspendTransaction((SuspendTransaction) newValue);
                return;
            case 21:
                setSuspendActivitySession((SuspendActivitySession) newValue);
                return;
            case 22:
                setDeliverAsyncAt((DeliverAsyncAt) newValue);
                return;
            case 23:
                setIsTargetSCA((IsTargetSCA) newValue);
                return;
            case 24:
                setBindingQualifier((BindingQualifier) newValue);
                return;
        }
        eDynamicSet(eFeature, newValue);
    }

    public void eUnset(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                getMixed().clear();
                return;
            case 1:
                getXMLNSPrefixMap().clear();
                return;
            case 2:
                getXSISchemaLocation().clear();
                return;
            case 3:
                setModule((Module) null);
                return;
            case 4:
                setReferenceSet((ReferenceSet) null);
                return;
            case 5:
                setImport((Import) null);
                return;
            case 6:
                setExport((Export) null);
                return;
            case 7:
                setImplementationQualifier((ImplementationQualifier) null);
                return;
            case 8:
                setReferenceQualifier((ReferenceQualifier) null);
                return;
            case 9:
                setInterfaceQualifier((InterfaceQualifier) null);
                return;
            case 10:
                setTransaction((Transaction) null);
                return;
            case 11:
                setSecurityPermission((SecurityPermission) null);
                return;
            case 12:
                setSecurityIdentity((SecurityIdentity) null);
                return;
            case 13:
                setRequestExpiration((RequestExpiration) null);
                return;
            case 14:
                setReliability((Reliability) null);
                return;
            case 15:
                setResponseExpiration((ResponseExpiration) null);
                return;
            case 16:
                setComponent((Component) null);
                return;
            case 17:
                setActivitySession((ActivitySession) null);
                return;
            case 18:
                setJoinTransaction((JoinTransaction) null);
                return;
            case 19:
                setJoinActivitySession((JoinActivitySession) null);
                return;
            case 20:
                setSuspendTransaction((SuspendTransaction) null);
                return;
            case 21:
                setSuspendActivitySession((SuspendActivitySession) null);
                return;
            case 22:
                setDeliverAsyncAt((DeliverAsyncAt) null);
                return;
            case 23:
                setIsTargetSCA((IsTargetSCA) null);
                return;
            case 24:
                setBindingQualifier((BindingQualifier) null);
                return;
        }
        eDynamicUnset(eFeature);
    }

    public boolean eIsSet(EStructuralFeature eFeature) {
        switch (eDerivedStructuralFeatureID(eFeature)) {
            case 0:
                return mixed != null && !mixed.isEmpty();
            case 1:
                return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
            case 2:
                return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
            case 3:
                return module != null;
            case 4:
                return referenceSet != null;
            case 5:
                return import_ != null;
            case 6:
                return export != null;
            case 7:
                return implementationQualifier != null;
            case 8:
                return referenceQualifier != null;
            case 9:
                return interfaceQualifier != null;
            case 10:
                return transaction != null;
            case 11:
                return securityPermission != null;
            case 12:
                return securityIdentity != null;
            case 13:
                return requestExpiration != null;
            case 14:
                return reliability != null;
            case 15:
                return responseExpiration != null;
            case 16:
                return component != null;
            case 17:
                return activitySession != null;
            case 18:
                return joinTransaction != null;
            case 19:
                return joinActivitySession != null;
            case 20:
                return suspendTransaction != null;
            case 21:
                return suspendActivitySession != null;
            case 22:
                return deliverAsyncAt != null;
            case 23:
                return isTargetSCA != null;
            case 24:
                return bindingQualifier != null;
        }
        return eDynamicIsSet(eFeature);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (mixed: ");
        result.append(mixed);
        result.append(')');
        return result.toString();
    }

    public ModuleAndLibraryAttributes getModuleAndLibraryAttributes() {
        for (Object content : eContents()) {
            if (content instanceof ModuleAndLibraryAttributes) {
                return (ModuleAndLibraryAttributes) content;
            }
        }
        return null;
    }

} // DocumentRootImpl
