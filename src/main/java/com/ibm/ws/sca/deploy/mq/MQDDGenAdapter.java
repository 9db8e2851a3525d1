/*
 * Collects the data from which MQDDBNDJET.generate writes the binding document. Four private
 * lists, of MDB, ResourceRef, ResRefBindings and EjbBindings objects, are changed through add and
 * remove methods and read through unmodifiable views. Four public maps and the nested holder
 * classes are filled directly by callers. Of these, generate reads InboundMap, OutboundMap,
 * ResRefMap and the resource reference and EJB binding lists, and clear empties all lists and maps
 * at once so one adapter can be reused.
 */
package com.ibm.ws.sca.deploy.mq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * Holds the MDBs, resource references and bindings (and their individual
 * generation configurations) used to generate the EJB deployment descriptor.
 */
public class MQDDGenAdapter {
    public static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of IBM\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright IBM Corporation 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with IBM Corp.\n\n";
	/**
	 * Each list holds at most one element per equals match, as long as elements are added only
	 * through the add methods.
	 */
	private List mdbs = new ArrayList();
	private List resourceRefs = new ArrayList();
	private List resRefBindings = new ArrayList();
	private List ejbBindings = new ArrayList();

	/**
	 * Removing before adding replaces an equal element and moves it to the end, so re-adding
	 * changes order but never duplicates. All four lists use the same pattern.
	 */
	public void addMDB(MDB mdb) {
		mdbs.remove(mdb);
		mdbs.add(mdb);
	}

	public void removeMDB(MDB mdb) {
		mdbs.remove(mdb);
	}

	/**
	 * Adds in the collection's iteration order. Every element must be an MDB, or the cast throws
	 * ClassCastException partway through, leaving the earlier elements added.
	 */
	public void addMDBs(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addMDB((MDB) iter.next());
		}
	}

	/**
	 * removeAll drops every element equal to any member of coll.
	 */
	public void removeMDBs(Collection coll) {
		mdbs.removeAll(coll);
	}

	/**
	 * Returns a read-only view backed by the list, so later adds and removes show through it, but
	 * callers cannot change the list through it.
	 */
	public List getAllMDBs() {
		return Collections.unmodifiableList(mdbs);
	}

	public void removeAllMDBs() {
		mdbs.clear();
	}

	public void addResourceRef(ResourceRef ref) {
		resourceRefs.remove(ref);
		resourceRefs.add(ref);
	}

	public void removeResourceRef(ResourceRef ref) {
		resourceRefs.remove(ref);
	}

	public void addResourceRefs(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addResourceRef((ResourceRef) iter.next());
		}
	}

	public void removeResourceRefs(Collection coll) {
		resourceRefs.removeAll(coll);
	}

	public List getAllResourceRefs() {
		return Collections.unmodifiableList(resourceRefs);
	}

	public void removeAllResourceRefs() {
		resourceRefs.clear();
	}
	
	public void addResRefBinding(ResRefBindings binding) {
		resRefBindings.remove(binding);
		resRefBindings.add(binding);
	}

	public void removeResRefBinding(ResRefBindings binding) {
		resRefBindings.remove(binding);
	}

	public void addResRefBindings(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addResRefBinding((ResRefBindings) iter.next());
		}
	}

	public void removeResRefBindings(Collection coll) {
		resRefBindings.removeAll(coll);
	}

	public List getAllResRefBindings() {
		return Collections.unmodifiableList(resRefBindings);
	}

	public void removeAllResRefBindings() {
		resRefBindings.clear();
	}

	public void addEjbBinding(EjbBindings binding) {
		ejbBindings.remove(binding);
		ejbBindings.add(binding);
	}

	public void removeEjbBinding(EjbBindings binding) {
		ejbBindings.remove(binding);
	}

	public void addEjbBindings(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addEjbBinding((EjbBindings) iter.next());
		}
	}

	public void removeEjbBindings(Collection coll) {
		ejbBindings.removeAll(coll);
	}

	public List getAllEjbBindings() {
		return Collections.unmodifiableList(ejbBindings);
	}

	public void removeAllEjbBindings() {
		ejbBindings.clear();
	}
	
	/**
	 * Resets the lists and maps to empty; moduleName is left as it is.
	 */
	public void clear(){
		removeAllEjbBindings();
		removeAllMDBs();
		removeAllResourceRefs();
		removeAllResRefBindings();
		OutboundMap.clear();
		InboundMap.clear();
		ResRefMap.clear();
		MQBindingMap.clear();
	}
	
	
    /**
     * Filled directly by callers. generate reads OutboundMap values as OutboundMDB, InboundMap
     * values as InboundMDB, and ResRefMap values as ArrayLists of ResRef; any other value type
     * makes generate fail with ClassCastException.
     */
    public Map OutboundMap = new HashMap();
    public Map InboundMap = new HashMap();
    public Map ResRefMap = new HashMap();
    public Map MQBindingMap = new HashMap();
    public String moduleName;


    /**
     * Container for data concerning a single MDB generated class
     */
    public static class OutboundMDB {
        protected IFile componentFile;
        public String mdbName;
        public String mdbID;
        public String mdbClass;
        public String moduleName;
        public String importName;
        public String aspecJNDIName;
        public String aspecAuthAlias;
        public String messagingType;
        public String transactionType;
        public String destinationType;
        /**
         * When this is null, generate writes the binding without destinationJndiName.
         */
        public String destJNDIName;
		public HashMap activationProperty = new HashMap();
    }
	
	    /**
     * Container for data concerning a single MDB generated class
     */
    public static class InboundMDB {
        protected IFile componentFile;
        public String mdbName;
        public String mdbID;
        public String mdbClass;
        public String moduleName;
        public String exportName;
        public String aspecJNDIName;
        public String aspecAuthAlias;
        public String messagingType;
        public String transactionType;
        public String destinationType;
        public String destJNDIName;
		public HashMap activationProperty = new HashMap();
    }
    
		    /**
     * Container for data concerning a single resource reference
     */
    public static class ResRef {
        protected IFile componentFile;
        public String refId;
        public String refName;
        public String refType;
        public String refAuth;
        /**
         * Written by generate as loginConfigurationName when non-empty.
         */
        public String authMethod;
        public String refAuthAlias;
        public String refShareScope;
        public String bindingId;
        public String jndiName;
        /**
         * May be null, in which case generate writes no properties. Keys and values must be
         * Strings, as generate casts both.
         */
        public HashMap properties;
    }
    
    /**
     * Container for data concerning a single MQ binding
     */
    public static class MQBinding {
        protected IFile componentFile;
        public IProject project;
    }
}
