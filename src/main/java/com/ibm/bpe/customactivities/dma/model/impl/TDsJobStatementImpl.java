/*
 * Describes how a job is reached and run: server, user, password, project and job are each held as
 * a variable access, alongside a parameter list, properties and a display name. All values pass
 * through EMF's reflective eGet and eSet with feature objects from DmaPackage.eINSTANCE, so this
 * class adds behavior only by choosing which feature each accessor uses.
 */
package com.ibm.bpe.customactivities.dma.model.impl;

import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TDsJobStatement;
import com.ibm.bpe.customactivities.dma.model.TVariableAccess;
import org.eclipse.emf.common.util.EList;

/**
 * The model object <b>TDsJobStatement</b>: its own features are kept in EMF's dynamic settings of its class.
 */
public class TDsJobStatementImpl extends TAbstractStatementImpl implements TDsJobStatement {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

    protected TDsJobStatementImpl() {
        super();
        // Sets this statement's class so that every TDsJobStatement feature used below can be
        // found.
        eSetClass(DmaPackage.eINSTANCE.getTDsJobStatement());
    }

    /**
     * Each connection detail is a TVariableAccess object rather than a literal string; getters
     * pass true so proxies are resolved first.
     */
    public TVariableAccess getServer() {
        return (TVariableAccess) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_Server(), true);
    }

    /**
     * Replaces the server setting; the other connection setters below work the same way on their
     * own features.
     */
    public void setServer(TVariableAccess value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobStatement_Server(), value);
    }

    public TVariableAccess getUser() {
        return (TVariableAccess) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_User(), true);
    }

    public void setUser(TVariableAccess value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobStatement_User(), value);
    }

    /**
     * Returns the stored variable access for the password, cast from the reflective result like
     * the other connection getters.
     */
    public TVariableAccess getPassword() {
        return (TVariableAccess) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_Password(), true);
    }

    public void setPassword(TVariableAccess value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobStatement_Password(), value);
    }

    public TVariableAccess getProject() {
        return (TVariableAccess) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_Project(), true);
    }

    public void setProject(TVariableAccess value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobStatement_Project(), value);
    }

    public TVariableAccess getJob() {
        return (TVariableAccess) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_Job(), true);
    }

    public void setJob(TVariableAccess value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobStatement_Job(), value);
    }

    /**
     * Live list of parameters; there is no setter, so callers change it in place.
     */
    public EList getParameter() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_Parameter(), true);
    }

    /**
     * Live property list, edited in place like the parameter list.
     */
    public EList getProperty() {
        return (EList) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_Property(), true);
    }

    public String getDisplayName() {
        return (String) eGet(DmaPackage.eINSTANCE.getTDsJobStatement_DisplayName(), true);
    }

    public void setDisplayName(String value) {
        eSet(DmaPackage.eINSTANCE.getTDsJobStatement_DisplayName(), value);
    }
}
