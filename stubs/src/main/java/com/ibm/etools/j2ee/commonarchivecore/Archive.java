// Stand-in for the application server's common archive model: an open archive (EAR, WAR, JAR) whose entries are files or nested archives.
package com.ibm.etools.j2ee.commonarchivecore;

import com.ibm.etools.j2ee.commonarchivecore.exception.ReopenException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Archive implements File {
	private final String uri;
	private final String absolutePath;
	private final byte[] content;
	private Map<String, byte[]> entries;

	/** An archive file on disk, opened. */
	public Archive(String path) throws IOException {
		this(path, new java.io.File(path).getAbsolutePath(), null);
	}

	private Archive(String uri, String absolutePath, byte[] content) throws IOException {
		this.uri = uri;
		this.absolutePath = absolutePath;
		this.content = content;
		open();
	}

	private void open() throws IOException {
		Map<String, byte[]> read = new LinkedHashMap<>();
		try (ZipInputStream in = new ZipInputStream(content != null ? new ByteArrayInputStream(content) : new FileInputStream(absolutePath))) {
			for (ZipEntry e; (e = in.getNextEntry()) != null;)
				if (!e.isDirectory())
					read.put(e.getName(), in.readAllBytes());
		}
		entries = read;
	}

	public String getURI() {
		return uri;
	}

	public String getAbsolutePath() throws FileNotFoundException {
		if (content == null && !new java.io.File(absolutePath).exists())
			throw new FileNotFoundException(absolutePath);
		return absolutePath;
	}

	public boolean isOpen() {
		return entries != null;
	}

	public void reopen() throws ReopenException {
		try {
			open();
		} catch (IOException e) {
			throw new ReopenException(e);
		}
	}

	public void close() {
		entries = null;
	}

	/** The entry of that name; an entry that is itself an archive (.jar, .war, .ear, .rar) comes as an Archive. */
	public File getFile(String name) throws FileNotFoundException {
		if (entries == null || !entries.containsKey(name))
			throw new FileNotFoundException(uri + "!" + name);
		final byte[] data = entries.get(name);
		if (name.matches(".*\\.(jar|war|ear|rar)")) {
			try {
				return new Archive(name, absolutePath + "!" + name, data);
			} catch (IOException e) {
				throw new FileNotFoundException(e.toString());
			}
		}
		return new File() {
			public String getURI() {
				return name;
			}

			public InputStream getInputStream() {
				return new ByteArrayInputStream(data);
			}
		};
	}

	public InputStream getInputStream() throws IOException {
		if (content != null)
			return new ByteArrayInputStream(content);
		return new FileInputStream(absolutePath);
	}

	public String toString() {
		return "Archive[" + absolutePath + "]";
	}
}
