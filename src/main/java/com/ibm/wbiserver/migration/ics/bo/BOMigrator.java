/*
 * Writes each translated business object to disk as a schema file and, when business graphs are
 * enabled, writes a companion graph schema and registers the object's verbs and children with the
 * shared BOManager singleton. createTranslator passes the same generateBG flag to each
 * BOTranslator, so translation and output agree on the mode. resolveKeys runs over everything
 * registered, walking key attributes and recursing into complex children, then stores a list of
 * key paths per object in BOManager's key map. It only sees objects that generate registered, so
 * it must run after all objects have been generated.
 */
package com.ibm.wbiserver.migration.ics.bo;

import com.ibm.wbiserver.migration.ics.Migrator;
import com.ibm.wbiserver.migration.ics.Translator;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.bo.models.BusObj;
import com.ibm.wbiserver.migration.ics.bo.templates.BusinessGraphJET;
import com.ibm.wbiserver.migration.ics.exceptions.MigrationException;
import com.ibm.wbiserver.migration.ics.utils.XMLWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;

public class BOMigrator extends Migrator  {
	
	// Migrators should be single-instantiation classes
	public static final BOMigrator INSTANCE = new BOMigrator();

	public static final String COPYRIGHT =
	  "(C) Copyright IBM Corporation 2004, 2006.";
	
    private static final String BO_EXTENSION = "xsd";
    /**
     * Same extension as the object schema; the graph file is told apart only by the segment name
     * that getBGName supplies.
     */
    private static final String BG_EXTENSION = "xsd";

    protected boolean generateBG = true;
    
	protected BOMigrator() {
		super();
		generateBG = true;
	}
    

	public Translator createTranslator() throws MigrationException {
		return new BOTranslator(generateBG);
	}

	public void generate(Object obj, URI outputLocation) throws MigrationException {
		BusObj bo = (BusObj) obj;
		// obj must be the BusObj returned by BOTranslator.translate; its DOM is saved as it stands
		// after translation.
		XMLWriter.save(bo.getDoc(), outputLocation.appendSegment(bo.getBOName()).appendFileExtension(BO_EXTENSION));
		if(generateBG){
		    new BusinessGraphJET().writeToFile(
                    bo, outputLocation.appendSegment(bo.getBGName()).appendFileExtension(BG_EXTENSION));
            // Registration happens only in graph mode, so resolveKeys finds nothing for objects
            // generated with generateBG false.
            BOManager.INSTANCE.addBO(bo);
		}
	}

	/**
	 * Finds all keys for all BOs, and stores the XPath for each key.
	 */
	public static void resolveKeys() {
		// These are the singleton's own maps, so the put below writes straight into shared manager
		// state.
		HashMap boAttrs = BOManager.INSTANCE.getBoAttrs();
		HashMap boKeys = BOManager.INSTANCE.getBoKeys();
		
		Set boNames = boAttrs.keySet();
		String boName = null;
		Iterator bos = boNames.iterator();
		ArrayList tempKeys = null;
		while(bos.hasNext()) {
			// A fresh list per object keeps keys from piling up across objects; an object with no
			// key attributes still gets an empty list.
			tempKeys = new ArrayList();
			boName = (String) bos.next();
			HashMap tempMap = (HashMap) boAttrs.get(boName);
			Set attrNames = tempMap.keySet();
			Attribute tempAttr = null;
			Iterator attrs = attrNames.iterator();
			
			while(attrs.hasNext()) {
				tempAttr = (Attribute)tempMap.get((String) attrs.next());
				if(tempAttr.isKey()) {
					// A null type marks a simple attribute; removeAnonymousTypes sets a type only
					// for attributes that wrap a nested type.
					if(tempAttr.getType() == null) {
						// simple type
						tempKeys.add(tempAttr.getName());
					} else {
						// complex type
				      // add the simple element
					  if(tempAttr.isMany()) tempKeys.add(tempAttr.getName() + ".0");
					  // Example: key attribute "addr" of multi-valued type Address whose key is
					  // "zip" yields "addr.0" and then "addr/zip".
					  concatKeysForBO(tempAttr.getType(), boAttrs, tempKeys, tempAttr.getName());
					}
				}
			}
			boKeys.put(boName, tempKeys);
		}
	}
	
	/**
	 * Drills down the BO tree to add all the child keys for the specified BO
	 * @param boName
	 * @param boAttrs
	 * @param keys
	 * @param parent
	 */
	private static void concatKeysForBO(String boName, Map boAttrs, List keys, String parent){
		
		Attribute tempAttr = null;
		HashMap tempAttrMap = null;
		Iterator attrs = null;
		// The child type must have been registered through addBO, since its attribute map is
		// looked up by type name.
		tempAttrMap = (HashMap) boAttrs.get(boName);
		Set attrNames = tempAttrMap.keySet();
		attrs = attrNames.iterator();
		while(attrs.hasNext()) {
			tempAttr = (Attribute)tempAttrMap.get((String) attrs.next());
			if(tempAttr.isKey()) {
				// Each level appends "/name", so a key two levels down under "addr" becomes
				// "addr/inner/zip".
				String tmp = parent + "/" + tempAttr.getName();
				if(tempAttr.getType() == null) keys.add(tmp);
				else {
					// The ".0" suffix adds the first occurrence of a multi-valued child as a key
					// of its own, alongside the deeper key paths.
					if(tempAttr.isMany()) keys.add(tmp + ".0");
					concatKeysForBO(tempAttr.getType(), boAttrs, keys, tmp);
				}
			}
		}
	}
}
