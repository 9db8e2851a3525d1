// Stand-in for an EIS's connector adapter (a flat-file adapter): its outbound connection factory, whose interactions create files in a directory.
package com.example.file;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;

import javax.naming.Reference;
import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionMetaData;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.LocalTransaction;
import javax.resource.cci.Record;
import javax.resource.cci.RecordFactory;
import javax.resource.cci.ResourceAdapterMetaData;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.ResultSetInfo;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * The adapter's connections, unmanaged (no pooling, no transactions): an interaction runs its spec's function on the
 * directory (property "directory"). Function "Create": the input record's "content" written to a new file of its
 * "fileName" in the directory; the output record gets its "path" and "size". A file that is there already is refused.
 */
public class FileManagedConnectionFactory implements ManagedConnectionFactory {
	private String directory;

	public String getDirectory() {
		return directory;
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public Object createConnectionFactory() {
		return new FileConnectionFactory();
	}

	public Object createConnectionFactory(ConnectionManager manager) throws ResourceException {
		throw new NotSupportedException("Managed connections are not supported");
	}

	public ManagedConnection createManagedConnection(Subject subject, ConnectionRequestInfo info) throws ResourceException {
		throw new NotSupportedException("Managed connections are not supported");
	}

	public ManagedConnection matchManagedConnections(Set connections, Subject subject, ConnectionRequestInfo info) throws ResourceException {
		throw new NotSupportedException("Managed connections are not supported");
	}

	/**
	 * The writer passed here is dropped, so getLogWriter gives null even after a writer is set,
	 * whereas under the connector architecture a factory hands back the log writer it was given.
	 */
	public void setLogWriter(PrintWriter out) {
	}

	public PrintWriter getLogWriter() {
		return null;
	}

	private class FileConnectionFactory implements ConnectionFactory {
		private Reference reference;

		public Connection getConnection() {
			return new FileConnection();
		}

		public Connection getConnection(ConnectionSpec spec) {
			return new FileConnection();
		}

		public RecordFactory getRecordFactory() throws ResourceException {
			throw new NotSupportedException("No record factory");
		}

		public ResourceAdapterMetaData getMetaData() throws ResourceException {
			throw new NotSupportedException("No meta data");
		}

		public void setReference(Reference reference) {
			this.reference = reference;
		}

		public Reference getReference() {
			return reference;
		}
	}

	private class FileConnection implements Connection, Interaction {
		public Interaction createInteraction() {
			return this;
		}

		public LocalTransaction getLocalTransaction() throws ResourceException {
			throw new NotSupportedException("No local transactions");
		}

		public ConnectionMetaData getMetaData() throws ResourceException {
			throw new NotSupportedException("No meta data");
		}

		public ResultSetInfo getResultSetInfo() throws ResourceException {
			throw new NotSupportedException("No result sets");
		}

		public void close() {
		}

		public Connection getConnection() {
			return this;
		}

		public boolean execute(InteractionSpec spec, Record input, Record output) throws ResourceException {
			String function = ((FileInteractionSpec) spec).getFunctionName();
			if (!"Create".equals(function))
				throw new NotSupportedException("No function " + function);
			Map in = (Map) input, out = (Map) output;
			File file = new File(directory, String.valueOf(in.get("fileName")));
			try {
				Files.createDirectories(file.getParentFile().toPath());
				Files.write(file.toPath(), String.valueOf(in.get("content")).getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.CREATE_NEW);
			} catch (IOException e) {
				throw new ResourceException("Cannot create " + file + ": " + e, e);
			}
			out.put("path", file.getPath());
			out.put("size", Long.valueOf(file.length()));
			return true;
		}

		public Record execute(InteractionSpec spec, Record input) throws ResourceException {
			throw new NotSupportedException("An output record is needed");
		}

		public ResourceWarning getWarnings() {
			return null;
		}

		public void clearWarnings() {
		}
	}
}
