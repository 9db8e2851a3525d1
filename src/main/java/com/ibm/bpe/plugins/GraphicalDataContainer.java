package com.ibm.bpe.plugins;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GraphicalDataContainer
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2010.\n\n";
	
	/**
	 * Maps each kind to its graphical data and ids mapping data
	 */
	protected final Map<String, Serializable[]> _dataMap = new HashMap<String, Serializable[]>();
	
	/**
	 * Adds a new kind to the graphical data container
	 * @param kind - String
	 * @param graphicalData - byte[]
	 * @param idsMapping - byte[]
	 */
	public void addKind(final String kind, final byte[] graphicalData, final byte[] idsMapping)
	{
		// Re-adding a kind replaces its earlier pair. The arrays are stored by reference, not
		// copied, and either one may be null.
		_dataMap.put(kind, new Serializable[] { graphicalData, idsMapping });
	}
	
	/**
	 * get all the kinds for the stored graphical data
	 * @return String[] - Empty, if the container is empty
	 */
	public String[] getKinds()
	{
		// The order follows HashMap iteration, so it is unspecified.
		return _dataMap.keySet().toArray(new String[_dataMap.size()]);
	}
	
	/**
	 * Gets the stored serialized graphical data
	 * @param kind - String
	 * @return byte[] - Can be null, if the given kind does not exist
	 */
	public byte[] getGraphicalData(String kind)
	{
		byte[] data = null;
		// An unknown kind and a kind stored with a null array both return null, so callers cannot
		// tell them apart.
		if (_dataMap.containsKey(kind))
		{
			data = (byte[]) _dataMap.get(kind)[0];
		}
		
		return data;
	}
	
	/**
	 * Gets the stored serialized ids mapping data
	 * @param kind - String
	 * @return byte[] - Can be null, if the given kind does not exist
	 */
	public byte[] getIdMapping(String kind)
	{
		byte[] data = null;
		if (_dataMap.containsKey(kind))
		{
			data = (byte[]) _dataMap.get(kind)[1];
		}
		
		return data;
	}
	
}
