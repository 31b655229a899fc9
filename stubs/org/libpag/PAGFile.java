// Replacement of libpag's PAGFile: Load reads the .pag asset (null when it cannot be read, as in
// libpag). The file's content is not decoded (libpag is native), so every file gets the same
// default duration.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {

    /** Duration given to every loaded file: one second, in microseconds. */
    static final long DEFAULT_DURATION_MICROS = 1_000_000L;

    private PAGFile() {
        super(DEFAULT_DURATION_MICROS);
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        try (InputStream in = manager.open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.size() == 0 ? null : new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
