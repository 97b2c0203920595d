/*
 * Exercises FileIO against files in a JUnit temporary folder, which is created before and deleted
 * after each test. Each test builds a FileIO over a path, calls its read, write, setFile or
 * toString methods, and checks either the lines held in memory or the bytes on disk. Content is
 * expected to stay empty until readContent runs, so call order matters in several tests.
 */
package com.velvora.fileio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests de FileIO sobre ficheros temporales.
 */
public class FileIOTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Crea un fichero temporal con las lineas indicadas y devuelve su ruta.
    private String fichero(String... lineas) throws IOException {
        File f = folder.newFile();
        // Files.write puts the platform line separator after every line, including the last, so
        // readContent must not yield a trailing empty entry.
        Files.write(f.toPath(), Arrays.asList(lineas));
        return f.getPath();
    }

    @Test
    public void readContentGivesLinesInOrderOnce() throws IOException {
        FileIO fileIO = new FileIO(fichero("a", "b", "c"));
        assertArrayEquals(new String[0], fileIO.getContent());
        fileIO.readContent();
        // Reading a second time must replace the lines rather than append to them, giving three
        // entries instead of six.
        fileIO.readContent();
        assertArrayEquals(new String[]{"a", "b", "c"}, fileIO.getContent());
    }

    @Test(expected = FileNotFoundException.class)
    public void readContentOfMissingFileThrows() throws IOException {
        new FileIO(new File(folder.getRoot(), "missing.txt").getPath()).readContent();
    }

    @Test
    public void readNRegisterRereadsAndGivesLine() throws IOException {
        FileIO fileIO = new FileIO(fichero("a", "b"));
        fileIO.readContent();
        assertEquals("b", fileIO.readNRegister(1));
        // readNRegister reads the file again, and afterwards the content still holds two lines,
        // not four.
        assertArrayEquals(new String[]{"a", "b"}, fileIO.getContent());
    }

    @Test
    public void readNRegisterOutOfRangeGivesError() throws IOException {
        FileIO fileIO = new FileIO(fichero("a", "b", "c"));
        assertEquals("(-1) Error", fileIO.readNRegister(-1));
        // With three lines, index 3 is one past the last valid index, 2; both ends of the range
        // give the same string instead of an exception.
        assertEquals("(-1) Error", fileIO.readNRegister(3));
    }

    @Test
    public void toStringPutsSeparatorBetweenLines() throws IOException {
        FileIO fileIO = new FileIO(fichero("a", "b"));
        assertEquals("", fileIO.toString("\n"));
        fileIO.readContent();
        assertEquals("a\nb", fileIO.toString("\n"));
    }

    @Test
    public void writeContentCreatesOverwritesAndAppends() throws IOException {
        File f = new File(folder.getRoot(), "new.txt");
        String sep = System.lineSeparator();
        FileIO fileIO = new FileIO(f.getPath());
        // Appending to a missing file must create it, and 0 reports success.
        assertEquals(0, fileIO.writeContent("a", true));
        assertEquals(0, fileIO.writeContent("b", true));
        // Each write ends with System.lineSeparator, for example "a\nb\n" on Unix.
        assertEquals("a" + sep + "b" + sep, Files.readString(f.toPath()));
        assertEquals(0, fileIO.writeContent("c", false));
        assertEquals("c" + sep, Files.readString(f.toPath()));
    }

    @Test
    public void writeContentToFolderGivesMinusOne() throws IOException {
        // Writing to a directory fails and is reported as -1 rather than thrown.
        assertEquals(-1, new FileIO(folder.newFolder().getPath()).writeContent("a", false));
    }

    @Test
    public void setFileMovesReadsAndWrites() throws IOException {
        File other = new File(folder.getRoot(), "other.txt");
        FileIO fileIO = new FileIO(fichero("a"));
        fileIO.setFile(other.getPath());
        assertEquals(other.getPath(), fileIO.getFile());
        // Passing false overwrites other.txt, and reading back only "b" shows that reads and
        // writes both follow the new path.
        fileIO.writeContent("b", false);
        fileIO.readContent();
        assertArrayEquals(new String[]{"b"}, fileIO.getContent());
    }

}
