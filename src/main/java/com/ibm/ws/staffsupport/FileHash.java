/*
 * Computes an MD5 digest of a file's bytes and returns it as a lowercase hex string. The file is
 * read through a DigestInputStream, so the digest is updated as the bytes are consumed. A missing
 * file is reported to FFDC, logged and rethrown to the caller, while other exceptions are reported
 * and logged. Both streams are closed in the finally block whatever the outcome.
 */
package com.ibm.ws.staffsupport;

import com.ibm.task.ffdc.FFDCFilter;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * makes a MD5 hash value of a file's content
 */
public class FileHash {

  static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2002, 2009.\n\n";

  /** The class name for logging */
  static final String _className = "com.ibm.ws.staffsupport.FileHash";

  /** The Logger to use */
  static final Logger _logger =
      Logger.getLogger(_className,
          "com.ibm.task.staffsupport.resources.StaffSupportMessages");
	
	/**
	 * Generate a hex encoded MD5 hash string for given file
	 */
  public static String generate(String xslt) throws FileNotFoundException
  {
		if (_logger.isLoggable(Level.FINER)) {
	    _logger.entering(_className, "generate");
	  }
      
      StringBuffer buffer = null;
      FileInputStream fin = null;
      DigestInputStream din = null;

      try {
          // Obtain a message digest object.
          MessageDigest md = MessageDigest.getInstance("MD5");
          md.reset();
          // Calculate the digest for the given file.
          fin = new FileInputStream(xslt);
          // Wrapping the file stream makes every read also feed its bytes into md; the loop below
          // only drains the stream into a throwaway 2048-byte buffer.
          din = new DigestInputStream(fin,md);
          // reading through the digest stream updates the digest
          byte[] buf = new byte[2048];
          while(din.read(buf)!=-1);

          // Get the resulting hash value.
          byte[] digest = md.digest();
          buffer = new StringBuffer();
          for (int i = 0; i < digest.length; ++i) {
              // Masking with 0xFF turns the signed byte into 0..255 before formatting, so byte -1
              // becomes 255 and prints as "ff"; toHexString adds no leading zero, so byte 10
              // prints as the single digit "a".
              buffer.append(Integer.toHexString(0xFF & digest[i]));
          }
          if (_logger.isLoggable(Level.FINEST)) {
            _logger.logp(Level.FINEST, _className, "generate", "Hash: "+xslt+":"+buffer.toString());
          }
      } catch (FileNotFoundException e) {
          FFDCFilter.processException( e, _className + ".generate", "82");
          if (_logger.isLoggable(Level.FINE)) {
            _logger.logp(Level.FINE, _className, "generate", "staffsupport.filenotfound",
                         new Object[] {xslt});
          }
          // Rethrown so the caller sees the missing file; the finally block still runs first and
          // closes whichever streams were opened.
          throw e;
      } catch (Exception e) {
          FFDCFilter.processException( e, _className + ".generate", "89");
          if (_logger.isLoggable(Level.FINE)) {
            _logger.logp(Level.FINE, _className, "generate", "staffsupport.exception",
                         new Object[] { e });
          }
      } finally {
          // clean up the streams used
          if (fin != null) {
              // Each close is guarded on its own, so a failure closing one stream is logged and
              // neither stops the other close nor escapes the method.
              try {
                  fin.close();
              } catch (IOException e) {
                  FFDCFilter.processException(e, _className + ".generate", "107");
                  if (_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE, _className, "generate", "staffsupport.exception",
                                 new Object[] { e });
                  }
              }
              fin = null;
          }
          
          if (din != null) {
              try {
                  din.close();
              } catch (IOException e) {
                  FFDCFilter.processException(e, _className + ".generate", "120");
                  if (_logger.isLoggable(Level.FINE)) {
                    _logger.logp(Level.FINE, _className, "generate", "staffsupport.exception",
                                 new Object[] { e });
                  }
              }
              din = null;
          }
        
        // Placed in finally so the exit trace is written on both normal return and exception.
        if (_logger.isLoggable(Level.FINER)) {
          _logger.exiting(_className, "generate");
        }
      }

      return buffer.toString();
  }

}
