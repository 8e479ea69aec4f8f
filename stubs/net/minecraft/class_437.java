// Stand-in for the game's screen, as the console client shows it: printed lines, typed lines.
package net.minecraft;

import java.io.PrintStream;

public abstract class class_437 {
    public abstract void render(PrintStream out);

    /** Takes one typed line; returns the screen shown next, the parent once this one closes. */
    public abstract class_437 input(String line);
}
