/*
 * Links the app's resources and manifest into an APK with aapt2 once before the tests, then checks
 * that the APK's package badging matches BuildConfig and that every id in R's nested classes
 * appears in the resource dump.
 */
package com.norlanex.pixelartscaler;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class PackageTest {
    private static String aapt2(String command) throws Exception {
        // The command is split on single spaces, so no argument may contain a space; stderr is
        // merged so a failed assertion shows aapt2's errors.
        Process p = new ProcessBuilder(("aapt2 " + command).split(" ")).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(out, p.waitFor() == 0);
        return out;
    }

    @BeforeClass
    public static void link() throws Exception {
        aapt2("compile --dir src/main/res -o target/res.zip");
        aapt2("link -I /usr/share/android-framework-res/framework-res.apk"
                + " --manifest src/main/AndroidManifest.xml -o target/app.apk target/res.zip");
    }

    @Test
    public void packageSaysWhatBuildConfigSays() throws Exception {
        String badging = aapt2("dump badging target/app.apk");
        assertTrue(badging, badging.startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
                BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        // Dots become underscores so dumped names match R field names, as a resource named a.b is
        // field a_b.
        String dump = aapt2("dump resources target/app.apk").replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                String entry = String.format("0x%08x %s/%s\n", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
