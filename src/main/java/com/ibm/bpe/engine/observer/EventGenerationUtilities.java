package com.ibm.bpe.engine.observer;

import com.ibm.bpe.api.ProcessInstanceRWData;
import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.plugins.MigrationFrontItem;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.Assert;
import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Payload parts common to the BPC.BFM events of the CEM state observer: the base payload of
 * every event (BPC.BFM.BASE) and the extension data objects (activityExt, eventExt, message)
 * of the events that carry one. The metadata of each extension is built once, as a dynamic
 * Ecore class in a package whose namespace URI is the event name it belongs to (the same way
 * the task manager's observer builds the BPC.HTM extensions).
 */
public class EventGenerationUtilities {

    /** Extension of a process level event. */
    public static final int DATA_OBJECT_PROCESS = 1;
    /** Extension of an activity (or scope) level event. */
    public static final int DATA_OBJECT_ACTIVITY = 2;

    /** Extension classes by event name and class name. */
    private static final Map<String, EClass> _extClasses = new HashMap<String, EClass>();

    /**
     * Only static members; the class is never instantiated.
     */
    private EventGenerationUtilities() {
    }

    /**
     * Adds the payload every BPC.BFM event starts with: the event code, the process template
     * name and valid-from time, and the event counters of the navigation.
     */
    public static void addBpcBfmBasePayload(ProcessInstanceRWData processInstance, StateObserverEvent event,
                                            StateObserverContext context, ArrayList<String> names, ArrayList<Object> values) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry();
        }
        EventHelper.addExtendedDataElement(names, values, "BPCEventCode", String.valueOf(event.getObserverEvent()));
        String templateName = processInstance.getProcessTemplateName();
        // A missing template name or valid-from time is sent as "" rather than dropped, so every
        // BPC.BFM event carries all five base elements in this order.
        EventHelper.addExtendedDataElement(names, values, "processTemplateName", templateName == null ? "" : templateName);
        UTCDate validFrom = processInstance.getValidFromTimeAsUTCDate();
        EventHelper.addExtendedDataElement(names, values, "processTemplateValidFrom", validFrom == null ? "" : validFrom.toString());
        // The counters come from the observer context of the navigation step that raised the
        // event, boxed as Long.
        EventHelper.addExtendedDataElement(names, values, "eventProgressCounter", Long.valueOf(context.getEventProgressCount()));
        EventHelper.addExtendedDataElement(names, values, "eventLocalCounter", Long.valueOf(context.getEventLocalCount()));
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
    }

    /** activityExt of the activity events: the task of a staff activity and the process template. */
    public static DataObject createActivityBaseEventExtDataObject(String taskInstanceId, String processTemplateId) {
        return create("BPC.BFM.ACTIVITY.BASE", "activityExt",
                      new String[] {"taskInstanceId", "processTemplateId"}, new Object[] {taskInstanceId, processTemplateId});
    }

    /** eventExt of BPC.BFM.ACTIVITY.FAILURE: the fault. */
    public static DataObject createActivityFailureEventExtDataObject(String faultNamespace, String faultName) {
        return create("BPC.BFM.ACTIVITY.FAILURE", "eventExt",
                      new String[] {"faultNamespace", "faultName"}, new Object[] {faultNamespace, faultName});
    }

    /** eventExt of BPC.BFM.ACTIVITY.WISTATUS: the reason of the work item assignment. */
    public static DataObject createActivityWIStatusEventExtDataObject(String reason) {
        return create("BPC.BFM.ACTIVITY.WISTATUS", "eventExt", new String[] {"reason"}, new Object[] {reason});
    }

    /** eventExt of BPC.BFM.ACTIVITY.WITRANSFER: the reason of the work item assignment. */
    public static DataObject createActivityWITransferEventExtDataObject(String reason) {
        return create("BPC.BFM.ACTIVITY.WITRANSFER", "eventExt", new String[] {"reason"}, new Object[] {reason});
    }

    /** eventExt of BPC.BFM.ACTIVITY.CONDITION: whether the evaluation was forced. */
    public static DataObject createConditionEventExtDataObject(boolean isForced, int dataObjectType) {
        // Condition events exist only at activity level; any other type fails the assertion.
        Assert.assertion(dataObjectType == DATA_OBJECT_ACTIVITY, "Undefined Data Object Type: <" + dataObjectType + ">.");
        return create("BPC.BFM.ACTIVITY.CONDITION", "eventExt", new String[] {"isForced"}, new Object[] {Boolean.valueOf(isForced)});
    }

    /** eventExt of a CUSTOMPROPERTYSET event of a process (1) or an activity (2): a binary property's query and type. */
    public static DataObject createCustomPropertySetEventExtDataObject(String query, String type, boolean isBinary, int dataObjectType) {
        String eventName = null;
        switch (dataObjectType) {
            case DATA_OBJECT_PROCESS:
                eventName = "BPC.BFM.PROCESS.CUSTOMPROPERTYSET";
                break;
            case DATA_OBJECT_ACTIVITY:
                eventName = "BPC.BFM.ACTIVITY.CUSTOMPROPERTYSET";
                break;
            default:
                // Only process (1) and activity (2) have a CUSTOMPROPERTYSET event; any other type
                // fails the assertion.
                Assert.assertion(false, "Undefined Data Object Type: <" + dataObjectType + ">.");
        }
        return create(eventName, "eventExt", new String[] {"query", "type", "isBinary"},
                      new Object[] {query, type, Boolean.valueOf(isBinary)});
    }

    /** eventExt of BPC.BFM.PROCESS.CORREL: init, set or unset. */
    public static DataObject createCorrelationSetEventExtDataObject(String status) {
        return create("BPC.BFM.PROCESS.CORREL", "eventExt", new String[] {"status"}, new Object[] {status});
    }

    /** eventExt of BPC.BFM.PROCESS.FAILURE: the fault. */
    public static DataObject createProcessFailureEventExtDataObject(String faultNamespace, String faultName) {
        return create("BPC.BFM.PROCESS.FAILURE", "eventExt",
                      new String[] {"faultNamespace", "faultName"}, new Object[] {faultNamespace, faultName});
    }

    /** eventExt of BPC.BFM.PROCESS.WISTATUS: the reason of the work item assignment. */
    public static DataObject createProcessWIStatusEventExtDataObject(String reason) {
        return create("BPC.BFM.PROCESS.WISTATUS", "eventExt", new String[] {"reason"}, new Object[] {reason});
    }

    /** eventExt of BPC.BFM.PROCESS.WITRANSFER: the reason of the work item assignment. */
    public static DataObject createProcessWITransferEventExtDataObject(String reason) {
        return create("BPC.BFM.PROCESS.WITRANSFER", "eventExt", new String[] {"reason"}, new Object[] {reason});
    }

    /** eventExt of BPC.BFM.VARIABLE.STATUS: the process template. */
    public static DataObject createVariableEventExtDataObject(String processTemplateId) {
        return create("BPC.BFM.VARIABLE.STATUS", "eventExt", new String[] {"processTemplateId"}, new Object[] {processTemplateId});
    }

    /**
     * message of the migration events: the migration front, one migrationFrontItem per activity
     * (its instance, state and sub-state as "number - name", stop reason, BPEL id, template name and
     * the source and target template ids).
     */
    public static DataObject createMigrationFrontDataObject(List<MigrationFrontItem> migrationFront, StateObserverEvent event,
                                                            EventHelper eventHelper) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry("event: <" + event.getObserverEvent() + ">");
        }
        EClass frontClass;
        // _extClasses is a plain HashMap shared by all threads. Lookup and definition happen under
        // one lock, so each class is defined once and concurrent puts cannot corrupt the map.
        synchronized (_extClasses) {
            // This key has no "/", while the keys built in create always do, so it never collides
            // with an event extension.
            frontClass = _extClasses.get("migrationFront");
            if (frontClass == null) {
                EClass itemClass = defineClass("migrationFrontItem", "migrationFrontItem",
                    new String[] {"activityInstanceID", "activityState", "activitySubState", "activityStopReason",
                                  "bpelId", "activityTemplateName", "activitySourceTemplateID", "activityTargetTemplateID"},
                    new Object[8]);
                EReference items = EcoreFactory.eINSTANCE.createEReference();
                items.setName("migrationFrontItem");
                items.setEType(itemClass);
                // As a containment, createDataObject("migrationFrontItem") below creates the child
                // and adds it to this front.
                items.setContainment(true);
                // An upper bound of -1 makes the reference unbounded: one item per activity, with
                // any count.
                items.setUpperBound(-1);
                frontClass = defineClass("migrationFront", "migrationFront", new String[0], new Object[0]);
                // The reference is added after defineClass, which only creates attributes. The
                // item class sits in its own package.
                frontClass.getEStructuralFeatures().add(items);
                _extClasses.put("migrationFront", frontClass);
            }
        }
        DataObject front = (DataObject) EcoreUtil.create(frontClass);
        // A null migration front yields a front with no items.
        if (migrationFront != null) {
            for (MigrationFrontItem item : migrationFront) {
                DataObject itemObject = front.createDataObject("migrationFrontItem");
                itemObject.set("activityInstanceID", item.getActivityInstanceID());
                // The state is shown as "number - constant name": state n becomes "n - " followed
                // by the name of the STATE_ constant whose value is n. It becomes "n - null" when
                // no constant has that value.
                itemObject.set("activityState", item.getActivityState() + " - "
                    + eventHelper.getActivityStateMap().get(Integer.valueOf(item.getActivityState())));
                itemObject.set("activitySubState", String.valueOf(item.getActivitySubState()));
                itemObject.set("activityStopReason", String.valueOf(item.getActivityStopReason()));
                itemObject.set("bpelId", item.getBpelID());
                itemObject.set("activityTemplateName", item.getActivityTemplateName());
                itemObject.set("activitySourceTemplateID", item.getActivitySourceTemplateID());
                itemObject.set("activityTargetTemplateID", item.getActivityTargetTemplateID());
            }
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
        return front;
    }

    /** A data object of the extension class of the event, with the given attribute values. */
    private static DataObject create(String eventName, String className, String[] attributes, Object[] values) {
        if (CemsopTrace.isTracing) {
            CemsopTrace.entry("event: <" + eventName + ">, extension: <" + className + ">");
        }
        EClass extClass;
        synchronized (_extClasses) {
            // The key is event name and class name, e.g. "BPC.PROCESS.FAILURE/eventExt". The class
            // is defined by the first call and reused afterwards, so a key must always come with
            // the same attribute names and the same Boolean/non-Boolean value kinds.
            extClass = _extClasses.get(eventName + "/" + className);
            if (extClass == null) {
                extClass = defineClass(eventName, className, attributes, values);
                _extClasses.put(eventName + "/" + className, extClass);
            }
        }
        // The package factory set in defineClass creates SDO data objects, which this cast relies
        // on.
        DataObject dataObject = (DataObject) EcoreUtil.create(extClass);
        // attributes and values are parallel arrays of equal length; attributes are set by name.
        for (int i = 0; i < attributes.length; i++) {
            dataObject.set(attributes[i], values[i]);
        }
        if (CemsopTrace.isTracing) {
            CemsopTrace.exit();
        }
        return dataObject;
    }

    /** A class with the attributes (boolean where the value is a Boolean, else string) in its own package named after the event. */
    private static EClass defineClass(String eventName, String className, String[] attributes, Object[] values) {
        EcoreFactory ecoreFactory = EcoreFactory.eINSTANCE;
        EcorePackage ecorePackage = EcorePackage.eINSTANCE;
        EClass extClass = ecoreFactory.createEClass();
        extClass.setName(className);
        for (int i = 0; i < attributes.length; i++) {
            EAttribute attribute = ecoreFactory.createEAttribute();
            attribute.setName(attributes[i]);
            // The type follows the value's runtime class: Boolean gives an EBoolean attribute,
            // anything else, null included, gives an EString.
            EDataType type = values[i] instanceof Boolean ? ecorePackage.getEBoolean() : ecorePackage.getEString();
            attribute.setEType(type);
            extClass.getEStructuralFeatures().add(attribute);
        }
        EPackage extPackage = ecoreFactory.createEPackage();
        extPackage.setName(className);
        extPackage.setNsPrefix(className);
        // The namespace URI is the event name, so the many classes called "eventExt" are told
        // apart by their package.
        extPackage.setNsURI(eventName);
        extPackage.getEClassifiers().add(extClass);
        // Without this factory the package would create plain dynamic EObjects, not SDO
        // DataObjects.
        extPackage.setEFactoryInstance(new DynamicEDataObjectImpl.FactoryImpl());
        return extClass;
    }
}
