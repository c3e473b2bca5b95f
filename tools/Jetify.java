// Rewrites the android.support names in old AARs to AndroidX (in place), with Google's jetifier-processor.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // The one argument is a directory; listFiles gives null when that path is not a readable
        // directory, and the program then ends without printing anything.
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        // A single processor, built from jetifier's default mapping config, is reused for every
        // AAR in the loop.
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (File aar : aars) {
            String name = aar.getName();
            // AARs named as AndroidX or Material are skipped without being opened, and so is any
            // AAR in which namesSupport finds no support reference.
            if (name.startsWith("androidx.") || name.startsWith("com.google.android.material") || !namesSupport(aar)) continue;
            // The result goes to a sibling file first, so the original AAR is replaced by the move
            // only after transform2 returns without throwing.
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + name);
        }
    }

    /**
     * Only top-level .jar and .xml entries are inspected, and the first match returns true without
     * reading the remaining entries.
     */
    static boolean namesSupport(File aar) throws Exception {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar.toPath()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().endsWith(".jar") || e.getName().endsWith(".xml")) {
                    // The outer stream sits at the current entry, so contains reads only that
                    // entry's bytes.
                    if (contains(zip, e.getName().endsWith(".jar"))) return true;
                }
            }
        }
        return false;
    }

    static boolean contains(InputStream in, boolean jar) throws Exception {
        if (jar) {
            // This stream stays unclosed, since closing it would also close the outer stream that
            // namesSupport is still iterating.
            ZipInputStream inner = new ZipInputStream(in);
            for (ZipEntry e; (e = inner.getNextEntry()) != null; ) {
                if (e.getName().startsWith("android/support/")) return true;
                // ISO-8859-1 maps each byte to one char, so a slash-separated internal name such
                // as android/support/v4/app/Fragment is found by a plain substring search of the
                // class bytes.
                if (e.getName().endsWith(".class") && new String(inner.readAllBytes(), "ISO-8859-1").contains("android/support/")) return true;
            }
            return false;
        }
        // XML text writes class names with dots, for example android.support.v7.widget.Toolbar as
        // a layout tag.
        return new String(in.readAllBytes(), "ISO-8859-1").contains("android.support.");
    }
}
