// Stand-in for the portal's state CompressedCodec: deflated text in URL-safe base64 (no '=', ';' or blanks).
package com.ibm.wps.state.parsers.codecs;

import com.ibm.wps.state.streams.ResettableReader;
import com.ibm.wps.state.streams.ResettableWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class CompressedCodec {

    public ResettableWriter newWriter() {
        return new ResettableWriter() {
            private Writer target;
            private final StringBuilder text = new StringBuilder();

            public void reset(Writer target) {
                this.target = target;
                text.setLength(0);
            }

            public void write(char[] cbuf, int off, int len) {
                text.append(cbuf, off, len);
            }

            public void flush() {
            }

            public void close() throws IOException {
                Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
                deflater.setInput(text.toString().getBytes(StandardCharsets.UTF_8));
                deflater.finish();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[256];
                while (!deflater.finished()) {
                    out.write(buf, 0, deflater.deflate(buf));
                }
                deflater.end();
                target.write(Base64.getUrlEncoder().withoutPadding().encodeToString(out.toByteArray()));
                target.flush();
            }
        };
    }

    public ResettableReader newReader() {
        return new ResettableReader() {
            private Reader decoded = new StringReader("");

            public void reset(Reader source) throws IOException {
                StringBuilder text = new StringBuilder();
                char[] buf = new char[256];
                for (int n; (n = source.read(buf)) > 0;) {
                    text.append(buf, 0, n);
                }
                try {
                    Inflater inflater = new Inflater();
                    inflater.setInput(Base64.getUrlDecoder().decode(text.toString()));
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] bytes = new byte[256];
                    while (!inflater.finished()) {
                        int n = inflater.inflate(bytes);
                        if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                            throw new IOException("Truncated encoded text");
                        }
                        out.write(bytes, 0, n);
                    }
                    inflater.end();
                    decoded = new StringReader(out.toString(StandardCharsets.UTF_8));
                } catch (IllegalArgumentException | DataFormatException e) {
                    throw new IOException("Not an encoded text", e);
                }
            }

            public int read(char[] cbuf, int off, int len) throws IOException {
                return decoded.read(cbuf, off, len);
            }

            public void close() {
            }
        };
    }
}
