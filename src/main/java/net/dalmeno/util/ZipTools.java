package net.dalmeno.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A set of tools for working with zip files
 *
 */
public class ZipTools
{

    public static String readToString(ZipFile file, String entryName) throws IOException
    {
        // getEntry gives null when no entry has this name. That becomes an IOException naming the
        // entry.
        ZipEntry entry = file.getEntry(entryName);
        if (entry == null)
        {
            throw new IOException("The zip entry \"" + entryName + "\" does not exist");
        }
        return readToString(file, entry);
    }

    /**
     * An IOException while reading is passed on to the caller, and the entry's stream is closed
     * either way.
     */
    public static String readToString(ZipFile file, ZipEntry entry) throws IOException
    {
        String content = null;
        try (InputStream reader = file.getInputStream(entry))
        {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte chunk[] = new byte[8192];
            // The size recorded in the archive may be unknown, so keep reading until the end of the entry's stream
            int count;
            while ((count = reader.read(chunk)) != -1)
            {
                buffer.write(chunk, 0, count);
            }
            // Bytes are decoded with the platform default charset.
            content = new String(buffer.toByteArray());
        }
        return content;
    }

}
