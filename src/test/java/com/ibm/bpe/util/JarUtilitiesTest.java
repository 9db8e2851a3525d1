/*
 * Checks that createJarFile packs every file below a directory under slash-separated relative
 * entry names. It also checks that the jar replaces a file already at the destination, and that
 * the manifest gives each file a SHA1-Digest attribute encoded with the package's Base64.
 */
package com.ibm.bpe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JarUtilitiesTest {

  @Test
  void jarHoldsEveryFileBelowTheDirectoryWithItsDigestInTheManifest(@TempDir Path tmp) throws Exception {
    Path dir = Files.createDirectories(tmp.resolve("classes/a/b"));
    Files.write(dir.resolve("B.class"), new byte[] { 1, 2, 3 });
    Files.write(tmp.resolve("classes/C.txt"), "c".getBytes());
    File jar = tmp.resolve("out.jar").toFile();
    // Non-jar content at the destination; the JarFile below can be opened only if it was replaced.
    Files.write(jar.toPath(), "old".getBytes()); // an existing jar is replaced

    JarUtilities.createJarFile(tmp.resolve("classes").toFile(), jar);

    try (JarFile jf = new JarFile(jar)) {
      List<String> names = new ArrayList<>();
      jf.stream().forEach(e -> names.add(e.getName()));
      Collections.sort(names);
      // Sorted names show no directory entries, only the two files and the manifest.
      assertEquals(List.of("C.txt", "META-INF/MANIFEST.MF", "a/b/B.class"), names);
      // The expected value is the SHA-1 digest of bytes 1, 2 and 3, encoded with the same
      // package's Base64.
      String sha1 = Base64.encode(MessageDigest.getInstance("SHA").digest(new byte[] { 1, 2, 3 }));
      assertEquals(sha1, jf.getManifest().getAttributes("a/b/B.class").getValue("SHA1-Digest"));
    }
  }
}
