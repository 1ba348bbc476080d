// Jetify: the AndroidX migration step of an Android build for a plain jar that still refers to the old support
// library (here Baidu's analytics SDK and uCrop). Rewrites the jar with the Jetifier (com.android.tools.build.jetifier) and
// unpacks the result into the classes folder, ahead of the original jar on every class path.
// Run as `java -cp <jetifier jars> build-tools/Jetify.java IN.jar|IN.aar... CLASSES_DIR`.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.*;
import java.util.Set;
import java.util.zip.*;

public class Jetify {
    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length - 1; i++) jetify(new File(args[i]), args[args.length - 1]);
    }

    /** in: a jar, or an AAR whose classes.jar is taken. */
    static void jetify(File in, String classes) throws Exception {
        if (in.getName().endsWith(".aar")) {
            File jar = File.createTempFile("classes", ".jar");
            try (ZipFile aar = new ZipFile(in)) {
                Files.copy(aar.getInputStream(aar.getEntry("classes.jar")), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            jar.deleteOnExit();
            in = jar;
        }
        File out = File.createTempFile("jetified", ".jar");
        out.delete();
        Processor p = Processor.Companion.createProcessor(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, null, null);
        p.transform(Set.of(new FileMapping(in, out)), false);
        Path root = Paths.get(classes).toAbsolutePath().normalize();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(out.toPath()))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path f = root.resolve(e.getName()).normalize();
                if (!f.startsWith(root)) throw new IllegalStateException("bad entry " + e.getName());
                Files.createDirectories(f.getParent());
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        out.delete();
    }
}
