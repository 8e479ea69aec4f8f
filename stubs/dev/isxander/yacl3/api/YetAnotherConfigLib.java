// Stand-in for YetAnotherConfigLib's config: its screen lists the options as Name=value and takes edits, save, reset and done.
package dev.isxander.yacl3.api;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    private final List<Option<?>> options = new ArrayList<>();

    public static YetAnotherConfigLib createBuilder() {
        return new YetAnotherConfigLib();
    }

    /**
     * Drops the title; YACL shows it on the generated screen.
     */
    public YetAnotherConfigLib title(class_2561 title) {
        return this;
    }

    public YetAnotherConfigLib category(ConfigCategory category) {
        category.groups.forEach(group -> options.addAll(group.options));
        return this;
    }

    public YetAnotherConfigLib build() {
        return this;
    }

    /**
     * Returns a console screen reading typed lines, not YACL's graphical screen.
     */
    public class_437 generateScreen(class_437 parent) {
        return new class_437() {
            @Override
            public void render(PrintStream out) {
                options.forEach(option -> out.println(option.name + "=" + option.pending));
            }

            @Override
            public class_437 input(String line) {
                switch (line) {
                    case "save":
                        options.forEach(Option::save);
                        return parent;
                    case "done":
                        return parent;
                    case "reset":
                        options.forEach(Option::reset);
                        return this;
                }
                String name = line.substring(0, Math.max(line.indexOf('='), 0));
                options.stream().filter(option -> option.name.equals(name)).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("No option: " + line))
                        .edit(line.substring(name.length() + 1));
                return this;
            }
        };
    }
}
