package com.velvora.fileio;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

public class FileIO {

    private String File;
    //Lineas leídas del fichero
    ArrayList<String> fileContent;

    /**
     * Constructor de la clase.
     *
     * @param mFile nombre del fichero.
     */
    public FileIO(String mFile) {
        File = mFile;
        fileContent = new ArrayList<>();
    }

    public String getFile() {
        return File;
    }

    public void setFile(String mFile) {
        File = mFile;
    }

    /**
     * Lee el contenido del fichero.
     *
     * @throws FileNotFoundException
     * @throws IOException
     */
    public void readContent() throws FileNotFoundException, IOException {
        String linea;
        // Clearing first stops repeated reads from appending to the previous content.
        fileContent.clear();
        FileReader f = new FileReader(File);
        BufferedReader b = new BufferedReader(f);
        try {
            while ((linea = b.readLine()) != null) {
                fileContent.add(linea);
            }
        } finally {
            b.close();
        }
    }

    /**
     * Lee el número linea del fichero.
     *
     * @param num Número de línea del fichero.
     * @return String con la línea leída o (-1) si no existe
     * @throws FileNotFoundException
     * @throws IOException
     */
    public String readNRegister(int num) throws FileNotFoundException, IOException {
        String linea;
        String resultado;

        // Rereads the whole file on every call and replaces the stored lines, so getContent
        // afterwards reflects this read.
        fileContent.clear();
        FileReader f = new FileReader(File);
        BufferedReader b = new BufferedReader(f);
        try {
            while ((linea = b.readLine()) != null) {
                fileContent.add(linea);
            }
        } finally {
            b.close();
        }

        String[] data = getContent();

        // num is zero-based. With three lines, 0 to 2 return a line, while 3 or -1 return the
        // error text, never null.
        if (num < 0 || data.length <= num) {
            resultado = "(-1) Error";
        } else {
            resultado = data[num];
        }
        return resultado;
    }

    public String[] getContent() {
        // Returns a new array in read order. It is empty if nothing has been read.
        String[] res = new String[fileContent.size()];
        int i = 0;
        for (String linea : fileContent) {
            res[i] = linea;
            i++;
        }
        return res;
    }

    /**
     * Pasa las lineas leídas a String, con el separador indicado.
     *
     * @param separator separador de las lineas (ej: "\n").
     * @return El contenido del Array en una String con separadores.
     */
    public String toString(String separator) {
        String res = "";
        int i = 0;
        for (String linea : fileContent) {
            // The separator goes only between lines: ["a","b"] with "\n" gives "a\nb", and no
            // lines gives "".
            if (i == 0) {
                res += linea;
                i++;
            } else {
                res += separator + linea;
            }
        }
        return res;
    }

    /**
     * Escribe en el fichero y crea el fichero si no existe.
     *
     * @param data Datos en formato String.
     * @param append True para concatenar al final.
     * @return 0 si se abrió el fichero, -1 si no se pudo abrir.
     * @throws FileNotFoundException
     * @throws IOException
     */
    public int writeContent(String data, boolean append) throws FileNotFoundException, IOException {
        int result = 0;
        PrintWriter pw = null;
        FileWriter f = null;
        // -1 means only that the FileWriter could not be opened. That IOException is logged, not
        // thrown. A failure after opening still returns 0, and close may still throw.
        try {
            f = new FileWriter(File, append);
            pw = new PrintWriter(f);
            // println adds a line separator after data.
            pw.println(data);
        } catch (IOException e) {
            System.err.println("Caught IOException: " + e.getMessage());
        } finally {
            if (f != null) {
                f.close();
            } else {
                result = -1;
            }
        }
        return result;
    }

}
