/*
 * Gathers the deployment data that EISDDBNDJET.generate reads: four private lists of MDBs,
 * resource references, resource-reference bindings and EJB bindings, plus public maps whose values
 * are the nested holder classes. Each add method removes an equal element before appending, so
 * re-adding moves an entry to the end, and the getters return read-only views. clear empties every
 * list and map so one instance can be refilled.
 */
package com.ibm.ws.sca.deploy.eis;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

public class EISDDGenAdapter {

	public static final String COPYRIGHT = "(C) Copyright Example Corporation 2004, 2006.";
	private List mdbs = new ArrayList();
	private List resourceRefs = new ArrayList();
	private List resRefBindings = new ArrayList();
	private List ejbBindings = new ArrayList();
	
	/**
	 * Removing first replaces an equal element and moves it to the end, so a list filled only
	 * through the add methods never holds two equal entries. The other three add methods follow
	 * the same pattern.
	 */
	public void addMDB(MDB mdb) {
		this.mdbs.remove(mdb);
		this.mdbs.add(mdb);
	}

	public void removeMDB(MDB mdb) {
		this.mdbs.remove(mdb);
	}

	/**
	 * Each element is cast to MDB on its way to addMDB. A wrong element type throws
	 * ClassCastException, and the elements before it stay added.
	 */
	public void addMDBs(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addMDB((MDB) iter.next());
		}
	}

	public void removeMDBs(Collection coll) {
		this.mdbs.removeAll(coll);
	}

	/**
	 * This is a view, not a copy: later adds and removes show through it, and callers cannot
	 * change the list through it.
	 */
	public List getAllMDBs() {
		return Collections.unmodifiableList(mdbs);
	}

	public void removeAllMDBs() {
		this.mdbs.clear();
	}

	public void addResourceRef(ResourceRef ref) {
		this.resourceRefs.remove(ref);
		this.resourceRefs.add(ref);
	}

	public void removeResourceRef(ResourceRef ref) {
		this.resourceRefs.remove(ref);
	}

	public void addResourceRefs(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addResourceRef((ResourceRef) iter.next());
		}
	}

	public void removeResourceRefs(Collection coll) {
		this.resourceRefs.removeAll(coll);
	}

	public List getAllResourceRefs() {
		return Collections.unmodifiableList(resourceRefs);
	}

	public void removeAllResourceRefs() {
		this.resourceRefs.clear();
	}

	public void addResRefBinding(ResRefBindings binding) {
		this.resRefBindings.remove(binding);
		this.resRefBindings.add(binding);
	}

	public void removeResRefBinding(ResRefBindings binding) {
		this.resRefBindings.remove(binding);
	}

	public void addResRefBindings(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addResRefBinding((ResRefBindings) iter.next());
		}
	}

	public void removeResRefBindings(Collection coll) {
		this.resRefBindings.removeAll(coll);
	}

	public List getAllResRefBindings() {
		return Collections.unmodifiableList(resRefBindings);
	}

	public void removeAllResRefBindings() {
		this.resRefBindings.clear();
	}
	
	public void addEjbBinding(EjbBindings binding) {
		this.ejbBindings.remove(binding);
		this.ejbBindings.add(binding);
	}

	public void removeEjbBinding(EjbBindings binding) {
		this.ejbBindings.remove(binding);
	}

	public void addEjbBindings(Collection coll) {
		Iterator iter = coll.iterator();
		while (iter.hasNext()) {
			addEjbBinding((EjbBindings) iter.next());
		}
	}

	public void removeEjbBindings(Collection coll) {
		this.ejbBindings.removeAll(coll);
	}

	public List getAllEjbBindings() {
		return Collections.unmodifiableList(ejbBindings);
	}

	public void removeAllEjbBings() {
		this.ejbBindings.clear();
	}

	public void clear() {
		this.removeAllEjbBings();
		this.removeAllMDBs();
		this.removeAllResourceRefs();
		this.removeAllResRefBindings();
		this.JMSOutboundMap.clear();
		this.InboundMap.clear();
		this.ResRefMap.clear();
		EISBindingMap.clear();
	}
	
	/**
	 * The generator reads these directly by copying each map and iterating its values. The values
	 * must be JMSOutboundMDB, InboundMDB and ArrayLists of ResRef respectively, or the generator's
	 * casts fail.
	 */
	public Map JMSOutboundMap = new HashMap();
	public Map InboundMap = new HashMap();
	public Map ResRefMap = new HashMap();
	/**
	 * The generator does not read this map; clear empties it with the others.
	 */
	public Map EISBindingMap = new HashMap();
	public String moduleName;

	/**
	 * Each instance of this JMSOutboundMDB class is expected
	 * to be stored in the Map : JMSOutboundMap, as the Value.
	 */
	public static class JMSOutboundMDB
	{
	  protected IFile componentFile;
	  public String         mdbName;
	  public String         mdbID;
	  public String         mdbClass;
	  public String         moduleName;	
	  public String         importName;	
	  public String         aspecJNDIName; 
	  public String         aspecAuthAlias; 
	  public String         messagingType; 
	  public String         transactionType;
	  public String         destinationType;
	  /**
	   * A null value makes the generator leave out destinationJndiName for this binding.
	   * aspecAuthAlias is written only when it is non-empty.
	   */
	  public String         destJNDIName;
	  public HashMap        activationProperty = new HashMap();
	}
	
	/**
	 * Each instance of this InboundMDB class is expected to
	 * be stored in the Map : InboundMap, as the Value.
	 */
	public static class InboundMDB
	{
	  protected IFile componentFile;
	  public String         mdbName;
	  public String         mdbID;
	  public String         mdbClass;
	  public String         moduleName;	
	  public String         exportName;	
	  public String         aspecJNDIName; 
	  public String         aspecAuthAlias; 
	  public String         messagingType; 
	  public String         transactionType;
	  public String         destinationType;
	  public String         destJNDIName;
	  public HashMap        activationProperty = new HashMap();
	}
	
	/**
	 * Each instance of this ResRef class is expected to be stored in 
	 * a list held as a Value of the Map : ResRefMap.
	 */
	public static class ResRef
	{
	  protected IFile	componentFile;
	  public String 	refId;
	  public String	    refName;
	  public String 	refType;
	  public String 	refAuth;
	  /**
	   * A non-empty value becomes the loginConfigurationName of the generated binding. refId
	   * becomes the href fragment, and bindingId also prefixes the property ids.
	   */
	  public String 	authMethod;
	  public String 	refAuthAlias;
	  public String		refShareScope;	
	  public String		bindingId;
	  public String		jndiName;
	  /**
	   * May be null, in which case the generator writes no properties for this reference.
	   */
	  public HashMap        properties;
	}
	

	/**
	 * Container class holding an IProject.
	 */
	public static class EISBinding
	{
	  protected IFile	componentFile;
	  public IProject	project;
	}
}
