package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.IndexExtensionManager;
import com.ibm.wbit.index.search.token.FileRefToken;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;

/**
 * A file reference read from the index: the referencing file and the reference token.
 * The referenced file is worked out only when asked for: from the file hint stored with
 * the reference (the path of the file it resolved to when indexed), else by the file
 * reference handler of the reference type.
 */
public class LazyFileRefInfo {

	// the referencing file
	private IFile fSourceFile;

	// the stored reference
	private FileRefToken fToken;

	// the referenced file, once resolved
	private IFile fTargetFile = null;

	private boolean fResolved = false;

	public LazyFileRefInfo(IFile sourceFile, FileRefToken token) {
		fSourceFile = sourceFile;
		fToken = token;
	}

	public IFile getSourceFile() {
		return fSourceFile;
	}

	public Properties getProperties() {
		return fToken.getProperties();
	}

	/**
	 * @return the referenced file, or null if it cannot be resolved
	 */
	public IFile getTargetFile() {
		// Resolves at most once, even when the result is null, so a failed lookup is not repeated.
		if (!fResolved) {
			fResolved = true;
			String[] hints = fToken.getHints();
			for (int i = 0; hints != null && i < hints.length && fTargetFile == null; i++) {
				// Wildcard and empty hints cannot name a single file. The first hint naming an
				// existing workspace file wins.
				if (!IndexUtils.containsWildcardCharacters(hints[i]) && hints[i].length() > 0) {
					IFile hinted = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(hints[i]));
					if (hinted.exists()) {
						fTargetFile = hinted;
					}
				}
			}
			// The extension manager is asked only when no hint names an existing file.
			if (fTargetFile == null) {
				fTargetFile = IndexExtensionManager.getExtensionManager().resolveFileRef(
						fSourceFile, fToken.getReferenceType(), fToken.getReferenceValue());
			}
		}
		return fTargetFile;
	}

	/**
	 * @param file the file searched for
	 * @param hintsOnly true to decide on the stored hints only; false to ask the file
	 *        reference handler when no hint names the file
	 * @return true if this reference points to the given file
	 */
	public boolean doesFileMatch(IFile file, boolean hintsOnly) {
		String path = file.getFullPath().toString();
		String[] hints = fToken.getHints();
		boolean wildcardHint = false;
		for (int i = 0; hints != null && i < hints.length; i++) {
			if (path.equals(hints[i])) {
				return true;
			}
			// A wildcard hint only permits asking the handler. It is not a match by itself.
			if (IndexUtils.containsWildcardCharacters(hints[i]) && IndexUtils.isWildcardMatch(path, hints[i])) {
				wildcardHint = true;
			}
		}
		// A reference with no hints, or none covering the path, never matches and the handler is
		// not asked.
		if (hintsOnly || !wildcardHint) {
			return false;
		}
		return IndexExtensionManager.getExtensionManager().doesFileRefMatch(
				fSourceFile, fToken.getReferenceType(), fToken.getReferenceValue(), file);
	}
}
