package com.ibm.websphere.bo.validation;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;

/**
 * A namespace of XSD typed components.
 * 
 */
public class Namespace
{

    /**
     * The namespace registry.
     */
    public static class Registry
    {
        private Map nsURIToNamespaceMap = new HashMap();

        /**
         * With create false a missing namespace gives null; with true an empty one is stored and
         * returned. A null key is allowed by HashMap.
         */
        public Namespace getNamespace(String nsURI, boolean create)
        {
            Namespace namespace = (Namespace) this.nsURIToNamespaceMap
                    .get(nsURI);
            if (namespace == null && create)
            {
                namespace = new Namespace();
                this.nsURIToNamespaceMap.put(nsURI, namespace);
            }
            return namespace;
        }

        public void clear()
        {
            this.nsURIToNamespaceMap.clear();
        }
    }

    /*
     * typed component -> URIs
     */
    private Map typedComponentToURIs = new HashMap();
    // All URIs in this namespace
    private Set allURIs = new HashSet();

    /**
     * An XSD typed component, identified by its type and name. It keeps no
     * reference to the namespace it belongs to.
     * 
     */
    public static class TypedComponent
    {
        private int type;
        private String name;

        /**
         * The name must not be null, because hashCode and equals dereference it.
         */
        TypedComponent(int type, String name)
        {
            this.type = type;
            this.name = name;
        }

        public String getName()
        {
            return this.name;
        }

        /**
         * Equal type and name give equal hashes, as equals requires; different pairs may collide.
         */
        public int hashCode()
        {
            return this.type + this.name.hashCode();
        }

        public boolean equals(Object obj)
        {
            if (this == obj)
                return true;
            if (!(obj instanceof TypedComponent))
                return false;

            TypedComponent c = (TypedComponent) obj;
            if (this.type == c.type && this.name.equals(c.name))
                return true;
            return false;
        }
    }

    /**
     * Adds a collection of typed components located in a URI.
     * 
     * @param uri
     * @param contents
     *            a list of typed components.
     */
    public void add(URI uri, Collection contents)
    {
        // The URI is recorded even when the collection is empty.
        this.allURIs.add(uri);
        Iterator compItr = contents.iterator();
        while (compItr.hasNext())
        {
            TypedComponent comp = (TypedComponent) compItr.next();
            Set uris = (Set) this.typedComponentToURIs.get(comp);
            if (uris == null)
            {
                uris = new HashSet();
                this.typedComponentToURIs.put(comp, uris);
            }
            // The set holds each URI once, so adding the same component twice for a URI leaves the
            // count unchanged.
            uris.add((uri));
        }

    }

    /**
     * Removes a URI and all its typed components from this namespace.
     */
    public void remove(URI uri)
    {
        // Scans every component, so cost grows with the whole namespace, not with the URI's
        // contents.
        this.allURIs.remove(uri);
        Iterator entries = this.typedComponentToURIs.entrySet().iterator();
        while (entries.hasNext())
        {
            Map.Entry entry = (Map.Entry) entries.next();
            Set uris = (Set) entry.getValue();
            uris.remove(uri);
            // Dropping emptied sets keeps count at 0 and frees the key, matching a component that
            // was never added.
            if (uris.isEmpty())
                entries.remove();
        }
    }

    /**
     * Removes a list of typed components from this namespace.
     * 
     * @param uri
     * @param contents
     */
    public void remove(URI uri, Collection contents)
    {
        // The URI leaves the URI list even though components not named in contents may still map
        // to it.
        this.allURIs.remove(uri);
        Iterator compItr = contents.iterator();
        while (compItr.hasNext())
        {
            TypedComponent comp = (TypedComponent) compItr.next();
            Set uris = (Set) this.typedComponentToURIs.get(comp);
            if (uris != null)
            {
                uris.remove(uri);
                if (uris.isEmpty())
                    this.typedComponentToURIs.remove(comp);
            }
        }
    }

    /**
     * Gets number of occurrences of a typed component.
     * 
     * @param comp
     * @return occurrences
     */
    public int count(TypedComponent comp)
    {
        Set uris = (Set) this.typedComponentToURIs.get(comp);
        // Counts distinct URIs that declare the component, not declarations; 2 files defining one
        // type give 2.
        return uris == null ? 0 : uris.size();
    }

    public Collection getURIs()
    {
        // Returns the live set, so callers see later adds and removes and can change it.
        return this.allURIs;
    }

    public boolean contains(URI uri)
    {
        return getURIs().contains(uri);
    }

}
