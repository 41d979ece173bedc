package com.module.basis.util.string;

/**
 * Json 格式校验：整个字符串是一个合法的 Json 值（对象、数组、字符串、数字、true、false、null）时返回 true
 */
public class JsonValidator {

    private String text;
    private int pos;

    public boolean validate(String input) {
        if (input == null) {
            return false;
        }
        text = input;
        pos = 0;
        try {
            skipBlank();
            if (!value()) {
                return false;
            }
            skipBlank();
            return pos == text.length();
        } finally {
            text = null;
        }
    }

    private boolean value() {
        if (pos >= text.length()) {
            return false;
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{':
                return object();
            case '[':
                return array();
            case '"':
                return string();
            case 't':
                return literal("true");
            case 'f':
                return literal("false");
            case 'n':
                return literal("null");
            default:
                return number();
        }
    }

    private boolean object() {
        pos++;
        skipBlank();
        if (peek() == '}') {
            pos++;
            return true;
        }
        while (true) {
            skipBlank();
            if (peek() != '"' || !string()) {
                return false;
            }
            skipBlank();
            if (peek() != ':') {
                return false;
            }
            pos++;
            skipBlank();
            if (!value()) {
                return false;
            }
            skipBlank();
            char c = peek();
            pos++;
            if (c == '}') {
                return true;
            }
            if (c != ',') {
                return false;
            }
        }
    }

    private boolean array() {
        pos++;
        skipBlank();
        if (peek() == ']') {
            pos++;
            return true;
        }
        while (true) {
            skipBlank();
            if (!value()) {
                return false;
            }
            skipBlank();
            char c = peek();
            pos++;
            if (c == ']') {
                return true;
            }
            if (c != ',') {
                return false;
            }
        }
    }

    private boolean string() {
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return true;
            }
            if (c < 0x20) {
                return false;
            }
            if (c == '\\') {
                if (pos >= text.length()) {
                    return false;
                }
                char e = text.charAt(pos++);
                if (e == 'u') {
                    for (int i = 0; i < 4; i++) {
                        if (pos >= text.length() || Character.digit(text.charAt(pos++), 16) < 0) {
                            return false;
                        }
                    }
                } else if ("\"\\/bfnrt".indexOf(e) < 0) {
                    return false;
                }
            }
        }
        return false;
    }

    private boolean number() {
        int start = pos;
        if (peek() == '-') {
            pos++;
        }
        if (peek() == '0') {
            pos++;
        } else if (!digits()) {
            return false;
        }
        if (peek() == '.') {
            pos++;
            if (!digits()) {
                return false;
            }
        }
        if (peek() == 'e' || peek() == 'E') {
            pos++;
            if (peek() == '+' || peek() == '-') {
                pos++;
            }
            if (!digits()) {
                return false;
            }
        }
        return pos > start;
    }

    private boolean digits() {
        int start = pos;
        while (pos < text.length() && text.charAt(pos) >= '0' && text.charAt(pos) <= '9') {
            pos++;
        }
        return pos > start;
    }

    private boolean literal(String word) {
        if (text.startsWith(word, pos)) {
            pos += word.length();
            return true;
        }
        return false;
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private void skipBlank() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }
}
