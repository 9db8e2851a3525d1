// Stand-in for the IDE's event model (com.ibm.wbit.cei.model): the implementations of its model interfaces, getters over the features of the object's class.
package com.ibm.wbit.cei.model.impl;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

import com.ibm.wbit.cei.model.es.Data;
import com.ibm.wbit.cei.model.es.EventSpec;
import com.ibm.wbit.cei.model.es.EventsType;
import com.ibm.wbit.cei.model.es.PayloadType;
import com.ibm.wbit.cei.model.mes.ElementKind;
import com.ibm.wbit.cei.model.mes.EventNature;
import com.ibm.wbit.cei.model.mes.EventNaturesSpec;
import com.ibm.wbit.cei.model.mon.AssociationType;
import com.ibm.wbit.cei.model.mon.DocumentRoot;
import com.ibm.wbit.cei.model.mon.EventSourceType;
import com.ibm.wbit.cei.model.mon.MapType;
import com.ibm.wbit.cei.model.mon.MonitorType;

/**
 * Backs each of the event model's interfaces with a dynamic EMF object. create picks the
 * implementation class by comparing the given interface with each model interface in turn, and
 * falls back to a plain CEIObjectImpl when none matches or none is given. Every getter in the
 * nested classes reads one feature through get, looking it up by its XML name on the object's
 * EClass and casting the value. When the class has no feature of that name, get returns null, so
 * such a getter gives null, and isDefault gives false.
 */
public class CEIObjectImpl extends DynamicEObjectImpl {

	/** An object of the class, implementing the class's model interface (none: a plain object). */
	static CEIObjectImpl create(EClass eClass, Class modelInterface) {
		if (modelInterface == DocumentRoot.class) return new DocumentRootImpl(eClass);
		if (modelInterface == MonitorType.class) return new MonitorTypeImpl(eClass);
		if (modelInterface == MapType.class) return new MapTypeImpl(eClass);
		if (modelInterface == AssociationType.class) return new AssociationTypeImpl(eClass);
		if (modelInterface == EventSourceType.class) return new EventSourceTypeImpl(eClass);
		if (modelInterface == com.ibm.wbit.cei.model.mon.EventType.class) return new MonEventTypeImpl(eClass);
		if (modelInterface == EventSpec.class) return new EventSpecImpl(eClass);
		if (modelInterface == EventsType.class) return new EventsTypeImpl(eClass);
		if (modelInterface == com.ibm.wbit.cei.model.es.EventType.class) return new EsEventTypeImpl(eClass);
		if (modelInterface == PayloadType.class) return new PayloadTypeImpl(eClass);
		if (modelInterface == Data.class) return new DataImpl(eClass);
		if (modelInterface == EventNaturesSpec.class) return new EventNaturesSpecImpl(eClass);
		if (modelInterface == ElementKind.class) return new ElementKindImpl(eClass);
		if (modelInterface == EventNature.class) return new EventNatureImpl(eClass);
		return new CEIObjectImpl(eClass);
	}

	CEIObjectImpl(EClass eClass) {
		super(eClass);
	}

	/** The value of the feature of that (XML) name. */
	protected Object get(String name) {
		return eClass().getEStructuralFeature(name) == null ? null : eGet(eClass().getEStructuralFeature(name));
	}

	static class DocumentRootImpl extends CEIObjectImpl implements DocumentRoot {
		DocumentRootImpl(EClass eClass) { super(eClass); }
		public MonitorType getMonitor() { return (MonitorType) get("Monitor"); } //$NON-NLS-1$
	}

	static class MonitorTypeImpl extends CEIObjectImpl implements MonitorType {
		MonitorTypeImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public String getTargetName() { return (String) get("targetName"); } //$NON-NLS-1$
		public String getTargetNamespace() { return (String) get("targetNamespace"); } //$NON-NLS-1$
		public String getKind() { return (String) get("kind"); } //$NON-NLS-1$
		public MapType getAttributes() { return (MapType) get("Attributes"); } //$NON-NLS-1$
	}

	static class MapTypeImpl extends CEIObjectImpl implements MapType {
		MapTypeImpl(EClass eClass) { super(eClass); }
		public EList getEntry() { return (EList) get("Entry"); } //$NON-NLS-1$
	}

	static class AssociationTypeImpl extends CEIObjectImpl implements AssociationType {
		AssociationTypeImpl(EClass eClass) { super(eClass); }
		public String getKey() { return (String) get("key"); } //$NON-NLS-1$
		public String getValue() { return (String) get("value"); } //$NON-NLS-1$
	}

	static class EventSourceTypeImpl extends CEIObjectImpl implements EventSourceType {
		EventSourceTypeImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("Name"); } //$NON-NLS-1$
	}

	static class MonEventTypeImpl extends CEIObjectImpl implements com.ibm.wbit.cei.model.mon.EventType {
		MonEventTypeImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public String getPayload() { return (String) get("payload"); } //$NON-NLS-1$
	}

	static class EventSpecImpl extends CEIObjectImpl implements EventSpec {
		EventSpecImpl(EClass eClass) { super(eClass); }
		public EventsType getEvents() { return (EventsType) get("Events"); } //$NON-NLS-1$
	}

	static class EventsTypeImpl extends CEIObjectImpl implements EventsType {
		EventsTypeImpl(EClass eClass) { super(eClass); }
		public EList getEvent() { return (EList) get("Event"); } //$NON-NLS-1$
	}

	static class EsEventTypeImpl extends CEIObjectImpl implements com.ibm.wbit.cei.model.es.EventType {
		EsEventTypeImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public String getRefName() { return (String) get("refName"); } //$NON-NLS-1$
		public String getParent() { return (String) get("parent"); } //$NON-NLS-1$
		public String getSituationType() { return (String) get("situationType"); } //$NON-NLS-1$
		public String getSituationCategory() { return (String) get("situationCategory"); } //$NON-NLS-1$
		public String getReasoningScope() { return (String) get("reasoningScope"); } //$NON-NLS-1$
		public EList getPayload() { return (EList) get("Payload"); } //$NON-NLS-1$
	}

	static class PayloadTypeImpl extends CEIObjectImpl implements PayloadType {
		PayloadTypeImpl(EClass eClass) { super(eClass); }
		public EList getData() { return (EList) get("Data"); } //$NON-NLS-1$
	}

	static class DataImpl extends CEIObjectImpl implements Data {
		DataImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public String getRole() { return (String) get("role"); } //$NON-NLS-1$
		public List getType() { return (List) get("type"); } //$NON-NLS-1$
		public String getMinOccurs() { return (String) get("minOccurs"); } //$NON-NLS-1$
		public String getMaxOccurs() { return (String) get("maxOccurs"); } //$NON-NLS-1$
	}

	static class EventNaturesSpecImpl extends CEIObjectImpl implements EventNaturesSpec {
		EventNaturesSpecImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public String getTargetNamespace() { return (String) get("targetNamespace"); } //$NON-NLS-1$
		public String getShortName() { return (String) get("shortName"); } //$NON-NLS-1$
		public EList getElementKind() { return (EList) get("ElementKind"); } //$NON-NLS-1$
	}

	static class ElementKindImpl extends CEIObjectImpl implements ElementKind {
		ElementKindImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public boolean isDefault() { return Boolean.TRUE.equals(get("default")); } //$NON-NLS-1$
		public EList getEventNature() { return (EList) get("EventNature"); } //$NON-NLS-1$
	}

	static class EventNatureImpl extends CEIObjectImpl implements EventNature {
		EventNatureImpl(EClass eClass) { super(eClass); }
		public String getName() { return (String) get("name"); } //$NON-NLS-1$
		public String getEventName() { return (String) get("eventName"); } //$NON-NLS-1$
	}
}
