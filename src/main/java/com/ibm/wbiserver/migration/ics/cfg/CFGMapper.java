package com.ibm.wbiserver.migration.ics.cfg;

import com.ibm.wbiserver.migration.ics.cfg.models.Connector;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;
import com.ibm.wbiserver.migration.ics.cfg.models.Target;
import com.ibm.wbiserver.migration.ics.cwc.CWCManager;
import com.ibm.wbiserver.migration.ics.cwc.models.ConnectorBinding;
import com.ibm.wbiserver.migration.ics.cwt.CWTManager;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.logging.Logger;
import com.ibm.wbiserver.migration.ics.map.MapManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;

/**
 * <p>This is the CFG mapper.</p>
 * <p>It builds the asynchronous, synchronous and output mappings of a connector.</p>
 */
public class  CFGMapper 
{
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	// the connector to map
	private Connector conn = null;

	// the asynchronous, synchronous and output mappings
	private Mappings asyncMappings = null;
	private Mappings syncMappings = null;
	private Mappings outputMappings = null;
	private Mappings polymorphicOutputMappings = null;

	// the mappings indexed by the BO type
	private HashMap inverseMappings = null;
	
	/**
	 * Ctor.
	 */
	public CFGMapper(Connector conn) {
		this.conn = conn;

		asyncMappings = new Mappings();
		syncMappings = new Mappings();
		outputMappings = new Mappings();
		polymorphicOutputMappings = new Mappings();
	}
	/**
	 * @return Returns the conn.
	 */
	protected Connector getConn() {
		return conn;
	}
	/**
	 * @param conn The conn to set.
	 */
	protected void setConn(Connector conn) {
		this.conn = conn;
	}
	/**
	 * @return Returns the asyncMappings.
	 */
	public Mappings getAsyncMappings() {
		return asyncMappings;
	}
	/**
	 * @param asyncMappings The asyncMappings to set.
	 */
	protected void setAsyncMappings(Mappings asyncMappings) {
		this.asyncMappings = asyncMappings;
	}
	/**
	 * @return Returns the syncMappings.
	 */
	public Mappings getSyncMappings() {
		return syncMappings;
	}
	/**
	 * @param syncMappings The syncMappings to set.
	 */
	protected void setSyncMappings(Mappings syncMappings) {
		this.syncMappings = syncMappings;
	}
	/**
	 * @return Returns the outputMappings.
	 */
	public Mappings getOutputMappings() {
		return outputMappings;
	}
	/**
	 * @param outputMappings The outputMappings to set.
	 */
	protected void setOutputMappings(Mappings outputMappings) {
		this.outputMappings = outputMappings;
	}
	
	/**
	 * Process all the collaborations and create the mapping.
	 */
	public void process() throws MigrationException {
		
		ArrayList asyncBindingsAndSync = new ArrayList();
		ArrayList asyncBindingsNoSync = new ArrayList();
		ArrayList syncBindings = new ArrayList();
		
		// Fills the three lists before any completion step runs, because the completion steps read
		// inverseMappings, which is only built at the end of generateMappings.
		this.generateMappings(asyncBindingsAndSync,asyncBindingsNoSync,syncBindings);

		// complete the mappings (message maps)
		this.completeAsyncMappings(asyncBindingsAndSync);
		// The triggering bindings are completed as sync mappings even though they sit in a list
		// named for async bindings; the argument names and parameter names do not line up one to
		// one.
		this.completeSyncMappings(asyncBindingsNoSync);	
		this.completeOutputMappings(syncBindings);
	}
	
	/**
	 * For each collaboration, fill up the asynchronous bindings, synchronous bindings and
	 * the output bindings (which can be both, i.e. either synchronous or asynchronous).
	 */
	protected void generateMappings(ArrayList asyncBindingsAndSync,ArrayList asyncBindingsNoSync,ArrayList syncBindings) {
		
		// all the BO types used by the bindings
		HashSet boTypes = new HashSet();

		// handle the triggering mappings
		ArrayList tBindings = (ArrayList)CWCManager.INSTANCE.getTriggeringConnectorBindings().get(conn.getName());
		Mapping m2 = null;
		Target t3 = null;
		Mapping m3 = null;
		Mapping m = null;
		Target t = null;

		if (tBindings != null) {
			for (int i = 0; i < tBindings.size(); i++) {
				ConnectorBinding b = (ConnectorBinding) tBindings.get(i);

				boTypes.add(b.getBoType());

				// create the target
				t3 = new Target();
				t3.setCollabName(b.getCollabName());
				t3.setPortName(b.getPortName());

				// create the mapping
				m3 = new Mapping();
				m3.setTargetBO(b.getBoType());
				m3.setTarget(t3);

				// append
				asyncBindingsNoSync.add(m3);

				// create the mapping
				m2 = new Mapping();
				m2.setSourceBO(b.getBoType());
				// Each triggering binding gives two mappings: a target mapping for the async or
				// sync path and a source-only mapping for the output path.
				syncBindings.add(m2);
			}
		}
		
		// handle all the other bindings
		ArrayList bindings = (ArrayList)CWCManager.INSTANCE.getConnectorBindings().get(conn.getName());
		
		if (bindings != null) {
			for (int i = 0; i < bindings.size(); i++) {
				ConnectorBinding b = (ConnectorBinding) bindings.get(i);
	
				// update the BO types found
				boTypes.add(b.getBoType());
	
				// create the mappings
				m = new Mapping();
				m.setSourceBO(b.getBoType());
				// Every binding gets an output mapping, added before the unidirectional check so
				// it survives the continue below.
				syncBindings.add(m);
	
				// check if the port is unidirectional or unidirectional sync
				String cwtKey = (String) CWCManager.INSTANCE.getCwtMapping().get(b.getCollabName());
				// getCorrSetMap must hold an entry for the collaboration's template key; a missing
				// entry gives a null Boolean and unboxing it throws NullPointerException.
				Boolean unidir_sync = (Boolean) CWTManager.INSTANCE.getCorrSetMap().get(cwtKey);
				// When true, the binding gets only an output mapping (added above), with no async
				// target mapping.
				if (unidir_sync.booleanValue())
					continue;
	
				// create the target
				t = new Target();
				t.setCollabName(b.getCollabName());
				t.setPortName(b.getPortName());
	
				// create the mapping
				m2 = new Mapping();
				m2.setTargetBO(b.getBoType());
				m2.setTarget(t);
	
				// append
				asyncBindingsAndSync.add(m2);
			}
		}
		
		// merge the bindings
		asyncBindingsAndSync.addAll(asyncBindingsNoSync);
		
		// get the mappings (mappings from specific BO types)
		inverseMappings = this.getMappings(conn.getNativeBOs(),boTypes);
		inverseMappings = this.getInverseMappings(inverseMappings);
	}
	
	/**
	 * Populate the output mappings.
	 */
	protected void completeOutputMappings(ArrayList syncBindings) throws MigrationException {

		Iterator it = syncBindings.iterator();
		Mapping m = null;
		HashMap mbt = null;
		String map = null;
		HashMap mbn = null;
		Object map2[] = null;
		int i;
		
		while (it.hasNext()) {
			m = (Mapping) it.next();

			// retrieve the map for the source BO
			map = (String) conn.getMaps().get(m.getSourceBO());
			if (map != null) {
				// set the map name
				m.setMap(map);
				
				// check if it is a polymorphic map
				map2 = MapManager.INSTANCE.getPolymorphicMapByName(map);
				if (map2 != null) {
					// set the target BOs
					m.setTargetBOs(map2);
					
					// set the reverse map for each target BO
					for (i = 0;i<map2.length;i++) {
						mbt = MapManager.INSTANCE.getMapByType((String)map2[i]);
						if (mbt != null) {
							String rvmap = (String)mbt.get(m.getSourceBO());
							if (rvmap != null) {
								m.getReverseMaps().put((String)map2[i],rvmap);
							}
						}
					}
					
					// add it to polymorphic mapping
					polymorphicOutputMappings.addMapping(m);
					continue;
				}
				
				// otherwise, get the target BO of the map
				String tmpBoDef=MapManager.INSTANCE.getMapByName(map);
				if (tmpBoDef==null) {
					Logger.INSTANCE.logp(
						Level.WARNING,
						CFGMapper.class.getName(),
						"completeOutputMappings",
						"cfg.map.missing",
						new Object[] { map });
					continue;
				}
			
				m.setTargetBO(tmpBoDef);
				
				// retrieve 'map' and set the reverse map
				mbt = MapManager.INSTANCE.getMapByType(tmpBoDef);
				if (mbt != null) {
					String rvmap = (String)mbt.get(m.getSourceBO());
					if (rvmap != null) {
						m.setReverseMap(rvmap);
					}
				}
			}
			else if (conn.getNativeBOs().contains(m.getSourceBO())) {
				// no map, the BO type used is a native BO, the map is the same
				m.setTargetBO(m.getSourceBO());
			}
			else {
				// retrieve 'map' and set the response BO and reverse map
				mbt = MapManager.INSTANCE.getMapByType(m.getSourceBO());

				if (mbt != null) {
					String respBO = null; // BO To be converted into

					// we have a map from that BO type, we need to find a 
					// BO type with a mapping to something existing in this
					// connector
					// -----------------------------------------------------
					for(Iterator keyIterator =mbt.keySet().iterator();keyIterator.hasNext();){
						String key=(String)keyIterator.next();
						if (!conn.getNativeBOs().contains(key)) {
							continue;
						}
						
						String tmpKey=key;

						String map2a = (String) mbt.get(tmpKey);
						if (map2a == null) {
							Logger.INSTANCE.logp(
								Level.WARNING,
								CFGMapper.class.getName(),
								"completeOutputMappings",
								"cfg.map.multiple",
								new Object[] { m.getSourceBO(), tmpKey });
				
							respBO = null;
							map = null;
							break;
						}

						// map is null on entry to this branch (the lookup above failed), so a
						// non-null value here means an earlier key already matched.
						if (map != null) {
							Logger.INSTANCE.logp(
								Level.WARNING,
								CFGMapper.class.getName(),
								"completeOutputMappings",
								"cfg.map.multiple.output",
								m.getSourceBO());

							map = null;
							respBO = null;
							break;
						}
						
						// set
						respBO = tmpKey;
						map = map2a;
					}
	
					// continue if no map
					if (map == null) {
						// A mapping with no unique native target is not added to outputMappings.
						continue;
					}
	
					// set the map
					m.setMap(map);
					
					// set the response BO
					m.setTargetBO(respBO);
	
					// retrieve 'map' and set the response BO and reverse map
					mbn = MapManager.INSTANCE.getMapByType(respBO);
					if (mbn != null) {
						String rvmap = (String) mbn.get(m.getSourceBO());
						if (rvmap != null) {
							m.setReverseMap(rvmap);
						}
					}
				} else {
					// this is an interesting situation since we have a non-native
					// BO as output of the collaboration, but we do not have
					// a map for this BO type
					// ---------------------------------------------------------
					Logger.INSTANCE.logp(
						Level.WARNING,
						CFGMapper.class.getName(),
						"completeOutputMappings",
						"cfg.map.not.found",
						new Object[] { m.getSourceBO(), conn.getName()});
					
					// we do not have anything to do the conversion
					m.setTargetBO(m.getSourceBO());
				}
			}

			// append the mapping
			outputMappings.addMapping(m);
		}
	}

	/**
	 * Populate the asynchronous bindings.
	 */
	protected void completeAsyncMappings(ArrayList asyncBindings) {
		// Iterate and find the right mappings
		// ------------------------------------------------------
		Iterator it = asyncBindings.iterator();
		Mapping m = null;
		HashMap mbt = null;
		String targetMap = null;
		
		while (it.hasNext()) {
			m = (Mapping) it.next();
			
			String targetBO = m.getTargetBO();
			
			// source App Specific to Target Native
			if(conn.getNativeBOs().contains(targetBO)){
				targetMap = (String)conn.getMaps().get(targetBO);
				if(targetMap == null){
					Mapping m2 = (Mapping) m.clone();
					m2.setSourceBO(targetBO);
					
					asyncMappings.addMapping(m2);
					
				}else{
					Object potentialPolyMap[]=MapManager.INSTANCE.getPolymorphicMapByName(targetMap);
					// A native BO whose map is not polymorphic is logged as missing here and skips
					// the inverse lookup too.
					if(potentialPolyMap==null){
						Logger.INSTANCE.logp(
								Level.WARNING,
								CFGMapper.class.getName(),
								"completeAsyncMappings",
								"cfg.map.missing",
								new Object[] { targetMap });
							
						continue;
					}
					// polymorphic map, keep the mapping as it is
					Mapping m2 = (Mapping) m.clone();
					asyncMappings.addMapping(m2);
							
				}
			}

			// inverseMappings is keyed by the used BO type; each entry maps a native BO to the map
			// that converts it to targetBO.
			mbt = (HashMap) inverseMappings.get(targetBO);
			if (null == mbt) {
				// no mapping exists, take the next BO
				continue;
			}
	
			for(Iterator keyIterator =mbt.keySet().iterator();keyIterator.hasNext();){
				// retrieve the BO and the map
				String tmpKey=(String)keyIterator.next();
				String targetMapIn = (String) mbt.get(tmpKey);
		
				// A null map stands for an ambiguous or unresolved conversion, so that source BO
				// is skipped.
				if (targetMapIn == null) {
					Logger.INSTANCE.logp(Level.WARNING,
							CFGMapper.class.getName(),
							"completeAsyncMappings",
							"cfg.map.multiple",
							new Object[] { m.getSourceBO(), targetBO});
					continue;
				}
		
				// now we can add
				Mapping m2 = (Mapping) m.clone();
				m2.setSourceBO(tmpKey);
				m2.setMap(targetMapIn);
					
				asyncMappings.addMapping(m2);
			}
		}
	}

	/**
	 * Populate the synchronous bindings.
	 */
	protected void completeSyncMappings(ArrayList asyncBindings) {
		
		Iterator it = asyncBindings.iterator();
		Mapping m = null;
		HashMap mbt = null;
		String map2 = null;
	
		while (it.hasNext()) {
			m = (Mapping) it.next();
			
			String targetBO = m.getTargetBO();
			
			// source App Specific to Target Native
			if(conn.getNativeBOs().contains(targetBO)){
				String targetMap = (String)conn.getMaps().get(targetBO);
				if(targetMap == null){
					Mapping m2 = (Mapping) m.clone();
					m2.setSourceBO(targetBO);
					
					syncMappings.addMapping(m2);
					
				}else{
					Object potentialPolyMap[]=MapManager.INSTANCE.getPolymorphicMapByName(targetMap);
					if(potentialPolyMap==null){
						Logger.INSTANCE.logp(
								Level.WARNING,
								CFGMapper.class.getName(),
								"completeSyncMappings",
								"cfg.map.missing",
								new Object[] { targetMap });
							
						continue;
					}
					// polymorphic map, keep the mapping as it is
					Mapping m2 = (Mapping) m.clone();
					syncMappings.addMapping(m2);
							
				}
			}
			
			// target app specific
			mbt = (HashMap) inverseMappings.get(targetBO);
			if (null == mbt) {
				continue;
			}
	
			for(Iterator keyIterator =mbt.keySet().iterator();keyIterator.hasNext();){
				// retrieve target BO and map
				String tmpKey=(String)keyIterator.next();
				String map = (String) mbt.get(tmpKey);

				if (map == null) {
					Logger.INSTANCE.logp(Level.WARNING,
							CFGMapper.class.getName(),
							"completeSyncMappings",
							"cfg.map.multiple",
							new Object[] { m.getSourceBO(), targetBO});
					continue;
				}
		
				// retrieve reverse
				HashMap reverseMbt = MapManager.INSTANCE.getMapByType(targetBO);
		
				if (reverseMbt != null) {
					// map2 is reset on every pass, so a stale value from an earlier key cannot
					// leak through.
					map2 = (String) reverseMbt.get(tmpKey);
				}
				else {
					continue;
				}
					
				if (map2 == null) {
					continue;
				}
		
				// now we can add
				Mapping m2 = (Mapping) m.clone();
				m2.setSourceBO(tmpKey);
				m2.setMap(map);
				m2.setReverseMap(map2);
					
				syncMappings.addMapping(m2);
			}
		}
	}
	
	/**
	 * Return all the mapping on a hash map indexed by native BO type.
	 * For each there is an associated hash map with all the mapping
	 * for that particular BO type.
	 */
	protected HashMap getMappings(HashSet nativeBOs, HashSet boTypes) {
		// create the map
		// ---------------------------------------------------------------
		HashMap map = new HashMap();
	
		// iterate all the BOs of this connector
		// --------------------------------------------------------------
		HashMap mbt;
		String potentialMap;
		String nativeBOType;
		for (Iterator nativeBODefIterator = nativeBOs.iterator();nativeBODefIterator.hasNext();) {
			nativeBOType = (String) nativeBODefIterator.next();

			// try to resolve the BO type
			// ------------------------------------------------------
			potentialMap=(String)conn.getMaps().get(nativeBOType);
			// A native BO with a connector map reaches only the BO type that this map produces; it
			// is recorded only when some binding uses that type.
			if (potentialMap!=null) {
				String mappedBOType = MapManager.INSTANCE.getMapByName(potentialMap);
				
				if (mappedBOType == null) {
					// generate an error
					Logger.INSTANCE.logp(Level.SEVERE,
						CFGMapper.class.getName(),
						"getMappings",
						"cfg.map.missing",
						potentialMap);
					continue;
				}

				if (boTypes.contains(mappedBOType)) {
					// we have a candidate
					addMapping(map, nativeBOType, mappedBOType, potentialMap);
				}
			}
			else {
				// the BO type is a native BO and there is no map associated with it
				if (boTypes.contains(nativeBOType)) {
					// we have a candidate
					addMapping(map, nativeBOType, nativeBOType, null);
				}

				// check if there are some maps associated with this BO
				mbt = MapManager.INSTANCE.getMapByType(nativeBOType);
				if (mbt == null) {
					continue;
				}

				// look for the right maps
				// ------------------------------------------------------
				String key=null;
				for(Iterator keyIterator =mbt.keySet().iterator();keyIterator.hasNext();){
					key=(String)keyIterator.next();
				
					if (boTypes.contains(key)) {
						// we have a candidate
						potentialMap = (String) mbt.get(key);

						// A null value in the map-by-type table is taken as more than one map for
						// the pair and is reported instead of recorded.
						if (potentialMap == null) {
							// generate an error
							Logger.INSTANCE.logp(Level.SEVERE,
								CFGMapper.class.getName(),
								"getMappings",
								"cfg.map.multiple",
								nativeBOType);
							continue;
						}
							
						addMapping(map, nativeBOType, key, potentialMap);
					}
				}
			}
		}
		
		return map;
	}
	
	
	/**
	 * Invert the given mappings, indexing them by the mapped BO type.
	 * Entries without a map are skipped.
	 */
	protected HashMap getInverseMappings(HashMap mappings) {
		// create the map
		// ---------------------------------------------------------------
		HashMap iMappings = new HashMap();
	
		String knownBO=null;
		for(Iterator keyIterator =mappings.keySet().iterator();keyIterator.hasNext();){
			knownBO=(String)keyIterator.next();
			HashMap hm = (HashMap)mappings.get(knownBO);
			String keyHm=null;;
			
			for(Iterator keyHmIterator =hm.keySet().iterator();keyHmIterator.hasNext();){
				keyHm=(String)keyHmIterator.next();
				String potentialMap = (String) hm.get(keyHm);

				// Null maps, such as a native BO used directly, are not inverted; directly used
				// native BOs are handled by the native checks in the completion steps.
				if (potentialMap == null) {
					continue;
				}
				
				// Example: the entry {N -> {A -> m1}} becomes {A -> {N -> m1}}.
				addMapping(iMappings, keyHm, knownBO, potentialMap);
			}
		}
		
		return iMappings;
	}
	
	
	
	/**
	 * Add a mapping using one given BO and one of its associated map to a given BO type.
	 */
	protected void addMapping(
		HashMap map,
		String nativeBO,
		String boType,
		String associatedMap) {

		// retrieve the mbn for the nativeBO
		HashMap mbn = (HashMap) map.get(nativeBO);
		if (mbn == null) {
			mbn = new HashMap();
			map.put(nativeBO, mbn);
		}

		// A later call for the same pair replaces the earlier map; last write wins.
		mbn.put(boType, associatedMap);
	}
	
	/**
	 * Add a polymorphic mapping using one given BO and one of its associated map to given BO types.
	 */
	protected void addPolymorphicMapping(
		HashMap map,
		String nativeBO,
		Object[] boTypes,
		String associatedMap) {

    	// retrieve the mbn for the nativeBO
    	HashMap mbn = (HashMap)map.get(nativeBO);
    	if (mbn == null) {
    		mbn = new HashMap();
    		map.put(nativeBO,mbn);
    	}
    	
		// Keyed by the map name, not the BO type, so one native BO can hold several polymorphic
		// maps, each with its own array of target types.
		mbn.put(associatedMap, boTypes);
	}
	
    /**
     * @return Returns a string representation of this object.
     */
   	public String toString() {
   		StringBuffer buf = new StringBuffer();
   		buf.append("CFGMapper[");
   		buf.append("conn=").append(conn).append(", ");
   		buf.append("asyncMappings=").append(asyncMappings).append(", ");
   		buf.append("syncMappings=").append(syncMappings).append(", ");
   		buf.append("outputMappings=").append(outputMappings).append(", ");
   		// polymorphicOutputMappings is not included in this text form.
   		buf.append("]");
   		return buf.toString();
   	}
	
   	public Mappings getPolymorphicOutputMappings() { return polymorphicOutputMappings;}
}
