/*
 * Builds a StaticMonitor from a monitor model file found for a qualified name. loadMonitor tries
 * each located URI until one loads. It then reads the root object's name, namespace, perspective,
 * default-events flag, attributes and configuration, walks its event sources and their events, and
 * registers them on the new monitor. All model values are read by feature name through reflective
 * eGet, and the resource is unloaded once reading ends.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.ws.monitoring.utils.ModelLocator;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.metadata.MonitoringSpec;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

class EMFLoader
	implements MessageConstants
{

	public static Monitor loadMonitor(EventNatures eventNatures, QName qName)
	{
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(EMFLoader.class.getName(), "loadMonitor", qName.toNamespacedString());
		}
		// Candidate locations are tried in the order returned. The first URI that Loader.load
		// turns into a non-null resource wins and the rest are skipped; if none loads, null is
		// returned.
		URI[] locations = ModelLocator.locate(qName, "mon");
		Resource resource = null;
		for (int n = 0; n < locations.length; n++)
		{
			resource = Loader.load(locations[n]);
			if (resource != null)
			{
				break;
			}
		}
		if (resource == null)
		{
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.exiting(EMFLoader.class.getName(), "loadMonitor", null);
			}
			return null;
		}
		try
		{
			EObject eObject = resource.getEObject("/");
			String name =
				(String) eObject.eGet(
					eObject.eClass().getEStructuralFeature("name"));
			String namespace =
				(String) eObject.eGet(
					eObject.eClass().getEStructuralFeature("targetNamespace"));
			// This name comes from the file's own targetNamespace and name and is passed alongside
			// the requested qName, so the two can differ.
			QName eqName = new QName(namespace, name);
			String perspective =
				(String) 
					eObject.eGet(
						eObject.eClass().getEStructuralFeature("Perspective"));
			boolean enableDefaultEvents =
				((Boolean) eObject.eGet(
					eObject.eClass().getEStructuralFeature("EnableDefaultEvents"))).booleanValue();
			Map attributes = assembleAttributes(eObject);
			MonitoringSpec.Configuration configuration = assembleConfiguration(eObject);
			StaticMonitor monitor =
				new StaticMonitor(eqName, qName, eventNatures, perspective, enableDefaultEvents, attributes, configuration);
			// Sources are added only after the monitor exists, because addEventSource is called on
			// it.
			assembleMonitoredEventSources(monitor, eObject, eventNatures);
			if (LOGGER.isLoggable(Level.FINER))
			{
				LOGGER.exiting(EMFLoader.class.getName(), "loadMonitor", monitor.getName());
			}
			return monitor;
		}
		finally
		{
			// Runs on both normal return and exception, so every value the monitor needs must be
			// extracted from the model objects before this point.
			resource.unload();
		}
	}

	private static void assembleMonitoredEventSources(Monitor monitor, EObject eObject, EventNatures eventNatures)
	{
		EList eeList =
			(EList) eObject.eGet(
				eObject.eClass().getEStructuralFeature("EventSource"));
		for (Iterator it = eeList.iterator(); it.hasNext();)
		{
			EObject monitoredEventObject = (EObject) it.next();
			String qualifiedName =
				(String) 
					monitoredEventObject.eGet(
						monitoredEventObject.eClass().getEStructuralFeature("Name"));
			Set properties = assembleProperties(monitoredEventObject);
			// The name splits at the first colon: "kindA:src1" gives element kind "kindA" and
			// short name "src1". With no colon, indexOf gives -1, so the short name is the whole
			// string and the kind name is empty.
			int colon = qualifiedName.indexOf(':');
			String shortName = qualifiedName.substring(colon + 1);
			EList eList =
				(EList) monitoredEventObject.eGet(
					monitoredEventObject.eClass().getEStructuralFeature("Event"));
			String elementKindName = (colon == -1) ? "" : qualifiedName.substring(0, colon);
			ElementKind elementKind = eventNatures.getElementKind(elementKindName);
			EventSource monitoredEventSource = monitor.addEventSource(elementKind, shortName, properties);
			assembleMonitoredEventNatures(monitoredEventSource, eList, elementKind);
		}
	}

	private static void assembleMonitoredEventNatures(
		EventSource monitoredEventSource,
		EList eList,
		ElementKind elementKind)
	{
		for (Iterator it = eList.iterator(); it.hasNext();)
		{
			EObject monitoredEventObject = (EObject) it.next();
			EClass eClass = monitoredEventObject.eClass();
			String shortName = (String) monitoredEventObject.eGet(eClass.getEStructuralFeature("name"));
			String label = (String) monitoredEventObject.eGet(eClass.getEStructuralFeature("label"));
			boolean active = ((Boolean)monitoredEventObject.eGet(eClass.getEStructuralFeature("active"))).booleanValue();
			String payload = (String)monitoredEventObject.eGet(eClass.getEStructuralFeature("payload"));
			// tx is taken through toString rather than a String cast, so a non-string value such
			// as an enum literal is accepted here.
			String tx = monitoredEventObject.eGet(eClass.getEStructuralFeature("tx")).toString();
			Collection shortNames;
			// "all", in any letter case, expands to every event nature of the element kind, each
			// registered with the same active flag, payload, tx and label; any other name is
			// registered alone.
			if ("all".equalsIgnoreCase(shortName))
			{
				shortNames = elementKind.getEventNatures();
			}
			else
			{
				shortNames = Collections.singletonList(shortName);
			}
			for (Iterator iter = shortNames.iterator(); iter.hasNext(); )
			{
				String name = (String)iter.next();
				monitoredEventSource.addMonitoredEventNature(name, active, PayloadLevel.forLevel(payload), tx, label);
			}
		}
	}

	private static Map assembleAttributes(EObject eObject)
	{
		// The shared empty map is returned when the Attributes object or its Entry list is absent
		// or empty, and a HashMap replaces it at the first entry. A later entry with an equal key
		// overwrites an earlier one.
		Map attributes = Collections.EMPTY_MAP;
		EObject attributesObject =
			(EObject) eObject.eGet(
				eObject.eClass().getEStructuralFeature("Attributes"));
		if (attributesObject != null)
		{
			EList entryList =
				(EList) attributesObject.eGet(
					attributesObject.eClass().getEStructuralFeature("Entry"));
			if (entryList != null)
			{
				for (Iterator it = entryList.iterator();
					it.hasNext();
					)
				{
					EObject entryObject = (EObject) it.next();
					if (attributes.equals(Collections.EMPTY_MAP))
					{
						attributes = new HashMap();
					}
					Object key =
						entryObject.eGet(
							entryObject.eClass().getEStructuralFeature("key"));
					Object value =
						entryObject.eGet(
							entryObject.eClass().getEStructuralFeature("value"));
					attributes.put(key, value);
				}
			}
		}
		return attributes;
	}
	
	private static MonitoringSpec.Configuration assembleConfiguration(EObject eObject)
	{
		// Collects Configuration entries the same way assembleAttributes does, then hands the map,
		// possibly the shared empty one, to makeConfiguration.
		Map attributes = Collections.EMPTY_MAP;
		EObject attributesObject =
			(EObject) eObject.eGet(
				eObject.eClass().getEStructuralFeature("Configuration"));
		if (attributesObject != null)
		{
			EList entryList =
				(EList) attributesObject.eGet(
					attributesObject.eClass().getEStructuralFeature("Entry"));
			if (entryList != null)
			{
				for (Iterator it = entryList.iterator();
					it.hasNext();
					)
				{
					EObject entryObject = (EObject) it.next();
					if (attributes.equals(Collections.EMPTY_MAP))
					{
						attributes = new HashMap();
					}
					Object key =
						entryObject.eGet(
							entryObject.eClass().getEStructuralFeature("key"));
					Object value =
						entryObject.eGet(
							entryObject.eClass().getEStructuralFeature("value"));
					attributes.put(key, value);
				}
			}
		}
		return MonitorConfiguration.makeConfiguration(attributes);
	}

	private static Set assembleProperties(EObject eObject)
	{
		// Each Property object contributes its toString form, and duplicates collapse in the set.
		// A missing list yields an empty, mutable set.
		Set properties = new HashSet();
		EList eList =
			(EList) eObject.eGet(
				eObject.eClass().getEStructuralFeature("Property"));
		if (eList != null)
		{
			for (Iterator it = eList.iterator();
				it.hasNext();
				)
			{
				EObject eoj = (EObject) it.next();
				properties.add(eoj.toString());
			}
		}
		return properties;
	}
	
}
