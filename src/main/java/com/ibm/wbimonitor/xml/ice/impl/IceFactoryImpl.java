package com.ibm.wbimonitor.xml.ice.impl;

import com.ibm.wbimonitor.xml.model.util.XMLModelFactoryImpl;
import com.ibm.wbimonitor.xml.ice.*;

/**
 * An implementation of the model <b>Factory</b> of the ICE program (the compiled monitor model the server runs): an object of each class X is an XImpl.
 */
public class IceFactoryImpl extends XMLModelFactoryImpl implements IceFactory {

    /**
     * Every create method returns a new object whose no-argument constructor takes its EClass from
     * IcePackage.Literals.
     */
    public Assign createAssign() {
        return new AssignImpl();
    }

    public Branch createBranch() {
        return new BranchImpl();
    }

    public DocumentRoot createDocumentRoot() {
        return new DocumentRootImpl();
    }

    public Emit createEmit() {
        return new EmitImpl();
    }

    public FanOut createFanOut() {
        return new FanOutImpl();
    }

    public Ice createIce() {
        return new IceImpl();
    }

    public Macro createMacro() {
        return new MacroImpl();
    }

    public OnEvent createOnEvent() {
        return new OnEventImpl();
    }

    public Terminate createTerminate() {
        return new TerminateImpl();
    }

    /**
     * The cast relies on this factory belonging to the package that IcePackageImpl builds with it.
     */
    public IcePackage getIcePackage() {
        return (IcePackage) getEPackage();
    }
}
