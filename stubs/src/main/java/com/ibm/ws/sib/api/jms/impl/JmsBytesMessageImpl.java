// Stand-in for the application server's JMS provider: a bytes message of the in-memory messaging engine (written, then read from the start at each delivery).
package com.ibm.ws.sib.api.jms.impl;

import java.io.ByteArrayOutputStream;

import javax.jms.BytesMessage;

public class JmsBytesMessageImpl extends JmsMessageImpl implements BytesMessage {

	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private byte[] body;
	private int position;

	void delivered() {
		super.delivered();
		reset();
	}

	public void writeBytes(byte[] value) { writeBytes(value, 0, value.length); }

	public void writeBytes(byte[] value, int offset, int length) {
		// Writes are taken at any time, also on a delivered message, where JMS throws
		// MessageNotWriteableException until clearBody.
		written.write(value, offset, length);
		body = null;
	}

	public void reset() {
		body = written.toByteArray();
		position = 0;
	}

	public long getBodyLength() {
		return written.size();
	}

	public int readBytes(byte[] value) { return readBytes(value, value.length); }

	public int readBytes(byte[] value, int length) {
		// Reading a message still being written takes a snapshot of the bytes so far; JMS instead
		// throws MessageNotReadableException until reset makes the body read-only.
		if (body == null) {
			reset();
		}
		if (position >= body.length) {
			return -1;
		}
		int n = Math.min(length, body.length - position);
		System.arraycopy(body, position, value, 0, n);
		position += n;
		return n;
	}

	public void clearBody() {
		written.reset();
		body = null;
	}

	// Not called by the engine.
	public boolean readBoolean() { throw new UnsupportedOperationException("readBoolean"); }
	public byte readByte() { throw new UnsupportedOperationException("readByte"); }
	public int readUnsignedByte() { throw new UnsupportedOperationException("readUnsignedByte"); }
	public short readShort() { throw new UnsupportedOperationException("readShort"); }
	public int readUnsignedShort() { throw new UnsupportedOperationException("readUnsignedShort"); }
	public char readChar() { throw new UnsupportedOperationException("readChar"); }
	public int readInt() { throw new UnsupportedOperationException("readInt"); }
	public long readLong() { throw new UnsupportedOperationException("readLong"); }
	public float readFloat() { throw new UnsupportedOperationException("readFloat"); }
	public double readDouble() { throw new UnsupportedOperationException("readDouble"); }
	public java.lang.String readUTF() { throw new UnsupportedOperationException("readUTF"); }
	public void writeBoolean(boolean a0) { throw new UnsupportedOperationException("writeBoolean"); }
	public void writeByte(byte a0) { throw new UnsupportedOperationException("writeByte"); }
	public void writeShort(short a0) { throw new UnsupportedOperationException("writeShort"); }
	public void writeChar(char a0) { throw new UnsupportedOperationException("writeChar"); }
	public void writeInt(int a0) { throw new UnsupportedOperationException("writeInt"); }
	public void writeLong(long a0) { throw new UnsupportedOperationException("writeLong"); }
	public void writeFloat(float a0) { throw new UnsupportedOperationException("writeFloat"); }
	public void writeDouble(double a0) { throw new UnsupportedOperationException("writeDouble"); }
	public void writeUTF(java.lang.String a0) { throw new UnsupportedOperationException("writeUTF"); }
	public void writeObject(java.lang.Object a0) { throw new UnsupportedOperationException("writeObject"); }
}
