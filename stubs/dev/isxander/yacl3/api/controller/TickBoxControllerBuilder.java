// Stand-in for YetAnotherConfigLib's tick box: takes true or false.
package dev.isxander.yacl3.api.controller;

import java.util.function.Function;

import dev.isxander.yacl3.api.Option;

public interface TickBoxControllerBuilder extends Function<String, Boolean> {
    static TickBoxControllerBuilder create(Option<Boolean> option) {
        return Boolean::parseBoolean;
    }
}
