// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.XMLTextNativeDataHolder (a message body held as XML text).
package com.ibm.wsspi.sca.message;

public interface XMLTextNativeDataHolder {
	/** The body's XML text as bytes (UTF-8). */
	byte[] getNativeXMLBytes() throws NativeDataParseException;
}
