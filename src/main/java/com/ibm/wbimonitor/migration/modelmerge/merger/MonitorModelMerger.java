package com.ibm.wbimonitor.migration.modelmerge.merger;

import com.ibm.wbimonitor.migration.MigrationProperties;
import com.ibm.wbimonitor.migration.modelmerge.main.ModelMerge;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.Events;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.LocationMapper;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.MappedBusinessMeasure;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.MappedModel;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.MappedProcess;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.PredefinedMappingCreator;
import com.ibm.wbimonitor.migration.modelmerge.mappermodel.SkippedBM;
import com.ibm.wbimonitor.migration.modelmerge.util.ActivityTriggerStruct;
import com.ibm.wbimonitor.migration.modelmerge.util.XMLException;
import com.ibm.wbimonitor.xml.model.util.InvalidNCNameException;
import com.ibm.wbimonitor.xml.model.util.NCNameConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Merges the business measures of the monitor XML (as mapped in the MappedModel) into the
 * monitor model generated for the same processes: each process goes into the monitoring context
 * of its name, its activities into the nested contexts of theirs. The measures become metrics fed
 * by the triggers of their locations; the predefined measures and triggers are added where the
 * generated model does not have them yet.
 */
public class MonitorModelMerger implements IMonitorModel {
    public static final String COPYRIGHT =
        "(C) Copyright Example Corporation 2007.";

    private static final String MONITORING_CONTEXT = "monitoringContext"; //$NON-NLS-1$
    private static final String ID = "id"; //$NON-NLS-1$
    private static final String DISPLAY_NAME = "displayName"; //$NON-NLS-1$

    private MigrationProperties migrationProperties;

    public void setMigrationProperties(MigrationProperties migrationProperties) {
        this.migrationProperties = migrationProperties;
    }

    /**
     * Merges into genDocument and returns it. A missing generated model, or measures that cannot
     * be migrated while unsupported metrics are not to be ignored, fail the merge.
     */
    public Document merge(com.ibm.wbimonitor.migration.modelmerge.metamodel.Package rootPkg, Document genDocument,
            MappedModel mappedModel, Logger logger) throws XMLException, InvalidNCNameException {
        if (genDocument == null) {
            // Checked before anything is merged.
            throw new XMLException(Messages.getString("MonitorModelMerger.CWMMG6030E")); //$NON-NLS-1$
        }
        // the event names the triggers and measures refer to
        Events.setEventsMap();
        List skipped = new ArrayList();
        for (Iterator i = mappedModel.getProcessList().iterator(); i.hasNext();) {
            MappedProcess process = (MappedProcess) i.next();
            // The search is deep: the first context in document order whose display name or id
            // matches wins, an outer one before those nested in it.
            Element context = findContext(genDocument.getDocumentElement(), process.getProcessName(), true);
            // A process without a context contributes no metrics and none of its skipped measures,
            // so it never fails the merge.
            if (context == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning(Messages.getString("MonitorModelMerger.CWMMG6031W") + process.getProcessName()); //$NON-NLS-1$
                }
                continue;
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest(Messages.getString("MonitorModelMerger.CWMMG6032I") + process.getProcessName()); //$NON-NLS-1$
            }
            // Set before mergePredefined, which takes the id back through getProcessID.
            process.setProcessID(context.getAttribute(ID));
            // Must run before mergePredefined, which walks getMcActivityIDs to find the activity
            // contexts.
            bindActivities(process, context);
            mergeMeasures(process, context, genDocument);
            mergePredefined(process, context, genDocument);
            // Collected across all processes so every skipped measure is logged before the merge
            // is failed.
            skipped.addAll(process.getSkippedBMsObj());
        }
        for (Iterator i = skipped.iterator(); i.hasNext();) {
            SkippedBM bm = (SkippedBM) i.next();
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning(Messages.getString("MonitorModelMerger.CWMMG6033W") + bm.getProcessName() + "/" //$NON-NLS-1$ //$NON-NLS-2$
                        + bm.getBmName() + ": " + bm.getCause()); //$NON-NLS-1$
            }
        }
        // genDocument has already been changed in place by this point, so a failed merge leaves
        // the merged elements in it.
        if (!skipped.isEmpty() && !ModelMerge.ignoreUnsupportedMetrics) {
            throw new XMLException(Messages.getString("MonitorModelMerger.CWMMG6034E") + skipped.size()); //$NON-NLS-1$
        }
        return genDocument;
    }

    /**
     * Records in the mapped process the ids of its activities' monitoring contexts, in the order
     * of its activity list; activities the generated model has no context for are left out.
     */
    private void bindActivities(MappedProcess process, Element context) {
        List ids = new ArrayList();
        List names = process.getActivityNamesList();
        List keys = process.getActivityMQNamesList();
        // names and keys are read as parallel lists: index i of the keys list must belong to
        // activity i, and keys must be at least as long as names.
        for (int i = 0; i < names.size(); i++) {
            // Only the direct child contexts of the process are searched.
            Element activity = findContext(context, (String) names.get(i), false);
            if (activity != null) {
                String id = activity.getAttribute(ID);
                ids.add(id);
                process.setActNamesToIDsMap((String) keys.get(i), id);
                process.setActNameToEventActIDMap((String) keys.get(i), id);
            }
        }
        process.setMcActivityIDs(ids);
        // The event list gets its own copy of the ids.
        process.setEventActivityIDs(new ArrayList(ids));
    }

    /** Each measure becomes a metric of the process context, fed by the triggers of its location. */
    private void mergeMeasures(MappedProcess process, Element context, Document doc) {
        for (Iterator i = process.getBusinessMeasureList().iterator(); i.hasNext();) {
            MappedBusinessMeasure bm = (MappedBusinessMeasure) i.next();
            Element metric = doc.createElement("metric"); //$NON-NLS-1$
            // The measure's name becomes the display name and its key becomes the id that addIfNew
            // compares.
            metric.setAttribute(DISPLAY_NAME, bm.getBmName());
            metric.setAttribute(ID, bm.getKey());
            metric.setAttribute("type", bm.getType()); //$NON-NLS-1$
            // A measure without a location still becomes a metric, but one with no maps.
            if (bm.getLocation() != null) {
                List triggers = new LocationMapper().getMappedLocation(bm, process, context, doc);
                for (Iterator t = triggers.iterator(); t.hasNext();) {
                    ActivityTriggerStruct trigger = (ActivityTriggerStruct) t.next();
                    // Each expression of a trigger gives one map. For example, a trigger with
                    // expressions e1 and e2 gives two maps with the same trigger ref.
                    for (Iterator e = trigger.getExpression().iterator(); e.hasNext();) {
                        Element map = doc.createElement("map"); //$NON-NLS-1$
                        Element ref = doc.createElement("trigger"); //$NON-NLS-1$
                        ref.setAttribute("ref", trigger.getTriggerID()); //$NON-NLS-1$
                        Element outputValue = doc.createElement("outputValue"); //$NON-NLS-1$
                        Element singleValue = doc.createElement("singleValue"); //$NON-NLS-1$
                        singleValue.setAttribute("expression", (String) e.next()); //$NON-NLS-1$
                        outputValue.appendChild(singleValue);
                        map.appendChild(ref);
                        map.appendChild(outputValue);
                        metric.appendChild(map);
                    }
                }
            }
            // If the context already has a metric with this id, the new metric and its maps are
            // dropped rather than merged in.
            addIfNew(context, metric);
        }
    }

    /** The predefined measures and triggers of the process (or block) and of each of its activities. */
    private void mergePredefined(MappedProcess process, Element context, Document doc) throws InvalidNCNameException {
        PredefinedMappingCreator creator = new PredefinedMappingCreator();
        process.predefinedMappingCreator = creator;
        String id = process.getProcessID();
        // Blocks and processes get different predefined elements; the block form is passed the id
        // twice.
        List elements = process.isBlock()
                ? creator.createPredefinedBlockMapping(id, doc, id)
                : creator.createPredefinedProcessMapping(doc, id);
        for (Iterator i = elements.iterator(); i.hasNext();) {
            addIfNew(context, (Element) i.next());
        }
        for (Iterator a = process.getMcActivityIDs().iterator(); a.hasNext();) {
            String activityId = (String) a.next();
            // The activity ids come from bindActivities, which found them among the direct
            // children of this same context.
            Element activity = findContext(context, activityId, false);
            for (Iterator i = creator.createPredefinedActivityMapping(activityId, doc).iterator(); i.hasNext();) {
                addIfNew(activity, (Element) i.next());
            }
        }
    }

    /** Adds the element unless the context already has a child of that kind and id: the generated model's one is kept. */
    private static void addIfNew(Element context, Element element) {
        // getAttribute gives "" for an element without an id, so id-less elements of the same name
        // count as duplicates of each other.
        String id = element.getAttribute(ID);
        // Only direct children are compared; a match deeper in the context does not stop the add.
        for (Node n = context.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(element.getNodeName())
                    && id.equals(((Element) n).getAttribute(ID))) {
                return;
            }
        }
        context.appendChild(element);
    }

    /**
     * The monitoring context for a name: by display name, or by id (the NCName form of the name).
     * With deep set all contexts below parent are searched, else only its direct children.
     */
    private static Element findContext(Element parent, String name, boolean deep) {
        String id = NCNameConverter.stringToNcname(name);
        if (deep) {
            // This covers all descendants in document order, so an outer context is tried before
            // those nested in it.
            org.w3c.dom.NodeList contexts = parent.getElementsByTagName(MONITORING_CONTEXT);
            for (int i = 0; i < contexts.getLength(); i++) {
                Element c = (Element) contexts.item(i);
                // Either a display-name match or an id match is enough.
                if (name.equals(c.getAttribute(DISPLAY_NAME)) || id.equals(c.getAttribute(ID))) {
                    return c;
                }
            }
            return null;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // getNodeName includes any namespace prefix, so only unprefixed monitoringContext
            // elements match.
            if (n instanceof Element && MONITORING_CONTEXT.equals(n.getNodeName())) {
                Element c = (Element) n;
                if (name.equals(c.getAttribute(DISPLAY_NAME)) || id.equals(c.getAttribute(ID))) {
                    return c;
                }
            }
        }
        return null;
    }
}
