package com.ibm.wsspi.sca.scdl.ejb;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the SCDL EJB bindings.
 */
public interface EJBFactory extends EFactory {
    /**
     * Reading this first runs the EJBPackage init, which builds and registers that package.
     */
    EJBFactory eINSTANCE = (EJBFactory) EJBPackage.eINSTANCE.getEFactoryInstance();

    EJBPackage getEJBPackage();
}
