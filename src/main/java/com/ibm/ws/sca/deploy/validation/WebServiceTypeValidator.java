/*
 * Validates web service import and export bindings in an SCA module model, on top of the checks
 * the superclass already performs. For each web service binding it maps the port's namespace to a
 * package key "wsdl:" plus namespace (or "*" when the namespace is empty). It fetches that package
 * from the config's package registry and reaches the parsed WSDL Definition through the
 * WSDLAdapter attached to it. It then checks that the named port exists, that its binding's port
 * type matches a WSDL port type interface, and that a web service import or export declares at
 * most one interface. Exports also get their port addresses compared with paths built from the
 * module and export names, and their WSDL imports whose location equals their namespace are
 * flagged. The WSDLAdapter class object is looked up once and cached in a static field shared by
 * all instances.
 */
package com.ibm.ws.sca.deploy.validation;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.ImportBinding;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceExportBinding;
import com.ibm.wsspi.sca.scdl.webservice.WebServiceImportBinding;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.http.HTTPAddress;
import javax.wsdl.extensions.soap.SOAPAddress;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EPackage.Registry;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * Each override first runs the superclass check and keeps its result, so a failure found there
 * stays false even when every web service check here passes.
 */
public class WebServiceTypeValidator extends SCDLTypeValidator {

    public static final String COPYRIGHT =
      "(C) Copyright Sample Systems 2004, 2006."; //$NON-NLS-1$

    /**
     * The model file is only handed to the superclass; this class keeps no state of its own beyond
     * the static adapter class cache.
     */
    public WebServiceTypeValidator(final IFile modelFile) {
        super(modelFile);
    }

    /**
     * Runs the port resolution and the interface count checks only for web service bindings; any
     * other binding type gets just the superclass result. Both checks always run, even after the
     * first fails, so every diagnostic is collected in one pass. The binding's container is cast
     * to Import, so the binding is expected to sit inside an import.
     */
    @Override
    public boolean validateImportBinding(final ImportBinding impBinding,
                                         final DiagnosticChain diagnostics,
                                         final Map context) {

        boolean result = super.validateImportBinding(impBinding, diagnostics, context);
        if (impBinding instanceof WebServiceImportBinding) {
            WebServiceImportBinding wsImpBinding = (WebServiceImportBinding) impBinding;

            if (!validatePortResolution((Import) impBinding.eContainer(), wsImpBinding, diagnostics))
                result = false;

            if (!validateInterfaceMultiplicity(impBinding, diagnostics))
                result = false;
        }
        return result;
    }

    /**
     * Runs the same two checks as for imports, then, when a port is named, the address checks in
     * validatePorts and a scan of the WSDL's imports. When the port is null,
     * validatePortResolution has already reported PortNotFound and the later steps are skipped.
     */
    @Override
    public boolean validateExportBinding(final ExportBinding exportBinding,
                                         final DiagnosticChain diagnostics, final Map context) {
        boolean result = super.validateExportBinding(exportBinding, diagnostics, context);
        if (exportBinding instanceof WebServiceExportBinding) {
            WebServiceExportBinding wsExpBinding = (WebServiceExportBinding) exportBinding;

            if (!validatePortResolution((Export) exportBinding.eContainer(), wsExpBinding, diagnostics))
                result = false;

            if (!validateInterfaceMultiplicity(wsExpBinding, diagnostics))
                result = false;

            final Object portEmfQName = wsExpBinding.getPort();

            EPackage.Registry registry = null;
            if (portEmfQName != null) {
                // The config is keyed by the module's class loader together with the binding's
                // resource set, so bindings loaded in different resource sets can see different
                // WSDL registries.
                ClassLoader classLoader =
                        ((Module) wsExpBinding.getExport().getAggregate()).getClassLoader();

                final Config config =
                        ConfigRegistry.INSTANCE.getConfig(classLoader, exportBinding.eResource()
                                .getResourceSet());
                registry = config.getPackageRegistry();

                // Runs before the import scan below; it reports its own PortNotFound and any
                // address warnings through the same diagnostic chain.
                validatePorts(wsExpBinding, config, registry, diagnostics);

                // An empty or missing namespace is mapped to the wildcard key, so a port without a
                // namespace looks up "wsdl:*" while namespace "ns1" looks up "wsdl:ns1".
                String namespaceUri = XMLTypeUtil.getQNameNamespaceURI(portEmfQName);
                if ((namespaceUri == null) || namespaceUri.equals("")) //$NON-NLS-1$
                    namespaceUri = "*"; //$NON-NLS-1$

                EPackage obj =
                        registry.getEPackage(new StringBuffer("wsdl:").append(namespaceUri).toString()); //$NON-NLS-1$

                // When no WSDL package is registered under the key, the import scan and the
                // dependency recording are both skipped without a diagnostic here.
                if (obj != null) {
                    final EList list = obj.eAdapters();
                    Class adapterClass = wsdlAdapterClass;
                    // The adapter class is loaded by name on first use and stored in the static
                    // cache; if it cannot be loaded, the checked exception becomes a
                    // NoClassDefFoundError.
                    if (adapterClass == null) {
                        try {

                            adapterClass =
                              Class
                                .forName("com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter");

                          } catch (ClassNotFoundException e) {

                            throw new NoClassDefFoundError(e.getMessage());

                          }

                          wsdlAdapterClass = adapterClass;
                    }
                    // EcoreUtil.getAdapter returns the first adapter on the package that reports
                    // itself as an adapter for the given type.
                    final WSDLAdapter wsdlAdapter =
                                                                        (WSDLAdapter) EcoreUtil
                                                                                .getAdapter(list,
                                                                                            adapterClass);

                    final Definition definition = (Definition) wsdlAdapter.getWSDLObject();

                    String location = null;
                    String namespace = null;
                    // The values of the Definition's import map are Vectors of javax.wsdl.Import,
                    // one Vector per imported namespace, so two nested loops are needed to reach
                    // every import.
                    final Map imports = definition.getImports();
                    final Object[] importValues = imports.values().toArray();
                    for (int i = 0; i < importValues.length; i++) {
                        final Vector v = (Vector) importValues[i];
                        javax.wsdl.Import imp = null;
                        for (int j = 0; j < v.size(); j++) {
                            imp = (javax.wsdl.Import) v.get(j);
                            location = imp.getLocationURI();
                            // Null location and namespace are both turned into "", so an import
                            // missing both counts as equal and is flagged. With location "a.wsdl"
                            // and namespace "ns1" no error is added.
                            location = (location == null) ? "" : location; //$NON-NLS-1$
                            namespace = imp.getNamespaceURI();
                            namespace = (namespace == null) ? "" : namespace; //$NON-NLS-1$
                            if (location.equals(namespace)) {
                                // One error is added per matching import, so two such imports
                                // produce two diagnostics on the same export binding.
                                diagnostics.add(new SCDLValidationDiagnostic(
                                                                             "SCDL.ExportBinding.InterfaceEditorIssue", //$NON-NLS-1$
                                                                             Diagnostic.ERROR,
                                                                             exportBinding));
                                result = false;
                            }
                        }
                    }

                    // The WSDL document's base URI is recorded as a dependency of the validated
                    // model, whether or not any import error was found.
                    final URI locationURI = URI.createURI(definition.getDocumentBaseURI());
                    this.addDependency(locationURI);
                }
            }
        }
        return result;
    }


    /**
     * Reports an error when a web service import or export declares more than one interface.
     */
    private boolean validateInterfaceMultiplicity(final EObject importOrExportBinding, final DiagnosticChain diagnostics) {

        // The binding's container is the Import or Export that owns it; any other container type
        // passes unchecked.
        Object importOrExport = importOrExportBinding.eContainer();

        if (importOrExport instanceof Import) {
            Import imprt = (Import) importOrExport;
            InterfaceSet interfaceSet = imprt.getInterfaceSet();
            // A null interface set, or one with zero or one interface, passes. Two or more
            // interfaces on a web service import add a single error on the interface set and stop
            // the check.
            if (imprt.getBinding() instanceof WebServiceImportBinding && interfaceSet != null && interfaceSet.getInterfaces().size() > 1) {
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.ImportBinding.MultiIfaceNotAllowed", Diagnostic.ERROR, interfaceSet)); //$NON-NLS-1$
                return false;
            }
        } else if (importOrExport instanceof Export) {
            Export export = (Export) importOrExport;
            InterfaceSet interfaceSet = export.getInterfaceSet();
            if (export.getBinding() instanceof WebServiceExportBinding && interfaceSet != null && interfaceSet.getInterfaces().size() > 1) {
                diagnostics.add(new SCDLValidationDiagnostic("SCDL.ExportBinding.MultiIfaceNotAllowed", Diagnostic.ERROR, interfaceSet)); //$NON-NLS-1$
                return false;
            }

        }

        return true;
    }

    /**
     * Checks that the port of a web service binding can be found in its WSDL and that the port type
     * referenced by the port's binding matches one of the WSDL port type interfaces.
     *
     * @param imprtOrExport
     * @param wsImpOrExpBinding
     */
    private boolean validatePortResolution(final EObject imprtOrExport,
                                           final EObject wsImpOrExpBinding,
                                           final DiagnosticChain diagnostics) {
        // Port type names are compared as "namespace:localPart" strings built with this separator;
        // String.valueOf turns a null namespace into the text "null" on both sides.
        final String NAMESPACE_SEPARATOR = ":"; //$NON-NLS-1$

        WebServiceImportBinding wsImpBinding = null;
        WebServiceExportBinding wsExportBinding = null;
        ClassLoader classLoader = null;
        QName portQName = null;
        List interfaces = null;
        // Picks the class loader, port name and interface list from whichever binding kind is
        // given. Any other object returns false without adding a diagnostic. The owner's interface
        // set is read directly, so it must not be null here.
        if (wsImpOrExpBinding instanceof WebServiceImportBinding) {
            wsImpBinding = (WebServiceImportBinding) wsImpOrExpBinding;
            classLoader = ((Module) wsImpBinding.getImport().getAggregate()).getClassLoader();
            portQName = (QName) wsImpBinding.getPort();
            interfaces = ((Import) imprtOrExport).getInterfaceSet().getInterfaces();
        } else if (wsImpOrExpBinding instanceof WebServiceExportBinding) {
            wsExportBinding = (WebServiceExportBinding) wsImpOrExpBinding;
            classLoader = ((Module) wsExportBinding.getExport().getAggregate()).getClassLoader();
            portQName = (QName) wsExportBinding.getPort();
            interfaces = ((Export) imprtOrExport).getInterfaceSet().getInterfaces();
        } else {
            return false;
        }
        EPackage obj = null;
        // With no port name, obj stays null, port stays null, and a PortNotFound diagnostic is
        // added with a null argument.
        if (portQName != null) {
            Config config =
              ConfigRegistry.INSTANCE.getConfig(classLoader, imprtOrExport.eResource()
                .getResourceSet());
            EPackage.Registry registry = config.getPackageRegistry();
            String namespaceUri = portQName.getNamespaceURI();
            if ((namespaceUri == null) || namespaceUri.equals("")) //$NON-NLS-1$
                namespaceUri = "*"; //$NON-NLS-1$

            obj =
                  registry.getEPackage(new StringBuffer("wsdl:")
                    .append(namespaceUri).toString());
        }

        Port port = null;
        if (obj != null) {
            final EList list = obj.eAdapters();
            Class adapterClass = wsdlAdapterClass;
            if (adapterClass == null) {
                try {

                    adapterClass =
                      Class.forName("com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter");

                  } catch (ClassNotFoundException e) {

                    throw new NoClassDefFoundError(e.getMessage());

                  }

                  wsdlAdapterClass = adapterClass;
            }
            final WSDLAdapter wsdlAdapter =
              (WSDLAdapter) EcoreUtil.getAdapter(list, adapterClass);
            final Definition definition = (Definition) wsdlAdapter.getWSDLObject();
            Service service = null;
            // Services are searched in the map's iteration order, and the first one holding a port
            // with the port's local name wins. The port's namespace only selects the WSDL package,
            // not the service, so with two services both holding port "P" whichever comes first is
            // used.
            Iterator i = definition.getServices().values().iterator();
            while (i.hasNext()) {
                service = (Service) i.next();
                port = service.getPort(portQName.getLocalPart());
                if (port != null)
                    break;
            }

            // The dependency is recorded whether or not the port was found, because the result
            // depends on that WSDL document either way.
            final URI locationURI = URI.createURI(definition.getDocumentBaseURI());

            this.addDependency(locationURI);
        }
        if (port == null) {
            // The diagnostic key follows the binding kind, so imports and exports get distinct
            // PortNotFound messages.
            if (wsImpOrExpBinding instanceof WebServiceImportBinding) {
                diagnostics.add(new SCDLValidationDiagnostic(
                                                                   "SCDL.ImportBinding.PortNotFound", portQName, //$NON-NLS-1$
                                                                   Diagnostic.ERROR,
                                                                   wsImpOrExpBinding));
            } else if (wsImpOrExpBinding instanceof WebServiceExportBinding) {
                diagnostics.add(new SCDLValidationDiagnostic(
                                                                   "SCDL.ExportBinding.PortNotFound", portQName, //$NON-NLS-1$
                                                                   Diagnostic.ERROR,
                                                                   wsImpOrExpBinding));
            }
            return false;
        } else {
            Binding binding = port.getBinding();
            // A port without a binding is accepted without any port type comparison.
            if (binding != null) {
                // compare the port type referenced by the port's binding with the interfaces
                javax.xml.namespace.QName bindingReferencedPortTypeQName = binding.getPortType()
                        .getQName();

                String bindingReferencedPortTypeQNameString = null;
                if (bindingReferencedPortTypeQName != null) {
                    // For example, a binding whose port type is {ns1}Quote yields "ns1:Quote"; a
                    // null port type name leaves the string null, and then no WSDL interface can
                    // match it.
                    bindingReferencedPortTypeQNameString = new StringBuffer(String.valueOf(
                            bindingReferencedPortTypeQName.getNamespaceURI())).append(
                                                                                      NAMESPACE_SEPARATOR)
                            .append(bindingReferencedPortTypeQName.getLocalPart()).toString();
                }
                boolean matchingInterfaceFound = false;
                // The loop stops at the first match. Any interface that is not a WSDL port type
                // counts as a match right away, so one such interface in the set passes the check.
                // An empty interface list finds no match and reports a mismatch.
                for (int j = 0; j < interfaces.size() && !matchingInterfaceFound; j++) {
                    Interface iface = (Interface) interfaces.get(j);
                    if (iface instanceof WSDLPortType) {
                        WSDLPortType wsdlPortType = (WSDLPortType) iface;
                        QName interfacePortTypeQName = (QName) wsdlPortType.getPortType();
                        String interfacePortTypeQNameString = null;
                        if (interfacePortTypeQName != null) {
                            interfacePortTypeQNameString = new StringBuffer(String
                                                                                    .valueOf(
                                                                                              interfacePortTypeQName
                                                                                                      .getNamespaceURI())).append(
                                                                                                                                  NAMESPACE_SEPARATOR)
                              .append(interfacePortTypeQName.getLocalPart())
                              .toString();
                        }
                        // An interface with no port type name yields null and is skipped, so it
                        // never matches even a null binding port type string.
                        if (interfacePortTypeQNameString != null
                            && interfacePortTypeQNameString
                              .equals(bindingReferencedPortTypeQNameString)) {
                            matchingInterfaceFound = true;
                            break;
                        }
                    } else {
                        // non-WSDL interfaces are not checked against the port type
                        matchingInterfaceFound = true;
                    }
                }
                if (!matchingInterfaceFound) {
                    // The message arguments are the port's name and the binding's port type
                    // string, which may be null.
                    final Object[] bindingdata =
                                                 {
                                                         port.getName(),
                                                         bindingReferencedPortTypeQNameString };
                    diagnostics.add(new SCDLValidationDiagnostic(
                                                                       "SCDL.Binding.PortTypeMismatch", bindingdata, //$NON-NLS-1$
                                                                       Diagnostic.ERROR,
                                                                       wsImpOrExpBinding));

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Resolves the export's port again, this time honouring the export's optional service name. It
     * then gathers every service in that service's WSDL closure and checks their port addresses.
     * PortNotFound is reported when the WSDL package is absent or no matching port is found.
     */
    private void validatePorts(final WebServiceExportBinding wsExpBinding,
                               final Config config,
                               final EPackage.Registry registry,
                               final DiagnosticChain diagnostics) {
        // When the export names no service, serviceName stays null and every service in the
        // definition is a candidate.
        final Object serviceEmfQName = wsExpBinding.getService();

        String serviceName = null;
        if (serviceEmfQName != null)
            serviceName = XMLTypeUtil.getQNameLocalPart(serviceEmfQName);

        final Object portEmfQName = wsExpBinding.getPort();
        String portUri = XMLTypeUtil.getQNameNamespaceURI(portEmfQName);
        // Uses the same namespace to registry key rule as the other lookups: empty or null becomes
        // "*".
        String ns = (portUri == null || "".equals(portUri)) ? "*" : portUri; //$NON-NLS-1$ //$NON-NLS-2$
        EPackage obj = registry.getEPackage(new StringBuffer("wsdl:").append(ns).toString());

        Port port = null;
        if (obj != null) {
            Service service = null;
            EList adapters = obj.eAdapters();
            Class adapterClass = wsdlAdapterClass;
            if (adapterClass == null) {
                try {

                    adapterClass =
                      Class.forName("com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter");

                  } catch (ClassNotFoundException e) {

                    throw new NoClassDefFoundError(e.getMessage());

                  }

                  wsdlAdapterClass = adapterClass;
            }
            WSDLAdapter wsdlAdapter =
               (WSDLAdapter) EcoreUtil.getAdapter(adapters, adapterClass);

            EList secondAdapters = obj.eAdapters();
            Class secondAdapterClass = wsdlAdapterClass;
            if (secondAdapterClass == null) {
                try {

                    secondAdapterClass =
                      Class.forName("com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter");

                  } catch (ClassNotFoundException e) {

                    throw new NoClassDefFoundError(e.getMessage());

                  }

                  wsdlAdapterClass = secondAdapterClass;
            }
            wsdlAdapter =
              (WSDLAdapter) EcoreUtil.getAdapter(secondAdapters, secondAdapterClass);

            // The definition comes from the adapter on the package; its services are scanned in
            // map iteration order.
            Definition definition = (Definition) wsdlAdapter.getWSDLObject();
            Iterator serviceIterator = definition.getServices().values().iterator();
            while (serviceIterator.hasNext()) {
                Service serv = (Service) serviceIterator.next();

                // A named service filters by local name only, so serviceName "S1" skips service
                // "S2" even when "S2" holds the wanted port.
                if (serviceName != null
                    && (!serviceName.equals(serv.getQName().getLocalPart()))) {
                    continue; // this is not the right service; service names don't match
                }
                Port p = serv.getPort(XMLTypeUtil.getQNameLocalPart(portEmfQName));

                if (p != null) {
                    service = serv;
                    port = p;
                    break;
                }
            }

            // When no port was found, service is still null, findServicesInClosure returns an
            // empty list, and no address checks run; only PortNotFound is then reported below.
            List services = findServicesInClosure(config, service, wsdlAdapter);
            validatePorts(wsExpBinding, diagnostics, services, port);
        }

        if (obj == null || port == null) {
            diagnostics.add(new SCDLValidationDiagnostic(
                                                               "SCDL.ExportBinding.PortNotFound", portEmfQName, Diagnostic.ERROR, //$NON-NLS-1$
                                                               wsExpBinding));
        }

    }

    /**
     * Asks the adapter for the closure of the service's WSDL document, given as document base
     * URIs. It keeps the config's WSDL definitions whose base URI is in that closure and returns
     * every service of every kept definition, not only the given service. The order follows the
     * iteration order of the config's definition set.
     */
    private List findServicesInClosure(final Config config,
                                       final Service service,
                                       final WSDLAdapter wsdlAdapter) {

        // The empty default means a null service matches no definition, so the result is an empty
        // list.
        Collection wsdlClosure = Collections.EMPTY_LIST;

        if (service != null) {
            wsdlClosure = wsdlAdapter.getWSDLClosure(service);
        }

        Set definitions = config.getWSDLDefinitions();

        List usedDefinitions = new ArrayList();

        Iterator it = definitions.iterator();
        while (it.hasNext()) {
            Definition d = (Definition) it.next();
            String aDefintionUri = d.getDocumentBaseURI();
            // Definitions are matched by exact string equality between their document base URI and
            // the closure entries.
            if (wsdlClosure.contains(aDefintionUri))
                usedDefinitions.add(d);
        }

        List services = new ArrayList();
        for (int u = 0; u < usedDefinitions.size(); u++) {
            Definition d = (Definition) usedDefinitions.get(u);
            Iterator it1 = d.getServices().values().iterator();
            while (it1.hasNext()) {
                Service s = (Service) it1.next();
                services.add(s);
            }
        }

        return services;
    }

    /**
     * Walks every port of every given service and reads its address from SOAP or HTTP address
     * extension elements. When a port has several, the last one read wins. Ports with no address
     * or an empty one are skipped. The exported port must sit on the exact path for the export;
     * every other port only needs the module's path prefix. Failures add warnings, which never
     * change the boolean returned by validateExportBinding.
     */
    private void validatePorts(final WebServiceExportBinding wsExpBinding,
                               final DiagnosticChain diagnostics, final List services,
                               final Port exportedPort) {
        Iterator si = services.iterator();
        while (si.hasNext()) {
            Service aService = (Service) si.next();

            Map ports = aService.getPorts();
            Iterator pi = ports.values().iterator();
            while (pi.hasNext()) {
                Port aPort = (Port) pi.next();

                String loc = null;
                List extensibilityElements = aPort.getExtensibilityElements();
                // The size test only guards the iteration; an empty list leaves loc null and the
                // port is skipped.
                if (extensibilityElements.size() > 0) {
                    Iterator iter = extensibilityElements.iterator();
                    while (iter.hasNext()) {
                        ExtensibilityElement extElement =
                                                          (ExtensibilityElement) iter.next();
                        if (extElement instanceof SOAPAddress) {
                            loc = ((SOAPAddress) extElement).getLocationURI();
                        } else if (extElement instanceof HTTPAddress) {
                            loc = ((HTTPAddress) extElement).getLocationURI();
                        }
                    }
                }

                if (loc != null && loc.length() > 0) {
                    // Ports are compared with equals. When the exported port is null, no port is
                    // equal to it, so every port gets the weaker prefix check.
                    if (aPort.equals(exportedPort)) {
                        if (!isValidPortAddress(wsExpBinding, diagnostics, aService, aPort, loc)) {
                            // The warning argument is "serviceNamespace:portName", with a null
                            // namespace shown as "null".
                            diagnostics
                              .add(new SCDLValidationDiagnostic(
                                                                      "SCDL.ExportBinding.PortLocation", //$NON-NLS-1$
                                                                      new StringBuffer(	
                                                                              String
                                                                                .valueOf(aService.getQName().getNamespaceURI()))
                                                                                .append(":")
                                                                                .append(aPort.getName())
                                                                                .toString(),
                                                                      Diagnostic.WARNING,
                                                                      wsExpBinding));

                        }
                    } else {
                        // Only the module name is passed here, so a port meant for another export
                        // in the same module still passes if its path lies under that module's web
                        // path.
                        if (!isValidPortAddress(wsExpBinding.getExport().getAggregate().getName(),
                                                diagnostics, aService, aPort, loc)) {
                            diagnostics
                              .add(new SCDLValidationDiagnostic(
                                                                      "SCDL.ExportBinding.PrivatePorts", //$NON-NLS-1$
                                                                      new StringBuffer(
                                                                              String
                                                                                .valueOf(aService.getQName().getNamespaceURI()))
                                                                                .append(":")
                                                                                .append(aPort.getName())
                                                                                .toString(),
                                                                      Diagnostic.WARNING,
                                                                      wsExpBinding));

                        }
                    }
                }
            }
        }

    }

    /**
     * Parses the address as a java.net.URI; an address that fails to parse is invalid. An "http"
     * address must have a raw path exactly equal to "/" plus the encoded module name, "Web/sca/",
     * and the encoded export name. A "jms" address is always valid. Every other scheme is invalid,
     * including "https" and an upper case "HTTP", since the scheme comparison is exact.
     */
    private boolean isValidPortAddress(final WebServiceExportBinding wsExpBinding,
                                       final DiagnosticChain diagnostics,
                                       final Service aService, final Port aPort, final String loc) {
        java.net.URI uri = null;
        try {
            uri = new java.net.URI(loc);
        } catch (URISyntaxException e) {
            return false;
        }
        if ("http".equals(uri.getScheme())) { //$NON-NLS-1$
            String partName = wsExpBinding.getExport().getName();
            String urlEncodedPartName = ""; //$NON-NLS-1$
            // Each slash separated segment of the export name is URL encoded on its own and
            // rejoined with "/", so slashes stay slashes instead of becoming %2F. For example,
            // "a/b c" becomes "a/b+c". String.split drops trailing empty segments, so "a/" becomes
            // "a".
            String[] nameSegments = partName.split("/"); //$NON-NLS-1$
            for (int i = 0; i < nameSegments.length; i++) {
                try {
                    urlEncodedPartName =
                                         new StringBuffer(String //$NON-NLS-1$
                                           .valueOf(urlEncodedPartName)).append(
                                                                                i > 0 ? "/" : "") //$NON-NLS-1$ //$NON-NLS-2$
                                           .append(URLEncoder.encode(nameSegments[i],
                                                                     "UTF-8")).toString();
                } catch (UnsupportedEncodingException e) {
                    // do nothing
                }
            }

            String moduleName = wsExpBinding.getExport().getAggregate().getName();
            try {
                // URLEncoder turns spaces into '+', so module "My Mod" contributes "My+Mod" to the
                // path.
                moduleName = URLEncoder.encode(moduleName, "UTF-8"); //$NON-NLS-1$
            } catch (UnsupportedEncodingException e) {
                // do nothing
            }
            // For example, module "Orders" and export "Svc" give the required path
            // "/OrdersWeb/sca/Svc".
            String requiredPath =
                                  new StringBuffer("/").append(moduleName).append("Web/sca/").append( //$NON-NLS-1$
                                                                                                     urlEncodedPartName)
                                    .toString();
            // The raw path keeps percent escapes and '+' as written, which matches the encoder's
            // output; the decoded path would not compare equal for encoded names. Query and
            // fragment are not part of the path, so they do not affect the match.
            String path = uri.getRawPath();
            if (!requiredPath.equals(path)) {
                return false;
            }
        } else if ("jms".equals(uri.getScheme())) { //$NON-NLS-1$
            // doesn't assert anything specific about the jms naming scheme
            return true;
        } else {
            return false;
        }
        return true;
    }

    /**
     * A weaker check used for ports other than the exported one. An "http" address only needs a
     * raw path that starts with "/" plus the encoded module name and "Web/sca/". A "jms" address
     * is accepted, and any other scheme or an unparseable address is rejected.
     */
    private boolean isValidPortAddress(final String moduleName,
                                       final DiagnosticChain diagnostics,
                                       final Service aService, final Port aPort, final String loc) {
        java.net.URI uri = null;
        try {
            uri = new java.net.URI(loc);
        } catch (URISyntaxException e) {
            return false;
        }
        if ("http".equals(uri.getScheme())) { //$NON-NLS-1$
            String modName = moduleName;
            try {
                modName = URLEncoder.encode(modName, "UTF-8"); //$NON-NLS-1$
            } catch (UnsupportedEncodingException e) {
                // do nothing
            }
            // With module "Orders", the path "/OrdersWeb/sca/Other" passes and "/OrdersWeb/other"
            // fails.
            String requiredPathSubstring =
                                           new StringBuffer("/").append(modName).append( //$NON-NLS-1$
                                                                                         "Web/sca/").toString(); //$NON-NLS-1$
            String path = uri.getRawPath();
            if (!path.startsWith(requiredPathSubstring)) {
                return false;
            }
        } else if (!"jms".equals(uri.getScheme())) { //$NON-NLS-1$
            // only http and jms addresses are accepted
            return false;
        }

        return true;
    }

	/**
	 * Lazily filled cache of the WSDLAdapter class object, shared by every instance. Each of the
	 * three lookup sites fills it on first use if it is still null.
	 */
	static Class wsdlAdapterClass;

}
