/*
 * Loads, caches and serves event-nature metadata for each component kind.
 * getEventNaturesForComponentType finds the "mes" model for a kind through ModelLocator and loads
 * it with Loader. parseEventNatures then reads it as a dynamic EMF model into element kinds, each
 * mapping nature names to Event specs from EventGroup. A successful load is registered in two
 * static maps, one keyed by the namespaced QName string and one by component kind, and a
 * statistics group is then created reflectively for its short name. A failed load yields an empty
 * instance that is returned but not cached.
 */
package com.ibm.ws.monitoring.core;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.ws.monitoring.utils.LR;
import com.ibm.ws.monitoring.utils.Loader;
import com.ibm.ws.monitoring.utils.ModelLocator;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.xml.utils.QName;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class EventNatures implements MessageConstants {
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2005, 2006.";
    /**
     * Filled only by getEventNaturesForComponentType, under the class lock; keys are
     * QName.toNamespacedString() of the parsed name.
     */
    private static Map/*<String,com.ibm.ws.monitoring.core.EventNatures>*/ eventNaturesName2EventNatures = new HashMap();
    /**
     * Holds the same instances keyed by the component kind that was requested, so repeat lookups
     * skip locating and parsing.
     */
    private static Map/*<QName,com.ibm.ws.monitoring.core.EventNatures>*/ componentKind2EventNatures = new HashMap();
    private QName qName;
    private QName componentKind;
    private Set/*<String>*/ properties;
    private String shortName;
    private Map/*<String,ElementKind>*/ elementKinds;
    /**
     * Resolved once during class initialization. It is null when the class cannot be loaded or
     * lacks createGroup(String), and createStatsGroup then skips it.
     */
    private static Method scaStatsGroupMethod = getCreateStatGroupMethod("com.ibm.ws.monitoring.scatracker.PMIAgentFactory");
    private static Method pmiStatsGroupMethod = getCreateStatGroupMethod("com.ibm.ws.monitoring.core.pmi.PMIAgentFactory"); 
    
    /**
     * Any lookup failure, such as a class missing from the classpath, is swallowed and gives null,
     * so class initialization cannot fail here.
     */
    private static Method getCreateStatGroupMethod(String className) {
        Method m = null;
        try {
            Class clazz = Class.forName(className);
            m = clazz.getMethod("createGroup", new Class[] { String.class });
        } catch (Exception e) {
            //We don't care: this method is just used to call a method thru reflection
        }
        return m;
    }
    
    /**
     * Each known component kind goes through the cached lookup, so kinds loaded earlier are not
     * parsed again and failures are only logged.
     */
    public static void loadKnownInstances() {
        final QName[] kk = ModelLocator.getKnownComponentKinds();
        for (int i = 0; i < kk.length; i++) {
            getEventNaturesForComponentType(kk[i]);
        }
    }
    
    public static Collection/*<EventNatures>*/ getEventNatures() {
        // Returns the map's live values view, so entries added by later loads show up in it;
        // failed loads never appear.
        return eventNaturesName2EventNatures.values();
    }

    /**
     * The name map is keyed by namespaced String, so a QName key is looked up by its namespaced
     * String form.
     */
    public static EventNatures getEventNatures(QName key) {
        // A null key fails inside the try, so like any other exception it is reported to
        // FFDCFilter and null is returned; an unknown name also gives null.
        try {
            return (EventNatures) eventNaturesName2EventNatures.get(key.toNamespacedString());
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.ws.monitoring.core.EventNatures.getEventNatures", "88");
            return null;
        }
    }

    public static synchronized EventNatures getEventNaturesForComponentType(QName componentKind) {
        // Read once so the message formatting below is skipped when FINER is off.
        final boolean isLoggableFINER = LOGGER.isLoggable(java.util.logging.Level.FINER);

        if (isLoggableFINER) {
            LOGGER.log(java.util.logging.Level.FINER, MessageFormat.format("Lookup MES:{0}", new Object[] { componentKind.toNamespacedString()}));
        }

        EventNatures result = null;
        // Cache hit by component kind; QName equality decides the match.
        if ((result = (EventNatures) componentKind2EventNatures.get(componentKind)) != null) {
            if (isLoggableFINER) {
                LOGGER.log(java.util.logging.Level.FINER, MessageFormat.format("Used cached MES:{0}", new Object[] { componentKind.toNamespacedString()}));
            }
            return result;
        }

        try {
            // Candidates are tried in order and the first one Loader returns non-null wins. A null
            // resource moves on to the next URI, but an exception from parsing leaves the loop,
            // and no later URI is tried.
            final URI[] uris = ModelLocator.locate(componentKind, "mes");
            for (int i = 0; i < uris.length; i++) {
                Resource r = Loader.load(uris[i]);
                if (r != null) {
                    final EventNatures evns = parseEventNatures(r, componentKind);
                    final String qName = evns.getqName().toNamespacedString();

                    // Both maps are written before the stats group is created, so the instance
                    // stays cached even if group creation fails; that failure is ignored anyway.
                    eventNaturesName2EventNatures.put(qName, evns);
                    componentKind2EventNatures.put(componentKind, evns);
                    if (LOGGER.isLoggable(java.util.logging.Level.FINE)) {
                        LOGGER.log(java.util.logging.Level.FINE, MessageFormat.format("Loaded MES:{0}", new Object[] { componentKind.toNamespacedString()}));
                    }
                    createStatsGroup(evns.getShortName());
                    return evns;
                }
            }
        } catch (Exception e) {
            FFDCFilter.processException(e, "com.ibm.ws.monitoring.core.EventNatures.getEventNaturesForComponentType", "114");
            LOGGER.log(LR.severe(EventNatures.class, "getEventNaturesForComponentType", "eUNEXPECTED_RUNTIME_EXCEPTION", e));
        }

        //Loading failed: return an empty EventNatures:
        if (LOGGER.isLoggable(java.util.logging.Level.SEVERE)) {
            LOGGER.log(java.util.logging.Level.SEVERE, MessageFormat.format("Loading MES failed:{0}", new Object[] { componentKind.toNamespacedString()}));
        }
        // The empty instance has a null name and short name and no element kinds or properties. It
        // is put in neither map, so the next call for this kind tries loading again.
        return new EventNatures(null, componentKind, null);
    }

    /**
     * The short name "sca", in any letter case, goes to the SCA factory method and any other name
     * to the PMI one; for example, "SCA" calls scaStatsGroupMethod and "order" calls
     * pmiStatsGroupMethod.
     */
    private static void createStatsGroup(String shortName) {
        Object[] parm = new Object[1];
        parm[0] = shortName;
        try {
            // Hack - to support sca specific stats generation
            if ("sca".equalsIgnoreCase(shortName)) {
                // When the SCA method is missing, there is no fallback to the PMI method.
                if (scaStatsGroupMethod == null) {
                    return;
                }
                // Invoked with a null target, so the resolved createGroup has to be static;
                // invocation errors are ignored so that a load still succeeds.
                scaStatsGroupMethod.invoke(null, parm);
            } else {
                //Default for all other components
                if (pmiStatsGroupMethod != null) {
                    pmiStatsGroupMethod.invoke(null, parm); 
                }
            }
        } catch (Exception e) {
            //We don't care: this method is just used to call a method thru reflection
        }
    }

    private EventNatures(QName qName, QName componentKind, String shortName) {
        this(qName, componentKind, shortName, null, null);
    }

    private EventNatures(QName qName, QName componentKind, String shortName, Set/*<String>*/ properties, Map/*<String,ElementKind>*/ elementKinds) {
        this.qName = qName;
        this.componentKind = componentKind;
        this.shortName = shortName;
        // Null collections become the immutable empty ones, so hasProperty and getElementKind
        // never see null. Every construction in this class passes null properties, so the set is
        // empty.
        this.properties = properties == null ? Collections.EMPTY_SET : properties;
        this.elementKinds = elementKinds == null ? Collections.EMPTY_MAP : elementKinds;
    }

    private QName getqName() {
        return qName;
    }

    public QName getComponentKind() {
        return componentKind;
    }

    public String getShortName() {
        return shortName;
    }

    public Set/*<String>*/getProperties() {
        return properties;
    }

    public boolean hasProperty(String s) {
        return properties.contains(s);
    }

    public ElementKind getElementKind(String name) {
        // An unknown name yields a new ElementKind with that name, false and an empty event map
        // instead of null. It is not stored, so each miss builds a fresh one.
        ElementKind ek = (ElementKind) elementKinds.get(name);
        if (ek == null) {
            ek = new ElementKind(name, false, Collections.EMPTY_MAP);
        }

        return ek;
    }

    public boolean isDigestPayloadSupported() {
        return false;
    }

    private Collection/*<ElementKind>*/getElementKinds() {
        return elementKinds.values();
    }

    public boolean hasFireAllEventNatures() {
        // Stops at the first kind reporting fire-all. An instance with no element kinds, such as
        // the empty one from a failed load, gives false.
        for (Iterator/*<ElementKind>*/j = getElementKinds().iterator(); j.hasNext();) {
            ElementKind ek = (ElementKind) j.next();
            if (ek.isFireAllEventNatures()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the resource's root object through EMF reflection by feature name: name,
     * targetNamespace, shortName and the ElementKind list. Each kind has a name, a default flag
     * and an EventNature list whose entries carry name and eventName.
     */
    private static com.ibm.ws.monitoring.core.EventNatures parseEventNatures(Resource r, QName componentType) {
        try {
            EObject o = r.getEObject("/");
            EClass eClass = o.eClass();
            final String name = o.eGet(eClass.getEStructuralFeature("name")).toString();
            final String targetNamespace = (String) o.eGet(eClass.getEStructuralFeature("targetNamespace"));
            String shortName = "UNKNOWN";
            // If reading shortName throws NullPointerException, the name stays "UNKNOWN"; a
            // feature value of null still yields null.
            try {
                shortName = (String) o.eGet(eClass.getEStructuralFeature("shortName"));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            Map/*<String,ElementKind>*/elementKinds = new HashMap();
            for (Iterator/*<EObject>*/i = ((EList/*<EObject>*/) o.eGet(eClass.getEStructuralFeature("ElementKind"))).iterator(); i.hasNext();) {
                EObject ek = (EObject) i.next();
                String elementKindName = (String) ek.eGet(ek.eClass().getEStructuralFeature("name"));
                Boolean isDefaultElement = (Boolean) ek.eGet(ek.eClass().getEStructuralFeature("default"));
                Map/*<Event>*/eventNatures = new HashMap();
                for (Iterator/*<EObject>*/j = ((EList/*<EObject>*/) ek.eGet(ek.eClass().getEStructuralFeature("EventNature"))).iterator(); j.hasNext();) {
                    EObject en = (EObject) j.next();
                    String eventNatureName = (String) en.eGet(en.eClass().getEStructuralFeature("name"));
                    String eventName = (String) en.eGet(en.eClass().getEStructuralFeature("eventName"));
                    // An event not yet in the global registry triggers EventGroup.loadES for this
                    // component type and one retry. If it is still missing, the nature is left out
                    // of the map rather than mapped to null.
                    com.ibm.wsspi.monitoring.metadata.Event evnt = EventGroup.getEventFromGlobal(eventName);
                    if (evnt == null) {
                    	EventGroup.loadES(componentType);
                    	evnt = EventGroup.getEventFromGlobal(eventName);
                    	if(evnt != null){
                            eventNatures.put(eventNatureName, evnt);
                    	}
                    } else {
                        eventNatures.put(eventNatureName, evnt);
                    }
                }
                // A later kind with the same name replaces an earlier one in the map.
                elementKinds.put(elementKindName, new ElementKind(elementKindName, isDefaultElement, eventNatures));
            }

            // Its namespaced string becomes the key of the name map.
            final QName qName = new QName(targetNamespace, name);
            return new com.ibm.ws.monitoring.core.EventNatures(qName, componentType, shortName, null, elementKinds);
        } finally {
            // Runs whether parsing succeeds or throws, releasing the loaded contents. The values
            // kept are strings, Booleans and Event objects obtained from EventGroup.
            r.unload();
        }
    }

}
