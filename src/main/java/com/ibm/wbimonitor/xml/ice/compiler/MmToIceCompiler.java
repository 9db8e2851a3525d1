/*
 * compile(List) prepares one resource set with factories for the four file extensions and then
 * runs the per-file compile on each model. That step builds the ice and m2i roots, flattens the
 * contexts depth-first and passes every (context, inbound event) pair to the event compile. The
 * event compile adds an onEvent with one fan-out, then each trigger's gate branch and assignments,
 * then the event's own; compileDriven and counter append the Assign statements and matching
 * MmSteps under a given parent step. The schema is built from the same flattened list, and all
 * three files are saved last. Only options persists between calls.
 */
package com.ibm.wbimonitor.xml.ice.compiler;

import com.ibm.wbimonitor.xml.ice.Assign;
import com.ibm.wbimonitor.xml.ice.Branch;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionMultipleMatches;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionNoMatches;
import com.ibm.wbimonitor.xml.ice.EventDeliveryOptionOneMatch;
import com.ibm.wbimonitor.xml.ice.FanOut;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.IceFactory;
import com.ibm.wbimonitor.xml.ice.OnEvent;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.M2iFactory;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;
import com.ibm.wbimonitor.xml.ice.m2i.util.M2iResourceFactoryImpl;
import com.ibm.wbimonitor.xml.ice.util.IceResourceFactoryImpl;
import com.ibm.wbimonitor.xml.model.mm.CounterType;
import com.ibm.wbimonitor.xml.model.mm.DocumentRoot;
import com.ibm.wbimonitor.xml.model.mm.ExpressionSpecificationType;
import com.ibm.wbimonitor.xml.model.mm.InboundEventType;
import com.ibm.wbimonitor.xml.model.mm.MapType;
import com.ibm.wbimonitor.xml.model.mm.MetricType;
import com.ibm.wbimonitor.xml.model.mm.MonitorType;
import com.ibm.wbimonitor.xml.model.mm.MonitoringContextType;
import com.ibm.wbimonitor.xml.model.mm.ReferenceType;
import com.ibm.wbimonitor.xml.model.mm.TriggerType;
import com.ibm.wbimonitor.xml.model.mm.util.MmResourceFactoryImpl;
import com.ibm.wbimonitor.xml.model.util.PathExpressionUtil;
import com.ibm.wbimonitor.xml.model.util.URIAdapterUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDCompositor;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDModelGroup;
import org.eclipse.xsd.XSDParticle;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDConstants;
import org.eclipse.xsd.util.XSDResourceImpl;

/**
 * Compiles monitor models into the ICE programs a monitor server runs. For a model file X.mm it
 * writes, beside it, X.ice (the program), X.m2i (the steps of the model, each with the statements
 * it compiled to and the model element it stands for: a debugger's breakpoints are markers on this
 * file) and X.xsd (the schema of the monitoring contexts' instances), and answers the resource set
 * that holds the model and the three.
 * <p>
 * Each inbound event of a monitoring context becomes an event handler (onEvent: the event's root
 * element and filter) holding a fan-out to the context's instances (the correlation predicate and
 * what happens on no, one or several matches); in it, in the order of the context, the gated
 * triggers the event fires (a branch over the statements of the trigger when its gating condition
 * does not hold), then the maps of the metrics and the counters the event (or such a trigger)
 * drives, each an assignment of a field of the target instance. An expression's references to the
 * event ("OrderPlaced/amount") and to the context ("Order/Amount") become $event/... and
 * $target/...: the event's root element and the instance's. Stopwatches, outbound events, KPIs and
 * cubes are not compiled.
 */
public class MmToIceCompiler {

    /**
     * Supplies the field-names generator that names the fan-out's target root element, every
     * Assign target and the schema's elements, so the three agree.
     */
    private final MmToIceCompilerOptions options;

    public MmToIceCompiler(MmToIceCompilerOptions options) {
        this.options = options;
    }

    /** Compiles the model files; answers the resource set of the models and of what was written. */
    public ResourceSet compile(List<IFile> mmFiles) throws MmToIceCompilerException {
        // A fresh resource set per call; every model of this call, and everything written for it,
        // lands in this one set.
        ResourceSet rs = new ResourceSetImpl();
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("mm", new MmResourceFactoryImpl()); //$NON-NLS-1$
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ice", new IceResourceFactoryImpl()); //$NON-NLS-1$
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("m2i", new M2iResourceFactoryImpl()); //$NON-NLS-1$
        rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new org.eclipse.xsd.util.XSDResourceFactoryImpl()); //$NON-NLS-1$
        for (IFile mmFile : mmFiles) {
            // Files are compiled in list order; the first failure throws, leaving the later files
            // uncompiled and the earlier ones already written.
            compile(rs, URIAdapterUtil.encodePlatformResourceURI(mmFile.getFullPath().toString()));
        }
        return rs;
    }

    private void compile(ResourceSet rs, URI mmURI) throws MmToIceCompilerException {
        MonitorType monitor;
        try {
            // Demand-loads the model; a parse failure, an empty resource (get(0)) or a root of
            // another type all surface as RuntimeException and get the same message.
            Resource mm = rs.getResource(mmURI, true);
            monitor = ((DocumentRoot) mm.getContents().get(0)).getMonitor();
        } catch (RuntimeException e) {
            throw new MmToIceCompilerException("The monitor model " + mmURI + " could not be read", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Checked before any output resource is created, so a model without a monitor details
        // model produces no files.
        if (monitor == null || monitor.getMonitorDetailsModel() == null) {
            throw new MmToIceCompilerException("The monitor model " + mmURI + " has no monitor details model"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // For .../X.mm the base is .../X, so the outputs are X.ice, X.m2i and X.xsd beside the
        // model.
        URI base = mmURI.trimFileExtension();
        Ice ice = IceFactory.eINSTANCE.createIce();
        ice.setId(monitor.getId() + "_ice"); //$NON-NLS-1$
        ice.setTargetNamespace(monitor.getTargetNamespace());
        ice.setVariableNamespace(monitor.getTargetNamespace());
        // The program's version is the model's timestamp, and both namespaces are the model's
        // target namespace.
        ice.setVersion(monitor.getTimestamp());
        M2i m2i = M2iFactory.eINSTANCE.createM2i();
        // The m2i refers to the program and the model by last segment only, that is, relative to
        // its own folder.
        m2i.setIceResource(base.appendFileExtension("ice").lastSegment()); //$NON-NLS-1$
        m2i.setMmResource(mmURI.lastSegment());

        Resource iceResource = rs.createResource(base.appendFileExtension("ice")); //$NON-NLS-1$
        com.ibm.wbimonitor.xml.ice.DocumentRoot iceRoot = IceFactory.eINSTANCE.createDocumentRoot();
        iceRoot.setIce(ice);
        iceResource.getContents().add(iceRoot);
        Resource m2iResource = rs.createResource(base.appendFileExtension("m2i")); //$NON-NLS-1$
        com.ibm.wbimonitor.xml.ice.m2i.DocumentRoot m2iRoot = M2iFactory.eINSTANCE.createDocumentRoot();
        m2iRoot.setM2i(m2i);
        m2iResource.getContents().add(m2iRoot);

        // Pre-order list of every context, with nested ones after their parent; the handlers and
        // the schema both follow this order.
        List<MonitoringContextType> contexts = new ArrayList<MonitoringContextType>();
        collect(monitor.getMonitorDetailsModel().getMonitoringContext(), contexts);
        for (MonitoringContextType context : contexts) {
            for (InboundEventType event : context.getInboundEvent()) {
                compile(monitor, context, event, ice, m2i);
            }
        }
        // The cast holds because compile(List) registered the XSD resource factory for the xsd
        // extension.
        XSDResourceImpl xsdResource = (XSDResourceImpl) rs.createResource(base.appendFileExtension("xsd")); //$NON-NLS-1$
        xsdResource.getContents().add(schema(monitor, contexts));
        try {
            // Saved in this order; if a later save fails, the files saved before it stay written.
            iceResource.save(null);
            m2iResource.save(null);
            xsdResource.save(null);
        } catch (IOException e) {
            throw new MmToIceCompilerException("The program of " + mmURI + " could not be written", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Depth-first pre-order: with Order containing Line and Line containing Part, the list grows
     * Order, Line, Part.
     */
    private static void collect(List<MonitoringContextType> contexts, List<MonitoringContextType> all) {
        for (MonitoringContextType context : contexts) {
            all.add(context);
            collect(context.getMonitoringContext(), all);
        }
    }

    private void compile(MonitorType monitor, MonitoringContextType context, InboundEventType event, Ice ice, M2i m2i) {
        OnEvent onEvent = IceFactory.eINSTANCE.createOnEvent();
        onEvent.setId(event.getId());
        // Without a root element, the event's id stands in for it, so every handler has one.
        onEvent.setRootElement(event.getRootElement() != null ? event.getRootElement() : event.getId());
        if (event.getFilter() != null && event.getFilter().getExpression() != null) {
            onEvent.setFilter(translate(event.getFilter().getExpression(), event, context));
        }
        ice.getOnEvent().add(onEvent);
        FanOut fanOut = IceFactory.eINSTANCE.createFanOut();
        fanOut.setTargetRootElement(options.getFieldNamesGenerator().getInstanceName(context));
        // Without a correlation predicate, the fan-out gets false(), which selects no instance, so
        // the no-match option alone decides what happens to the event.
        fanOut.setCorrelationPredicate(event.getCorrelationPredicate() == null || event.getCorrelationPredicate().getExpression() == null
                ? "false()" //$NON-NLS-1$
                : translate(event.getCorrelationPredicate().getExpression(), event, context));
        fanOut.setNoMatches(noMatches(event));
        fanOut.setOneMatch(oneMatch(event));
        fanOut.setMultipleMatches(multipleMatches(event));
        onEvent.getFanOut().add(fanOut);

        // The event step joins the m2i before any trigger step is hung under it; eventOf depends
        // on that chain.
        MmStep eventStep = step(event, onEvent, fanOut);
        m2i.getMmStep().add(eventStep);

        // Triggers run in the context's order and ahead of the event's own maps and counters, so
        // their statements come first in the fan-out.
        for (TriggerType trigger : context.getTrigger()) {
            // Only triggers whose onEvent references resolve to this very event object are
            // compiled here.
            if (!refersTo(trigger.getOnEvent(), event, context)) {
                continue;
            }
            MmStep triggerStep = step(trigger);
            // This must come before compileDriven: with a null event, compileDriven finds the
            // event by walking up from triggerStep, and without this link it finds none and
            // rewrites no event references.
            eventStep.getMmStep().add(triggerStep);
            Branch gate = null;
            if (trigger.getGatingCondition() != null && trigger.getGatingCondition().getExpression() != null) {
                gate = IceFactory.eINSTANCE.createBranch();
                // The branch jumps when the gating condition fails, hence the not(...).
                gate.setCondition("not(" + translate(trigger.getGatingCondition().getExpression(), event, context) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                fanOut.getBranch().add(gate);
                triggerStep.getIceRefs().add(gate);
            }
            // Passes the trigger as the driver with no event, so maps and counters are matched
            // against the trigger itself.
            int statements = compileDriven(trigger, null, context, fanOut, triggerStep);
            if (gate != null) {
                // Set once the trigger's statements have been counted: a trigger that compiles to
                // 2 assignments gets distance 3.
                gate.setDistance(statements + 1);
            }
        }
        // Last comes the event itself as driver: maps that name it as a trigger, trigger-less maps
        // that read it, and counters that name it.
        compileDriven(event, event, context, fanOut, eventStep);
    }

    /**
     * Compiles the maps and counters the driver (an event or a trigger) drives into assignments of
     * the fan-out; answers how many.
     */
    private int compileDriven(EObject driver, InboundEventType event, MonitoringContextType context, FanOut fanOut, MmStep parent) {
        int count = 0;
        // In a trigger pass, the event is the one whose step sits above parent in the m2i.
        InboundEventType scope = event != null ? event : eventOf(parent);
        for (MetricType metric : context.getMetric()) {
            for (MapType map : metric.getMap()) {
                if (!drives(map, driver, scope, context)) {
                    continue;
                }
                ExpressionSpecificationType value = map.getOutputValue() == null ? null : map.getOutputValue().getSingleValue();
                // A map without a single-value expression yields no statement and is not counted,
                // so it does not widen a gate's distance.
                if (value == null || value.getExpression() == null) {
                    continue;
                }
                Assign assign = IceFactory.eINSTANCE.createAssign();
                assign.setTarget(options.getFieldNamesGenerator().getFieldName(metric));
                assign.setValue(translate(value.getExpression(), scope, context));
                fanOut.getAssign().add(assign);
                MmStep step = step(map, assign);
                parent.getMmStep().add(step);
                count++;
            }
        }
        for (CounterType counter : context.getCounter()) {
            // Per counter the order is increment, decrement, then reset, so when one driver does
            // all three, the assignment of 0 comes last.
            count += counter(counter, counter.getIncrementedWhen(), " + 1", driver, context, fanOut, parent); //$NON-NLS-1$
            count += counter(counter, counter.getDecrementedWhen(), " - 1", driver, context, fanOut, parent); //$NON-NLS-1$
            count += counter(counter, counter.getSetToZeroWhen(), null, driver, context, fanOut, parent);
        }
        return count;
    }

    /**
     * Adds one assignment for each reference in refs that resolves to the very driver object. For
     * a field Count, " + 1" gives sum($target/Count) + 1, and sum() of a missing field is 0, so
     * the first increment stores 1; a null change stores 0.
     */
    private int counter(CounterType counter, List<ReferenceType> refs, String change, EObject driver, MonitoringContextType context,
            FanOut fanOut, MmStep parent) {
        int count = 0;
        for (ReferenceType ref : refs) {
            if (resolve(ref, context) != driver) {
                continue;
            }
            String field = options.getFieldNamesGenerator().getFieldName(counter);
            Assign assign = IceFactory.eINSTANCE.createAssign();
            assign.setTarget(field);
            assign.setValue(change == null ? "0" : "sum($target/" + field + ")" + change); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            fanOut.getAssign().add(assign);
            parent.getMmStep().add(step(ref, assign));
            count++;
        }
        return count;
    }

    /** Whether the map is evaluated on the driver: a trigger of the map names it, or (no trigger) its value reads the event. */
    private boolean drives(MapType map, EObject driver, InboundEventType event, MonitoringContextType context) {
        // Declared triggers take precedence: such a map runs only for the drivers its triggers
        // name, never merely because its value reads the event.
        if (!map.getTrigger().isEmpty()) {
            return refersTo(map.getTrigger(), driver, context);
        }
        // Without triggers only the event pass (driver == event) qualifies, so trigger passes
        // never pick up these maps.
        if (driver != event || map.getOutputValue() == null || map.getOutputValue().getSingleValue() == null) {
            return false;
        }
        String expression = map.getOutputValue().getSingleValue().getExpression();
        // Uses the same pattern as translate, so a map counts as event-driven exactly when
        // translate would turn some part of its value into $event/.
        return expression != null && reference(event.getId()).matcher(expression).find();
    }

    private boolean refersTo(List<ReferenceType> refs, EObject element, MonitoringContextType context) {
        for (ReferenceType ref : refs) {
            if (resolve(ref, context) == element) {
                return true;
            }
        }
        return false;
    }

    /** The element a reference names: a path below the monitor details model, or an id in the context. */
    private static EObject resolve(ReferenceType ref, MonitoringContextType context) {
        // A reference without a path resolves to nothing and so matches no driver.
        if (ref.getRef() == null) {
            return null;
        }
        EObject root = context;
        // Climbs to the outermost monitoring context; the first lookup starts from that context's
        // container, and the second, used only when the first finds nothing, starts from the given
        // context.
        while (root.eContainer() instanceof MonitoringContextType) {
            root = root.eContainer();
        }
        EObject found = PathExpressionUtil.evaluatePathExpression(root.eContainer(), ref.getRef());
        return found != null ? found : PathExpressionUtil.evaluatePathExpression(context, ref.getRef());
    }

    private static InboundEventType eventOf(MmStep step) {
        // Walks up through MmStep containers, starting at step itself, and answers the first step
        // that stands for an inbound event, or null when the chain has none.
        for (EObject o = step; o instanceof MmStep; o = o.eContainer()) {
            if (((MmStep) o).getMmRef() instanceof InboundEventType) {
                return (InboundEventType) ((MmStep) o).getMmRef();
            }
        }
        return null;
    }

    /** The expression with its references to the event and to the context made variables. */
    static String translate(String expression, InboundEventType event, MonitoringContextType context) {
        // With event OrderPlaced and context Order, "OrderPlaced/amount > Order/Limit" becomes
        // "$event/amount > $target/Limit"; "OrderPlaced/" does not match Order because the id must
        // be followed directly by a slash.
        String result = expression;
        if (event != null) {
            // Event references are rewritten first; quoteReplacement stops replaceAll from reading
            // the $ as a group reference.
            result = reference(event.getId()).matcher(result).replaceAll(Matcher.quoteReplacement("$event/")); //$NON-NLS-1$
        }
        // A context whose id is event cannot rematch the inserted $event/, because the pattern
        // rejects an id preceded by $.
        return reference(context.getId()).matcher(result).replaceAll(Matcher.quoteReplacement("$target/")); //$NON-NLS-1$
    }

    private static Pattern reference(String id) {
        // The id is quoted so that dots in it match literally; the lookbehind rejects a match
        // preceded by a word character, dot, $, slash or hyphen, so Item/Order/x and my-Order/x
        // keep their Order/.
        return Pattern.compile("(?<![\\w.$/-])" + Pattern.quote(id) + "/"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Each step records one model element and the program statements it compiled to, in argument
     * order.
     */
    private static MmStep step(EObject mmRef, EObject... iceRefs) {
        MmStep step = M2iFactory.eINSTANCE.createMmStep();
        step.setMmRef(mmRef);
        for (EObject iceRef : iceRefs) {
            step.getIceRefs().add(iceRef);
        }
        return step;
    }

    private static EventDeliveryOptionNoMatches noMatches(InboundEventType event) {
        // A null option makes the switch throw NullPointerException; any option not listed maps to
        // IGNORE.
        switch (event.getNoCorrelationMatches()) {
        case CREATE_NEW_CONTEXT:
            return EventDeliveryOptionNoMatches.CREATENEWTARGET;
        case RETRY:
            return EventDeliveryOptionNoMatches.RETRY;
        case RAISE_EXCEPTION:
            return EventDeliveryOptionNoMatches.TREATASERROR;
        default:
            return EventDeliveryOptionNoMatches.IGNORE;
        }
    }

    private static EventDeliveryOptionOneMatch oneMatch(InboundEventType event) {
        // Any option not listed maps to IGNORE.
        switch (event.getOneCorrelationMatch()) {
        case DELIVER_EVENT:
            return EventDeliveryOptionOneMatch.DELIVERTOTARGET;
        case RAISE_EXCEPTION:
            return EventDeliveryOptionOneMatch.TREATASERROR;
        default:
            return EventDeliveryOptionOneMatch.IGNORE;
        }
    }

    private static EventDeliveryOptionMultipleMatches multipleMatches(InboundEventType event) {
        // Here an unlisted option maps to TREATASERROR, not to IGNORE as in the other two
        // mappings.
        switch (event.getMultipleCorrelationMatches()) {
        case DELIVER_TO_ALL:
            return EventDeliveryOptionMultipleMatches.DELIVERTOALL;
        case DELIVER_TO_ANY:
            return EventDeliveryOptionMultipleMatches.DELIVERTOANY;
        case IGNORE:
            return EventDeliveryOptionMultipleMatches.IGNORE;
        default:
            return EventDeliveryOptionMultipleMatches.TREATASERROR;
        }
    }

    /** The schema of the contexts' instances: an element of each context's instance name, a field of each metric and counter. */
    private XSDSchema schema(MonitorType monitor, List<MonitoringContextType> contexts) {
        // Each context, nested or not, gets its own global element rather than one inside its
        // parent's type; each holds a sequence of its metrics' fields, then its counters' fields,
        // in model order.
        XSDFactory f = XSDFactory.eINSTANCE;
        XSDSchema schema = f.createXSDSchema();
        schema.setSchemaForSchemaQNamePrefix("xsd"); //$NON-NLS-1$
        schema.getQNamePrefixToNamespaceMap().put("xsd", XSDConstants.SCHEMA_FOR_SCHEMA_URI_2001); //$NON-NLS-1$
        // Without a target namespace the schema gets none, and no tns prefix is declared.
        if (monitor.getTargetNamespace() != null) {
            schema.setTargetNamespace(monitor.getTargetNamespace());
            schema.getQNamePrefixToNamespaceMap().put("tns", monitor.getTargetNamespace()); //$NON-NLS-1$
        }
        for (MonitoringContextType context : contexts) {
            XSDModelGroup sequence = f.createXSDModelGroup();
            sequence.setCompositor(XSDCompositor.SEQUENCE_LITERAL);
            List<String> fields = new ArrayList<String>();
            for (MetricType metric : context.getMetric()) {
                fields.add(options.getFieldNamesGenerator().getFieldName(metric));
            }
            for (CounterType counter : context.getCounter()) {
                fields.add(options.getFieldNamesGenerator().getFieldName(counter));
            }
            for (String field : fields) {
                XSDElementDeclaration e = f.createXSDElementDeclaration();
                e.setName(field);
                // Every field is typed xsd:string, whatever the metric's type.
                e.setTypeDefinition(schema.getSchemaForSchema().resolveSimpleTypeDefinition("string")); //$NON-NLS-1$
                XSDParticle p = f.createXSDParticle();
                // With minOccurs 0 an instance document is valid without this field.
                p.setMinOccurs(0);
                p.setContent(e);
                sequence.getContents().add(p);
            }
            XSDParticle particle = f.createXSDParticle();
            particle.setContent(sequence);
            XSDComplexTypeDefinition type = f.createXSDComplexTypeDefinition();
            type.setContent(particle);
            XSDElementDeclaration instance = f.createXSDElementDeclaration();
            instance.setName(options.getFieldNamesGenerator().getInstanceName(context));
            instance.setAnonymousTypeDefinition(type);
            schema.getContents().add(instance);
        }
        return schema;
    }
}
