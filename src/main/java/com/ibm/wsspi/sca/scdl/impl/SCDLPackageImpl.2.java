package com.ibm.wsspi.sca.scdl.impl;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SCDLPackageImpl extends EPackageImpl implements SCDLPackage {
    private EClass componentEClass = null;
    private EClass joinActivitySessionEClass = null;
    private EClass activitySessionEClass = null;
    private EClass suspendTransactionEClass = null;
    private EClass joinTransactionEClass = null;
    private EClass suspendActivitySessionEClass = null;
    private EClass iInterfaceTypeEClass = null;
    private EClass iOperationTypeEClass = null;
    private EClass iReferenceEClass = null;
    private EClass iComponentEClass = null;
    private EClass deliverAsyncAtEClass = null;
    private EClass bindingQualifierEClass = null;
    private EClass isTargetSCAEClass = null;
    private EClass referenceEClass = null;
    private EClass wireEClass = null;
    private EClass importEClass = null;
    private EClass exportEClass = null;
    private EClass implementationEClass = null;
    private EClass bindingEClass = null;
    private EClass interfaceEClass = null;
    private EClass operationEClass = null;
    private EClass qualifierEClass = null;
    private EClass moduleEClass = null;
    private EClass displayableEClass = null;
    private EClass describableEClass = null;
    private EClass documentRootEClass = null;
    private EClass exportBindingEClass = null;
    private EClass iconEClass = null;
    private EClass implementationQualifierEClass = null;
    private EClass importBindingEClass = null;
    private EClass interfaceQualifierEClass = null;
    private EClass interfaceSetEClass = null;
    private EClass referenceQualifierEClass = null;
    private EClass securityIdentityEClass = null;
    private EClass securityPermissionEClass = null;
    private EClass transactionEClass = null;
    private EClass referenceSetEClass = null;
    private EClass busEClass = null;
    private EClass aggregateEClass = null;
    private EClass portEClass = null;
    private EClass serviceSetEClass = null;
    private EClass expirationEClass = null;
    private EClass reliabilityEClass = null;
    private EClass requestExpirationEClass = null;
    private EClass responseExpirationEClass = null;
    private EClass scaImportBindingEClass = null;
    private EClass interfaceTypeEClass = null;
    private EClass operationTypeEClass = null;
    private EClass serviceEClass = null;
    private EClass partEClass = null;
    private EEnum transactionAttributeEEnum = null;
    private EEnum interactionStyleEEnum = null;
    private EEnum reliabilityAttributeEEnum = null;
    private EEnum activitySessionAttributeEEnum = null;
    private EEnum localTransactionBoundaryAttributeEEnum = null;
    private EEnum deliverAsyncAtAttributeEEnum = null;
    private EDataType multiplicityEDataType = null;

    public EReference getReferenceQualifier_ReferenceSet() {
        return (EReference) referenceQualifierEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSecurityIdentity() {
        return securityIdentityEClass;
    }

    public EAttribute getSecurityIdentity_Privilege() {
        return (EAttribute) securityIdentityEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSecurityPermission() {
        return securityPermissionEClass;
    }

    public EAttribute getSecurityPermission_Role() {
        return (EAttribute) securityPermissionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getTransaction() {
        return transactionEClass;
    }

    public EAttribute getTransaction_Value() {
        return (EAttribute) transactionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getTransaction_LocalTransactionBoundary() {
        return (EAttribute) transactionEClass.getEStructuralFeatures().get(1);
    }

    public EClass getReferenceSet() {
        return referenceSetEClass;
    }

    public EAttribute getReferenceSet_ReferenceQualifierGroup() {
        return (EAttribute) referenceSetEClass.getEStructuralFeatures().get(0);
    }

    public EReference getReferenceSet_References() {
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(3);
    }

    public EReference getReferenceSet_Component() {
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(4);
    }

    public EClass getBus() {
        return busEClass;
    }

    public EReference getReferenceSet_DocumentRoot() {
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(1);
    }

    public EReference getReferenceSet_ReferenceQualifiers() {
        return (EReference) referenceSetEClass.getEStructuralFeatures().get(2);
    }

    public EClass getAggregate() {
        return aggregateEClass;
    }

    public EAttribute getAggregate_Name() {
        return (EAttribute) aggregateEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAggregate_Components() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAggregate_Imports() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(3);
    }

    public EReference getAggregate_DynamicImports() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(4);
    }

    public EReference getAggregate_Exports() {
        return (EReference) aggregateEClass.getEStructuralFeatures().get(2);
    }

    public EClass getPort() {
        return portEClass;
    }

    public EAttribute getPort_Name() {
        return (EAttribute) portEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPort_InterfaceQualifierGroup() {
        return (EAttribute) portEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPort_Interfaces() {
        return (EReference) portEClass.getEStructuralFeatures().get(3);
    }

    public EReference getPort_InterfaceQualifiers() {
        return (EReference) portEClass.getEStructuralFeatures().get(2);
    }

    public EClass getServiceSet() {
        return serviceSetEClass;
    }

    public EReference getServiceSet_Services() {
        return (EReference) serviceSetEClass.getEStructuralFeatures().get(0);
    }

    public EReference getServiceSet_Component() {
        return (EReference) serviceSetEClass.getEStructuralFeatures().get(1);
    }

    public EClass getExpiration() {
        return expirationEClass;
    }

    public EAttribute getExpiration_Value() {
        return (EAttribute) expirationEClass.getEStructuralFeatures().get(0);
    }

    public EClass getReliability() {
        return reliabilityEClass;
    }

    public EAttribute getReliability_Value() {
        return (EAttribute) reliabilityEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRequestExpiration() {
        return requestExpirationEClass;
    }

    public EClass getResponseExpiration() {
        return responseExpirationEClass;
    }

    public EClass getSCAImportBinding() {
        return scaImportBindingEClass;
    }

    public EAttribute getSCAImportBinding_ModuleName() {
        return (EAttribute) scaImportBindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSCAImportBinding_ExportName() {
        return (EAttribute) scaImportBindingEClass.getEStructuralFeatures().get(1);
    }

    public EClass getInterfaceType() {
        return interfaceTypeEClass;
    }

    public EAttribute getInterfaceType_Name() {
        return (EAttribute) interfaceTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getInterfaceType_URI() {
        return (EAttribute) interfaceTypeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getInterfaceType_InstanceClass() {
        return (EAttribute) interfaceTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getInterfaceType_OperationTypes() {
        return (EReference) interfaceTypeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getOperationType() {
        return operationTypeEClass;
    }

    public EAttribute getOperationType_Name() {
        return (EAttribute) operationTypeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOperationType_WrappedStyle() {
        return (EAttribute) operationTypeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getOperationType_InterfaceType() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getOperationType_InputType() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getOperationType_OutputType() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getOperationType_ExceptionTypes() {
        return (EReference) operationTypeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getService() {
        return serviceEClass;
    }

    public EReference getService_ServiceSet() {
        return (EReference) serviceEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPart() {
        return partEClass;
    }

    public EAttribute getPart_Name() {
        return (EAttribute) partEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getTransactionAttribute() {
        return transactionAttributeEEnum;
    }

    public EEnum getInteractionStyle() {
        return interactionStyleEEnum;
    }

    public EEnum getReliabilityAttribute() {
        return reliabilityAttributeEEnum;
    }

    public EEnum getActivitySessionAttribute() {
        return activitySessionAttributeEEnum;
    }

    public EEnum getLocalTransactionBoundaryAttribute() {
        return localTransactionBoundaryAttributeEEnum;
    }

    public EEnum getDeliverAsyncAtAttribute() {
        return deliverAsyncAtAttributeEEnum;
    }

    public EDataType getMultiplicity() {
        return multiplicityEDataType;
    }

    public SCDLFactory getSCDLFactory() {
        return (SCDLFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) {
            return;
        }
        isCreated = true;
        referenceEClass = createEClass(0);
        createEAttribute(referenceEClass, 5);
        createEAttribute(referenceEClass, 6);
        createEReference(referenceEClass, 7);
        createEReference(referenceEClass, 8);
        createEReference(referenceEClass, 9);
        wireEClass = createEClass(1);
        createEAttribute(wireEClass, 1);
        createEAttribute(wireEClass, 2);
        createEReference(wireEClass, 3);
        createEReference(wireEClass, 4);
        importEClass = createEClass(2);
        createEReference(importEClass, 4);
        createEReference(importEClass, 5);
        createEReference(importEClass, 6);
        createEReference(importEClass, 7);
        exportEClass = createEClass(3);
        createEAttribute(exportEClass, 4);
        createEAttribute(exportEClass, 5);
        createEReference(exportEClass, 6);
        createEReference(exportEClass, 7);
        createEReference(exportEClass, 8);
        createEReference(exportEClass, 9);
        createEReference(exportEClass, 10);
        implementationEClass = createEClass(4);
        createEAttribute(implementationEClass, 1);
        createEReference(implementationEClass, 2);
        createEReference(implementationEClass, 3);
        bindingEClass = createEClass(5);
        createEAttribute(bindingEClass, 1);
        createEAttribute(bindingEClass, 2);
        createEReference(bindingEClass, 3);
        interfaceEClass = createEClass(6);
        createEAttribute(interfaceEClass, 1);
        createEAttribute(interfaceEClass, 2);
        createEReference(interfaceEClass, 3);
        createEReference(interfaceEClass, 4);
        createEReference(interfaceEClass, 5);
        createEReference(interfaceEClass, 6);
        operationEClass = createEClass(7);
        createEAttribute(operationEClass, 1);
        createEAttribute(operationEClass, 2);
        createEReference(operationEClass, 3);
        createEReference(operationEClass, 4);
        createEReference(operationEClass, 5);
        qualifierEClass = createEClass(8);
        moduleEClass = createEClass(9);
        createEReference(moduleEClass, 11);
        createEReference(moduleEClass, 12);
        createEReference(moduleEClass, 13);
        displayableEClass = createEClass(10);
        createEAttribute(displayableEClass, 1);
        createEReference(displayableEClass, 2);
        describableEClass = createEClass(11);
        createEAttribute(describableEClass, 0);
        documentRootEClass = createEClass(12);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);
        createEReference(documentRootEClass, 4);
        createEReference(documentRootEClass, 5);
        createEReference(documentRootEClass, 6);
        createEReference(documentRootEClass, 7);
        createEReference(documentRootEClass, 8);
        createEReference(documentRootEClass, 9);
        createEReference(documentRootEClass, 10);
        createEReference(documentRootEClass, 11);
        createEReference(documentRootEClass, 12);
        createEReference(documentRootEClass, 13);
        createEReference(documentRootEClass, 14);
        createEReference(documentRootEClass, 15);
        createEReference(documentRootEClass, 16);
        createEReference(documentRootEClass, 17);
        createEReference(documentRootEClass, 18);
        createEReference(documentRootEClass, 19);
        createEReference(documentRootEClass, 20);
        createEReference(documentRootEClass, 21);
        createEReference(documentRootEClass, 22);
        createEReference(documentRootEClass, 23);
        createEReference(documentRootEClass, 24);
        exportBindingEClass = createEClass(13);
        createEReference(exportBindingEClass, 4);
        iconEClass = createEClass(14);
        createEAttribute(iconEClass, 0);
        createEAttribute(iconEClass, 1);
        createEReference(iconEClass, 2);
        implementationQualifierEClass = createEClass(15);
        createEReference(implementationQualifierEClass, 1);
        importBindingEClass = createEClass(16);
        createEReference(importBindingEClass, 4);
        interfaceQualifierEClass = createEClass(17);
        createEReference(interfaceQualifierEClass, 1);
        createEReference(interfaceQualifierEClass, 2);
        createEReference(interfaceQualifierEClass, 3);
        interfaceSetEClass = createEClass(18);
        createEReference(interfaceSetEClass, 5);
        createEReference(interfaceSetEClass, 6);
        createEReference(interfaceSetEClass, 7);
        referenceQualifierEClass = createEClass(19);
        createEReference(referenceQualifierEClass, 1);
        createEReference(referenceQualifierEClass, 2);
        securityIdentityEClass = createEClass(20);
        createEAttribute(securityIdentityEClass, 2);
        securityPermissionEClass = createEClass(21);
        createEAttribute(securityPermissionEClass, 4);
        transactionEClass = createEClass(22);
        createEAttribute(transactionEClass, 2);
        createEAttribute(transactionEClass, 3);
        referenceSetEClass = createEClass(23);
        createEAttribute(referenceSetEClass, 1);
        createEReference(referenceSetEClass, 2);
        createEReference(referenceSetEClass, 3);
        createEReference(referenceSetEClass, 4);
        createEReference(referenceSetEClass, 5);
        busEClass = createEClass(24);
        aggregateEClass = createEClass(25);
        createEAttribute(aggregateEClass, 4);
        createEReference(aggregateEClass, 5);
        createEReference(aggregateEClass, 6);
        createEReference(aggregateEClass, 7);
        createEReference(aggregateEClass, 8);
        portEClass = createEClass(26);
        createEAttribute(portEClass, 0);
        createEAttribute(portEClass, 1);
        createEReference(portEClass, 2);
        createEReference(portEClass, 3);
        serviceSetEClass = createEClass(27);
        createEReference(serviceSetEClass, 0);
        createEReference(serviceSetEClass, 1);
        expirationEClass = createEClass(28);
        createEAttribute(expirationEClass, 3);
        reliabilityEClass = createEClass(29);
        createEAttribute(reliabilityEClass, 3);
        requestExpirationEClass = createEClass(30);
        responseExpirationEClass = createEClass(31);
        scaImportBindingEClass = createEClass(32);
        createEAttribute(scaImportBindingEClass, 5);
        createEAttribute(scaImportBindingEClass, 6);
        interfaceTypeEClass = createEClass(33);
        createEAttribute(interfaceTypeEClass, 0);
        createEAttribute(interfaceTypeEClass, 1);
        createEAttribute(interfaceTypeEClass, 2);
        createEReference(interfaceTypeEClass, 3);
        operationTypeEClass = createEClass(34);
        createEAttribute(operationTypeEClass, 0);
        createEAttribute(operationTypeEClass, 1);
        createEReference(operationTypeEClass, 2);
        createEReference(operationTypeEClass, 3);
        createEReference(operationTypeEClass, 4);
        createEReference(operationTypeEClass, 5);
        serviceEClass = createEClass(35);
        createEReference(serviceEClass, 4);
        partEClass = createEClass(36);
        createEAttribute(partEClass, 3);
        componentEClass = createEClass(37);
        createEReference(componentEClass, 4);
        createEReference(componentEClass, 5);
        createEReference(componentEClass, 6);
        createEReference(componentEClass, 7);
        createEReference(componentEClass, 8);
        createEReference(componentEClass, 9);
        joinActivitySessionEClass = createEClass(38);
        createEAttribute(joinActivitySessionEClass, 4);
        activitySessionEClass = createEClass(39);
        createEAttribute(activitySessionEClass, 2);
        suspendTransactionEClass = createEClass(40);
        createEAttribute(suspendTransactionEClass, 3);
        joinTransactionEClass = createEClass(41);
        createEAttribute(joinTransactionEClass, 4);
        suspendActivitySessionEClass = createEClass(42);
        createEAttribute(suspendActivitySessionEClass, 3);
        iInterfaceTypeEClass = createEClass(43);
        iOperationTypeEClass = createEClass(44);
        iReferenceEClass = createEClass(45);
        iComponentEClass = createEClass(46);
        deliverAsyncAtEClass = createEClass(47);
        createEAttribute(deliverAsyncAtEClass, 3);
        bindingQualifierEClass = createEClass(48);
        createEReference(bindingQualifierEClass, 1);
        isTargetSCAEClass = createEClass(49);
        createEAttribute(isTargetSCAEClass, 2);
        transactionAttributeEEnum = createEEnum(50);
        interactionStyleEEnum = createEEnum(51);
        reliabilityAttributeEEnum = createEEnum(52);
        activitySessionAttributeEEnum = createEEnum(53);
        localTransactionBoundaryAttributeEEnum = createEEnum(54);
        deliverAsyncAtAttributeEEnum = createEEnum(55);
        multiplicityEDataType = createEDataType(56);
    }

    private boolean isInitialized = false;
}
