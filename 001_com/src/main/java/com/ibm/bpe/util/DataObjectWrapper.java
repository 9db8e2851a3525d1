/*
 * Carries a message either as a live DataObject or as serialized bytes, converting between the two
 * lazily. Both fields are transient, so writeObject and readObject carry the content themselves.
 * writeObject writes the DataObject through the SDO service, or the raw bytes when only bytes are
 * held. readObject collects every byte left after the default fields into _buffer, and
 * getDataObject later deserializes that buffer and caches the result.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.LinkedList;

/**
 * Cross-bundle data exchange and serialization helper for data object 
 * containing messages.
 */
public class DataObjectWrapper implements Serializable
{
    public static final String COPYRIGHT =
        "\n" +
        "\n" +
        "(C) Copyright IBM Corporation 2005, 2010.\n" +
        "\n" +
        "";

    /**
     * Serialized form, set by the byte-array constructor or by readObject.
     */
    private transient byte[] _buffer;
    
    /**
     * Deserialized form; when set, getDataObject and writeObject use it in preference to _buffer.
     */
    private transient DataObject _dataObject;        
    
    private static final long serialVersionUID = 1L;
    
    public DataObjectWrapper(DataObject dataObject) 
    {
    	_dataObject = dataObject;
    }

    /**
     * Callers outside the package and its subclasses go through fromByteArray.
     */
    protected DataObjectWrapper(byte[] dataObject) 
    {
    	_buffer = dataObject;
    }
    
    public DataObject getDataObject() throws IOException
    {
    	return getDataObject(false);
    }    
    
    /**
     * includeUnknowns - flag that specifies if types which are unknown should be deserialized with ObjectStringType
     */
    public DataObject getDataObject(boolean includeUnknowns) throws IOException
    {    	
    	// A cached object is returned without reading the buffer again.
    	if (_dataObject != null)
    	{
    		return _dataObject;
    	}
    	else 
    	{
    	    if (_buffer != null)
    	    {
    	        // Deserialization is serialized per buffer array; the result is cached in
    	        // _dataObject so that later calls return it directly.
    	        synchronized(_buffer)
    	        {
    	            ByteArrayInputStream is = new ByteArrayInputStream(_buffer);
                	try 
                	{
                		_dataObject = FlavorManager.getInstance().getSDOService().deserialize(is, includeUnknowns);
                		return _dataObject;
                	}
                	catch (IOException ioe) 
                	{
                		FFDCFilter.processException(
               				ioe, 
               				"com.ibm.bpe.util.DataObjectWrapper.getDataObject", 
               				"1", 
               				this, 
               				new Object[]{is, _buffer});
                		TraceLog.trace(TraceLogger.TYPE_DEBUG, ioe);
               				
                		// The exception is rethrown after FFDC recording, and _dataObject stays
                		// unset.
                		throw ioe;
                	}
    	        }
    	    }
    	}
    	// Reached only when neither form is set.
    	return null;
    }
    
    public static DataObjectWrapper fromByteArray(byte[] byteArray)
    {
        return new DataObjectWrapper(byteArray);
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
    	out.defaultWriteObject();
        if (_dataObject != null)
        {
        	
        	FlavorManager fm = FlavorManager.getInstance();
        	SDOService sdoService = fm.getSDOService();
        	
        	// Convert "extension type" to "containment type" for BPC messages
	        try {
	        	// An SCA-type object is converted to its WSDL containment form, and the converted
	        	// object replaces _dataObject; if the conversion fails, the failure is recorded
	        	// and the unconverted object is written.
	        	if(sdoService.isSCAType(_dataObject.getType()))
	        	{
	        		if (TraceLog.isTracing)
	        			TraceLog.trace(TraceLogger.TYPE_EVENT, "conversion to containment wrapper");	        		
	        		_dataObject = sdoService.convertToWSDLType(_dataObject, true);
	        	}
			} catch (Exception e) {
				FFDCFilter.processException(
					e, 
					"com.ibm.bpe.util.DataObjectWrapper.writeObject", 
					"187", 
					this, 
					new Object[]{_dataObject});
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
	        
        	// The object is written after the default fields, so readObject treats every later
        	// byte as message content.
        	sdoService.serialize(_dataObject, out);

        	if (TraceLog.isTracing)
        	{
        		// Tracing serializes the object a second time into memory and logs at most
        		// _maxBOSize bytes, for example the first 1000 bytes of a 2500-byte message
        		// followed by "...".
        		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        		sdoService.serialize(_dataObject, baos);
        		byte[] bytes = baos.toByteArray();
        		if(bytes.length > _maxBOSize)
        		{
        			TraceLog.trace(TraceLogger.TYPE_DEBUG, new String(bytes, 0, _maxBOSize));
        			TraceLog.trace(TraceLogger.TYPE_DEBUG, "...");
        		}
        		else
        		{
        			TraceLog.trace(TraceLogger.TYPE_DEBUG, new String(bytes));
        		}        		
        	}
        }
        else if (_buffer != null)
        {
        	// The raw bytes are written unchanged, so a wrapper that was read and never
        	// deserialized round-trips as is.
        	out.write(_buffer);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException, NotActiveException
    {
    	in.defaultReadObject();

        int read = 0;
        int offset = 0;
        int count = 0;
        // The chunk size is the stream's estimate of the available bytes, but never less than
        // 1024.
        int remaining = Math.max(in.available(), 1024);
        byte[] tmpBuffer = new byte[remaining];
        LinkedList buffers = new LinkedList();

        // read the remaining stream in chunks and collect the full chunks
        while ((read = in.read(tmpBuffer, offset, remaining)) != -1)
        {
            offset += read;
            remaining -= read;

            // A full chunk is stored and a fresh one is allocated; a partly filled chunk stays in
            // tmpBuffer with offset bytes used.
            if (remaining == 0)
            {
                count += tmpBuffer.length;
                buffers.add(tmpBuffer);
                
                remaining = Math.max(in.available(), 1024);
                tmpBuffer = new byte[remaining];
                offset = 0;
            }
        }
        
        // Exactly one full chunk and no partial one means the chunk already is the whole message,
        // so no copy is needed.
        if (offset == 0 && buffers.size() == 1)
        {
            _buffer = (byte[]) buffers.get(0);
        }
        else
        {
            int pos = 0;
            // Example: 1500 bytes with nothing reported available gives one stored 1024-byte chunk
            // plus 476 bytes in tmpBuffer, copied into a 1500-byte array; an empty stream yields a
            // zero-length array, not null.
            _buffer = new byte[count + offset];
            for (int i = 0;i < buffers.size(); i++)
            {
                byte[] buf = (byte[]) buffers.get(i);
                System.arraycopy(buf, 0, _buffer, pos, buf.length);
                pos += buf.length;
            }
            if (offset > 0)
                System.arraycopy(tmpBuffer, 0, _buffer, pos, offset);
        }
        
		if (TraceLog.isTracing)
		{
			byte[] buf = _buffer;
			OutputStream out2 = null;
			try 
			{
				if(buf != null)
				{
					// Only the first getTraceMaxBOSize bytes are traced, and "..." marks
					// truncation.
					int len = Environment.getTraceMaxBOSize();
					if(buf.length < len)
					{
						len = buf.length;
					}
					out2 = new ByteArrayOutputStream(len);
					out2.write(buf, 0, len);
					out2.flush();
					TraceLog.trace(TraceLogger.TYPE_DEBUG, out2.toString());
					if(buf.length > len)
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "...");
					}
				}
			}
			catch (IOException ioe) 
			{
				// try to create a useful ffdc
				FFDCFilter.processException(
   				ioe, 
   				"com.ibm.bpe.util.DataObjectWrapper.readObject", 
   				"1", 
   				this, 
   				new Object[]{in, buf});
				TraceLog.trace(TraceLogger.TYPE_DEBUG, ioe);
			}				
		}
    }
  
    /**
     * Read once when the class initializes; used by the trace in writeObject.
     */
    private static final int _maxBOSize = Environment.getTraceMaxBOSize();
    
}
