// Stand-in for Okio's file system API under its machine names: n_2 = FileSystem (f lists a
// directory, g reads an entry's metadata, c deletes an entry), z_2 = Path.
package xe

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class z_2(@JvmField val file: File) {
    override fun equals(other: Any?) = other is z_2 && other.file == file
    override fun hashCode() = file.hashCode()
    override fun toString(): String = file.path
}

/** What an entry is: c = a directory. */
class FileMetadata(@JvmField val c: Boolean, @JvmField val isRegularFile: Boolean, @JvmField val size: Long)

open class n_2 {
    /** The entries of [dir]; FileNotFoundException when it does not exist. */
    @Throws(IOException::class)
    open fun f(dir: z_2): List<z_2> {
        val children = dir.file.listFiles()
            ?: if (dir.file.exists()) throw IOException("failed to list $dir") else throw FileNotFoundException("no such file: $dir")
        return children.sortedBy { it.name }.map { z_2(it) }
    }

    @Throws(IOException::class)
    open fun g(path: z_2): FileMetadata {
        val file = path.file
        if (!file.exists()) throw FileNotFoundException("no such file: $path")
        return FileMetadata(file.isDirectory, file.isFile, file.length())
    }

    /** Deletes [path] (a directory must be empty); FileNotFoundException when it does not exist. */
    @Throws(IOException::class)
    open fun c(path: z_2) {
        val file = path.file
        if (!file.exists()) throw FileNotFoundException("no such file: $path")
        if (!file.delete()) throw IOException("failed to delete $path")
    }
}
