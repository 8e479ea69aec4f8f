// Stand-in for YetAnotherConfigLib's text field: takes the text as typed.
package dev.isxander.yacl3.api.controller;

import java.util.function.Function;

import dev.isxander.yacl3.api.Option;

public interface StringControllerBuilder extends Function<String, String> {
    static StringControllerBuilder create(Option<String> option) {
        return text -> text;
    }
}
