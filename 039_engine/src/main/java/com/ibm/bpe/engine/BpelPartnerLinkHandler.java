/*
 * Resolves BPEL partner links into WSDL service definitions, endpoint references and WSIF ports,
 * and creates and updates the stored partner link instances that hold per-instance bindings. The
 * path each call takes depends on the template's resolution scope. Instance-bound links read and
 * write a PartnerLinkInstanceB obtained through Tom. Deployment-scoped links go through static
 * Hashtables keyed by template id and link name, and the remaining links look up
 * java:comp/env/partnerLink/<name>/partnerRole or /myRole in JNDI. initializePartnerLinkInstances
 * must run before the resolvers can find stored data, and setPartnerLink replaces the stored
 * reference and drops the stored WSDL. Services built through getService come from one shared
 * factory, configured once in the static block, and service creation and port retrieval run under
 * that factory's lock.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.database.PartnerLinkInstanceB;
import com.ibm.bpe.database.PartnerLinkTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.invocation.OperationDescriptionB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.srm.EndpointReferenceFactory;
import com.ibm.websphere.srm.EndpointReferenceHelper;
import com.ibm.websphere.srm.EndpointReferenceHelperFactory;
import com.ibm.websphere.srm.InvalidWSDLDefinitionException;
import com.ibm.websphere.srm.bpel.wsaddressing.AttributedQName;
import com.ibm.websphere.srm.bpel.wsaddressing.AttributedURI;
import com.ibm.websphere.srm.bpel.wsaddressing.EndpointReferenceType;
import com.ibm.websphere.srm.bpel.wsaddressing.ReferencePropertiesType;
import com.ibm.websphere.srm.bpel.wsaddressing.ServiceNameType;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleSerializerFactory;
import com.ibm.ws.webservices.engine.types.URI;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.wsdl.Definition;
import javax.xml.namespace.QName;

import org.apache.wsif.WSIFException;
import org.apache.wsif.WSIFMessage;
import org.apache.wsif.WSIFPort;
import org.apache.wsif.WSIFService;
import org.apache.wsif.WSIFServiceFactory;
import org.apache.wsif.util.TypeSerializerInfo;

/**
 * Helper class to manage the partner links in a process.
 */
public final class BpelPartnerLinkHandler
{
    /**
     * Suffix for the partner's side of a link; it ends every their-role JNDI name and is the
     * postfix used when the their-role cache is filled.
     */
    protected static final String THEIR_REF = "/partnerRole";
    /**
     * Suffix for the process's own side of a link; getMyReference uses it both for direct lookups
     * and for misses on the my-role cache.
     */
    protected static final String MY_REF = "/myRole";

    /**
     * Prefix of every partner link JNDI name; it sits in the java:comp/env namespace, so each
     * lookup resolves in the calling component's environment naming context.
     */
    protected static final String LOOKUP_PREFIX = "java:comp/env/partnerLink/";

    /**
     * Creates one stored partner link instance per qualifying template, keyed by the process
     * instance's PIID and the link name, so later calls have somewhere to keep an endpoint
     * reference or WSDL. Templates without a their-role, and those with resolution scope 2 or 4,
     * get no instance; the resolvers see a null from getPartnerLinkInstanceB and then choose a
     * path by the template's scope. It must run for a process instance before those resolvers are
     * asked about its instance-bound links.
     */
    protected static void initializePartnerLinkInstances(ProcessInstanceB processInstanceB, 
                                                         Tom tom)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "About to initialize partner link instances for "
                                + processInstanceB.getProcessTemplate(tom).getName());
        }

        // iterate all partner link templates and create partner link instances
        // for them
        List partnerLinkTemplatesB = processInstanceB.getProcessTemplate(tom)
                                                     .getPartnerLinkTemplatesB(tom);

        int listSize = partnerLinkTemplatesB.size();
        for (int i = 0; i < listSize; ++i)
        {
            // The raw List holds PartnerLinkTemplateB entries, hence the cast; the list is only
            // read, never changed, inside the loop.
            PartnerLinkTemplateB partnerLinkTemplateB = (PartnerLinkTemplateB) partnerLinkTemplatesB.get(i);

            // only their role partner links
            if (partnerLinkTemplateB.getTheirRole())
            {
                // skip activity (2) and deployment (4) resolution scopes
                if (partnerLinkTemplateB.getResolutionScope() != 2
                    && partnerLinkTemplateB.getResolutionScope() != 4)
                {
                    try
                    {
                        // Only the side effect of this Tom call matters; the returned object is
                        // used solely for the trace below.
                        PartnerLinkInstanceB partnerLinkInstanceB = tom.newPartnerLinkInstanceB(processInstanceB.getPIID(),
                                                                                                partnerLinkTemplateB.getPartnerLinkName());

                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           "Created new partner link: "
                                                + partnerLinkInstanceB.traceString());
                        }
                    }
                    catch (InvalidLengthException ile)
                    {
                        // The exception is traced before the assertion fires, so the debug log
                        // still holds the details if the assertion stops processing.
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           ile);
                        }

                        // Should not happen because only valid lengths are used
                        // here.
                        Assert.assertion(false,
                                         "Invalid Branch");
                    }
                }
            }
        }
    }

    /**
     * Retrieve the endpoint reference for the specified partner link
     * 
     * @param processInstanceB
     *            The process instance which owns the partner link.
     * @param partnerLinkName
     *            the name of the partner link.
     * @return The endpoint reference of the partner link.
     * 
     * @throws StandardFaultException
     *             The resolution scope of the partner link is not supported here.
     * @throws RuntimeFaultException
     *             Unable to refernce the partner link.
     */
    public static EndpointReferenceType getPartnerLinkEndpointReference(ProcessInstanceB processInstanceB,
                                                                        String partnerLinkName,
                                                                        EngineNavigationContext ec)
                    throws RuntimeFaultException, StandardFaultException
    {
        // Resolves the reference by trying three sources in order: the instance's stored
        // reference, a reference built from the instance's stored WSDL, and a JNDI lookup. Each
        // derived result is written back to the instance, so the next call stops at the first
        // rule. With no instance, the template's scope decides: scope 4 reads the shared
        // their-role cache, scope 2 looks up directly, and any other scope raises a
        // selectionFailure fault. Failures become RuntimeFaultException with the link name as
        // message argument; unexpected ones also go to FFDC.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "About to get endpoint refernce for: "
                                           + partnerLinkName);
        }

        // Tom supplies the stored instance and template objects; the same navigation context also
        // supplies the InitialContext used for every JNDI lookup further down.
        Tom tom = ec.getTom();

        EndpointReferenceType wsvdlEpr = null;
        // Every getPartnerLinkInstanceB call in this class passes true as the third argument; a
        // null result means no instance exists for this link, which the outer else branch handles
        // by scope.
        PartnerLinkInstanceB partnerLinkInstanceB = tom.getPartnerLinkInstanceB(processInstanceB.getPIID(),
                                                                                partnerLinkName,
                                                                                true);

        if (partnerLinkInstanceB != null)
        {
            // Rule 1: try the endpoint reference
            wsvdlEpr = (EndpointReferenceType) partnerLinkInstanceB.getEndpointReference();

            // A stored reference is returned as it is, without being checked against any stored
            // WSDL or against the template.
            if (wsvdlEpr != null)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "EPR found in partner link instance " + wsvdlEpr.toString());
                }
            }
            else
            {

                // Rule 2: use the service definition of the partner link instance
                if (partnerLinkInstanceB.getServiceDefinition() != null)
                {
                    try
                    {
                        // The built reference is cached on the instance, so the next call returns
                        // it under rule 1 without reading the WSDL again.
                        wsvdlEpr = EndpointReferenceFactory.createEndpointReferenceType((Definition) partnerLinkInstanceB.getServiceDefinition());
                        partnerLinkInstanceB.setEndpointReference(wsvdlEpr);
                    }
                    catch (InvalidWSDLDefinitionException iwsde)
                    {
                        // An invalid stored WSDL is only traced and wrapped, while the general
                        // catch below also reports to FFDC; this catch must stay first because the
                        // general one would otherwise take it.
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           iwsde);
                        }

                        throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                        new Object[] { partnerLinkName },
                                        iwsde);
                    }
                    catch (Exception e)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        // The reference passed to FFDC is still null when the factory failed and
                        // is set only when the failure came from storing it on the instance.
                        FFDCFilter.processException(e,
                                                    "com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference",
                                                    "148",
                                                    new Object[] { processInstanceB.getProcessTemplate(tom),
                                                                  processInstanceB,
                                                                  partnerLinkInstanceB,
                                                                  partnerLinkName,
                                                                  wsvdlEpr });
                        throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                        new Object[] { partnerLinkName },
                                        e);
                    }
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "EPR calculated from service definition on partner link instance: "
                                                       + wsvdlEpr.toString());
                    }
                }
                else
                {
                    // This branch is reached for an instance holding neither reference nor WSDL,
                    // for example one just created by initializePartnerLinkInstances.
                    PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                            partnerLinkName);

                    // the partner link template must exist
                    Assert.assertion(partnerLinkTemplateB != null,
                                     "partnerLinkTemplate != null");

                    // Rule 3: use JNDI lookup name
                    String lookupName = getPartnerLookupName(partnerLinkName,
                                                             THEIR_REF);
                    try
                    {
                        // For a link named Order the name looked up is
                        // java:comp/env/partnerLink/Order/partnerRole, resolved in the context
                        // supplied by the navigation context.
                        Definition wsdl = lookupServiceDefintion(lookupName,
                                                                 ec.getInitialContext());
                        wsvdlEpr = EndpointReferenceFactory.createEndpointReferenceType(wsdl);

                        if (partnerLinkInstanceB != null)
                        {
                            // Storing both values means the next call here stops at rule 1, and
                            // getPartnerLinkAsWsdlDefinition returns this WSDL without another
                            // lookup.
                            partnerLinkInstanceB.setEndpointReference(wsvdlEpr);
                            partnerLinkInstanceB.setServiceDefinition(wsdl);
                        }
                    }
                    catch (InvalidWSDLDefinitionException iwsde)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           iwsde);
                        }

                        throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                        new Object[] { partnerLinkName },
                                        iwsde);
                    }
                    catch (Exception e)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                        }

                        // This report carries the template and the JNDI name tried rather than an
                        // instance reference, since the failure here comes from the lookup or from
                        // converting the looked-up WSDL.
                        FFDCFilter.processException(e,
                                                    "com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference",
                                                    "180",
                                                    new Object[] { processInstanceB.getProcessTemplate(tom),
                                                                  processInstanceB,
                                                                  partnerLinkTemplateB,
                                                                  partnerLinkName,
                                                                  lookupName });
                        throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                        new Object[] { partnerLinkName },
                                        e);
                    }

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "EPR looked up from SRM: "
                                                       + wsvdlEpr);
                    }
                }
            }
        }
        else
        {
            // No instance exists for links skipped at initialization, so the template is fetched
            // to choose a path; an unknown name becomes a fault that wraps
            // ObjectDoesNotExistException.
            PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                    partnerLinkName);
            if (partnerLinkTemplateB == null)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Unknown partner " + partnerLinkName);
                }

                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                                new Object[] { partnerLinkName },
                                                new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
            }

            // Both surviving branches below fill this definition; the third branch throws, so a
            // definition reaches the conversion step after the branches only from a lookup that
            // did not fail.
            Definition serviceDefinition = null;

            // DEPLOYMENT SCOPE find the correct partner link. Check whether we
            // already looked this up.
            if (partnerLinkTemplateB.getResolutionScope() == 4)
            {
                try
                {
                    // The cache key combines template id and link name, so every instance of one
                    // process template shares the definition found by the first lookup; nothing is
                    // written to an instance on this path.
                    serviceDefinition = getPartnerLinkFromCache(partnerLinkName,
                                                                processInstanceB.getPTID(),
                                                                _theirRolePartnerLinks,
                                                                THEIR_REF,
                                                                ec.getInitialContext());
                }
                catch (NamingException eException)
                {
                    // A NamingException here can only come from obtaining the InitialContext,
                    // because getPartnerLinkFromCache reports its own lookup failures as
                    // RuntimeFaultException.
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       eException);
                    }

                    throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                    new Object[] { partnerLinkName },
                                    eException);
                }
            }
            // ACTIVITY SCOPE. The partnerLink instance is created at the origin
            // activity
            // and passed on to the property.
            else if (partnerLinkTemplateB.getResolutionScope() == 2)
            {
                // Rule 3: use JNDI lookup name
                String lookupName = getPartnerLookupName(partnerLinkName,
                                                         THEIR_REF);

                try
                {
                    // The result is neither cached nor stored on an instance, so each call for a
                    // scope 2 link repeats the JNDI lookup.
                    serviceDefinition = lookupServiceDefintion(lookupName,
                                                               ec.getInitialContext());
                }
                catch (Exception e)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                    }

                    FFDCFilter.processException(e,
                                                "com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference",
                                                "222",
                                                new Object[] { processInstanceB.getProcessTemplate(tom),
                                                              processInstanceB,
                                                              partnerLinkTemplateB,
                                                              partnerLinkName });
                    throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                    new Object[] { partnerLinkName },
                                    e);
                }
            }
            else
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Resolution scope neither deplopyment nor activity");
                    // we should never get here - InstanceResolution scoped
                    // partner references
                    // sholud have been created above
                }

                // The only StandardFaultException raised in this class: the selectionFailure
                // fault, with the link name as argument and no cause.
                throw StandardFaultException.create("selectionFailure",
                                                    new Object[] { partnerLinkName },
                                                    null);
            }

            try
            {
                // Unlike the instance path, the reference built here is not stored anywhere, so
                // each call rebuilds it from the cached or freshly looked-up WSDL.
                wsvdlEpr = EndpointReferenceFactory.createEndpointReferenceType(serviceDefinition);
            }
            catch (InvalidWSDLDefinitionException iwsde)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   iwsde);
                }

                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                iwsde);
            }
            catch (Exception e)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }

                FFDCFilter.processException(e,
                                            "com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkEndpointReference",
                                            "243",
                                            new Object[] { processInstanceB.getProcessTemplate(tom),
                                                          processInstanceB,
                                                          partnerLinkTemplateB,
                                                          partnerLinkName });
                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                e);
            }

            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Endpoint refernce resolved from JNDI: "
                                               + wsvdlEpr.toString());
            }
        }

        return wsvdlEpr;
    }

    /**
     * Retrieve the partner link like WSIFPort by name, from their role binding.
     * This method resolves the WSDL definition of the partner link and, for
     * instance scoped partner links, uses the stored endpoint reference.
     * 
     * @param processInstanceB
     *            The process instance which owns the partner link.
     * @param partnerLinkName
     *            the name of the partner link to be returned.
     * @return The port of the partner link.
     * 
     * @throws RuntimeFaultException
     *             Unable to refernce the partner link.
     */
    protected static WSIFPort getPartnerLinkAsWSIFPort(ProcessInstanceB processInstanceB,
                                                       String partnerLinkName,
                                                       EngineNavigationContext ec)
                    throws RuntimeFaultException
    {
        // Resolves the WSDL first, through getPartnerLinkAsWsdlDefinition, and only then checks
        // the template, so an unknown link usually fails inside that call. For scope 3 links whose
        // instance holds a reference, the service is built by the endpoint reference helper from
        // the WSDL and that reference together; every other case builds it from the WSDL alone
        // through the shared factory. The port is taken from the no-argument getPort(), and a
        // WSIFException from building the service or getting the port becomes a
        // RuntimeFaultException.
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }

        Tom tom = ec.getTom();

        WSIFService service = null;
        WSIFPort port = null;

        Definition wsdl = getPartnerLinkAsWsdlDefinition(processInstanceB,
                                                         partnerLinkName,
                                                         ec);

        // The template is needed only for its resolution scope, which decides whether a stored
        // reference may be used.
        PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                partnerLinkName);
        if (partnerLinkTemplateB == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Unknown partner " + partnerLinkName);
            }

            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                            new Object[] { partnerLinkName },
                                            new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
        }

        // only instance resolution scoped partner links may use the stored
        // endpoint reference.
        if (partnerLinkTemplateB.getResolutionScope() == 3)
        {
            // initializePartnerLinkInstances creates instances for their-role templates of every
            // scope except 2 and 4, which covers scope 3, hence the assertion that follows.
            PartnerLinkInstanceB partnerLinkInstanceB = tom.getPartnerLinkInstanceB(processInstanceB.getPIID(),
                                                                                    partnerLinkName,
                                                                                    true);

            Assert.assertion(partnerLinkInstanceB != null,
                             "partnerLink != null");

            // With no stored reference, a scope 3 link falls through to the plain WSDL path below,
            // just like links of other scopes.
            if (partnerLinkInstanceB.getEndpointReference() != null)
            {
                EndpointReferenceType endpointReference = (EndpointReferenceType) partnerLinkInstanceB.getEndpointReference();
                try
                {
                    // The helper is created on first use and then kept in the static field for all
                    // later calls.
                    if (_endpointReferenceHelper == null)
                    {
                        _endpointReferenceHelper = EndpointReferenceHelperFactory.createEndpointReferenceHelper();
                    }
                    service = _endpointReferenceHelper.createWSIFService(wsdl,
                                                                         endpointReference);
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Resolved service from endpoint reference in partner link");
                    }
                }
                catch (Exception e)
                {
                    // Any failure here, including creating the helper, is reported to FFDC and
                    // wrapped; there is no fallback to the WSDL-only path.
                    FFDCFilter.processException(e,
                                                "com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkAsWSIFPort",
                                                "307",
                                                new Object[] { processInstanceB.getProcessTemplate(tom),
                                                              processInstanceB,
                                                              partnerLinkTemplateB,
                                                              partnerLinkName });
                    throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                    new Object[] { partnerLinkName },
                                    e);
                }

            }
        }

        // all partner links without a service from an endpoint reference
        // continue here.
        try
        {
            // getStaticPartnerLinkAsOperationDescription locks the same shared factory, so service
            // lookup, the context update in getService and getPort run one thread at a time across
            // both methods.
            synchronized (_wsifServiceFactory)
            {
                // The service is still null here unless the scope 3 path above built one from a
                // stored reference.
                if (service == null)
                {
                    service = getService(wsdl);

                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "service resolved to: " + service);
                    }
                }

                // If no service was obtained, the port stays null and null is returned, so callers
                // must be ready for a null port.
                if (service != null)
                {
                    port = service.getPort();
                }
            }

            if (TraceLog.isTracing)
            {
                TraceLog.exit(port);
            }
            return port;
        }
        catch (WSIFException wse)
        {
            // A WSIFException is wrapped with the link name but, unlike the reference path above,
            // not reported to FFDC.
            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                            new Object[] { partnerLinkName },
                            wse);
        }
    }

    /**
     * Retrieve the WSDL service definition of the partner link by name, from
     * their role binding.
     * 
     * @param processInstanceB
     *            The process instance which owns the partner link.
     * @param partnerLinkName
     *            the name of the partner link.
     * @return The service definition of the partner link.
     * 
     * @throws RuntimeFaultException
     *             Unable to refernce the partner link.
     */
    public static Definition getPartnerLinkAsWsdlDefinition(ProcessInstanceB processInstanceB,
                                                            String partnerLinkName,
                                                            EngineNavigationContext ec)
                    throws RuntimeFaultException
    {
        // With an instance, a stored WSDL is returned directly; otherwise the WSDL is looked up
        // under the partnerRole name and stored back on the instance unless the link has scope 3,
        // so scope 3 links repeat the lookup on every call. Without an instance, scope 4 reads the
        // shared their-role cache and every other scope looks up directly. The WSDL stored here is
        // also what rule 2 of getPartnerLinkEndpointReference reads.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "About to resolve partner link service for "
                                           + partnerLinkName);
        }

        Tom tom = ec.getTom();

        Definition wsdl = null;
        PartnerLinkInstanceB partnerLinkInstanceB = tom.getPartnerLinkInstanceB(processInstanceB.getPIID(),
                                                                                partnerLinkName,
                                                                                true);

        if (partnerLinkInstanceB != null)
        {
            if (partnerLinkInstanceB.getServiceDefinition() != null)
            {
                // use service definition if we have one.
                wsdl = (Definition) partnerLinkInstanceB.getServiceDefinition();
            }
            else
            {
                // This lookup runs for any instance without a stored WSDL, whatever its scope,
                // before the template has been checked.
                String lookupName = getPartnerLookupName(partnerLinkName,
                                                         THEIR_REF);
                try
                {
                    wsdl = lookupServiceDefintion(lookupName,
                                                  ec.getInitialContext());

                    // The template is fetched only after a successful lookup, and only to decide
                    // whether to store the WSDL, so an unknown name fails after the lookup rather
                    // than before it.
                    PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                            partnerLinkName);
                    if (partnerLinkTemplateB == null)
                    {
                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           "Unknown partner " + partnerLinkName);
                        }

                        throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                                        new Object[] { partnerLinkName },
                                                        new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
                    }

                    if (partnerLinkTemplateB.getResolutionScope() != 3)
                    {
                        // store only for non instance scope.
                        // Instance scoped partner links must not carry a
                        // service defintion,
                        // as the endpoint reference has precedence over it
                        partnerLinkInstanceB.setServiceDefinition(wsdl);
                    }
                }
                catch (NamingException eException)
                {
                    // Lookup failures and the unknown-partner fault are already
                    // RuntimeFaultException and pass through; this catch handles a NamingException
                    // from obtaining the InitialContext.
                    throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                    new Object[] { partnerLinkName },
                                    eException);
                }
            }
        }
        else
        { // not partner link instance
            // An unknown template is reported the same way as in the other resolvers: a fault that
            // wraps ObjectDoesNotExistException with the link name.
            PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                    partnerLinkName);

            if (partnerLinkTemplateB == null)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Unknown partner " + partnerLinkName);
                }

                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                                new Object[] { partnerLinkName },
                                                new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
            }

            // get partner link for provide the service definition.
            if (partnerLinkTemplateB.getResolutionScope() == 4)
            {
                try
                {
                    // The shared cache fills on the first miss, so later calls for the same
                    // template and link skip JNDI entirely.
                    wsdl = getPartnerLinkFromCache(partnerLinkName,
                                                   processInstanceB.getPTID(),
                                                   _theirRolePartnerLinks,
                                                   THEIR_REF,
                                                   ec.getInitialContext());
                }
                catch (NamingException eException)
                {
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       eException);
                    }

                    throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                    new Object[] { partnerLinkName },
                                    eException);
                }
            }
            else
            { // activity scope.
                // Every scope other than 4 reaches this lookup, not just activity scope; no
                // selectionFailure is raised here, unlike in getPartnerLinkEndpointReference.
                String lookupName = getPartnerLookupName(partnerLinkName,
                                                         THEIR_REF);
                try
                {
                    wsdl = lookupServiceDefintion(lookupName,
                                                  ec.getInitialContext());
                    if (TraceLog.isTracing)
                    {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                       "Resolved service from wsdl defintion on partner link");
                    }
                }
                catch (NamingException eException)
                {
                    throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                    new Object[] { partnerLinkName },
                                    eException);
                }
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Service definition resolved to: " + wsdl);
        }

        return wsdl;
    }

    /**
     * This method looks up the partner link as Operation.
     * 
     * @param ptid
     * @param partnerLinkName
     * @param operationName
     * @param doAsyncCall
     * @param isAsyncResponse
     * @param tom
     * @return an operation description
     */
    public static OperationDescriptionB getStaticPartnerLinkAsOperationDescription(PTID ptid,
                                                                                  String partnerLinkName,
                                                                                  String operationName,
                                                                                  boolean doAsyncCall,
                                                                                  boolean isAsyncResponse,
                                                                                  Tom tom)
                    throws ProcessException
    {
        // Builds an operation description from template data alone, with no process instance, so
        // there is no stored reference and the port always comes from the WSDL. Scope 4 links go
        // through the shared their-role cache, and every other scope is looked up directly. Unlike
        // the instance-based methods, it creates its own InitialContext. It reports an unknown
        // template and a missing service as ProcessException, while naming failures become
        // RuntimeFaultException.
        if (TraceLog.isTracing)
            TraceLog.entry();

        BpelOperationDescriptionImpl answer = null;
        WSIFPort port = null;

        Definition wsdl = null;

        // Lookup the template
        PartnerLinkTemplateB partnerLinkTemplate = tom.getPartnerLinkTemplateB(ptid,
                                                                               partnerLinkName);
        // The template decides the lookup path; an unknown name fails here, before any
        // InitialContext is created.
        if (partnerLinkTemplate == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Unknown partner " + partnerLinkName);
            }

            throw new ProcessException("Engine.CannotResolvePartnerLink",
                                       new Object[] { partnerLinkName },
                                       new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
        }

        InitialContext ic = null;

        // get partner link for provide the service definition.
        if (partnerLinkTemplate.getResolutionScope() == 4)
        {
            try
            {
                // A new InitialContext is created on each call because no navigation context is
                // passed in; the cache is still consulted before it is used for a lookup.
                ic = new InitialContext();
            }
            catch (NamingException eException)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   eException);
                }

                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                eException);
            }
            // This call sits outside the try, so a RuntimeFaultException from the cache lookup
            // propagates unchanged.
            wsdl = getPartnerLinkFromCache(partnerLinkName,
                                           ptid,
                                           _theirRolePartnerLinks,
                                           THEIR_REF,
                                           ic);

        }
        else
        {
            String lookupName = getPartnerLookupName(partnerLinkName,
                                                     THEIR_REF);
            try
            {
                // Non-deployment scopes also get a fresh InitialContext here, created inline as
                // the lookup argument.
                wsdl = lookupServiceDefintion(lookupName, new InitialContext());
            }
            catch (NamingException eException)
            {
                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                eException);
            }
        }

        try
        {
            WSIFService service;
            // The lock is taken on the same shared factory as in getPartnerLinkAsWSIFPort, so the
            // two never build services or fetch ports at the same time.
            synchronized (_wsifServiceFactory)
            {
                service = getService(wsdl);

                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   "Resolved service from wsdl defintion on partner link: "
                                                   + service.toString());
                }

                // Unlike getPartnerLinkAsWSIFPort, a missing service is an error here rather than
                // a null port.
                if (service == null)
                {
                    throw new ProcessException("Engine.CannotResolvePartnerLink",
                                               new Object[] { partnerLinkName });
                }

                port = service.getPort();
            }
        }
        catch (WSIFException wse)
        {
            throw new ProcessException("Engine.CannotResolvePartnerLink",
                                       new Object[] { partnerLinkName },
                                       wse);
        }

        // The description holds the port, the operation name and both async flags; neither the
        // template id nor the link name is passed to it.
        answer = new BpelOperationDescriptionImpl(port,
                                                  operationName,
                                                  doAsyncCall,
                                                  isAsyncResponse);

        if (TraceLog.isTracing)
            TraceLog.exit();

        return answer;
    }

    /**
     * Stores an endpoint reference in the specified partner link of the
     * specified process instance. The partner link must not have Activity as
     * resolution scope.
     * 
     * @param processInstanceB
     *            The ProcessInstance object.
     * @param partnerLinkName
     *            The name/identifier of the partner link.
     * @param epr
     *            The endpoint reference to store.
     * 
     */
    protected static void setPartnerLink(ProcessInstanceB processInstanceB,
                                         String partnerLinkName,
                                         EndpointReferenceType epr,
                                         Tom tom)
                    throws RuntimeFaultException
    {
        // Checks the template first: an unknown name or a scope 2 link fails with
        // Engine.InvalidPartnerLinkDefinition. The new reference then replaces whatever the
        // instance held, and any stored WSDL is cleared, so getPartnerLinkAsWsdlDefinition looks
        // the WSDL up again instead of returning the one stored before. If no instance exists, as
        // for links skipped at initialization, the call returns without storing anything and
        // without an error.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "About to set partner link " + partnerLinkName);
        }

        PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                partnerLinkName);

        if (partnerLinkTemplateB == null)
        {
            throw new RuntimeFaultException("Engine.InvalidPartnerLinkDefinition",
                                            new Object[] { partnerLinkName },
                                            new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
        }

        // activity scoped partner links cannot be set
        if (partnerLinkTemplateB.getResolutionScope() == 2)
        {
            // This fault has no cause attached, unlike the unknown-template case above, and it is
            // raised before any instance is read.
            throw new RuntimeFaultException("Engine.InvalidPartnerLinkDefinition",
                                            new Object[] { partnerLinkName });
        }

        PartnerLinkInstanceB partnerLinkInstanceB = tom.getPartnerLinkInstanceB(processInstanceB.getPIID(),
                                                                                partnerLinkName,
                                                                                true);
        // A null epr is stored as given, which would make getPartnerLinkEndpointReference fall
        // back to its WSDL and JNDI rules on the next call.
        if (partnerLinkInstanceB != null)
        {
            partnerLinkInstanceB.setEndpointReference(epr);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Setting endpoitn reference for "
                                               + partnerLinkName
                                               + " to "
                                               + epr);
            }

            // The definition is cleared only after the new reference is stored, so after this
            // block the instance holds the new reference and no WSDL.
            if (partnerLinkInstanceB.getServiceDefinition() != null)
            {
                partnerLinkInstanceB.setServiceDefinition(null);
            }
        }
    }

    /**
     * Resolves the endpoint reference of the my role of the specified partner
     * link.
     * 
     * @param processInstanceB
     *            The ProcessInstance object.
     * @param partnerLinkName
     *            The name/identifier of the partner link.
     * @return the endpoint reference of the my role.
     * 
     */
    protected static EndpointReferenceType getMyReference(ProcessInstanceB processInstanceB,
                                                          String partnerLinkName,
                                                          EngineNavigationContext ec)
                    throws RuntimeFaultException
    {
        // Resolves the process's own side of the link from the template alone; no partner link
        // instance is read or written, so the result does not depend on setPartnerLink. Scope 4
        // uses the separate my-role cache, keyed like the their-role one but filled from the
        // /myRole name. Every other scope looks up java:comp/env/partnerLink/<name>/myRole on each
        // call. The WSDL is then turned into a new reference that is not cached.
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "About to get partner link (myref) :" + partnerLinkName);
        }

        Tom tom = ec.getTom();

        EndpointReferenceType my = null;
        Definition wsdl = null;

        PartnerLinkTemplateB partnerLinkTemplateB = tom.getPartnerLinkTemplateB(processInstanceB.getPTID(),
                                                                                partnerLinkName);

        // Unlike setPartnerLink, an unknown template here is reported as
        // Engine.CannotResolvePartnerLink.
        if (partnerLinkTemplateB == null)
        {
            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                            new Object[] { partnerLinkName },
                                            new ObjectDoesNotExistException(new Object[] { partnerLinkName }));
        }

        if (partnerLinkTemplateB.getResolutionScope() == 4)
        {
            try
            {
                // The my-role cache is kept apart from the their-role cache because both are keyed
                // only by template id and link name; sharing one table would return one role's
                // WSDL for the other.
                wsdl = getPartnerLinkFromCache(partnerLinkName,
                                               processInstanceB.getPTID(),
                                               _myRolePartnerLinks,
                                               MY_REF,
                                               ec.getInitialContext());
            }
            catch (NamingException eException)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                   eException);
                }

                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                eException);
            }
        }
        else
        {
            String lookupName = getPartnerLookupName(partnerLinkName,
                                                     MY_REF);

            try
            {
                // Unlike the their-role paths, no scope is rejected here: activity and instance
                // scopes both look up directly.
                wsdl = lookupServiceDefintion(lookupName,
                                              ec.getInitialContext());
            }
            catch (NamingException eException)
            {
                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                eException);
            }
        }

        try
        {
            my = EndpointReferenceFactory.createEndpointReferenceType(wsdl);
        }
        catch (InvalidWSDLDefinitionException iwsde)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               iwsde);
            }

            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                            new Object[] { partnerLinkName },
                            iwsde);
        }
        catch (URI.MalformedURIException eException)
        {
            // A malformed URI has its own branch, so it is traced and wrapped like an invalid WSDL
            // but not reported to FFDC; only exceptions outside these two types reach the FFDC
            // branch below.
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               eException);
            }

            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                            new Object[] { partnerLinkName },
                            eException);
        }
        catch (Exception e)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }

            FFDCFilter.processException(e,
                                        "com.ibm.bpe.engine.BpelPartnerLinkHandler.getMyReference",
                                        "630",
                                        new Object[] { processInstanceB.getProcessTemplate(tom),
                                                      processInstanceB,
                                                      partnerLinkTemplateB });
            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                            new Object[] { partnerLinkName },
                            e);
        }

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Resolved endpoint reference to " + my);
        }

        return my;
    }

    /**
     * Get the WSIF service for the specified WSDL, with the custom serializers
     * set in its context.
     * 
     * @param wsdl
     *            The WSDL of the service.
     * @return A WSIFService for the service defined in the specifief WSDL.
     * @throws WSIFException
     *             If there is a problem in getting the service.
     */
    protected static WSIFService getService(Definition wsdl)
                    throws WSIFException
    {
        // The factory has service caching turned on in the static block, so repeated calls for one
        // WSDL may return the same service object; the serializer list is set on the context every
        // time, so it is present either way. Both callers in this class hold the factory lock
        // around this call.
        WSIFService s = _wsifServiceFactory.getService(wsdl);
        WSIFMessage context = s.getContext();
        // The key names WSIF's default SOAP type serializer list; the value is the shared list of
        // five WS-Addressing mappings built in the static block.
        context.setObjectPart("org.apache.wsif.soap.default.type.serializers",
                              _complexTypesArray);
        s.setContext(context);
        return s;
    }

    /**
     * Create lookup name for partner links.
     * 
     * @param partnerLinkName
     * @return the lookup name.
     */
    protected static String getPartnerLookupName(String partnerLinkName,
                                                 String postfix)
    {
        // For link name Order and postfix /myRole the result is
        // java:comp/env/partnerLink/Order/myRole; the name is appended as given, with no escaping,
        // and a null name becomes the text null.
        String lookupName = LOOKUP_PREFIX
                            + partnerLinkName
                            + postfix;

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Lookup name resolved to: " + lookupName);
        }

        return lookupName;
    }

    /**
     * Create cache key for partner links.
     * 
     * @param partnerLinkName
     * @return the cache key.
     */
    protected static String getPartnerLinkKey(String partnerLinkName,
                                               PTID ptid)
    {
        // The key is the template id's string form followed directly by the link name, with no
        // separator; 70 is only the buffer's starting capacity, and longer keys still work.
        // Because the template id is part of the key, one link name used in two process templates
        // gets two cache entries.
        StringBuffer key = new StringBuffer(70);
        key.append(ptid.toString());
        key.append(partnerLinkName);

        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Setting key to " + key.toString());
        }

        return key.toString();
    }

    /**
     * Preform a recource lookup for a service definition.
     * 
     * @param lookupName
     *            the reference name as used in the deployment descriptor.
     * @param initialContext
     *            contains the context from which to preform the lookup.
     * @return the service definition.
     * @throws RuntimeFaultException
     *             exception for partner link runtime errors.
     */
    protected static Definition lookupServiceDefintion(final String lookupName,
                                                      final InitialContext initialContext)
        throws RuntimeFaultException
    {
        // Runs the JNDI lookup inside AccessController.doPrivileged, so permission checks stop at
        // this class's protection domain instead of covering every caller on the stack. The action
        // throws RuntimeFaultException itself, which doPrivileged wraps in
        // PrivilegedActionException; the catch below unwraps it so callers see the original fault.
        // The message argument is the full lookup name rather than the partner link name used by
        // the other faults.
        Definition serviceDefintion = null;
        try
        {
            serviceDefintion = (Definition)
                AccessController.doPrivileged(new PrivilegedExceptionAction()
                {
                    public Object run()
                        throws RuntimeFaultException
                    {
                        Definition defn = null;
                        try
                        {
                            // The bound object is cast to a WSDL Definition; a binding of another
                            // type raises ClassCastException, which is unchecked and therefore
                            // leaves doPrivileged without being wrapped.
                            defn = (Definition) initialContext.lookup(lookupName);
                        }
                        catch (NamingException eException)
                        {
                            throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                                            new Object[] { lookupName },
                                                            eException);
                        }

                        if (TraceLog.isTracing)
                        {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                           defn.toString());
                        }
                        return defn;
                    }
                });
        }
        catch (PrivilegedActionException e)
        {
            // doPrivileged wraps only checked exceptions, so the wrapped one is either the
            // RuntimeFaultException from run, rethrown unchanged, or something else that is
            // wrapped with the lookup name.
            if (e.getException() instanceof RuntimeFaultException)
                throw (RuntimeFaultException) e.getException();
            else
                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                                new Object[] { lookupName },
                                                e.getException());
        }

        return serviceDefintion;
    }

    /**
     * Preform a cache lookup for a partner link. On a cache miss the service
     * definition is looked up and stored in the cache.
     * 
     * @param partnerLinkName
     *            the name of the partenr link.
     * @param cache
     *            the cache from which to preform the lookup
     * @return the partner link definition.
     * @throws RuntimeFaultException
     *             thrown if the lookup fails
     */
    private static Definition getPartnerLinkFromCache(String partnerLinkName,
                                                      PTID ptid,
                                                      Hashtable cache,
                                                      String operationName,
                                                      InitialContext initialContext)
                    throws RuntimeFaultException
    {
        // Returns the cached definition for this template and link, or on a miss looks it up under
        // the name built from the link name and the given postfix, then stores it. The parameter
        // named operationName is used only as that postfix, and callers pass /partnerRole with the
        // their-role cache or /myRole with the my-role cache. Entries are never removed here, so
        // once a definition is cached it serves every later call for that key.
        if (TraceLog.isTracing)
        {
            TraceLog.entry(partnerLinkName);
        }

        // The preconditions run before any lookup, so a null argument fails as an assertion rather
        // than as a naming fault.
        Assert.precondition(partnerLinkName != null,
                            "partnerLinkName != null");
        Assert.precondition(cache != null,
                            "cache != null");
        Assert.precondition(ptid != null,
                            "ptid != null");
        Assert.precondition(initialContext != null,
                            "context != null");

        Definition serviceDefinition = null;

        String key = getPartnerLinkKey(partnerLinkName, ptid);
        // Hashtable get and put are each synchronized but not together, so two threads that miss
        // on the same key can both look it up; the later put is the one that stays.
        serviceDefinition = (Definition) cache.get(key);
        if (serviceDefinition == null)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Partner link not found in cache.");
            }

            try
            {
                // A null InitialContext cannot reach this lookup because of the precondition
                // above; lookup failures are caught just below.
                serviceDefinition = (Definition) lookupServiceDefintion(getPartnerLookupName(partnerLinkName,
                                                                                             operationName),
                                                                        initialContext);
                cache.put(key,
                          serviceDefinition);
            }
            catch (Exception e)
            {
                // Any failure is reported to FFDC and wrapped again with the link name, including
                // a RuntimeFaultException already raised by the lookup.
                FFDCFilter.processException(e,
                                            "com.ibm.bpe.engine.BpelPartnerLinkHandler.getPartnerLinkFromCache",
                                            "744",
                                            new Object[] { partnerLinkName });
                throw new RuntimeFaultException("Engine.CannotResolvePartnerLink",
                                new Object[] { partnerLinkName },
                                e);
            }
        }

        if (TraceLog.isTracing)
        {
            TraceLog.exit(serviceDefinition);
        }
        return serviceDefinition;
    }

    // shared instance of the wsif service factory
    protected static WSIFServiceFactory _wsifServiceFactory = WSIFServiceFactory.newInstance();

    // helper for setting endpoint reference to WSIFService
    protected static EndpointReferenceHelper _endpointReferenceHelper = null;

    // cache for holding the my role reference
    protected static Hashtable _myRolePartnerLinks = new Hashtable();

    // cache for holding the their role reference
    protected static Hashtable _theirRolePartnerLinks = new Hashtable();

    // add custom serializer factories info here.
    private static ArrayList _complexTypesArray;
    /**
     * Runs once at class initialization, after the field initializers above it, because static
     * initializers execute in textual order; the factory must already exist before setFeature is
     * called. It turns on the factory's service caching and automatic type mapping features, then
     * builds the serializer list that getService puts into every service context it prepares.
     */
    static
    {
        // Initialize the _wsifServiceFactory
        _wsifServiceFactory.setFeature("org.apache.wsif.servicecaching",
                                       Boolean.TRUE);
        _wsifServiceFactory.setFeature("org.apache.wsif.automaptypes",
                                       Boolean.TRUE);
        // All five mappings share this WS-Addressing namespace; changing it changes the qualified
        // names the serializers are registered under.
        String NAMESPACE = "http://schemas.xmlsoap.org/ws/2003/03/addressing";
        _complexTypesArray = new ArrayList();
        // The endpoint reference and reference properties types are structured, so they use bean
        // serializers that map element content to bean properties; the three other types use
        // simple serializers, which handle a single text value.
        TypeSerializerInfo epr = new TypeSerializerInfo(
                                                        new QName(NAMESPACE,
                                                                  "EndpointReferenceType"),
                                                        EndpointReferenceType.class,
                                                        BeanSerializerFactory.class,
                                                        BeanDeserializerFactory.class);
        _complexTypesArray.add(epr);

        TypeSerializerInfo aqn = new TypeSerializerInfo(
                                                        new QName(NAMESPACE,
                                                                  "AttributedQName"),
                                                        AttributedQName.class,
                                                        SimpleSerializerFactory.class,
                                                        SimpleDeserializerFactory.class);
        _complexTypesArray.add(aqn);
        TypeSerializerInfo aURI = new TypeSerializerInfo(
                                                         new QName(NAMESPACE,
                                                                   "AttributedURI"),
                                                         AttributedURI.class,
                                                         SimpleSerializerFactory.class,
                                                         SimpleDeserializerFactory.class);
        _complexTypesArray.add(aURI);
        TypeSerializerInfo sn = new TypeSerializerInfo(
                                                       new QName(NAMESPACE,
                                                                 "ServiceNameType"),
                                                       ServiceNameType.class,
                                                       SimpleSerializerFactory.class,
                                                       SimpleDeserializerFactory.class);
        _complexTypesArray.add(sn);

        TypeSerializerInfo rp = new TypeSerializerInfo(
                                                       new QName(NAMESPACE,
                                                                 "ReferencePropertiesType"),
                                                       ReferencePropertiesType.class,
                                                       BeanSerializerFactory.class,
                                                       BeanDeserializerFactory.class);
        // After this last add the list holds five entries; getService only reads it after class
        // initialization.
        _complexTypesArray.add(rp);

    }

}
