// Stand-in for YetAnotherConfigLib's option description; the console screen does not show it.
package dev.isxander.yacl3.api;

import net.minecraft.class_2561;

public class OptionDescription {
    public static OptionDescription of(class_2561... description) {
        return new OptionDescription();
    }
}
