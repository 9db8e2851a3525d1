/*
 * Holds at most one object per top-level SCDL element kind through typed get/set pairs, beside a
 * mixed-content FeatureMap and two namespace-related maps. Module, Import and Export each declare
 * getDocumentRoot and setDocumentRoot back to this type. Only the module-and-library attributes
 * have a getter with no matching setter here.
 */
package com.ibm.wsspi.sca.scdl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>DocumentRoot</b>, written from its Impl class and the package metadata.
 */
public interface DocumentRoot extends EObject {
    /**
     * Returned as a FeatureMap rather than a typed list, so entries are read and written through
     * their structural features.
     */
    FeatureMap getMixed();

    /**
     * Raw Map with no type parameters, so callers cast both keys and values.
     */
    Map getXMLNSPrefixMap();

    /**
     * Also a raw Map, declared with the same shape as the prefix map above.
     */
    Map getXSISchemaLocation();

    Module getModule();

    void setModule(Module newModule);

    ReferenceSet getReferenceSet();

    void setReferenceSet(ReferenceSet newReferenceSet);

    Component getComponent();

    void setComponent(Component newComponent);

    ActivitySession getActivitySession();

    void setActivitySession(ActivitySession newActivitySession);

    JoinTransaction getJoinTransaction();

    void setJoinTransaction(JoinTransaction newJoinTransaction);

    JoinActivitySession getJoinActivitySession();

    void setJoinActivitySession(JoinActivitySession newJoinActivitySession);

    SuspendTransaction getSuspendTransaction();

    void setSuspendTransaction(SuspendTransaction newSuspendTransaction);

    SuspendActivitySession getSuspendActivitySession();

    void setSuspendActivitySession(SuspendActivitySession newSuspendActivitySession);

    DeliverAsyncAt getDeliverAsyncAt();

    void setDeliverAsyncAt(DeliverAsyncAt newDeliverAsyncAt);

    /**
     * IsTargetSCA extends BindingQualifier, so an object that fits this typed pair also fits the
     * general BindingQualifier pair below.
     */
    IsTargetSCA getIsTargetSCA();

    void setIsTargetSCA(IsTargetSCA newIsTargetSCA);

    BindingQualifier getBindingQualifier();

    void setBindingQualifier(BindingQualifier newBindingQualifier);

    /**
     * Import here is the SCDL model type from this package, not a Java import declaration.
     */
    Import getImport();

    void setImport(Import newImport);

    Export getExport();

    void setExport(Export newExport);

    ImplementationQualifier getImplementationQualifier();

    void setImplementationQualifier(ImplementationQualifier newImplementationQualifier);

    ReferenceQualifier getReferenceQualifier();

    void setReferenceQualifier(ReferenceQualifier newReferenceQualifier);

    /**
     * JoinTransaction and JoinActivitySession both extend InterfaceQualifier, so objects given to
     * their own typed setters above also fit this pair.
     */
    InterfaceQualifier getInterfaceQualifier();

    void setInterfaceQualifier(InterfaceQualifier newInterfaceQualifier);

    Transaction getTransaction();

    void setTransaction(Transaction newTransaction);

    SecurityPermission getSecurityPermission();

    void setSecurityPermission(SecurityPermission newSecurityPermission);

    SecurityIdentity getSecurityIdentity();

    void setSecurityIdentity(SecurityIdentity newSecurityIdentity);

    RequestExpiration getRequestExpiration();

    void setRequestExpiration(RequestExpiration newRequestExpiration);

    Reliability getReliability();

    void setReliability(Reliability newReliability);

    ResponseExpiration getResponseExpiration();

    void setResponseExpiration(ResponseExpiration newResponseExpiration);

    /** @return the module and library attributes this document holds, or null */
    ModuleAndLibraryAttributes getModuleAndLibraryAttributes();

}
