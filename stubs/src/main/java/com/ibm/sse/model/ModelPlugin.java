// Stand-in for the IDE's XML source model plug-in: its model manager reads a file's text in the encoding its XML declaration names (UTF-8 when none) and writes it back in that encoding.
package com.ibm.sse.model;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

import com.ibm.sse.model.encoding.EncodingMemento;
import com.ibm.sse.model.text.IStructuredDocument;

public class ModelPlugin {

	private static final ModelPlugin DEFAULT = new ModelPlugin();

	private static final Pattern ENCODING = Pattern.compile("<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)[\"']"); //$NON-NLS-1$

	public static ModelPlugin getDefault() {
		return DEFAULT;
	}

	public IModelManager getModelManager() {
		return new IModelManager() {
			public IStructuredDocument createStructuredDocumentFor(IFile file) throws IOException, CoreException {
				byte[] bytes;
				try (InputStream in = file.getContents(true)) {
					bytes = in.readAllBytes();
				}
				Matcher declared = ENCODING.matcher(new String(bytes, 0, Math.min(bytes.length, 200), StandardCharsets.ISO_8859_1));
				final String encoding = declared.find() ? declared.group(1) : "UTF-8"; //$NON-NLS-1$
				final StringBuffer text = new StringBuffer(new String(bytes, encoding));
				return new IStructuredDocument() {
					public String getText() {
						return text.toString();
					}

					public void set(String newText) {
						text.setLength(0);
						text.append(newText);
					}

					public EncodingMemento getEncodingMemento() {
						return new EncodingMemento(encoding);
					}
				};
			}

			public void saveStructuredDocument(IStructuredDocument document, IFile file) throws IOException, CoreException {
				file.setContents(new ByteArrayInputStream(document.getText().getBytes(document.getEncodingMemento().getJavaCharsetName())), true, false, null);
			}
		};
	}
}
