// Jetify: the AndroidX migration step of an Android build for libraries that still refer to the old support
// library (here Baidu's analytics SDK and uCrop), with the Jetifier (com.android.tools.build.jetifier). A jar is
// rewritten and unpacked into the classes folder, ahead of the original jar on every class path; an AAR is migrated
// whole (classes.jar and res/ layouts alike) into AAR_DIR, where build-tools/AarPrep.java takes it in place of the original.
// Run as `java -cp <jetifier jars> build-tools/Jetify.java IN.jar|IN.aar... CLASSES_DIR AAR_DIR`.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.*;
import java.util.Set;
import java.util.zip.*;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // The last two arguments are the classes folder and the AAR folder; every earlier argument
        // is an input, so fewer than three arguments migrate nothing.
        for (int i = 0; i < args.length - 2; i++) jetify(new File(args[i]), args[args.length - 2], new File(args[args.length - 1]));
    }

    static void jetify(File in, String classes, File aars) throws Exception {
        boolean aar = in.getName().endsWith(".aar");
        File out = aar ? new File(aars, in.getName()) : File.createTempFile("jetified", ".jar");
        out.getParentFile().mkdirs();
        // Removes whatever sits at the output path, including the empty file createTempFile just
        // made, so the transform writes a fresh file.
        out.delete();
        Processor p = Processor.Companion.createProcessor(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, null, null);
        p.transform(Set.of(new FileMapping(in, out)), false);
        // An AAR stays whole in AAR_DIR; only jars are unpacked.
        if (aar) return;
        Path root = Paths.get(classes).toAbsolutePath().normalize();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(out.toPath()))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Only .class entries are copied; folders and resources in the jar are skipped.
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path f = root.resolve(e.getName()).normalize();
                // An entry name such as one with ".." that would resolve outside the classes
                // folder stops the run.
                if (!f.startsWith(root)) throw new IllegalStateException("bad entry " + e.getName());
                Files.createDirectories(f.getParent());
                Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The temporary jar is only needed for unpacking.
        out.delete();
    }
}
