/*
 * Holds the mod's settings as mutable static fields and builds a YACL screen for editing them. The
 * chat hook and commands in ChatVarsClient read and write these fields directly. The screen's
 * bindings read them when the screen is built and assign them when changes are saved. The first
 * category holds the on/off and regex checkboxes and the coordinates template, and the second
 * holds the vector format string. Values exist only in these fields, so each time the class loads
 * they start from the initializers below.
 */
package com.calnero.chatvars;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)

public class VarConfig {
    /**
     * Shown by the chatvars command and final, so the screen has no option for it.
     */
    public static final String version = "v.1.0.1 beta";
    /**
     * Read by the chat hook on each message and written by chatvars:on, chatvars:off and the first
     * checkbox.
     */
    public static Boolean enabled = true;
    /**
     * Selects String.replaceAll, where coordsTemplate is a regular expression, over
     * String.replace, where it is matched literally.
     */
    public static Boolean regexEnabled = false;
    /**
     * The default contains no regex metacharacters, so it matches the same text in both modes.
     */
    public static String coordsTemplate = "<XYZ>";
    /**
     * Receives three rounded longs, so the default turns (100, 83, -9) into "100 83 -9". A format
     * with fewer specifiers silently drops later values, and one with more throws
     * MissingFormatArgumentException.
     */
    public static String vecFormat = "%d %d %d";

    /**
     * ModMenuIntegration supplies parent, and it is handed to generateScreen as the screen to go
     * back to.
     */
    public static class_437 configScreen(class_437 parent) {
        // Each binding takes a default, a getter and a setter. The defaults repeat the field
        // initializers, so resetting an option in the screen restores its startup value, and
        // changing an initializer means changing the matching literal here. The getters run when
        // this builder runs, so each call builds a screen showing the field values as they are
        // then. Tick boxes edit the Boolean fields and string controllers edit the template and
        // format text. Any text is accepted there, with no check that it is a valid pattern or
        // format.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Options"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Main Options"))
                        .tooltip(class_2561.method_43470("Main mod options"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Mod Options"))
                                .description(OptionDescription.of(
                                        class_2561.method_43470("Just mod options :)")
                                ))
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Replacing Enabled"))
                                        .description(OptionDescription.of(
                                                class_2561.method_43470("If you turn off this, message replacements will not be active.\nAlternative to /chatvars:off or :on")
                                                )
                                        )
                                        .binding(true,
                                                () -> enabled,
                                                newVal -> enabled = newVal
                                        )
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                .option(Option.<Boolean>createBuilder()
                                        .name(class_2561.method_43470("Regex vars"))
                                        .description(OptionDescription.of(
                                                class_2561.method_43470("Use regex var replacing? If you don't know what is this just turn it off")
                                        ))
                                        .binding(false,
                                                () -> regexEnabled,
                                                newVal -> regexEnabled = newVal
                                        )
                                        .controller(TickBoxControllerBuilder::create)
                                        .build())
                                .build())
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Vars"))
                                .description(OptionDescription.of(
                                        class_2561.method_43470("Chat variables. See documentation")
                                ))
                                .option(Option.<String>createBuilder()
                                        .name(class_2561.method_43470("Coordinates var"))
                                        .description(OptionDescription.of(
                                                class_2561.method_43470("This string will be replaced with your current coordinates.\nExample:\n<XYZ> -> 100 82 -9")
                                        ))
                                        .binding("<XYZ>",
                                                () -> coordsTemplate,
                                                newVal -> coordsTemplate = newVal
                                        )
                                        .controller(StringControllerBuilder::create)
                                        .build())
                                .build())
                        .build())
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("Format options"))
                        .tooltip(class_2561.method_43470("Formating options"))
                        .group(OptionGroup.createBuilder()
                                .name(class_2561.method_43470("Formating options"))
                                .description(OptionDescription.of(
                                        class_2561.method_43470("Just formating options :)")
                                ))
                                .option(Option.<String>createBuilder()
                                        .name(class_2561.method_43470("Vector3 Format (X Y Z)"))
                                        .description(OptionDescription.of(
                                                class_2561.method_43470("Use this option to configure vector 3 vars\nExample:\n%d %d %d -> 100 2 -4")
                                                )
                                        )
                                        .binding("%d %d %d",
                                                () -> vecFormat,
                                                newVal -> vecFormat = newVal
                                        )
                                        .controller(StringControllerBuilder::create)
                                        .build())
                                .build())
                        .build())
                .build()
                .generateScreen(parent);
    }
}
