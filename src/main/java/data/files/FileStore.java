/*
 * Declares file access operations (listing files, reading text, metadata and a named file's float
 * value, and checking a file's existence), each of which may throw IOException.
 */
package data.files;

import F.Metadata;

import java.io.IOException;
import java.util.List;

public interface FileStore {

    public List listFiles() throws IOException;

    public String readText() throws IOException;

    public Metadata getMetadata() throws IOException;

    public boolean exists(String filename) throws IOException;

    public float readFloat(String filename) throws IOException;
}
