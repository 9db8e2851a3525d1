package com.ibm.wbiserver.monitoring.validation;

import com.ibm.wbit.cei.model.mes.EventNature;
import com.ibm.wbit.cei.model.mes.EventNaturesSpec;
import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.core.ElementKind;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.ws.monitoring.utils.ModelLocator;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.Event;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Event natures of a component kind, loaded from its MES model.
 */
public class EventNatures implements MessageConstants {
	
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	private static Map eventNaturesName2EventNatures = new HashMap();
	private static Map componentKind2EventNatures = new HashMap();
	
	private QName qName;
	private QName componentKind;
	private Set properties;
	private String shortName;
	private Map elementKinds;

	/**
	 * Resolved once at class load; stays null when the factory class or its createGroup(String)
	 * method is absent, and createStatsGroup then skips the call.
	 */
	private static Method scaPMIAgentFactoryCreateGroup = getCreateStatGroupMethod("com.ibm.ws.monitoring.scatracker.PMIAgentFactory");
	private static Method corePMIAgentFactoryCreateGroup = getCreateStatGroupMethod("com.ibm.ws.monitoring.core.pmi.PMIAgentFactory");

	/**
	 * Looks up the static createGroup(String) by reflection so this class loads with or without
	 * the stats factories on the class path; any failure yields null.
	 */
	private static Method getCreateStatGroupMethod(String statsFactoryName) {
		Method method = null;
		try {
			Class stats = Class.forName(statsFactoryName);
			method = stats.getMethod("createGroup", new Class[] { Class.forName("java.lang.String")});
		} catch (Exception e) {
			//Don't care, just probably class-path problem.
		}
		return method;
	}	
	
	/**
	 * Collects the known EventNatures from towards a component. 
	 */
	public static void loadKnownInstances() {
		// Fills both caches up front; each kind goes through the synchronized loader, so kinds
		// already cached are not reloaded.
		QName[] knownKomponentKinds = ModelLocator.getKnownComponentKinds();
		for (int i = 0; i < knownKomponentKinds.length; i++) {
			EventNatures.getEventNaturesForComponentType(knownKomponentKinds[i]);
		}
	}

	/**
	 * Returns all EventNatures 
	 * TODO access this only via getCopy()?
	 * @return all ES
	 */
	public static Collection getEventNatures() {
		// Returns the live view of the cache, so later loads show up in it and unsynchronized
		// iteration can overlap a load.
		return eventNaturesName2EventNatures.values(); //TODO consider getCopy()
	}

	/**
	 * Get EventNatures for specific service, e.g. TA, BM, ..
	 * @param qname name of the EventNatures
	 * @return EventNatures corresponding
	 */
	public static EventNatures getEventNatures(QName qname) {
		EventNatures result = null;
		try {
			// the cache is keyed by the namespaced string form of the name
			result = (EventNatures) eventNaturesName2EventNatures.get(qname == null ? null : qname.toNamespacedString()); //TODO consider returning a cloned copy
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.ws.monitoring.core.EventNatures.getEventNatures", "88");
		}
		return result;
	}

	/**
	 * Loads the EventNatures for a specific component. 
	 * The EventNatures are loaded from a well-known location and cached locally.
	 * Return 
	 * an EventNatures instance (never null);
	 * 
	 * In this prototype exception are swallowed, incorrect log levels
	 * will be used (MessageConstants is for Runtime, not for Tooling)
	 * missing provider will result in instance only glowing.
	 * @param componentTypeQName the QName of the component, e.g. {targetNamespace}localPart
	 * @return EventNatures loaded Event Natures, never null
	 */
	public static synchronized EventNatures getEventNaturesForComponentType(QName componentTypeQName) {
		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.log(Level.FINER, MessageFormat.format("Lookup MES:{0}", new Object[] { componentTypeQName.toNamespacedString()}));

		// This cache is keyed by the QName object itself, unlike the name cache, which is keyed by
		// its namespaced string.
		EventNatures eventNatures = (EventNatures) componentKind2EventNatures.get(componentTypeQName);
		if (eventNatures != null) {
			if (LOGGER.isLoggable(Level.FINER))
				LOGGER.log(Level.FINER, MessageFormat.format("Used cached MES:{0}", new Object[] { componentTypeQName.toNamespacedString()}));
			return eventNatures; //we have cached the EventNatures of this component
		}

		//Load from model file
		try {
			URI[] mesURIs = ModelLocator.locate(componentTypeQName,"mes");
			// The first URI whose resource loads wins; later URIs are never read for the same
			// kind.
			for (int i = 0; i < mesURIs.length; i++) {
				Resource resource = Loader.load(mesURIs[i]);
				if (resource != null) {
					eventNatures = parseEventNatures(resource, componentTypeQName);

					// Both caches are filled only after a successful parse, so a failed parse
					// leaves nothing cached.
					String qname = eventNatures.getqName().toNamespacedString();
					eventNaturesName2EventNatures.put(qname, eventNatures);
					componentKind2EventNatures.put(componentTypeQName, eventNatures);

					if (LOGGER.isLoggable(Level.FINE))
						LOGGER.log(Level.FINE, MessageFormat.format("Loaded MES:{0}", new Object[] { componentTypeQName.toNamespacedString()}));
					String sn = eventNatures.getShortName();
					// Runs only after a fresh load, so each stats group is created once per cached
					// kind.
					createStatsGroup(sn);
					return eventNatures;
				}
			}
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.ws.monitoring.core.EventNatures.getEventNaturesForComponentType", "114");
			LOGGER.log(LR.severe(EventNatures.class, "getEventNaturesForComponentType", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
		}
		if (LOGGER.isLoggable(Level.SEVERE))
			LOGGER.log(Level.SEVERE, MessageFormat.format("Loading MES failed:{0}", new Object[] { componentTypeQName.toNamespacedString()}));
		// The fallback is not cached, so every later call for this kind retries the load and logs
		// SEVERE again.
		return new EventNatures(null, componentTypeQName, null);
		//TODO consider collecting data, whether files have been tried to reload.
	}

	private static void createStatsGroup(String statGroupName) {
		Object[] args = { statGroupName };
		try {
			// "sca", in any case, goes to the sca factory; every other short name, null included,
			// goes to the core factory.
			if ("sca".equalsIgnoreCase(statGroupName)) {
				if (scaPMIAgentFactoryCreateGroup == null)
					return;
				scaPMIAgentFactoryCreateGroup.invoke(null, args);
			} else {
				if (corePMIAgentFactoryCreateGroup == null)
					return;
				corePMIAgentFactoryCreateGroup.invoke(null, args);
			}
		} catch (Exception e) {
			//Nothing to do.
		}		
	}

	/**
	 * Create Non-Validated EventNatures
	 * @param qName localPart uniqures the EventNatures name (unique per componentKind?)
	 *        namespace uniques the EventNatures within groups of ES (partition of ES?)
	 * @param shortName short name, required for correlationData extension, may be null
	 * @param componentKind reference to all related component kinds.
	 */
	private EventNatures(QName qName, QName componentKind, String shortName) {
		this(qName, componentKind, shortName, null, null);
	}

	/**
	 * Create Validated EventNatures
	 * @param qName localPart uniqures the EventNatures name (unique per componentKind?)
	 *        namespace uniques the EventNatures within groups of ES (partition of ES?)
	 * @param shortName short name, required for correlationData extension, may be null
	 * @param componentKind reference to all related component kinds.
	 * @param elementKinds Map of element kinds related with a component kind
	 */
	private EventNatures(QName qName, QName componentKind, String shortName, Set properties, Map elementKinds) {
		this.qName = qName;
		this.componentKind = componentKind;
		this.shortName = shortName;
		// Empty defaults keep hasProperty and getElementKind from throwing on the fallback
		// instance.
		this.properties = properties == null ? Collections.EMPTY_SET : properties;
		this.elementKinds = elementKinds == null ? Collections.EMPTY_MAP : elementKinds;
	}

	/**
	 * @return list of all ElementKinds
	 * @see EventSource.getelementKinds()
	 */
	private Collection getElementKinds() {
		return elementKinds.values();
	}
	
	/**
	 * @return qName of the EventNatures
	 */
	private QName getqName() {
		return qName;
	}

	/**
	 * @return componentKind of the EventNatures
	 */
	public QName getComponentKind() {
		return componentKind;
	}

	/**
	 * @return shortName of the EventNatures 
	 * @see EventSource.shortName();
	 */
	public String getShortName() {
		return shortName;
	}

	/**
	 * @return set of supported monitoring payloads as String.
	 */
	public Set getProperties() {
		return properties;
	}

	/**
	 * @return true if the propertyName is supported
	 * $see EventNatures.hasProperty
	 */
	public boolean hasProperty(String propertyName) {
		return properties.contains(propertyName);
	}

	/**
	 * Get the ElementKind specified by the name.
	 * If there is no such ElementKind, return a newly created one with the name specified and isDefault=false and no Event Natures.
	 * @param name of the ElementKind
	 * @return ElementKind corresponding to the name.
	 */
	public ElementKind getElementKind(String name) {
		ElementKind ek = (ElementKind) elementKinds.get(name);
		if (ek == null) {
			// Unknown names get a throwaway non-default kind; it is not added to the map, so
			// repeated calls create new ones.
			ek = new ElementKind(name, false, Collections.EMPTY_MAP);
		}
		return ek;
	}

	//TODO Common definitions for Runtime and Tooling?
	public boolean isDigestPayloadSupported() {
		return false;
	}
    
	//TODO Common definitions for Runtime and Tooling?
	public boolean hasFireAllEventNatures() {
		//need to check here if there is a *NO_FIRE_EN*
		Iterator iElementKind = this.getElementKinds().iterator();
		while (iElementKind.hasNext()) {
			ElementKind elementKind = (ElementKind) iElementKind.next();
			if (elementKind.isFireAllEventNatures()) {
				return true;
			}
		}
		return false;
    }

	/**
	 * Reads only the first root object; the resource is unloaded in every case, even when parsing
	 * throws.
	 */
	private static EventNatures parseEventNatures(Resource resource, QName componentType) {
		try {
			EventNaturesSpec eventNaturesSpec =  (EventNaturesSpec) resource.getContents().get(0); 
			String name = eventNaturesSpec.getName().toString();
			String targetNamespace = eventNaturesSpec.getTargetNamespace();
			// Stays "UNKNOWN" only if getShortName throws a NullPointerException; a null return is
			// kept as null.
			String shortName = "UNKNOWN";
			try {
				shortName = eventNaturesSpec.getShortName();
			} catch (java.lang.NullPointerException e) {
				e.printStackTrace();
			}
			Map elementKinds = new HashMap();
			for (Iterator i = eventNaturesSpec.getElementKind().iterator(); i.hasNext(); ) {
				com.ibm.wbit.cei.model.mes.ElementKind elementkind = (com.ibm.wbit.cei.model.mes.ElementKind) i.next();
				String ekName = elementkind.getName().toString();
				Boolean isDefault = new Boolean(elementkind.isDefault());
				Map map = new HashMap();
				for (Iterator j = elementkind.getEventNature().iterator(); j.hasNext(); ) {
					EventNature eventnature = (EventNature) j.next();
					String enName = eventnature.getName().toString();

					String evName = eventnature.getEventName();
					Event ev = EventGroup.getEventFromGlobal(evName); 
					if (ev == null) {
						// not in global cache, load the component's event sources and retry
						EventGroup.loadES(componentType);
						ev = EventGroup.getEventFromGlobal(evName);
						if (ev != null) {
							map.put(enName, ev); 
						}
					} else {
						map.put(enName, ev); 
					}
				}
				ElementKind ek = new ElementKind(ekName, isDefault, map);
				elementKinds.put(ekName, ek);
			}
			QName qName = new QName(targetNamespace, name);
			return new EventNatures(qName, componentType, shortName, null, elementKinds);
		} finally {
			resource.unload();
		}
	}

}
