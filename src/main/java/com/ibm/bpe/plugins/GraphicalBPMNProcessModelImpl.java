package com.ibm.bpe.plugins;

import com.ibm.bpe.api.GraphicalBPMNProcessModel;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

public class GraphicalBPMNProcessModelImpl extends GraphicalDataContainer implements GraphicalBPMNProcessModel
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008, 2010.\n\n";
	
	/**
	 * Kind constant
	 */
	private static final String KIND = "BPMN";
	
	/**
	 * Serial version uid
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructs an Graphical Process Model Container
	 */
	public GraphicalBPMNProcessModelImpl()
	{
	}
	
	/**
	 * Constructs an Graphical Process Model Container
	 * @param graphicalData byte[]
	 * @param idsMapping byte[]
	 */
	public GraphicalBPMNProcessModelImpl(final byte[] graphicalData, final byte[] idsMapping)
	{
		// Only this constructor registers the kind. After the no-argument constructor the map is
		// empty and both getters below lack their entry.
		this.addKind(KIND, graphicalData, idsMapping);
	}
	
	/**
	 * Gets the id mapping data of a BPMN process model
	 * @return Map<String, List<OID>>; can be null, if the data cannot be read
	 */
	@SuppressWarnings("unchecked")
	public Map<String, List<OID>> getIdMapping()
	{
		Map<String, List<OID>> idHashMap = null;
		try
		{
			// Requires that the "BPMN" kind was added. Otherwise get returns null, and indexing it
			// throws a NullPointerException that these catch blocks do not handle.
			final byte[] idMap = (byte[]) _dataMap.get(KIND)[1];
			
			final ByteArrayInputStream baiStream = new ByteArrayInputStream(idMap);
			// Creating the ObjectInputStream already reads the stream header, so bytes that are
			// not a serialization stream fail here with an IOException.
			final ObjectInputStream oiStream = new ObjectInputStream(baiStream);
			
			// The cast is unchecked. A stored map with other element types is only noticed when
			// its entries are used.
			idHashMap = (Map<String, List<OID>>) oiStream.readObject();
			
			oiStream.close();
			baiStream.close();
		}
		catch (IOException xcpt)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			// The failure is reported under probe "1" with the data map, and the method returns
			// null instead of throwing.
			FFDCFilter.processException(xcpt, "com.ibm.bpe.plugins.GraphicalBPMNProcessModelImpl", "1", _dataMap);
		}
		catch (ClassNotFoundException xcpt)
		{
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			FFDCFilter.processException(xcpt, "com.ibm.bpe.plugins.GraphicalBPMNProcessModelImpl", "2", _dataMap);
		}
		
		return idHashMap;
	}
	
	/**
	 * Gets the textual descriptions of a BPMN process model
	 * @return String; Can be null, if the data cannot be decoded
	 */
	public String getProcessModel()
	{
		String processModel = null;
		try
		{
			final byte[] content = (byte[]) _dataMap.get(KIND)[0];
			
			// Every Java platform must support UTF-8. Malformed bytes are replaced rather than
			// rejected, so invalid text still yields a string, not null.
			processModel = new String(content, "UTF-8");
		}
		catch (UnsupportedEncodingException xcpt)
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
				FFDCFilter.processException(xcpt, "com.ibm.bpe.plugins.GraphicalBPMNProcessModelImpl", "3", _dataMap);
			}
		}
		
		return processModel;
	}
}
