import com.velvora.fileio.FileIO;

/**
 * Ejemplo de uso de FileIO: escribe las lineas en el fichero, las lee y muestra
 * el resultado.
 *
 * Uso: java -cp target/classes examples/Example.java FICHERO LINEA...
 */
public class Example {

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: java -cp target/classes examples/Example.java FILE LINE...");
            System.exit(1);
        }
        FileIO fileIO = new FileIO(args[0]);
        // La primera linea sobrescribe el fichero, las demás se añaden al final.
        for (int i = 1; i < args.length; i++) {
            fileIO.writeContent(args[i], i > 1);
        }

        fileIO.readContent();
        String[] lineas = fileIO.getContent();
        for (String linea : lineas) {
            System.out.println(linea);
        }
        System.out.println("Lines: " + lineas.length);
        System.out.println("Line 1: " + fileIO.readNRegister(1));
        System.out.println("Joined: " + fileIO.toString(" | "));
    }

}
