package com.ibm.wbimonitor.xml.editor.debug.message;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * 
 * Utility class for sending Debug requests 
 *
 */
public class DebugRequestUtils {
    
    public static final String COPYRIGHT = "Copyright IBM Corporation 2008."; //$NON-NLS-1$
    
    /**
     * Write a string to the output stream
     * @param s
     * @throws IOException
     */
    public static void write( String s, OutputStream out ) throws IOException {
        // This uses the platform default charset. Closing the writer also closes the caller's
        // stream.
        OutputStreamWriter writer = new OutputStreamWriter( out );
        writer.write( s );
        writer.flush();
        writer.close();
    }
    
    
    /**
     * Reads the data in from the stream into a String
     * @param in
     * @return
     * @throws IOException
     */
    public static String read( InputStream in ) throws IOException {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter( sw );
        
        // Line endings are normalised to the platform separator, and a trailing newline is always
        // added.
        BufferedReader reader = new BufferedReader( new InputStreamReader( in ) );
        String line;
        while((line = reader.readLine()) != null) {
            pw.println( line );
        }
        // This closes the caller's input stream.
        reader.close();
        
        return sw.toString();
    }
    
    
    /**
     * Quick and dirty way to convert an EMF Resource to a String
     * @param r
     * @return
     * @throws IOException 
     */
    public static String toString( Resource r ) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // baos.toString() is only complete after bos is flushed. If the save does not flush, bytes
        // still held in the buffer are lost.
        BufferedOutputStream bos = new BufferedOutputStream( baos );
        r.save( bos, null );
        // The bytes are decoded with the platform default charset.
        return baos.toString();
    }
    

}
