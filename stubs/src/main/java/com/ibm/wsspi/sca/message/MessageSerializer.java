// Stand-in for the SCA runtime core: com.ibm.wsspi.sca.message.MessageSerializer (writes a message, its interaction headers and body, to a stream and reads it back).
package com.ibm.wsspi.sca.message;

import com.ibm.ws.sca.internal.message.impl.ManagedMessageImpl;
import com.ibm.wsspi.sca.sdo.XMLFileService;

import commonj.sdo.DataObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * The message is written as length-prefixed blocks, so that it can stand inside another stream: the header element
 * as XML, then the body kind (0 none, 1 data object as XML, 2 serialized Java object) and its bytes.
 */
public class MessageSerializer {
	private static final MessageSerializer INSTANCE = new MessageSerializer();

	public static MessageSerializer getInstance() {
		return INSTANCE;
	}

	public void save(Message message, OutputStream out, String encoding) throws IOException {
		DataOutputStream data = new DataOutputStream(out);
		block(data, XMLFileService.INSTANCE.save((DataObject) message.getHeaderElement()));
		Object body = message.getBodyReadOnly();
		if (body == null) {
			data.writeByte(0);
		} else if (body instanceof DataObject) {
			data.writeByte(1);
			block(data, XMLFileService.INSTANCE.save((DataObject) body));
		} else {
			data.writeByte(2);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream objects = new ObjectOutputStream(bytes);
			objects.writeObject((Serializable) body);
			objects.close();
			block(data, bytes.toByteArray());
		}
		data.flush();
	}

	public Message load(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(in);
		ManagedMessageImpl message = new ManagedMessageImpl();
		message.setHeaderElement(XMLFileService.INSTANCE.load(block(data)));
		switch (data.readByte()) {
		case 1:
			message.setBody(XMLFileService.INSTANCE.load(block(data)));
			break;
		case 2:
			try {
				message.setBody(new ObjectInputStream(new ByteArrayInputStream(block(data))).readObject());
			} catch (ClassNotFoundException e) {
				throw new IOException(e);
			}
			break;
		default:
			break;
		}
		return message;
	}

	private static void block(DataOutputStream data, byte[] bytes) throws IOException {
		data.writeInt(bytes.length);
		data.write(bytes);
	}

	private static byte[] block(DataInputStream data) throws IOException {
		byte[] bytes = new byte[data.readInt()];
		data.readFully(bytes);
		return bytes;
	}
}
