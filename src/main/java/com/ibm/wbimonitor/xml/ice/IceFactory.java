package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> of the ICE program (the compiled monitor model the server runs).
 */
public interface IceFactory extends EFactory {
    /**
     * Taken from the package's factory, so IcePackage is initialized when this field is first
     * used.
     */
    IceFactory eINSTANCE = (IceFactory) IcePackage.eINSTANCE.getEFactoryInstance();

    Assign createAssign();

    Branch createBranch();

    DocumentRoot createDocumentRoot();

    Emit createEmit();

    FanOut createFanOut();

    Ice createIce();

    Macro createMacro();

    OnEvent createOnEvent();

    Terminate createTerminate();

    IcePackage getIcePackage();
}
