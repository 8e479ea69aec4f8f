// Stand-in for YetAnotherConfigLib's config category.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    final List<OptionGroup> groups = new ArrayList<>();

    public static ConfigCategory createBuilder() {
        return new ConfigCategory();
    }

    /**
     * Drops the name; YACL shows it as the category tab.
     */
    public ConfigCategory name(class_2561 name) {
        return this;
    }

    public ConfigCategory tooltip(class_2561 tooltip) {
        return this;
    }

    public ConfigCategory group(OptionGroup group) {
        groups.add(group);
        return this;
    }

    public ConfigCategory build() {
        return this;
    }
}
