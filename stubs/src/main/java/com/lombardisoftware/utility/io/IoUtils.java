// Stand-in for the BPM runtime's stream helpers (com.lombardisoftware.utility.io).
package com.lombardisoftware.utility.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class IoUtils {
    public static void safeClose(Closeable c) {
        if (c != null) {
            try { c.close(); } catch (IOException e) { /* ignored */ }
        }
    }

    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int total = 0;
        for (int n; (n = in.read(buf)) != -1; total += n) out.write(buf, 0, n);
        return total;
    }

    public static int copy(Reader in, Writer out) throws IOException {
        char[] buf = new char[8192];
        int total = 0;
        for (int n; (n = in.read(buf)) != -1; total += n) out.write(buf, 0, n);
        return total;
    }

    public static String readAll(Reader in) throws IOException {
        StringWriter w = new StringWriter();
        copy(in, w);
        return w.toString();
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    public static int getCharacterLength(File file, String encoding) throws IOException {
        Reader r = new InputStreamReader(new FileInputStream(file), encoding);
        try {
            int total = 0;
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) != -1; ) total += n;
            return total;
        } finally {
            safeClose(r);
        }
    }
}
