package com.ibm.ws.sca.deploy.component.j2ee;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;

/**
 * The generation model of a module's EJB descriptors (ejb-jar.xml and its bindings and
 * extensions): the module, its EJB module, and the beans of its components and SCA exports and the
 * EJB references of its imports, each kept by the file it comes from; the existing descriptors'
 * contents, so that beans built earlier keep their entries.
 */
public class EJBModuleGenAdapter {

    /** The session bean of a component. */
    public static class ComponentAdapter {
        public IFile componentFile;
        public String name;
        public String ejbName;
        public String ejbHomeInterface;
        public String ejbInterface;
        public String ejbClass;
        public boolean genLocalEJB;
        public Set secRoles = new HashSet();
        public String secRunAs;
        /** Whether the bean keeps its entries of the existing descriptors. */
        public boolean reuseExistingContents;
        public String existingEjbJarContents;
        /**
         * When set, the bindings template writes it verbatim in place of the generated binding.
         */
        public String existingEjbJarBndContents;
        public String existingEjbJarTransactionContents;
    }

    /** The remote session bean of an SCA export. */
    public static class ExportAdapter extends ComponentAdapter {
        /**
         * Extends ComponentAdapter so the binding template can write a component's and an export's
         * bean with one method.
         */
        public boolean genRemoteEJB;
    }

    /** The EJB reference of an SCA import to another module's export. */
    public static class ImportAdapter extends ComponentAdapter {
        /**
         * The target export's JNDI name, as sca/Billing/export/Orders.
         */
        public String jndiName;
        public boolean genRemoteEJBRef;
    }

    /**
     * Goes into every JNDI name of the bindings, so "Billing" gives sca/Billing/Module. The three
     * adapter maps hold one adapter per file and kind; a later put replaces the earlier one.
     */
    public String moduleName;
    public String ejbModuleName;
    public String moduleDescription;
    public String defaultEJBName;
    public String existingEJbJarContents;
    public String existingEjbJarBndContents;
    /** Component file to its ComponentAdapter. */
    public Map componentAdapters = new HashMap();
    /** Import file to its ImportAdapter. */
    public Map importAdapters = new HashMap();
    /** Export file to its ExportAdapter. */
    public Map exportAdapters = new HashMap();
}
