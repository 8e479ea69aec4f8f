/*
 * Runs the mod end to end through the console client: each test sets the static VarConfig fields,
 * passes a player position to Main.main, types lines on standard input and compares all that is
 * printed. Lines starting with / are client commands, "config" opens the config screen, and other
 * lines go out as chat; an error in one line is printed and the client reads on.
 */
package com.calnero.chatvars;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChatVarsTest {
    // The client is started anew in each test, but the events are static: listeners pile up, and
    // the inputs are chosen so that a second listener leaves the first one's result as it is.
    @BeforeEach
    void resetConfig() {
        VarConfig.enabled = true;
        VarConfig.regexEnabled = false;
        VarConfig.coordsTemplate = "<XYZ>";
        VarConfig.vecFormat = "%d %d %d";
    }

    /**
     * Restores standard input and output in finally even if the client throws; the position
     * becomes Main's three arguments by splitting on single spaces.
     */
    private static String run(String position, String typed) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Main.main(position.split(" "));
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @Test
    void commandsShowAndSwitchReplacing() throws Exception {
        // /chatvars:off leaves <XYZ> as typed, the misspelt /chatvars:of prints the dispatcher's
        // exception, and after /chatvars:on the position 100.4 81.6 -9.5 becomes 100 82 -9.
        assertEquals("""
                ChatVars v.1.0.1 beta
                Enabled: true
                ChatVars disabled!
                <Player> still <XYZ>
                ChatVars v.1.0.1 beta
                Enabled: false
                ChatVars enabled!
                java.lang.IllegalArgumentException: Unknown command: chatvars:of
                <Player> again 100 82 -9
                """, run("100.4 81.6 -9.5", "/chatvars\n/chatvars:off\nstill <XYZ>\n/chatvars\n/chatvars:on\n/chatvars:of\nagain <XYZ>\n"));
    }

    @Test
    void chatReplacesEveryTemplateRoundedHalfUp() throws Exception {
        // Halves round upward, -0.5 to 0 and -9.5 to -9, while 81.6 goes to 82.
        assertEquals("<Player> meet at 0 82 -9 or 0 82 -9\n", run("-0.5 81.6 -9.5", "meet at <XYZ> or <XYZ>\n"));
    }

    @Test
    void templateIsLiteralUnlessRegexIsOn() throws Exception {
        VarConfig.coordsTemplate = "<.>";
        // Regex off replaces only the literal "<.>"; regex on lets the dot match any character, so
        // "<a>" is replaced too.
        assertEquals("<Player> <a> 1 2 3\n", run("1 2 3", "<a> <.>\n"));
        VarConfig.regexEnabled = true;
        assertEquals("<Player> 1 2 3 1 2 3\n", run("1 2 3", "<a> <.>\n"));
    }

    @Test
    void handlerErrorsArePrintedAndTheClientGoesOn() throws Exception {
        VarConfig.regexEnabled = true;
        VarConfig.coordsTemplate = "<(XYZ";
        String printed = run("1 2 3", "bad <(XYZ\n/chatvars:off\n");
        assertTrue(printed.startsWith("java.util.regex.PatternSyntaxException"), printed);
        assertTrue(printed.endsWith("\nChatVars disabled!\n"), printed);
        resetConfig();
        VarConfig.vecFormat = "%f %f %f";
        // A conversion error with %f shows the coordinates reach the format as whole numbers.
        assertTrue(run("1 2 3", "<XYZ>\n").startsWith("java.util.IllegalFormatConversionException"));
    }

    @Test
    void configScreenWritesEditsOnSaveAndResetsToDefaults() throws Exception {
        String defaults = "Replacing Enabled=true\nRegex vars=false\nCoordinates var=<XYZ>\nVector3 Format (X Y Z)=%d %d %d\n";
        String edits = "Coordinates var={pos}\nVector3 Format (X Y Z)=%d, %d, %d\n";
        // Leaving with done stores nothing, save applies {pos} and the comma format, and reset
        // then save brings the defaults back.
        assertEquals(defaults + "<Player> unsaved {pos} 1 2 3\n" + defaults + "<Player> saved 1, 2, 3 <XYZ>\n"
                        + defaults.replace("<XYZ>", "{pos}").replace("%d %d", "%d, %d,") + defaults + "<Player> back 1 2 3\n",
                run("1 2 3", "config\n" + edits + "done\nunsaved {pos} <XYZ>\nconfig\n" + edits + "save\nsaved {pos} <XYZ>\n"
                        + "config\nreset\nsave\nconfig\ndone\nback <XYZ>\n"));
    }
}
