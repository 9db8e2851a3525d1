package com.ibm.ws.sca.deploy.port.webservice;

import com.ibm.etools.environment.common.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.eclipse.core.resources.IFile;

/**
 * The generation model of a module's web service deployment descriptors: its web service imports and
 * exports (kept by their files), the exported services with their exports, the transports used, and
 * the complex types and elements their WSDL interfaces carry.
 */
public class WebServiceModuleGenAdapter {

    /**
     * The web service tooling's run for a port's WSDL (WSDL2Java): it writes the port's Java
     * artifacts. The IDE's web service tooling hands one in for a port it serves.
     */
    public interface WSDL2JavaGenAdapter {

        /**
         * Writes the port's Java artifacts; the Status tells the outcome, and a failure may also
         * throw.
         */
        Status generate() throws Exception;

        IFile getSourceWSDLFile();

        /** The resources the run wrote. */
        List getGeneratedFiles();
    }

    /** A web service import or export. */
    public static class ComponentAdapter {
        /**
         * The module file the import or export came from, and its key in importAdapters or
         * exportAdapters.
         */
        public IFile componentFile;
        /**
         * The descriptor writers turn each '/' into '_' for ids: "a/b" gives "a_b".
         */
        public String name;
        public QName serviceQName;
        /**
         * Null when the binding names no port.
         */
        public QName portQName;
        public boolean webJmsTransport;
        public WSDL2JavaGenAdapter wsdl2JavaGenAdapter;
        public Set complexElements = new HashSet();
        public Set complexTypes = new HashSet();
    }

    /** A web service export: a port the module offers. */
    public static class ExportAdapter extends ComponentAdapter {
    }

    /** A web service import: a port the module calls (a service reference). */
    public static class ImportAdapter extends ComponentAdapter {
    }

    /**
     * The web project's name is this plus "Web": "Orders" gives web project "OrdersWeb" and router
     * module "OrdersWeb.war".
     */
    public String moduleName;
    /**
     * Display name of webservices.xml, which takes it instead of moduleName.
     */
    public String ejbModuleName;
    public String moduleDescription;
    /** Import file to its ImportAdapter. */
    public Map importAdapters = new HashMap();
    /** Export file to its ExportAdapter. */
    public Map exportAdapters = new HashMap();
    /** Exported service QName to the set of its exports. */
    public Map exportWebServices = new HashMap();
    /** The JMS queue connection factories of the web project. */
    public List allWebJmsQCFs = new ArrayList();
    public Set allComplexElements = new HashSet();
    public Set allComplexTypes = new HashSet();
    public boolean generateJmsExport;
    /**
     * Only this flag decides whether web.xml gets a servlet for each exported service.
     */
    public boolean generateHttpExport;
    public boolean generateJmsImport;
}
